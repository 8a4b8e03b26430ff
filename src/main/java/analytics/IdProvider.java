/*
 * Abstract source of the logged-in and anonymous user ids held by the config.
 */
package analytics;

public abstract class IdProvider {
    /**
     * 获取登录后的唯一id
     */
    public abstract String getLoginId();

    /**
     * 获取匿名id
     */
    public abstract String getAnonymousId();
}
