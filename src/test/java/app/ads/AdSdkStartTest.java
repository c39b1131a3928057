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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.client.core.common.SdkManager;
import backend.BackendServer;
import dralarel.cnopnog9.yuers2.varuxda3.popad.AnnouncementActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * A1: after consent, SdkManager.initSdk starts the ad SDK: the device report fetches the ad config from the
 * backend stand-in, the config is stored, the network SDK it names is started, the privacy callbacks are
 * answered (SDK init succeeds) and the announcement page the server asks for opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @Before
    public void setUp() throws Exception {
        AdTestSupport.resetAdSdk();
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/backend.json")), StandardCharsets.UTF_8));
        // the server's init answer asks for the announcement (its hidden keys, as the app reads them)
        data.getJSONObject("adServer").put("extra", new JSONObject().put("#8e8d87878f", new JSONObject().put("", 1)));
        File file = File.createTempFile("backend", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(BackendServer.PROPERTY + ".data", file.getPath());
        BackendServer.start(0);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty(BackendServer.PROPERTY + ".data");
    }

    @Test
    public void adSdkStartsAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);

        SdkManager.getInstance().initSdk(app);
        AdTestSupport.idleUntil(() -> SdkManager.getInstance().isInitSuccess() && shadowOf(app).peekNextStartedActivity() != null);

        assertNotNull(AdSdkManager.getInstance().getAdConfig());
        assertTrue(MMKV.defaultMMKV().decodeString("ad_config_model").contains("stub-app"));
        assertTrue(AdSdkInitializer.isInitialized());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), page.getComponent().getClassName());
    }
}
