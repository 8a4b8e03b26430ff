/*
 * Holds app-wide settings as public static fields that other code reads and writes directly, with
 * no synchronization. defaultSportName and currentMatchType copy footballName's value when the
 * class loads, so reassigning footballName later leaves them unchanged.
 */
package app.config;

/**
 * 配置类
 */
public class AppConfig {
    public static boolean enabledOne = true;
    public static boolean flagOne = false;
    public static String emptyNameOne = "";

    public static boolean enabledTwo = true;
    public static boolean flagTwo = false;
    public static String emptyNameTwo = "";

    //字段
    public static String basketballName = "basketball";
    public static String fourteenName = "fourteen";
    public static String footballName = "football";
    //默认：足球
    public static String defaultSportName = footballName;
    //足球比赛列表响应的刷新类型
    public static String currentMatchType = footballName;
    //打开比赛详情时置为false
    public static boolean footballFlag = true;
    public static boolean basketballFlag = true;
}
