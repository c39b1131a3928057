/*
 * Forwards two broadcasts back into a web page. A share-result broadcast reports its error code
 * through a JsBridge2, then loads a URL built from the share title and that code. A download
 * broadcast loads a URL carrying a package's pgCallback value and progress. The holder keeps the
 * page view and the bridge only through weak references, so it never keeps them alive. Both inner
 * receivers reach those references through the enclosing instance and send every URL through
 * loadIntoWebView, which accepts either the platform WebView or the com.tencent.smtt.sdk WebView.
 */
package com.adsdk.core.impl.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.app.sdk.ads.core.model.PackageInstallInfo;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import app.bridge.JsBridge2;

/**
 * 以弱引用持有目标 WebView 与 JsBridge2，由分享结果和下载进度广播回调到页面
 */
public class ObjectShareHolder {
    /**
     * Typed as Object because it may hold either of two unrelated WebView classes. The concrete
     * type is checked again on every load.
     */
    private WeakReference<Object> targetRef; // android.webkit.WebView or com.tencent.smtt.sdk.WebView
    private WeakReference<JsBridge2> shareRef;

    /**
     * Any object is accepted as the view. One that is neither WebView type makes every later load
     * do nothing, with no error.
     */
    public ObjectShareHolder(final Object o, final JsBridge2 bridge) {
        super();
        getTimeout(0.71400106F, 5643986653674008840L, true, 0.4682086F);
        this.targetRef = new WeakReference<>(o);
        this.shareRef = new WeakReference<>(bridge);
    }

    public static long getTimeout(final float first, final long time, final boolean flag, final float second) {
        return -6003692620438776044L;
    }

    /**
     * Inner receiver, so it must be created from a holder instance, as holder.new
     * WxShareResultReceiver(), and registered by the caller.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The error code defaults to 0 when the extra is absent from the intent.
            int errCode = intent.getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
            JsBridge2 bridge = shareRef.get();
            // If the bridge has been collected, the result is neither reported nor passed to the
            // page, even when the view is still alive.
            if (bridge == null) {
                return;
            }
            // Reports through the bridge first, then builds the URL from the bridge's shareTitle
            // and the same errCode, so both uses see one value.
            bridge.reportEvent(bridge.shareContent, StringDecoder.decode(new byte[0], new byte[0]), bridge.shareChannel, errCode);
            String url = StringDecoder.decode(new byte[0], new byte[0]) + bridge.shareTitle + StringDecoder.decode(new byte[0], new byte[0]) + errCode + StringDecoder.decode(new byte[0], new byte[0]);
            getStatus("", 0.47553152F, -255835296);
            // The view is not checked here. loadIntoWebView finds a collected view and loads
            // nothing.
            loadUrlFor(ObjectShareHolder.this, url);
        }

        public static int getStatus(final String str, final float scale, final int value) {
            return -1366872728;
        }

        public static long getDelay(final long time) {
            return 1060802228001628186L;
        }

        public static int getCode(final String text) {
            return -1238083373;
        }

        public static long getSpeed(final double rate) {
            return -650418018448199147L;
        }
    }

    /**
     * Inner receiver for download progress. Like the share receiver, it needs an enclosing holder
     * and external registration.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // If the intent carries no such parcelable, paramApkInfo is null and the field reads
            // on the next line throw NullPointerException.
            final PackageInstallInfo paramApkInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
            // The URL carries the package's pgCallback value and its current progress, so each
            // broadcast sends one progress update to the page.
            final String url = StringDecoder.decode(new byte[0], new byte[0]) + paramApkInfo.pgCallback + StringDecoder.decode(new byte[0], new byte[0]) + paramApkInfo.progress + StringDecoder.decode(new byte[0], new byte[0]);
            getTag(-7278632640463705432L, 0.93785083F);
            loadUrlFor(ObjectShareHolder.this, url);
        }

        public static float getWeight(final boolean first, final long time, final boolean second, final double rate) {
            return 0.22154284F;
        }

        public static void reportUsage(final float scale, final boolean flag, final double rate, final String text) {
        }

        public static double getRatio() {
            return 0.3549192410714128d;
        }

        public static String getLabel(final float scale, final double rate) {
            return "";
        }

        public static String getTag(final long time, final float scale) {
            return "ligmed";
        }
    }

    /**
     * Returns the raw weak reference. Callers must call get() and handle a null result themselves.
     */
    public static WeakReference getShareRef(ObjectShareHolder obj) {
        return obj.shareRef;
    }

    /**
     * Tries the platform WebView first, then the com.tencent.smtt.sdk one. A collected reference
     * yields null, which fails both instanceof checks, so nothing is loaded.
     */
    private void loadIntoWebView(final String s) {
        if (this.targetRef.get() instanceof WebView) {
            ((WebView)this.targetRef.get()).loadUrl(s);
        }
        else {
            getTimeout(0.93477464F, 8157994826613627028L, false, 0.4473284F);
            if (this.targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView)this.targetRef.get()).loadUrl(s);
            }
        }
        getTimeout(0.9824188F, 3206035841050283483L, false, 0.26534647F);
    }

    /**
     * Static entry used by both inner receivers to reach the private loader through their
     * enclosing holder.
     */
    public static void loadUrlFor(ObjectShareHolder obj, String url) {
        obj.loadIntoWebView(url);
    }
}
