/*
 * Holds build-time constants for a security component: an on/off switch and a detailed-log switch,
 * both off, plus identifiers and a version string.
 */
package app.adconfig;

/**
 * 安全组件的构建配置常量
 */
public final class SecurityConfig {

    /**
     * 开关：是否启用安全组件
     */
    public static final boolean ENABLE_SECURITY_SERVICE=false;

    /**
     * 是否启用详细日志输出
     */
    public static final boolean DETAILED_LOG=false;

    public static final int SK_APP_ID = 10025;

    public static final String SK_ADC = "net.security.device";

    public static final String SK_VER = "antiADCheatRelease";

    /**
     * Holds the same value as SK_ADC.
     */
    @Deprecated
    public static final String SK_CHANNEL = "net.security.device";

    public static final String SK_EXT_INFO = "";

    /**
     * sdk版本信息
     */
    public static final String SK_VERSION = "1.0.2.5";

}
