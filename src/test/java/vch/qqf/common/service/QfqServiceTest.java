package vch.qqf.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqImageLoader;
import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.utils.QfqImageUtil;

/** QfqService holds what the app hands in, and the library's parts reach the app's loaders through it. */
@RunWith(RobolectricTestRunner.class)
public class QfqServiceTest {

    private final List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        QfqStatistics.init(null);
        QfqReportEvent.init(null);
        QfqImageUtil.init(null);
        QfqService.getInstance().setSdkInfo(null);
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
    }

    @Test
    public void statisticsReportsAndImagesGoThroughTheRegisteredLoaders() throws Exception {
        // Without loaders the events are dropped, and an image shows its placeholder
        QfqStatistics.create("lost").send();
        QfqReportEvent.report("page", "control", "click", "1");
        ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
        QfqImageUtil.load(imageView, "https://example.com/a.png", 0, 0, android.R.drawable.ic_menu_call, 0);
        assertEquals(android.R.drawable.ic_menu_call, shadowOf(imageView.getDrawable()).getCreatedFromResId());

        List<JSONObject> sent = new ArrayList<>();
        QfqStatistics.init((key, params) -> {
            calls.add("send " + key);
            sent.add(params);
        });
        QfqReportEvent.init(recorder(QfqReportEventLoader.class));
        QfqImageUtil.init(recorder(QfqImageLoader.class));

        QfqStatistics.create("tab_show").params("tab", "DIALER").params("index", 2).params("tab", "QFQ_WEB").send();
        QfqReportEvent.report("page", "control", "click", "1");
        QfqImageUtil.load(imageView, "https://example.com/a.png");

        assertEquals(Arrays.asList("send tab_show",
                "reportEvent[page, control, click, 1]",
                "load[" + imageView + ", https://example.com/a.png, 0, 0, 0, 0, 0]"), calls);
        assertEquals("QFQ_WEB", sent.get(0).getString("tab"));
        assertEquals(2, sent.get(0).getInt("index"));
    }

    @Test
    public void sdkInfoHandedInDecidesWhetherAdsAreSkipped() throws Exception {
        assertFalse(AdManager.getInstance().isIgnoreAd("splash"));

        QfqSdkInfo info = new QfqSdkInfo();
        info.setCustomConfig(new JSONObject().put("ignoreAdOnDebug", true));
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // Only a debug build skips ads
        assertFalse(AdManager.getInstance().isIgnoreAd("splash"));
        info.setDebug(true);
        assertTrue(AdManager.getInstance().isIgnoreAd("splash"));
        info.setCustomConfig(new JSONObject());
        assertFalse(AdManager.getInstance().isIgnoreAd("splash"));
    }
}
