package app.ads;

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

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;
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
}
