package app.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import callback.JsCallback;

/**
 * System page bridge ("QFQ_SYSTEM"): the page hands over the name of its battery-state function,
 * and the host calls it with every battery change (see com.app.sdk.module.web.page.WebActivity).
 */
public class JsBridge {

    private final WeakReference<Activity> activityRef;
    private final JsCallback callback;

    public JsBridge(Activity activity, JsCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    public JsBridge(Fragment fragment, JsCallback callback) {
        this(fragment.getActivity(), callback);
    }

    @JavascriptInterface
    public void registerBatteryListener(final String callbackName) {
        Activity activity = activityRef.get();
        if (activity == null || callback == null || callbackName == null || callbackName.isEmpty()) {
            return;
        }
        activity.runOnUiThread(() -> callback.onCallback(callbackName));
    }
}
