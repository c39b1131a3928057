package app.sdk.api;

import org.json.JSONObject;

/**
 * 配置模块接口
 * 提供应用配置的获取能力。
 * 核心能力：
 * 1. A/B 实验配置的获取（按实验ID/指定Key）；
 * 2. 配置的预加载；
 * 3. JSON 配置与拉起配置的获取。
 */
public interface ConfigModule extends Module {

        /**
         * The default name is ConfigModule's fully qualified class name, so it stays the same for
         * every implementation unless overridden.
         */
        @Override
        default String getName() { return ConfigModule.class.getName(); }
        /**
         * These static helpers ignore their arguments. checkConfig always returns true and
         * configTag always returns the same string.
         */
        static long seedConfig(long l, float f, String s) { return 7781798570130246894L; }
        static String configTag(boolean b) { return "poesgortpm"; }
        static boolean checkConfig(boolean b, boolean b1) { return true; }

    /**
     * 配置响应回调接口（字符串格式）
     * 用于配置获取操作的回调，接收原始配置字符串。
     */
    public interface ConfigResponseListener {
                /**
                 * Returns the same fixed string on every call.
                 */
                static String callbackTag() { return "bsabgnres"; }
        /**
         * 配置获取响应回调
         * @param response 配置原始字符串
         */
        void onResponse(String response);
    }

    /**
     * JSON格式配置回调接口
     * 用于接收JSONObject格式的配置数据。
     */
    public interface JsonCallback {
        /**
         * Does nothing with its argument.
         */
        static void ignore(boolean b) { }
        /**
         * 配置获取响应回调（JSON格式）
         * @param response JSON配置对象
         */
        void onResponse(JSONObject response);
    }

    /**
     * 获取指定Key的配置
     * @param key 配置Key
     * @param responseListener 配置响应回调（字符串格式）
     */
    void fetchConfigByKey(String key, ConfigResponseListener responseListener);

    /**
     * 获取拉起配置（PullUpAppConfig）
     * @param listener JSON格式配置回调
     */
    void fetchPullUpAppConfig(JsonCallback listener);

    /**
     * 获取A/B实验配置
     * @param abTestId A/B实验ID
     * @param listener 配置响应回调（字符串格式）
     */
    void fetchConfig(int abTestId, ConfigResponseListener listener);

    /**
     * 获取JSON配置（AppJsonConfig）
     * @param listener JSON格式配置回调
     */
    void fetchAppJsonConfig(JsonCallback listener);

    /**
     * 预加载A/B实验、JSON与拉起配置
     */
    void loadConfigs();
}
