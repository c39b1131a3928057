package ad.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.app.sdk.module.widget.NetErrorView;
import com.app.sdk.module.widget.RefreshWebView;
import com.app.sdk.module.widget.RefreshWebView2;

import org.json.JSONObject;

/**
 * 网页宿主（BrowserActivity / WebViewFragment）对其 WebView 的操作：调用页面函数、关闭、刷新、
 * 页面状态展示
 */
public class WebViewBridge {

    /**
     * 以 JSON 字符串参数调用页面上的函数 callback
     */
    public static void callJs(RefreshWebView webView, String callback, String params) {
        if (webView == null || callback == null || callback.isEmpty()) {
            return;
        }
        webView.post(() -> webView.loadUrl(jsCall(callback, params)));
    }

    public static void callJs(RefreshWebView2 webView, String callback, String params) {
        if (webView == null || callback == null || callback.isEmpty()) {
            return;
        }
        webView.post(() -> webView.loadUrl(jsCall(callback, params)));
    }

    public static void close(RefreshWebView webView) {
        finishHost(webView);
    }

    public static void close(RefreshWebView2 webView) {
        finishHost(webView);
    }

    public static void closeWebView(RefreshWebView2 webView) {
        finishHost(webView);
    }

    public static void reload(RefreshWebView webView) {
        if (webView != null) {
            webView.post(webView::reload);
        }
    }

    public static void reload2(RefreshWebView2 webView) {
        if (webView != null) {
            webView.post(webView::reload);
        }
    }

    /**
     * 页面通知宿主重新进入前台：刷新页面
     */
    public static void notifyWebView(RefreshWebView2 webView) {
        reload2(webView);
    }

    /**
     * 页面报告加载结果：失败时显示错误页，成功时隐藏
     */
    public static void onPageState(RefreshWebView webView, boolean success, String message) {
        if (webView != null) {
            showPageState(webView, webView.errorView, success, message);
        }
    }

    public static void onPageState(RefreshWebView2 webView, boolean success, String message) {
        if (webView != null) {
            showPageState(webView, webView.errorView, success, message);
        }
    }

    private static void showPageState(View webView, NetErrorView errorView, boolean success, String message) {
        if (errorView == null) {
            return;
        }
        webView.post(() -> {
            errorView.setVisibility(success ? View.GONE : View.VISIBLE);
            if (!success && message != null && errorView.errorTitle != null) {
                errorView.errorTitle.setText(message);
            }
        });
    }

    static String jsCall(String callback, String params) {
        return "javascript:" + callback + "(" + JSONObject.quote(params == null ? "" : params) + ")";
    }

    private static void finishHost(View webView) {
        if (webView == null) {
            return;
        }
        Context context = webView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.runOnUiThread(activity::finish);
        }
    }
}
