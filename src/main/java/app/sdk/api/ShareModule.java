package app.sdk.api;

import android.app.Activity;
import android.content.Context;

import web.config.WebPageConfig;

/**
 * 分享服务接口
 * 定义分享功能
 */
public interface ShareModule extends Module {
        /**
         * The default name is ShareModule's fully qualified class name, so every implementation
         * reports the same name unless it overrides this.
         */
        @Override
        default String getName() { return ShareModule.class.getName(); }
        /**
         * These static helpers ignore their arguments and return fixed constants. Calling them has
         * no side effects.
         */
        static int seedShare() { return -1189626336; }
        static float ratioShare(String s, double v, float f) { return 0.16039813F; }
        static double weightShare(int i, long l) { return 0.7639756657439856; }
        static float scoreShare(long l, float f, long l1, String s) { return 0.57759774F; }
        static double ratioShareDefault() { return 0.5366231949844441; }

    /**
     * 通过微信分享
     * @param a Activity上下文
     */
    void shareWechat(Activity a);

    /**
     * 初始化分享配置
     * @param ctx 应用上下文
     * @param config 网页配置对象
     */
    void initShare(Context ctx, WebPageConfig config);

    /**
     * 获取分享文件
     * @param a Activity上下文
     */
    void shareFile(Activity a);

    /**
     * 获取分享类型
     * @return 分享类型字符串
     */
    String getShareType();

    /**
     * 获取分享内容类类型
     * @return 分享内容类类型Class
     */
    Class getShareClass();

    /**
     * 获取系统分享
     * @param a Activity上下文
     */
    void shareSystem(Activity a);

    /**
     * 获取QQ分享
     * @param a Activity上下文
     */
    void shareQq(Activity a);

    /**
     * 获取微信朋友圈分享
     * @param a Activity上下文
     */
    void shareMoments(Activity a);


    /**
     * 获取微博分享
     * @param a Activity上下文
     */
    void shareWeibo(Activity a);

    /**
     * 获取复制链接分享
     * @param a Activity上下文
     */
    void shareCopy(Activity a);

    /**
     * 获取短信分享
     * @param a Activity上下文
     */
    void shareSms(Activity a);
    /**
     * 获取接口基础地址
     * @return 基础地址
     */
    String getBaseUrl();

    /**
     * 获取分享描述
     * @return 分享描述
     */
    String getShareDesc();

    /**
     * 获取分享标签
     * @return 分享标签
     */
    String getShareTag();

    /**
     * 获取分享URL
     * @return 分享URL
     */
    String getShareUrl();

    /**
     * 获取分享通道（渠道）
     * @return 分享通道标识
     */
    String getShareChannel();

    /**
     * 获取分享key
     * @return 分享key
     */
    String getShareKey();

    /**
     * 获取分享image
     * @return 分享image
     */
    String getShareImage();

    /**
     * 获取接口基础地址
     * @return 以 "/" 结尾的基础地址
     */
    String getBaseUrl();

    /**
     * 获取分享代码
     * @return 分享代码
     */
    String getShareCode();

    /**
     * 通过链接分享
     * @param a Activity上下文
     */
    void shareLink(Activity a);

    /**
     * Unlike shareLink, this returns the link as a string and takes no Activity, so it does not
     * need a UI context.
     */
    String buildShareLink(String base);
}
