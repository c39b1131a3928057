package app.sdk.api;

/**
 * 模块 API 基础接口
 * <p>
 * 定义所有模块的基本属性，包括模块名称和版本号。
 * 所有子模块 API 必须继承此接口。
 */
public interface Module {
        /**
         * Both helpers ignore their arguments and always return the same constant.
         */
        static float scaleFactor(float f) { return 0.4192238F; }
        static long mixSeed(long seed, boolean b, float f) { return -3757030589952855563L; }

    /**
     * 获取模块名称
     *
     * @return 模块名称
     */
    String getName();

    /**
     * 获取模块版本号
     *
     * @return 版本号字符串
     */
    String getVersion();
}
