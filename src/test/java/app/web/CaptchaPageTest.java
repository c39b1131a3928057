package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdSdkManager;
import app.ads.core.data.model.AdConfig2;
import app.ad.sdk.feature.popad.pull.CaptchaActivity;
import cn.app.dialer.R;

/** The captcha page loads its URL and reports the result. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaPageTest {

    private static final String CAPTCHA = "https://web.example/captcha";
    private final List<String> results = new ArrayList<>();

    /** The ad config the server would send, with the captcha page's URL. */
    private static void serveCaptchaUrl(String url) throws Exception {
        AdConfig2.AdConfigModel model = new AdConfig2().new AdConfigModel();
        model.setCaptchaUrl(url);
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), model);
    }

    @After
    public void clearConfig() throws Exception {
        serveCaptchaUrl(null);
    }

    private CaptchaActivity start(int maxFail) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaptchaActivity.start(host, maxFail, (passed, key) -> results.add(passed + ":" + key));
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CaptchaActivity.class, intent).setup().get();
    }

    @Test
    public void captchaLoadsItsPageAndReportsThePass() throws Exception {
        serveCaptchaUrl(CAPTCHA);
        CaptchaActivity page = start(3);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(CAPTCHA, shadowOf(web).getLastLoadedUrl());

        new CaptchaActivity.CaptchaBridge(page).notifyCaptchaResult(true, "k1");
        ShadowLooper.idleMainLooper();
        assertEquals("[true:k1]", results.toString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void failuresCloseThePageAtTheLimit() throws Exception {
        serveCaptchaUrl(CAPTCHA);
        CaptchaActivity page = start(2);
        CaptchaActivity.CaptchaBridge bridge = new CaptchaActivity.CaptchaBridge(page);
        bridge.notifyCaptchaResult(false, null);
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
        bridge.notifyCaptchaResult(false, null);
        ShadowLooper.idleMainLooper();
        assertEquals("[false:null]", results.toString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutCaptchaUrlThePageCountsAsPassed() {
        CaptchaActivity page = start(3);
        ShadowLooper.idleMainLooper();
        assertEquals("[true:null]", results.toString());
        assertTrue(page.isFinishing());
        assertNull(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void pageMessagesReachTheCaptchaBridge() throws Exception {
        serveCaptchaUrl(CAPTCHA);
        CaptchaActivity page = start(3);
        WebView web = page.findViewById(R.id.web_view);
        Object channel = shadowOf(web).getJavascriptInterface(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        java.lang.reflect.Method post = channel.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true); // the page reaches the channel's method whatever the class's access
        post.invoke(channel, "{\"method\":\"notifyCaptchaResult\",\"args\":[true,\"k2\"]}");
        ShadowLooper.idleMainLooper();
        assertEquals("[true:k2]", results.toString());
    }
}
