package app.ads;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ad.core.EventUploader;
import ads.util.SensorsTracker;
import app.util.PopupStatistics;
import backend.BackendServer;
import app.start.StartFlowTest;

/**
 * Analytics events. A statistics event the app sends (through the library's QfqStatistics and the
 * app's StatisticsLoader) is uploaded to the backend stand-in by SensorsTracker; an event that must wait
 * for the device report is queued, the report is sent, and the queued event is uploaded once it is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.startBackend(data -> { });
        AdTestSupport.startAdSdk(RuntimeEnvironment.getApplication());
        EventUploader.getReady().set(false);
        EventUploader.getSending().set(false);
    }

    @After
    public void tearDown() throws Exception {
        AdTestSupport.stopBackend();
    }

    private static int indexOf(List<String> requests, String part) {
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).contains(part)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void statisticsEventIsUploaded() {
        PopupStatistics.reportPopupShown("notify_permission");
        AdTestSupport.idleUntil(() -> indexOf(BackendServer.received(), "\"event_name\":\"limitWindow\"") >= 0);
        String upload = BackendServer.received().get(indexOf(BackendServer.received(), "\"event_name\":\"limitWindow\""));
        assertTrue(upload.contains("\"limit_win_name\":\"notify_permission\""));
    }

    @Test
    public void strictEventWaitsForTheDeviceReport() throws Exception {
        int before = BackendServer.received().size();
        SensorsTracker.trackEventOrCache("page_task_done", new JSONObject().put("task", "t1"), true);
        AdTestSupport.idleUntil(() -> indexOf(BackendServer.received(), "\"event_name\":\"page_task_done\"") >= 0);
        List<String> sent = BackendServer.received().subList(before, BackendServer.received().size());
        // first the device report (it makes the uploader ready), then the queued event
        assertTrue(EventUploader.getReady().get());
        assertTrue(indexOf(sent, "\"event_name\":\"page_task_done\"") > 0);
    }
}
