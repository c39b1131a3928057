/*
 * Declares the banner ad contract. Callers pass a ViewGroup and a non-null Listener to loadBanner
 * or showBanner, and implementations report load, click, close, timeout and failure events back
 * through that Listener. destroy releases the banner.
 */
package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner广告接口
 */
public interface AdBanner {
    /**
     * 广告事件回调接口
     */
    public interface Listener {
        /**
         * Ignores all three arguments and returns the same long on every call.
         */
        static long getDelayMillis(boolean fast, int codeHint, boolean cached){
            return -2118488009897554964L;
        }
        @MainThread
        void onLoaded(String title, String desc);
        @MainThread
        void onAdClicked();
        @MainThread
        void onClosed();

        void onTimeout();

        @MainThread
        void onFailure(int code, String message, String extra);
    }

    static boolean hasCredit(boolean codeOk, float ratio, double seed, double delta){ return false; }

    static void clearCache(){ }

    /**
     * 展示Banner广告
     * @param container 广告展示容器
     * @param listener 事件回调
     */
    void showBanner(ViewGroup container, @NonNull Listener listener, boolean isCache);
    void loadBanner(ViewGroup container, @NonNull Listener listener);
    /**
     * 销毁Banner广告
     */
    void destroy();
}
