package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.bridge.JsBridge2;
import app.user.AppConfig;
import app.util.PageNavigator;
import app.web.ui.DeleteAgreementActivity;
import app.webview.WebViewActivity;
import cn.app.dialer.R;
import dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity;
import dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity2;
import vch.qqf.common.utils.QfqStringUtil;

/** A web page opens in its activity with the URL and page config of its extras. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    static final String URL = "https://web.example/page/member/bind";

    /** The state the app's pages open in: consent given and the SDKs started, as the splash does. */
    static void agreedAndStarted() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        vch.qqf.common.utils.QfqPreferencesUtil.putBoolean(application, "HAS_SHOW_PRIVACY", true);
        app.client.core.common.SdkManager.getInstance().initSdk(application);
        ShadowLooper.idleMainLooper();
    }

    static WebViewActivity open(String url, String config) {
        agreedAndStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("ext_webView_from_url", url);
        if (config != null) {
            intent.putExtra("ext_webView_pageconfig", config);
        }
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void webPageOpensWithItsUrlConfigAndBridges() {
        Map<String, Object> config = new HashMap<>();
        PageNavigator.addToolbarInfo(config, "#24262C", "联系客服");
        PageNavigator.addStatusBarInfo(config, false);
        PageNavigator.addButtonInfo(config, true, true, false, false, false);
        WebViewActivity page = open(URL, QfqStringUtil.toJson(config));

        ShadowWebView web = shadowOf(page.getWebView());
        assertEquals(URL, web.getLastLoadedUrl());
        TextView title = page.findViewById(R.id.title_tv);
        assertEquals("联系客服", title.getText().toString());
        // the title reads on the bar's colour
        int bar = ((ColorDrawable) page.findViewById(R.id.toolbar_rl).getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), bar) >= 4.5);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.close_iv).getVisibility());
        // WebViewActivity's bridge replaces its base's JsWebBridge under the same name
        assertTrue(web.getJavascriptInterface("DRQFQ") instanceof JsBridge2);
        assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof app.bridge.JsBridge);
    }

    @Test
    public void privacyPolicyOpensTheDeleteAgreementPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openPrivacyPolicyActivity(host);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DeleteAgreementActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("ext_webView_from_url");
        assertTrue(url, url.startsWith(AppConfig.getWebBaseUrl() + "page/help/privacy_protocol?r="));
        DeleteAgreementActivity page = Robolectric.buildActivity(DeleteAgreementActivity.class, next).setup().get();
        assertEquals(url, shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageWithoutUrlCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class);
        assertTrue(Robolectric.buildActivity(BrowserActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void browserKeepsItsPageWhenRecreated() {
        agreedAndStarted();
        app.ads.AdSdkManager.getInstance().setSessionInfo(new com.google.gson.Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"7\"},\"ext\":{\"token\":\"token-1\"}}", app.ads.core.data.model.UserInfoBean.class));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("ext_webView_from_url", URL);
            ActivityController<BrowserActivity> page = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
            // the system recreates the page, e.g. on a configuration change
            page.recreate();
            assertFalse(page.get().isFinishing());
            assertEquals(URL, shadowOf(page.get().getWebView()).getLastLoadedUrl());

            // the other browser page keeps what it was opened with (here its config, under the app's hidden extra name)
            ActivityController<BrowserActivity2> other = Robolectric.buildActivity(BrowserActivity2.class,
                    new Intent(RuntimeEnvironment.getApplication(), BrowserActivity2.class).putExtra("", "{\"buttonInfo\":{}}")).setup();
            other.recreate();
            assertFalse(other.get().isFinishing());
        } finally {
            app.ads.AdSdkManager.getInstance().setSessionInfo(null);
        }
    }

    @Test
    public void browserSendsTheSessionTokenOnlyToItsOwnHost() {
        agreedAndStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("ext_webView_from_url", URL);
        WebView view = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get().getWebView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        // the page's own request carries the token (under the app's hidden header name)
        client.shouldInterceptRequest(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(URL); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.singletonMap("", "token-1"); }
        });
        client.shouldOverrideUrlLoading(view, "https://web.example/page/next");
        assertEquals("token-1", shadowOf(view).getLastAdditionalHttpHeaders().get(""));
        client.shouldOverrideUrlLoading(view, "https://other.example/page");
        assertFalse(shadowOf(view).getLastAdditionalHttpHeaders().containsValue("token-1"));
    }

    @Test
    public void backGoesToThePageWhileItInterceptsBack() {
        WebViewActivity page = open(URL, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        bridge.registerOnBackPressedListen();
        ShadowLooper.idleMainLooper();
        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onBack()", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // the page is done with back: the web view cannot go back, so the page closes
        bridge.onBackPressedFinished();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageThatInterceptsBackTakesOnlyTheBackKey() {
        agreedAndStarted();
        // the page's config, under the app's hidden extra name
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity2.class)
                .putExtra("", "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        BrowserActivity2 page = Robolectric.buildActivity(BrowserActivity2.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) page.getWebView().getView());
        String last = web.getLastLoadedUrl();

        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(last, web.getLastLoadedUrl());
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }
}
