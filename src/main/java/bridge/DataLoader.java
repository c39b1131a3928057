package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JS message channel of a WebView page: the page posts {"method": ..., "args": [...],
 * "callback": ...} to the interface registered under a name; each message goes to the handler as
 * a map (method, args) and a RewardService that answers the page's callback.
 */
public class DataLoader {

    public interface Handler {
        void handle(Map<String, Object> map, RewardService service);
    }

    private final WeakReference<Activity> activityRef;
    private final WebView webView;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Messages of the current page; a page (re)load starts a new one. */
    private int pageGeneration;

    public DataLoader(Activity activity, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.webView = webView;
    }

    public void registerBridge(String name, Handler handler) {
        handlers.put(name, handler);
        webView.addJavascriptInterface(new Channel(name), name);
    }

    /**
     * Called as a page starts and finishes loading: answers still pending for the page before
     * are dropped.
     */
    public void refresh() {
        pageGeneration++;
    }

    void onMessage(String name, String message) {
        Handler handler = handlers.get(name);
        Activity activity = activityRef.get();
        if (handler == null || activity == null || message == null) {
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        String callback = null;
        try {
            JSONObject json = new JSONObject(message);
            map.put("method", json.optString("method"));
            List<Object> args = new ArrayList<>();
            JSONArray array = json.optJSONArray("args");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    args.add(array.isNull(i) ? null : array.get(i));
                }
            }
            map.put("args", args);
            callback = json.optString("callback", null);
        } catch (JSONException e) {
            return;
        }
        final int generation = pageGeneration;
        final RewardService service = new RewardService(webView, callback) {
            @Override
            public void reply(Object result) {
                if (generation == pageGeneration) {
                    super.reply(result);
                }
            }
        };
        activity.runOnUiThread(() -> handler.handle(map, service));
    }

    private class Channel {
        private final String name;

        Channel(String name) {
            this.name = name;
        }

        @JavascriptInterface
        public void postMessage(String message) {
            onMessage(name, message);
        }
    }
}
