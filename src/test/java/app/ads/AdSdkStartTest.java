package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.core.ServerTimeSync;
import ads.api.AdSdk;
import app.ads.core.data.model.AppConfig;
import backend.BackendServer;
import dralarel.cnopnog9.yuers2.varuxda3.popad.AnnouncementActivity;
import app.start.StartFlowTest;

/**
 * After consent, SdkManager.initSdk starts the ad SDK: the device report fetches the ad config from the
 * backend stand-in, the config is stored, the network SDK it names is started, the privacy callbacks are
 * answered (SDK init succeeds) and the announcement page the server asks for opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @Before
    public void setUp() throws Exception {
        // the server's init answer asks for the announcement (under its hidden keys, as the app reads them)
        StartFlowTest.startBackend(data -> data.getJSONObject("adServer")
                .put("extra", new JSONObject().put("#8e8d87878f", new JSONObject().put("", 1))));
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    @Test
    public void adSdkStartsAfterConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdTestSupport.startAdSdk(app);
        AdTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertNotNull(AdSdkManager.getInstance().getAdConfig());
        assertTrue(MMKV.defaultMMKV().decodeString("ad_config_model").contains("stub-app"));
        assertTrue(AdSdkInitializer.isInitialized());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void everyCallerWaitingForTheServerTimeIsCalled() throws Exception {
        AdTestSupport.resetAdSdk();
        List<String> calls = new ArrayList<>();
        ServerTimeSync.whenReady(() -> calls.add("first"));
        ServerTimeSync.whenReady(() -> calls.add("second"));
        ServerTimeSync.init(RuntimeEnvironment.getApplication());
        AdTestSupport.idleUntil(() -> !calls.isEmpty());
        assertEquals("[first, second]", calls.toString());
    }

    @Test
    public void riskCheckRunsAgainAfterOneThatFoundNoRiskConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a check an earlier test of this JVM scheduled had its delayed run dropped with that test's looper
        ReflectionHelpers.setField(AdSdk.getSettings(), "checking", false);
        AdTestSupport.startAdSdk(app);
        // the served config names no risk indicator: the delayed check finds none and sends nothing
        AdSdk.getSettings().scheduleCheck();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AdSdkManager.getInstance().getAdConfig().getTemplate().setRiskIndicator(new AppConfig.RiskIndicator());
        int before = BackendServer.received().size();
        AdSdk.getSettings().scheduleCheck();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // the risk check's GET to the base path arrives; without it this times out
        AdTestSupport.idleUntil(() -> BackendServer.received().lastIndexOf("/ ") >= before);
    }

    @Test
    public void adSdkStartsWhenTheServerNamesNeitherTheMediationNorTheFirstNetwork() throws Exception {
        AdTestSupport.stopBackend();
        // the one platform the config lists is another network
        StartFlowTest.startBackend(data -> data.getJSONObject("adServer").getJSONObject("config")
                .getJSONArray("platform").getJSONObject(0).put("channel", "other-network"));
        // without an init result this times out
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mediationConfigCallbackRunsOnceWhenInitIsCalledAgainBeforeTheConfigLoads() throws Exception {
        AdTestSupport.resetAdSdk();
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        AdSdkManager2 mediation = new AdSdkManager2(RuntimeEnvironment.getApplication());
        mediation.init("app", "mediation-1", false, () -> calls.add("first"));
        mediation.init("app", "mediation-1", false, () -> calls.add("second"));
        AdTestSupport.idleUntil(() -> AdSdkManager2.getLoaded(mediation).get());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("[second]", calls.toString());
    }
}
