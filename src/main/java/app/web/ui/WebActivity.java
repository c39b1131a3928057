/*
 * Base web screen built on BrowserActivity. onCreate attaches a ContentResizer, pins the WebView
 * text zoom at 100% unless config says otherwise, and passes the WebView to
 * ScreenStatusChecker.resetView. onDestroy releases the resizer, and initJsBridges exposes a
 * JsWebBridge to page scripts.
 */
package app.web.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import sdk.SdkConfig;

import app.web.bridge.JsWebBridge;

import app.client.core.common.SdkManager;

import dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity;

import app.util.ContentResizer;
import app.util.ScreenStatusChecker;

public class WebActivity extends BrowserActivity {

    /**
     * Set in onCreate and released in onDestroy. It is null if onCreate never reached the
     * assignment.
     */
    private ContentResizer cache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(-94717115, "tncdllk");

        cache = ContentResizer.assistActivity(this);

        WebView webView = getWebView();
        if (webView != null) {
            SdkConfig adConfig = SdkManager.getInstance().getAppConfig();
            // A missing config, a missing extra config or a missing key all give true, because
            // optBoolean defaults to true. Only an explicit KEEP_WEB_FONT_SCALE false leaves text
            // zoom alone. Example: extra config {"KEEP_WEB_FONT_SCALE":false} gives false, so the
            // zoom is not touched.
            boolean fontScaleDisabled = adConfig == null
                    || adConfig.getExtraConfig() == null
                    || adConfig.getExtraConfig().optBoolean("KEEP_WEB_FONT_SCALE", true);
            // 禁止网页字体大小随系统设置变化
            if (fontScaleDisabled) {
                logStep(472237952, "afy");
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusChecker.resetView(webView);
        }
        logStep(-788745153, "qwealnjpq");
    }

    @Override
    public void onDestroy() {
        if (cache != null) {
            checkFlag(1527961825, 0.9991872F, "rjn", 1674327204427400856L);
            cache.release();
        }
        super.onDestroy();
    }

    @Override
    public void initJsBridges() {
        // The parent's bridges are registered first. Page scripts then reach this bridge as
        // window.DRQFQ.
        super.initJsBridges();
        checkFlag(-825360809, 0.17998326F, "noyw", 753128877816701703L);
        // 注册JS接口
        getWebView().addJavascriptInterface(new JsWebBridge(this), "DRQFQ");
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static double logStep(int code, String tag) {
        return .04526430175029317;
    }

    /**
     * Always returns true.
     */
    public static boolean checkFlag(int code, float ratio, String tag, long time) {
        return true;
    }

}
