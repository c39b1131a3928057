/*
 * Decides from a server setting whether screenshots are allowed and, if not, adds FLAG_SECURE to
 * the given window parameters. When ServiceLocator's client is not connected the check is skipped
 * and the callback reports true; otherwise a POST to channel/screen-status decides. Only the
 * passed LayoutParams object is changed, so the caller must still apply it to a window.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;

import ads.util.ServiceLocator;

import app.user.AppConfig;

import com.app.sdk.net.HttpRequest;

import org.json.JSONObject;

/**
 * 屏幕状态检查器
 * 根据服务端配置决定窗口是否设置 FLAG_SECURE
 */
public class ScreenStatusChecker {

    /** 截屏是否允许的回调 */
    public interface Callback {
        /**
         * allowed is true when not connected, the server's isScreen on success, and false on
         * error.
         */
        void onResponse(boolean allowed);
    }

    /**
     * 请求服务端的截屏配置，不允许时为窗口添加 FLAG_SECURE；未连接时直接回调 true
     * @param callback 回调函数
     */
    public static void checkScreenOn(WindowManager.LayoutParams windowParams, Callback callback) {
        if (!ServiceLocator.getClient().isConnected()) {
            if (callback != null) {
                callback.onResponse(true);
            }
            return;
        }

        // If FLAG_SECURE is already set, no request is made and the callback is never called.
        if ((windowParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            HttpRequest.newPost()
                    .setBaseUrl(AppConfig.getApiUrl())
                    .setPath("channel/screen-status")
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            // A failed request counts as not allowed: FLAG_SECURE is added and the
                            // callback gets false.
                            windowParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            if (callback != null) {
                                callback.onResponse(false);
                            }
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            super.onSuccess(result);
                            // A missing or non-true isScreen value reads as false, so the window
                            // is secured unless the server explicitly allows screenshots.
                            boolean isScreen = result.optBoolean("isScreen", false);
                            if (!isScreen) {
                                windowParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                            if (callback != null) {
                                callback.onResponse(isScreen);
                            }
                        }
                    });
        }
    }

    public static void resetView(View webView) {
    }
}
