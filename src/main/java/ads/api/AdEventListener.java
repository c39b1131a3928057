/*
 * Interface for registering receivers of ad lifecycle events: show, video bar click, skip, reward
 * verification, load, errors, install and download completion. Listeners are added with
 * addListener, and setListenerEnabled switches delivery for a given listener on or off.
 */
package ads.api;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告事件监听器的注册接口。
 */
public interface AdEventListener {

    /**
     * 注册一个事件监听器。
     *
     * @param listener 目标监听
     */
    void addListener(@NonNull EventListener listener);

     /**
      * Switches event delivery to the given listener on or off by the boolean flag.
      */
     void setListenerEnabled(@NonNull EventListener listener, boolean enabled);

    /**
     * 广告生命周期事件监听接口。
     */
    interface EventListener {

        void onAdShow(String ad);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onRewardVerify();

        @MainThread
        void onLoaded(String adType);

        /**
         * 广告加载/展示发生错误。
         *
         * @param code         错误码
         * @param errorMessage 错误描述
         */
        @MainThread
        void onErrorDetail(int code, String errorMessage, String msg, String token);

        void onError(int code, String errorMessage);

        void onInstalled();

        void onDownloadFinished();
    }
}
