/*
 * Shared mutable map whose entries are merged last into every event sent by trackEvent.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

public class GlobalProperties {
    public static final GlobalProperties INSTANCE = new GlobalProperties();
    public Map<String, Object> properties = new HashMap<>();
}
