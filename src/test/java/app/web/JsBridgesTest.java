package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.bridge.JsBridge2;
import app.share.LoginState;
import app.web.bridge.JsWebBridge;
import app.web.ui.WebActivity;
import app.webview.WebViewActivity;

/** The page's calls on JsWebBridge, JsBridge2 and the battery bridge (QFQ_SYSTEM) reach the app. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgesTest {

    @Test
    public void pageCallsReachTheApp() throws Exception {
        WebViewActivity page = WebPagesTest.open(WebPagesTest.URL, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");

        // open a page inside the app, with its config
        new JsWebBridge(page).openInnerWeb("https://web.example/page/help/about", "{\"statusbar\":{}}");
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://web.example/page/help/about", next.getStringExtra("ext_webView_from_url"));
        assertEquals("{\"statusbar\":{}}", next.getStringExtra("ext_webView_pageconfig"));
        assertTrue(next.getBooleanExtra("fromweb", false));

        // device info and bar height
        JSONObject info = new JSONObject(bridge.getDeviceInfo());
        assertEquals(bridge.getNotchBarHeight(), info.getInt("notchBarHeight"));
        assertTrue(bridge.getNotchBarHeight() > 0);

        // the battery state: the page's function is called with each change of the system's battery broadcast
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(battery(40));
        ShadowLooper.idleMainLooper();
        ((app.bridge.JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM")).registerBatteryListener("onBattery");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onBattery(40,100,2,4200.000000,2,\"Li-ion\",2,310.0)", shadowOf(page.getWebView()).getLastLoadedUrl());
        app.sendStickyBroadcast(battery(39));
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onBattery(39,100,2,4200.000000,2,\"Li-ion\",2,310.0)", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void batteryListenerOfAPageIsAddedOnceAndDroppedWhenThePageCloses() {
        WebPagesTest.agreedAndStarted();
        org.robolectric.RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(40));
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        app.webview.WebViewFragment tab = app.webview.WebViewFragment.newInstance(vch.qqf.common.utils.QfqStringUtil.fromJson(
                "{\"name\":\"WEB\",\"url\":\"" + WebPagesTest.URL + "\"}", vch.qqf.common.dto.QfqModuleConfig.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        java.util.List<?> listeners = ((battery.BatteryMonitor) ReflectionHelpers.getField(app.device.DeviceController.getInstance(), "router")).listeners;
        int before = listeners.size();
        app.bridge.JsBridge bridge = (app.bridge.JsBridge) shadowOf((android.webkit.WebView) tab.getWebView().getView()).getJavascriptInterface("QFQ_SYSTEM");
        bridge.registerBatteryListener("onBattery");
        bridge.registerBatteryListener("onBattery");
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, listeners.size());
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        assertEquals(before, listeners.size());

        org.robolectric.android.controller.ActivityController<WebViewActivity> page = org.robolectric.Robolectric.buildActivity(WebViewActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("ext_webView_from_url", WebPagesTest.URL)).setup();
        app.bridge.JsBridge pageBridge = (app.bridge.JsBridge) shadowOf(page.get().getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        pageBridge.registerBatteryListener("onBattery");
        pageBridge.registerBatteryListener("onBattery");
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, listeners.size());
        page.pause().stop().destroy();
        assertEquals(before, listeners.size());
    }

    private static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB);
    }

    @Test
    public void openPageWithoutConfigLeavesTheConfigOut() {
        WebViewActivity page = WebPagesTest.open(WebPagesTest.URL, null);
        new JsWebBridge(page).openInnerWeb("https://web.example/a", "");
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(page).getNextStartedActivity().getStringExtra("ext_webView_pageconfig"));
    }

    @Test
    public void advertRequestThatDoesNotParseIsDropped() {
        WebViewActivity page = WebPagesTest.open(WebPagesTest.URL, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.loadAdvertViewInPos("{\"adType\":\"banner\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(WebPagesTest.URL, shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void bindingWithoutPlatformIsAnsweredToThePage() {
        WebViewActivity page = WebPagesTest.open(WebPagesTest.URL, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.bindAuthPlatform("");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void wechatBindingIsAnsweredToThePage() {
        ReflectionHelpers.setStaticField(LoginState.class, "INSTANCE", new LoginState()); // no login state yet, as in a new process
        WebViewActivity page = WebPagesTest.open(WebPagesTest.URL, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        // WeChat is not installed on this host, so the bind fails and the page is told so
        bridge.bindAuthPlatform("wechat");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:afterBindAuthPlatform(\"0\",\"\")", shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void videoAdResultIsAnsweredToThePage() {
        WebViewActivity page = WebPagesTest.open(WebPagesTest.URL, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.openMixVideoAd("video-1", "full-1");
        for (int i = 0; i < 50 && !shadowOf(page.getWebView()).getLastLoadedUrl().startsWith("javascript:"); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl(),
                shadowOf(page.getWebView()).getLastLoadedUrl().startsWith("javascript:openVideoAd("));
    }

    @Test
    public void pageRoutesToScreensAndLogsOut() {
        WebViewActivity page = WebPagesTest.open(WebPagesTest.URL, null);
        JsBridge2 bridge = (JsBridge2) shadowOf(page.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.switchTab("QFQ_SETTING");
        ShadowLooper.idleMainLooper();
        assertEquals(app.user.setting.UserSettingActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        bridge.openActivity("qfqInfo", null);
        ShadowLooper.idleMainLooper();
        assertEquals(app.debuginfo.DebugInfoActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        vch.qqf.common.utils.QfqPreferencesUtil.putString(app, "login_wx_openid", "open-1");
        bridge.logout("1");
        assertEquals("", vch.qqf.common.utils.QfqPreferencesUtil.getString(app, "login_wx_openid", null));
        assertTrue(vch.qqf.common.utils.QfqPreferencesUtil.getBoolean(app, "logout_close_account", false));
    }

    @Test
    public void pageCallsAfterTheHostWasCollectedAreDropped() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity.class)
                .putExtra("ext_webView_from_url", WebPagesTest.URL);
        dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity page = org.robolectric.Robolectric
                .buildActivity(dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity.class, intent).setup().get();
        app.jsbridge.JsBridge bridge = ReflectionHelpers.getField(page, "adBridge");
        // the bridge holds its page weakly; once the closed page is collected the reference reads null
        ((java.lang.ref.WeakReference<?>) ReflectionHelpers.getField(bridge, "hostRef")).clear();
        bridge.onQfqReady();
        bridge.pullVideoWithDialog(1, "m");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void shareResultAfterTheTabPageWasCollectedIsDropped() {
        WebPagesTest.agreedAndStarted();
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        app.tabs.WebFragmentModule module = new app.tabs.WebFragmentModule();
        module.init(host, vch.qqf.common.utils.QfqStringUtil.fromJson("{\"name\":\"WEB\",\"url\":\"" + WebPagesTest.URL + "\"}",
                vch.qqf.common.dto.QfqModuleConfig.class));
        androidx.fragment.app.Fragment tab = module.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        // a share result reaches the closed tab's receiver after the bridge it holds weakly is collected
        android.content.BroadcastReceiver receiver = ReflectionHelpers.getField(tab, "wxShareResultReceiver");
        com.adsdk.core.impl.web.receiver.ObjectShareHolder.getShareRef(ReflectionHelpers.getField(receiver, "this$0")).clear();
        receiver.onReceive(host, new Intent());
    }

    @Test
    public void browserPageShowsLoadingAndStopsRefreshing() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity.class)
                .putExtra("ext_webView_from_url", WebPagesTest.URL);
        dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity page = org.robolectric.Robolectric
                .buildActivity(dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity.class, intent).setup().get();
        app.jsbridge.JsBridge bridge = org.robolectric.util.ReflectionHelpers.getField(page, "adBridge");
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        int views = content.getChildCount();
        bridge.showLoading("loading", "");
        ShadowLooper.idleMainLooper();
        assertEquals(views + 1, content.getChildCount());
        bridge.hideLoading();
        ShadowLooper.idleMainLooper();
        assertEquals(views, content.getChildCount());

        page.getSwipeLayout().setRefreshing(true);
        bridge.stopPullToRefresh();
        assertTrue(!page.getSwipeLayout().isRefreshing());

        // the page's calls come on the bridge's own thread
        page.getSwipeLayout().setRefreshing(true);
        final Throwable[] failure = new Throwable[1];
        Thread call = new Thread(() -> {
            try {
                bridge.stopPullToRefresh();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        call.start();
        call.join();
        ShadowLooper.idleMainLooper();
        assertNull(failure[0]);
        assertTrue(!page.getSwipeLayout().isRefreshing());
    }
}
