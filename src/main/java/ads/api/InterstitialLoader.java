/*
 * Interface that separates listener registration from display: setAdListener receives show, click
 * and error events on the main thread, while showAd reports only completion through ShowCallback.
 */
package ads.api;

import androidx.annotation.MainThread;

/**
 * 广告回调设置与展示接口。
 */
public interface InterstitialLoader {

    /**
     * 设置广告展示、点击与错误的回调。
     */
    void setAdListener(AdListener listener);

    /**
     * 展示广告。
     *
     * @param callback 展示结果回调
     */
    void showAd(ShowCallback callback);

    interface ShowCallback {
        void onShowFinished();
    }

    interface AdListener {
        @MainThread
        <T> void onAdShow(T adId);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }
}
