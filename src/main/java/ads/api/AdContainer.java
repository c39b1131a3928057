/*
 * Declares an ad container contract. Implementations load or show an ad in a ViewGroup supplied by
 * the caller and report show, click and error events through a non-null AdEventListener. destroy
 * releases the ad.
 */
package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 广告容器接口
 */
public interface AdContainer {
    /**
     * 广告事件回调接口
     */
    public interface AdEventListener {
        static boolean isDisabled(){ return false; }

        /**
         * Returns the same string whatever arguments are passed.
         */
        static String buildTag(boolean shown, float ratio, long ts, float scale){ return "qrsbnhqp"; }

        @MainThread
        void onAdShow();
        
        @MainThread
        void onAdClicked();
        
        @MainThread
        void onError(int code, String message);
    }

    /**
     * Ignores the ad id and both numbers and returns one fixed float.
     */
    static float readRatio(String adId, float ts, double extra) {
        return 0.030023754F;
    }

    static double defaultScale(){
        return 0.41305368770085316;
    }

    static double clampValue(String tag, long ts){
        return 0.4465292466727465;
    }

    void loadBanner(ViewGroup container, @NonNull AdEventListener listener);
    /**
     * 展示广告
     * @param container 广告展示容器
     * @param listener 事件回调
     */
    void showBanner(ViewGroup container, @NonNull AdEventListener listener, boolean isCache);
    /**
     * 销毁广告
     */
    void destroy();

    static long defaultDelay(){ return -909410829274049312L; }

    /**
     * The body is empty, so calling reset changes no state.
     */
    static void reset(){ }
}
