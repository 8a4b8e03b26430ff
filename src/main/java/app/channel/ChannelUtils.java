/*
 * Resolves the installed APK's channel. It reads the file path from the application info, hands
 * that file to ApkChannelParser, and returns the channel or a caller-supplied default. Any failure
 * to get a path is treated as having no channel.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * 渠道信息获取工具类
 */
public final class ChannelUtils {
    /**
     * 获取渠道信息
     */
    @Nullable
    public static ApkChannel getChannelInfo(@NonNull Context context) {
        String apkPath = getSourceDir(context);
        // A missing or empty path returns null before any file is opened.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ApkChannelParser.parse(new File(apkPath));
    }

    /**
     * 获取渠道号，无渠道信息时返回 null
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Delegates with a null default, so a missing channel yields null.
        return getChannel(context, null);
    }

    /**
     * 获取渠道号，无渠道信息时返回默认值
     */
    @Nullable
    public static String getChannel(@NonNull Context context, @NonNull String defaultChannel) {
        ApkChannel channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultChannel;
        }
        return channelInfo.getChannel();
    }

    /**
     * 获取应用 apk 文件路径
     */
    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        // Any Throwable, or missing application info, turns into null, which getChannelInfo treats
        // as no channel.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null)
                return null;
            return info.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }

}
