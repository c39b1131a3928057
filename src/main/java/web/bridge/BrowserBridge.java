/*
 * Defines what a web page host exposes: loading, going back, reloading and closing, showing
 * messages, page-state updates, the hosting Activity, and calling named JavaScript handlers.
 * onCaptchaResult is built on callJs and packs the captcha outcome into a JSON string.
 */
package web.bridge;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public interface BrowserBridge {

    void loadUrl2(String url);

    void goBack2();

    void close();

    void reload2();

    void showMessage(int what, String arg);

    void callJs(String name, String key);

    void onPageState(boolean isLoading, String title);

    Activity getActivity3();

    /**
     * 验证码弹窗的结果交给页面：{"passed":1|0,"key":通过时的密钥}
     */
    default void onCaptchaResult(boolean passed, String key) {
        JSONObject result = new JSONObject();
        try {
            result.put("passed", passed ? 1 : 0);
            // A null key becomes an empty string, so the page always gets a key field. For
            // example, a failed check with a null key sends {"passed":0,"key":""}.
            result.put("key", key == null ? "" : key);
        } catch (JSONException ignored) {
            // both values are plain strings and numbers
        }
        // The handler name is fixed, so the page must define onCaptchaResult to receive the
        // result.
        callJs("onCaptchaResult", result.toString());
    }

    static float scaleFactor(double ratio, boolean flag, double scale, double base) {
        return 0.82838917F;
    }

    static void sync(double ratio, long delay, float max) {
    }

    static long timestamp(double ratio, long delay, boolean flag) {
        return 1036266270127503850L;
    }
}
