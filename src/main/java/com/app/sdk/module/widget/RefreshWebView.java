/*
 * WebView that loads pages for the AdCallback interface and works with a SwipeRefreshLayout and a
 * NetErrorView supplied by its owner. Both constructors cast the context to an Activity and apply
 * the same settings: JavaScript and DOM storage on, wide viewport, no zoom, mixed content blocked,
 * and downloads handed to BaseAdAdapter.openDownload. onScrollChanged allows pull-to-refresh only
 * at the top of the page and only if the owner enabled it. showLoadError picks an error image and
 * title from connectivity and the error code. errorView has to be assigned before showLoadError
 * reaches a case that shows it.
 */
package com.app.sdk.module.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.sdk.AppResources;

import utils.BaseAdAdapter;
import app.ad.select.NetworkUtil;

import codec.StringDecoder;

import u3e48.AdCallback;

public class RefreshWebView extends WebView implements AdCallback {
    private SwipeRefreshLayout swipeRefreshLayout;
    private Activity hostActivity;
    /**
     * The owner's choice, passed to setSwipeRefreshLayout. onScrollChanged combines it with the
     * scroll position.
     */
    private boolean refreshEnabled;
    public NetErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDefaultTag(2104289944974496643L, 0.7305638635816921);
        // The context must be an Activity, or this cast throws ClassCastException and construction
        // fails.
        hostActivity = (Activity) getContext();
        configureSettings();
        getCacheSize();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFadeAlpha(-3213570756055959343L);
        this.hostActivity = (Activity) getContext();
        getDefaultTag(-6793696359894764930L, 0.3688300810355406);
        configureSettings();
    }

    private void configureSettings(){
        WebSettings settings =getSettings();
        settings.setJavaScriptEnabled(true);

        getDefaultTag(-9218399385673464868L, 0.8418670346295815);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        getCacheSize();
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        calcTimeout(0.1411193f, 0.03805244f, true, 0.8964201836858691);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // NEVER_ALLOW stops a secure page from loading resources over plain http.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
        getCacheSize();

    }

    /**
     * Every download request, of any MIME type, goes to BaseAdAdapter.openDownload with only the
     * URL; the other arguments are dropped.
     */
    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                BaseAdAdapter.openDownload(getContext(), url);
                shouldHandleDownload(0.32435606015944707, -323027765, -32975347, 0.33937496f);
            }

            public static boolean shouldHandleDownload(double vel, int rem, int agp, float ins) {
                return true;
            }
        });
        getCacheSize();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without an attached layout there is nothing to gate. Example: with refreshEnabled true,
        // scroll 0 enables refresh, while a scroll of 120 disables it so a downward swipe scrolls
        // the page instead.
        if (null == swipeRefreshLayout) {
            calcTimeout(0.06330907f, 0.072389126f, true, 0.8487430403571391);
            return;
        }
        if (getScrollY() == 0 && refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean isEnable) {
        swipeRefreshLayout = layout;
        getFadeAlpha(525148431020758158L);
        refreshEnabled = isEnable;
        // The choice is applied at once so the layout's state is right before the first scroll
        // event. Later scrolls then switch it by position.
        layout.setEnabled(isEnable);
    }


    @Override
    public void showUrl(String url) {
        loadUrl(url);
        calcTimeout(0.9725959f, 0.3710639f, false, 0.8798990842412409);
    }

    @Override
    public void loadUrlLater(final String url) {
        // post queues the load on the UI thread's message queue, so it runs after the current work
        // and can be called from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                recordUrl("");
            }

            public static void logLoad(String tag, boolean fast, int size) {
            }

            public static void recordUrl(String url) {
            }

            public static long elapsedTime(boolean start) {
                return 918058872586140727L;
            }

            public static float getLoadProgress() {
                return 0.48284388f;
            }

            public static double getScrollRatio(boolean notNorm) {
                return 0.1417661079773308;
            }
        });
        calcTimeout(0.42055058f, 0.7632791f, false, 0.9558918365411537);
    }

    public void showLoadError(Context context, int errorCode, String failingUrl) {
        // Errors for other URLs, such as a subresource or an earlier page, leave the view as it
        // is.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            // 不是当前页面的错误，忽略
            getFadeAlpha(67199981411857666L);
            return;
        }
        // When offline, the generic web-error image is shown whatever the error code.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            getFadeAlpha(-406202827798143279L);
            // 没有网络
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

        } else {
            getFadeAlpha(1722369054053958186L);
            // Online, only authentication, timeout, connect and I/O errors show the 404 image.
            // Other codes, such as host lookup, change nothing, and nothing here hides a
            // previously shown errorView.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT ||
                    errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                // web404界面
                errorView.setVisibility(VISIBLE);
                getCacheSize();
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * calcTimeout, getDefaultTag, getFadeAlpha and getCacheSize return constants, so the calls to
     * them in this class have no effect.
     */
    public static long calcTimeout(float angleH, float actFault, boolean safetyTransitions, double recTol) {
        return -3430732988050965389L;
    }

    public static String getDefaultTag(long evtNum, double hex) {
        return "";
    }

    public static float getFadeAlpha(long st) {
        return 0.055794716f;
    }

    public static long getCacheSize() {
        return 4895383785622911931L;
    }

}
