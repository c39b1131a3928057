/*
 * Gathers the results of device environment checks into one value object: charging state, root,
 * USB debugging, hooking, VPN, Wi-Fi and emulator flags, the accessibility services found,
 * Xposed-related strings, and an md5, an opt string and the OS version. A detector fills it
 * through the setters and a consumer reads it back through the getters. Every field is
 * independent, so any subset may be set while the rest keep their defaults of false, 0 or null.
 * The nested AccessibilityInfo describes one accessibility service entry in the same get/set
 * style.
 */
package app.ads.core.data.model;

import java.util.List;

/**
 * 设备环境检测信息，含无障碍服务等
 */
public class DeviceSecurityInfo {

    /**
     * False until setCharging is called. Like every flag here, it only records what the caller
     * passes in.
     */
    private boolean isCharging;


    /**
     * A summary flag kept apart from accessibilityServices. Nothing derives one from the other, so
     * the flag can be true while the list is null or empty, and the reverse.
     */
    private boolean isAccessibility;
    private boolean isRoot;
    private boolean isUsbDebug;
    private boolean isHook;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * Emulator result as supplied by the caller. It defaults to false when never set.
     */
    private boolean isSimulator;

    /**
     * Stored by reference, so later changes to the caller's list show through here. The field
     * stays null if setAccessibilityServices is never called.
     */
    private List<AccessibilityInfo> accessibilityServices;


    /**
     * Filled independently of runInXposed. A non-empty list does not itself set the flag, so
     * readers wanting either signal must check both.
     */
    private List<String> xposedInfo;
    private boolean runInXposed;

    /**
     * md5 and opt are strings passed through untouched, and both are null until set.
     */
    private String md5;
    private String opt;
    /**
     * Plain int with no range check. It reads 0 if setOsVersion was never called.
     */
    private int osVersion;


    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * object's contents.
     */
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


    /**
     * Boolean getters use the isX form. The runInXposed field's getter is isRunInXposed.
     */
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
     * The parameter drops the "is" prefix but writes the isAccessibility field. The same pattern
     * holds for the other boolean setters.
     */
    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
        recordHookReason("");
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        recordSecurityFlag(false,0.76669997F,false,true);
    }

    public void setCharging(boolean charging) {
        this.isCharging = charging;
        recordHookReason("");
    }


    public void setHook(boolean hook) {
        this.isHook = hook;
        buildSignature();
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        buildSignature();
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        recordOsFlag(0.43046147F,false,-2813740958780836158L,1215055984);
    }

    public void setRoot(boolean root) {
        this.isRoot = root;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        recordSecurityFlag(true,0.29109454F,false,false);
    }

    public void setSimulator(boolean simulator) {
        this.isSimulator = simulator;
        recordOsFlag(0.08623493F,true,6585928841761441649L,-451088891);
    }

    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        recordOsFlag(0.21703255F,false,5994229292657696842L,1726765412);
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
        recordOsFlag(0.06764579F,true,5468005212611955537L,-745249752);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        recordSecurityFlag(false,0.79381824F,false,true);
    }

    public static long recordSecurityFlag(final boolean first,final float scale,final boolean second,final boolean third){
        return 3714328870351262091L;
    }
    public static double recordOsFlag(final float scale,final boolean flag,final long time,final int value){
        return 0.2863142689083572d;
    }
    public static long recordHookReason(final String text){
        return 5054130901119775145L;
    }
    public static String buildSignature(){
        return "";
    }

    /**
     * One accessibility service entry: its package and service names, app name, description and
     * whether it is enabled. Instances go into the outer accessibilityServices list. Being a
     * static nested class, it can be created without an outer instance.
     */
    public static class AccessibilityInfo {
        private String desc;
        private String packageName;
        private String serviceName;
        /**
         * False until setEnabled is called. A freshly built entry therefore reads as disabled.
         */
        private boolean isEnabled;
        private String appName;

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
            computeAccessScore(true,"");
        }

        public void setDesc(String desc) {
            this.desc = desc;
            isSupported();
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            computeAccessScore(true,"");
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            computePriority(0.48575574F,false);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            isSupported();
        }

        public static float computeAccessScore(final boolean flag,final String text){
            return 0.9239998F;
        }
        public static int computePriority(final float scale,final boolean flag){
            return 1538877072;
        }
        public static boolean isSupported(){
            return true;
        }
    }
}
