package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import callback.InitListener;
import cn.braretro.content.ui.noval.NovelListFragment;
import sdk.qfq.SdkInitializer;
import vch.qqf.common.service.QfqService;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;
import app.start.StartFlowTest;

/**
 * The content tabs a navigation config names (drama, news, one-tab news, novel, live, live preview, video)
 * are made by the modules the content initializer registers; each tab's fragment, once shown, starts the content
 * SDK from the app's csj_content.json and shows the SDK's widget in itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    private static final String[] TABS = {"TT_DRAMA_HOME", "TT_NEWS_FULL_SCREEN", "TT_NEWS_ONE_TAB_FULL_SCREEN",
            "TT_NOVEL_LIST", "TT_DRAW_LIVE", "TT_LIVE_PREVIEW", "TT_DRAW_VIDEO_FULL_SCREEN"};

    @Before
    public void setUp() throws Exception {
        StartFlowTest.startBackend(data -> { });
        // the host's part: the androidx-startup provider creates the content initializer
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.app.dialer.androidx-startup");
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    @Test
    public void contentTabsShowTheContentWidgets() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (String name : TABS) {
            // as the tab manager makes a tab from its config entry
            Class<? extends IQfqModule> type = IQfqModule.moduleMap.get(name);
            assertNotNull(name, type);
            IQfqModule module = type.newInstance();
            module.init(host, QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
            Fragment tab = module.getFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            AdTestSupport.idleUntil(() -> !tab.getChildFragmentManager().getFragments().isEmpty());
            assertFalse(tab.getChildFragmentManager().getFragments().isEmpty());
        }
    }

    /** The content SDK's initializer as in a new process: not configured, no result, no listener. */
    private static SdkInitializer freshContentSdk() {
        SdkInitializer sdk = SdkInitializer.getInstance();
        ReflectionHelpers.setField(sdk, "initResult", null);
        ReflectionHelpers.setField(sdk, "initState", -1);
        ReflectionHelpers.setField(sdk, "initRetryCount", 0);
        ReflectionHelpers.setField(sdk, "enabled", null);
        ReflectionHelpers.setField(sdk, "appContext", null);
        ReflectionHelpers.setField(sdk, "sdkInfo", null);
        ReflectionHelpers.<List<?>>getField(sdk, "pendingCallbacks").clear();
        return sdk;
    }

    private static InitListener recordTo(List<String> results) {
        return new InitListener() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailure(int code, String message) {
                results.add("failure " + code);
            }
        };
    }

    @Test
    public void aListenerAddedBeforeTheContentSdkIsConfiguredGetsTheResult() throws Exception {
        SdkInitializer sdk = freshContentSdk();
        List<String> results = new ArrayList<>();
        sdk.addCallback(recordTo(results));
        // the app's SDK info arrives later: the content initializer configures the content SDK
        sdk.configure(RuntimeEnvironment.getApplication(), true, QfqService.getInstance().getSdkInfo());
        AdTestSupport.idleUntil(() -> !results.isEmpty());
        assertEquals("[success]", results.toString());
    }

    @Test
    public void aDisabledContentSdkIsNotInitializedUntilEnabled() throws Exception {
        SdkInitializer sdk = freshContentSdk();
        sdk.configure(RuntimeEnvironment.getApplication(), false, QfqService.getInstance().getSdkInfo());
        List<String> results = new ArrayList<>();
        sdk.addCallback(recordTo(results));
        // disabled: the init waits for configure to run again and starts nothing
        assertEquals(-2, (int) ReflectionHelpers.getField(sdk, "initState"));
        sdk.configure(RuntimeEnvironment.getApplication(), true, QfqService.getInstance().getSdkInfo());
        AdTestSupport.idleUntil(() -> !results.isEmpty());
        assertEquals("[success]", results.toString());
    }

    @Test
    public void aFailedContentSdkInitIsRetried() throws Exception {
        List<String> results = new ArrayList<>();
        SdkInitializer sdk = freshContentSdk();
        sdk.configure(RuntimeEnvironment.getApplication(), true, QfqService.getInstance().getSdkInfo());
        sdk.addCallback(recordTo(results));
        AdTestSupport.idleUntil(() -> !results.isEmpty());
        // a new init, with the content config already read: the SDK answers it with a failure, not the stand-in's success
        results.clear();
        freshContentSdk().configure(RuntimeEnvironment.getApplication(), true, QfqService.getInstance().getSdkInfo());
        sdk.addCallback(recordTo(results));
        ReflectionHelpers.<android.os.Handler>getStaticField(com.bytedance.sdk.dp.DPSdk.class, "MAIN").removeCallbacksAndMessages(null);
        sdk.new SdkInitListener(RuntimeEnvironment.getApplication()).onInitComplete(false, "busy");
        AdTestSupport.idleUntil(() -> !results.isEmpty());
        assertEquals("[success]", results.toString());
    }

    @Test
    public void theContentSdkInitAnswersInTheMiniAppProcess() throws Exception {
        ReflectionHelpers.setStaticField(QfqSystemUtil.class, "processName", "cn.app.dialer:miniapp");
        try {
            SdkInitializer sdk = freshContentSdk();
            sdk.configure(RuntimeEnvironment.getApplication(), true, QfqService.getInstance().getSdkInfo());
            List<String> results = new ArrayList<>();
            sdk.addCallback(recordTo(results));
            AdTestSupport.idleUntil(() -> !results.isEmpty());
            assertEquals("[success]", results.toString());
        } finally {
            ReflectionHelpers.setStaticField(QfqSystemUtil.class, "processName", null);
        }
    }

    @Test
    public void novelTabLeftBeforeTheContentSdkAnswersDoesNotFail() throws Exception {
        freshContentSdk().configure(RuntimeEnvironment.getApplication(), true, QfqService.getInstance().getSdkInfo());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NovelListFragment tab = NovelListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        List<String> results = new ArrayList<>();
        SdkInitializer.getInstance().addCallback(recordTo(results));
        // the answer reaches the left tab's listener first; it must not throw
        AdTestSupport.idleUntil(() -> !results.isEmpty());
    }
}
