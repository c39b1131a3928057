package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.sdk.ads.core.model.PackageInstallInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdSdkManager;
import app.ads.core.data.model.UserInfoBean;
import app.webview.WebViewFragment;
import backend.BackendServer;
import codec.StringDecoder;
import vch.qqf.common.dto.QfqModuleConfig;

/** The web tab loads its module's URL, refreshes on pull at the top, reloads when shown. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    private static final String URL = "https://web.example/game/lucky";

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(0);
        WebPagesTest.agreedAndStarted();
        // a signed-in user: the tab loads its page once the member is known
        AdSdkManager.getInstance().setSessionInfo(new Gson().fromJson(
                "{\"status\":0,\"model\":{\"id\":\"7\",\"time\":\"2024-05-01 08:00:00\"},\"ext\":{\"coin\":0}}", UserInfoBean.class));
    }

    @After
    public void stopBackend() {
        AdSdkManager.getInstance().setSessionInfo(null);
        BackendServer.stop();
    }

    private static String lastUrl(WebViewFragment tab) {
        return shadowOf((WebView) tab.getWebView().getView()).getLastLoadedUrl();
    }

    @Test
    public void webTabLoadsItsModuleUrl() {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"" + URL + "\",\"ext\":"
                + "{\"statusbar\":{\"isPenetrable\":true},\"buttonInfo\":{\"hasPullToRefresh\":true}}}", QfqModuleConfig.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = WebViewFragment.newInstance(config);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals(URL, lastUrl(tab));

        // at the page's top, pull to refresh is on
        assertTrue(tab.getSwipeRefresh().isEnabled());

        // once the page has reported ready, showing the tab again reloads it
        tab.goBack2();
        ShadowLooper.idleMainLooper();
        tab.onHiddenChanged(true);
        tab.getWebView().loadUrl(URL);
        tab.onHiddenChanged(false);
        ShadowLooper.idleMainLooper();
        assertEquals(StringDecoder.decode(new byte[]{}, new byte[]{}), lastUrl(tab));
    }

    private static String open(FragmentActivity host, WebViewFragment tab) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return lastUrl(tab);
    }

    @Test
    public void webTabWithoutUrlLoadsTheLastUrl() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        open(host, WebViewFragment.newInstance(new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"" + URL + "\"}", QfqModuleConfig.class)));
        assertEquals(URL, open(host, WebViewFragment.newInstance(new Gson().fromJson("{\"name\":\"QFQ_WEB\"}", QfqModuleConfig.class))));
        // and so does one created with no arguments at all
        assertEquals(URL, open(host, new WebViewFragment()));
    }

    @Test
    public void closedWebTabTakesNoMoreBroadcasts() {
        QfqModuleConfig config = new Gson().fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"" + URL + "\"}", QfqModuleConfig.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragment tab = WebViewFragment.newInstance(config);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        String last = lastUrl(tab);

        // a download's progress (under the app's hidden action and extra names) after the tab was closed
        LocalBroadcastManager.getInstance(host).sendBroadcastSync(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), new PackageInstallInfo("onProgress", 50)));
        assertEquals(last, lastUrl(tab));
    }
}
