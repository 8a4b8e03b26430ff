package v5;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Score pushes received and not shown yet: the push JSON by match id, in arrival order.
 * UpdateDataReceiver fills it, MatchPushView removes an entry once it shows it.
 */
public class ScoreCache {
    private static final Map<String, String> scoreInfoMap = new LinkedHashMap<>();

    public static Map<String, String> getScoreInfoMap() {
        return scoreInfoMap;
    }
}
