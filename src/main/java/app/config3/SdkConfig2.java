package app.config3;

/**
 * 模块构建配置常量
 */
public final class SdkConfig2 {

    /** 版本名 */
    public static final String VERSION_SDK = "1.0";

    /** 包名 */
    public static final String DEVICE_PACKAGE = "com.miui.deviceid";

    /** 默认标签（为空） */
    public static final String DEFAULT_TAG = "";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 渠道代码 */
    public static final int CHANNEL_CODE = 1;

    /** 是否为调试模式 */
    public static final boolean DEBUG_MODE = false;
}
