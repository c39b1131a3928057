package backend;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The backend stand-in's rules, through HTTP on 127.0.0.1. */
public class BackendServerTest {

    @Before
    public void start() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    private static JSONObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(BackendServer.PROPERTY) + path).openConnection();
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void checkinPaysTheFirstDayOnceAndDoublingOnce() throws Exception {
        JSONObject first = call("v2/Home/Checkin", "{\"checkinType\":0}");
        assertEquals(0, first.getInt("status"));
        assertEquals(100, first.getJSONObject("model").getInt("coin"));
        assertEquals(100, first.getJSONObject("ext").getInt("coin"));
        JSONObject again = call("v2/Home/Checkin", "{\"checkinType\":0}");
        assertEquals(1, again.getInt("status"));
        assertEquals("今日已签到", again.getString("msg"));

        String code = first.getJSONObject("model").getJSONObject("mutiple").getString("key");
        JSONObject doubled = call("v2/Charge/MultipleDo", "{\"code\":\"" + code + "\"}");
        assertEquals(200, doubled.getJSONObject("ext").getInt("coin"));
        assertEquals(1, call("v2/Charge/MultipleDo", "{\"code\":\"" + code + "\"}").getInt("status"));
        assertEquals(1, call("v2/Home/GetCheckinSetting?x=1", null).getJSONObject("model").getInt("checkinKeepDays"));
    }

    @Test
    public void searchFiltersByKeywordAndPages() throws Exception {
        JSONObject page1 = call("v2/show/show-list-search?key=%E9%A3%8E%E6%99%AF&pn=1", null).getJSONObject("model");
        JSONArray shows = page1.getJSONArray("show");
        assertEquals(2, shows.length());
        assertEquals(103, shows.getJSONObject(0).getInt("id"));
        assertEquals(true, page1.getBoolean("nextPage"));
        JSONObject page2 = call("v2/show/show-list-search?key=%E9%A3%8E%E6%99%AF&pn=2", null).getJSONObject("model");
        assertEquals(1, page2.getJSONArray("show").length());
        assertEquals(false, page2.getBoolean("nextPage"));
        assertEquals(1, call("v2/show/show-list-search?pn=1", null).getInt("status"));
    }
}
