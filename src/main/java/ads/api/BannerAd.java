/*
 * Interface for showing an ad inside a caller-supplied ViewGroup and releasing it later, with
 * click, show, dismiss and error outcomes reported through the required AdCallback.
 */
package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 在指定容器中展示广告的接口。
 */
public interface BannerAd {

    /**
     * 展示广告到指定容器中。
     */
    void showAd(ViewGroup adContainer, @NonNull AdCallback listener);

    /**
     * 释放资源。
     */
    void onDestroy();

    interface AdCallback {
        /**
         * 用户点击了广告。
         */
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
    }
}
