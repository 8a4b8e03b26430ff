/*
 * Holds the channel read from an APK; its constructor is package-private, so only code in this
 * package creates one.
 */
package app.channel;

import androidx.annotation.Nullable;

/**
 * 渠道信息：打包时写入 apk 的渠道
 */
public final class ApkChannel {
    @Nullable
    private final String channel;

    ApkChannel(@Nullable String channel) {
        this.channel = channel;
    }

    /**
     * 渠道号，渠道信息里没有时为 null
     */
    @Nullable
    public String getChannel() {
        return channel;
    }
}
