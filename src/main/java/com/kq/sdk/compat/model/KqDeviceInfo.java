/*
 * Plain data holder describing the device's environment. It keeps the OS version, a set of boolean
 * checks such as root, emulator, hook, USB debugging, VPN and Wi-Fi state, and lists of Xposed
 * details and accessibility services. Nothing is computed here: values appear only through the
 * setters, and each getter returns exactly what was last set. Unlike the response models, it does
 * not implement Serializable.
 */
package com.kq.sdk.compat.model;

import java.util.List;

/**
 * 设备信息封装类
 */

public class KqDeviceInfo {
    private int osVersion;
    /**
     * All flags default to false, so a getter cannot tell a check that found nothing from one that
     * was never run.
     */
    private boolean isSimulator, isHook, isAccessibility, isUsbDebug, isRoot, isCharging, isWifi, runInXposed, isVpn;
    /**
     * opt and md5 stay null until setOpt and setMd5 are called; nothing here derives md5 from
     * other fields.
     */
    private String opt, md5;
    /**
     * Both lists are stored and returned by reference, so a caller that changes a list it got from
     * a getter also changes this object's data.
     */
    private List<String> xposedInfo;
    private List<AccessibilityInfo> accessibilityServices;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Boolean properties use isX/setX pairs with the prefix dropped in the setter name. For
     * example, field isAccessibility maps to isAccessibility() and setAccessibility(boolean).
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * Static nested class, so entries can be built on their own and collected into the list passed
     * to setAccessibilityServices; isEnabled defaults to false.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String desc;
        private String serviceName;
        private String appName;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
