package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ads.feed.ModulePagerView;
import app.dialer.ui.DialerMainActivity;
import app.start.StartFlowTest;
import app.tabs.BottomTabManager2;

/**
 * A7: the content tabs the navigation config names (drama, news, one-tab news, novel, live, live preview,
 * video) are built by the modules the content initializer registers; each, when selected, shows the content
 * SDK's widget in its fragment once the SDK has started from the app's csj_content.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    private static final String[] TABS = {"TT_DRAMA_HOME", "TT_NEWS_FULL_SCREEN", "TT_NEWS_ONE_TAB_FULL_SCREEN",
            "TT_NOVEL_LIST", "TT_DRAW_LIVE", "TT_LIVE_PREVIEW", "TT_DRAW_VIDEO_FULL_SCREEN"};

    /** The tab manager keeps the navigation config it read first: start each test from none. */
    private static void resetTabs() {
        ReflectionHelpers.setField(BottomTabManager2.getInstance(), "navigationList", null);
        ReflectionHelpers.setField(BottomTabManager2.getInstance(), "bottomConfig", null);
    }

    @Before
    public void setUp() throws Exception {
        resetTabs();
        AdTestSupport.resetAdSdk();
        AdTestSupport.startBackend(data -> {
            JSONArray list = new JSONArray();
            for (String name : TABS) {
                list.put(new JSONObject().put("name", name).put("title", name).put("url", "app/tab/" + name));
            }
            JSONObject template = data.getJSONObject("adServer").getJSONObject("config").getJSONObject("template");
            template.getJSONObject("bottomNavigationList").put("list", list);
            template.getJSONObject("verifyBottomNavigationList").put("list", list);
        });
        // the host's part: the androidx-startup provider creates the content initializer
        Robolectric.setupContentProvider(InitializationProvider.class, "cn.app.dialer.androidx-startup");
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
        resetTabs();
    }

    @Test
    public void contentTabsShowTheContentWidgets() {
        Application app = RuntimeEnvironment.getApplication();
        DialerMainActivity main = StartFlowTest.launch(app);
        ModulePagerView pager = ReflectionHelpers.getField(main, "pager");
        assertEquals(TABS.length, pager.getPageSize());
        for (int i = 0; i < TABS.length; i++) {
            pager.setCurPage(i);
            Fragment tab = pager.moduleAt(i).getFragment();
            AdTestSupport.idleUntil(() -> tab.isAdded() && !tab.getChildFragmentManager().getFragments().isEmpty());
            assertEquals(TABS[i], pager.moduleAt(i).getConfig().getName());
            assertFalse(tab.getChildFragmentManager().getFragments().isEmpty());
        }
    }
}
