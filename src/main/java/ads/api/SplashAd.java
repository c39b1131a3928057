package ads.api;

import app.ads.core.data.model.AdCacheInfo;

/**
 * 广告加载与展示接口。
 */
public interface SplashAd {

    /**
     * 加载广告。
     */
    void loadAd(AdCallback adCallback, boolean showLoading);

    /**
     * 展示广告。
     */
    void showAd(AdCallback adCallback);

    interface AdCallback {
        void onAdClose(AdCacheInfo cacheInfo);

        /**
         * 广告展示回调。
         *
         * @param adInfo 广告信息
         */
        void onAdShow(String adInfo);

        void onClick();

        /**
         * 展示或加载失败。
         *
         * @param errCode 错误码
         * @param errMsg 错误描述
         */
        void onError(int errCode, String errMsg);

        void onSkippedVideo();
    }
}
