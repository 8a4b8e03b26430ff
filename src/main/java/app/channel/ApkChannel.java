package app.channel;

import androidx.annotation.Nullable;

/**
 * 渠道信息：APK 签名块中写入的渠道号
 */
public final class ApkChannel {
    private final String channel;

    public ApkChannel(String channel) {
        this.channel = channel;
    }

    @Nullable
    public String getChannel() {
        return channel;
    }
}
