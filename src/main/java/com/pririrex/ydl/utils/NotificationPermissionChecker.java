package com.pririrex.ydl.utils;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知权限检测工具类
 */
public class NotificationPermissionChecker {
        /**
         * 检查应用通知权限是否开启
         * @param context 应用上下文
         * @return true 表示通知权限已开启，false 表示已关闭
         */
        public static boolean areNotificationsEnabled(Context context) {
            // Android 8.0 (API 26) 及以上版本通过 INotificationManager 反射检查
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and above use the INotificationManager path. Lower levels use the AppOps
                // path.
                return isEnabledOreo(context);
            } else {
                // Android 8.0 以下版本通过 AppOps 反射机制检查权限
                return isEnabledLegacy(context);
            }
        }

        /**
         * Android 8.0+ (API 26+) 通过反射调用 INotificationManager.areNotificationsEnabledForPackage() 检查。
         *
         * @param context 应用上下文
         * @return true 表示通知权限已开启
         */
        private static boolean isEnabledOreo(Context context) {
            // 获取应用信息，用于获取 UID
            ApplicationInfo appInfo = context.getApplicationInfo();
            // 获取应用包名
            String pkg = context.getApplicationContext().getPackageName();
            // 获取应用 UID（用户 ID）
            int uid = appInfo.uid;
            // Any reflection failure here returns true, so the caller assumes notifications are
            // on.
            try {
                // 获取系统通知管理服务
                NotificationManager manager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                // 反射获取 NotificationManager 的 getService() 方法
                Method method1 = manager.getClass().getDeclaredMethod("getService");
                // 设置方法可访问（可访问私有方法）
                method1.setAccessible(true);
                // 调用 getService() 获取 INotificationManager 实例
                Object iNotificationManager = method1.invoke(manager);
                // 获取 INotificationManager 类的 Class 对象
                Class<?> iNotificationManagerClass = iNotificationManager.getClass();
                // 反射获取 areNotificationsEnabledForPackage() 方法
                Method method2 = iNotificationManagerClass.getDeclaredMethod(
                        "areNotificationsEnabledForPackage", String.class, Integer.TYPE);
                // 设置方法可访问
                method2.setAccessible(true);
                // 调用方法，传入包名和 UID，返回是否开启通知权限
                return (boolean) method2.invoke(iNotificationManager, pkg, uid);
            } catch (Exception ignored) {
                // 反射调用失败时默认返回 true（避免误报通知关闭）
                return true;
            }
        }

        /**
         * Android 8.0 以下版本使用 AppOps 机制检查通知权限。
         * 原理：通知权限在底层对应 OP_POST_NOTIFICATION 操作，可通过 checkOpNoThrow 检查该操作是否被允许。
         *
         * @param context 应用上下文
         * @return true 表示通知权限已开启
         */
        private static boolean isEnabledLegacy(Context context) {
            // 获取 AppOpsManager
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // 获取应用信息
            ApplicationInfo appInfo = context.getApplicationInfo();
            // 获取应用包名
            String pkg = context.getApplicationContext().getPackageName();
            // 获取应用 UID
            int uid = appInfo.uid;
            // 使用反射调用
            try {
                // 获取 AppOpsManager Class
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());

                // 定义方法参数类型：(int op, int uid, String packageName)
                Class<?>[] methodParamsTypes = new Class[3];
                // The order (int op, int uid, String packageName) must match checkOpNoThrow
                // exactly, or getMethod throws and the method returns false. OP_POST_NOTIFICATION
                // is read as a static field, so the argument passed to get is ignored.
                methodParamsTypes[0] = Integer.TYPE;
                methodParamsTypes[1] = Integer.TYPE;
                methodParamsTypes[2] = String.class;

                // 反射获取 checkOpNoThrow() 方法
                Method checkOpNoThrowMethod =
                        appOpsClass.getMethod("checkOpNoThrow", methodParamsTypes);

                // 反射获取 OP_POST_NOTIFICATION 字段值
                Field opPostNotificationField =
                        appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // 获取字段的整数值（对应通知操作码）
                int opPostNotificationValue =
                        (Integer) opPostNotificationField.get(Integer.class);
                // 调用 checkOpNoThrow() 方法检查权限
                int result = (int) checkOpNoThrowMethod.invoke(manager,
                        opPostNotificationValue, uid, pkg);

                // 返回 result == MODE_ALLOWED(0) 表示权限已开启
                return result == AppOpsManager.MODE_ALLOWED;
            }catch (Exception e) {
                // 反射调用失败时打印异常并返回 false
                e.printStackTrace();
                // This path defaults to false on failure, while the API 26 path defaults to true.
                return false;
            }
        }
}
