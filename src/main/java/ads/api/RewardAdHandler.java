/*
 * Interface for rendering an ad into a given container and later releasing it, with click, show,
 * dismiss and detailed render errors going to a required, main-thread RenderListener.
 */
package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 在指定容器中展示广告的接口。
 */
public interface RewardAdHandler {

    interface RenderListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onRenderError(int errorCode, String errorMessage, String msg, String token);
    }

    void showInView(ViewGroup container, @NonNull RenderListener listener);

    /**
     * 释放资源。
     */
    void destroy();
}
