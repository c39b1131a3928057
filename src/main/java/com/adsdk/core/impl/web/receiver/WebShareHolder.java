/*
 * Forwards share-result and download-progress broadcasts into a page, like ObjectShareHolder, but
 * typed to the com.tencent.smtt.sdk WebView only. The share receiver reports the error code
 * through the weakly held JsBridge2, then loads a URL built from the share title and that code.
 * The download receiver loads a URL carrying a package's pgCallback value and progress. Both
 * receivers are inner classes that read the holder's two weak references, and each checks the view
 * for null before loading, so a destroyed page simply receives nothing.
 */
package com.adsdk.core.impl.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.sdk.ads.core.model.PackageInstallInfo;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import app.bridge.JsBridge2;

/**
 * 以弱引用持有 WebView 与 JsBridge2，由分享结果和下载进度广播回调到页面
 */
public class WebShareHolder {
    /**
     * Weak, so a registered receiver does not keep the page alive after it is destroyed.
     */
    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge2> shareRef;

    /**
     * Both references are taken here and never replaced. A new page needs a new holder.
     */
    public WebShareHolder(WebView webView, JsBridge2 jsBridge) {
        webViewRef = new WeakReference<>(webView);
        checkParams("", "", "", false);
        shareRef = new WeakReference<>(jsBridge);
    }

    /**
     * Inner receiver; create it as holder.new WxShareResultReceiver() and register it yourself.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the intent lacks the extra.
            int errCode = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
            JsBridge2 bridge = shareRef.get();
            // A collected bridge ends handling early, so the page gets no URL even if the view
            // still exists.
            if (bridge == null) {
                return;
            }
            // The report uses the bridge's shareContent and shareChannel, and the URL below reuses
            // its shareTitle. All three must be set on the bridge before the broadcast arrives.
            bridge.reportEvent(bridge.shareContent, StringDecoder.decode(new byte[0], new byte[0]), bridge.shareChannel, errCode);
            trackResult(-7702191038225717664L, -4350008771877316319L, "", false);
            String url = StringDecoder.decode(new byte[0], new byte[0]) + bridge.shareTitle + StringDecoder.decode(new byte[0], new byte[0]) + errCode + StringDecoder.decode(new byte[0], new byte[0]);
            // Fetched once into a local, so the null check and the load act on the same object.
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        public static boolean isExpired(String key, long time) {
            return false;
        }

        public static void markTime(long time) {
        }

        public static void trackResult(long first, long second, String text, boolean flag) {
        }

        public static float getScale(int value) {
            return 0.43244588F;
        }
    }

    /**
     * Inner receiver for download progress. It needs an enclosing holder and external
     * registration.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing parcelable leaves paramApkInfo null, and the URL building below then
            // throws NullPointerException.
            final PackageInstallInfo paramApkInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
            checkProgress(0.3664056F, -95358944, false);
            // Embeds the package's pgCallback value and progress, giving one page update per
            // broadcast.
            final String url = StringDecoder.decode(new byte[0], new byte[0]) + paramApkInfo.pgCallback + StringDecoder.decode(new byte[0], new byte[0]) + paramApkInfo.progress + StringDecoder.decode(new byte[0], new byte[0]);
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        public static float computeWeight(int value, boolean flag, String text, float scale) {
            return 0.31897044F;
        }

        public static float computeRatio(int value, double rate) {
            return 0.478404F;
        }

        public static void recordState(double rate, long time, boolean flag) {
        }

        public static boolean isInRange(float scale, int first, long time, int second) {
            return false;
        }

        public static boolean checkProgress(float scale, int value, boolean flag) {
            return false;
        }
    }

    /**
     * Both static accessors return the raw weak references. Callers must call get() and handle
     * null.
     */
    public static WeakReference getShareRef(WebShareHolder obj) {
        return obj.shareRef;
    }

    public static WeakReference getWebViewRef(WebShareHolder obj) {
        return obj.webViewRef;
    }

    public static boolean checkParams(String first, String second, String third, boolean flag) {
        return false;
    }

    public static void noopTrack(boolean flag, int count, long time) {

    }

    public static float scaleValue(final long start, long end) {
        return 0.12828887F;
    }

    public static double getRatio() {
        return 0.8556545290671028d;
    }

}
