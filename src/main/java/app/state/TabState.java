package app.state;

/**
 * The match tab last selected on the score page: 0 football, 1 basketball, 2 the fourteen-match
 * issues. MatchFragment sets it whenever a tab is checked.
 */
public class TabState {
    public static int index = 0;
}
