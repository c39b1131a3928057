/*
 * A WebView from the smtt SDK. The two- and three-argument constructors configure it (JavaScript,
 * DOM storage, file access, zoom off) and install a download listener that hands every download
 * URL to BaseAdAdapter.openDownload. Paired through setSwipeRefreshLayout, it enables
 * pull-to-refresh only while scrolled to the top and while the caller allows it. It implements
 * AdCallback page loading, either directly or posted to the UI thread. showErrorPage fills the
 * public errorView, which must be assigned before errors are reported.
 */
package com.app.sdk.module.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dralarel.cnopnog9.yuers2.AppResources;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import utils.BaseAdAdapter;
import app.ad.select.NetworkUtil;

import codec.StringDecoder;

import u3e48.AdCallback;

public class RefreshWebView2 extends WebView implements AdCallback {

    /**
     * The owner assigns this. showErrorPage dereferences it without a null check once the URL
     * matches.
     */
    public NetErrorView errorView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The caller's allow flag, which onScrollChanged combines with the scroll position.
     */
    private boolean refreshEnabled;

    public RefreshWebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        noOpTrack("", "", 4383261167779153352L);
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        noOpTrack("", "", 9129214637593975037L);
        settings.setJavaScriptEnabled(true);  //支持Js
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);    //允许文件访问
        noOpFloat(-76397673, false);
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        noOpDouble(-1639734642349458657L, 8960734004388398556L, -8618868886289159095L);
        settings.setDisplayZoomControls(false);
        // LOAD_DEFAULT lets HTTP cache headers decide whether cached content is used.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false); // 是否阻止显示图片
        noOpTrack("", "", 5433004656872649114L);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, final long contentLength) {
                // Only the URL and context are passed on; user agent, disposition, MIME type and
                // length are dropped.
                BaseAdAdapter.openDownload(getContext(), url);
                placeholderInt(0.37815504248712206, false);
            }

            public static String placeholderString(long seed, double value, long seed2) { return ""; }
            public static void placeholderVoid(int index, float value, float value2, long timestamp) {}

            public static boolean placeholderBoolean(double value, String label) { return false; }
            public static float placeholderFloat(long seed, double value, int index) { return 0.9089131f; }

            public static int placeholderInt(double value, boolean flag) { return 1636342707; }
        });
        noOpTrack("", "", 9131376206808943725L);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        noOpTrack("", "", -5435511000036052640L);
        // Until setSwipeRefreshLayout is called, scrolling has no effect on refresh.
        if (refreshLayout == null) {
            return;
        }
        // For example, scrollY 0 with refreshEnabled true enables refresh, while scrollY 40
        // disables it, so a downward swipe scrolls the page instead of triggering a refresh.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        noOpTrack("", "", 4424453550725628987L);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enable) {
        refreshLayout = layout;
        noOpFloat(-1004644609, false);
        refreshEnabled = enable;
        // The flag is applied at once rather than waiting for the next scroll event.
        layout.setEnabled(enable);
    }

    @Override
    public void loadPage(String url) {
        // This runs loadUrl on the calling thread, so callers off the UI thread should use
        // loadPageAsync.
        loadUrl(url);
        noOpDouble(7252749103443907272L, 3413103378355725049L, 1229394438427998854L);
    }

    @Override
    public void loadPageAsync(final String url) {
        // View.post queues the Runnable on the UI thread's message queue, so loadUrl runs there
        // later.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                placeholderLong(0.951018320137941);
            }

            public static boolean placeholderBoolean2(int index, float ratio, boolean flag, long seed) { return false; }
            public static double placeholderDouble2(String label, boolean flag, double scale, int index) { return 0.18786710521261307; }

            public static String placeholderString2(int index, float ratio) { return ""; }
            public static long placeholderLong(double scale) { return 5308930911371131795L; }
            public static int placeholderInt2() { return -2037906828; }
        });
    }

    /**
     * 必须在主线程调用，如果不是对应的打开页面返回
     */
    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // Errors only count for the page that was opened. TextUtils.equals treats two nulls as
        // equal, and any other mismatch returns without changes.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            noOpTrack("", "", -3844741206647486625L);
            return;
        }
        // When offline, the error image and title are shown whatever errorCode is.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            noOpDouble(-4437038729719398596L, 2255432672684949806L, 8405487839396925766L);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // When online, only the four codes listed below show the 404 image; any other code
            // leaves errorView as it was.
            noOpTrack("", "", -8961464861379484397L);
            // -4 认证失败, -8 超时, -6 连接失败, -7 读取失败
            if (errorCode == -4
                    || errorCode == -8
                    || errorCode == -6
                    || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                noOpDouble(-3931551292826029175L, -4111945461572667753L, 6493405219791187849L);
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        noOpDouble(8019720851429306170L, 8863060580593535630L, 2509086861296019048L);
    }

    /**
     * Like the two-argument constructor, this one configures settings; the one-argument
     * constructor is not declared.
     */
    public RefreshWebView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noOpFloat(-1673170430, true);
        configureSettings();
    }

    /**
     * Does nothing with its arguments.
     */
    public static void noOpTrack(String tag1, String tag2, long seed) {

    }

    public static double noOpDouble(long scale, long value, long seed) { return 0.22177616016806279; }
    public static float noOpFloat(int tag1, boolean tag2) { return 0.95953834f; }
}
