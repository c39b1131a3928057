package bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * One request from the page through DataLoader: the page function that takes the answer, and the
 * WebView to answer in.
 */
public class RewardService {

    private final WebView webView;
    private final String callback;

    public RewardService(WebView webView, String callback) {
        this.webView = webView;
        this.callback = callback;
    }

    public String getCallback() {
        return callback;
    }

    /**
     * Calls the page's callback with the result (a JSON string argument; null becomes "").
     */
    public void reply(Object result) {
        if (webView == null || callback == null || callback.isEmpty()) {
            return;
        }
        final String js = "javascript:" + callback + "(" + JSONObject.quote(result == null ? "" : String.valueOf(result)) + ")";
        webView.post(() -> webView.loadUrl(js));
    }
}
