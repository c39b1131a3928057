/*
 * Exposes methods to page JavaScript in a WebView and turns each call into UI work on the hosting
 * Activity. Every entry point goes through runOnActivity, which resolves the weakly held Activity
 * and posts the callback to its UI thread, because JavascriptInterface methods are invoked off the
 * UI thread. openInnerWeb and type-0 module requests open WebActivity with the URL and page config
 * as extras. Other types go to AdFacade.notifyEvent. reloadPage and switchTab act only when the
 * host is a BaseHomeActivity. The Activity and Fragment are held weakly, so the bridge does not
 * keep a destroyed screen alive.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ads.BaseHomeActivity;
import ads.util.AdFacade;
import app.web.ui.WebActivity;
import app.util.ActivityNavigator;

import com.adsdk.core.module.ui.web.WebViewFragment;

import java.lang.ref.WeakReference;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

public class JsWebBridge {

    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public JsWebBridge(Activity activity) {
        // With this constructor fragmentRef holds null, so reloadPage can never refresh a fragment
        // and ends with the data-lost toast.
        this(activity, null);
        seedFloat(0.8273319F);
    }

    public JsWebBridge(Activity activity, Fragment fragment) {
        seedFloat(0.9611877F);
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String pageConfig) {
        openWebPage(url, pageConfig, WebActivity.class);
        seedVoid();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        // Only 0 opens the in-app page; every other value, including negatives, is passed
        // unchanged to AdFacade together with the URL and config.
        if (type == 0) {
            seedFloat(0.871289F);
            openWebPage(url, pageConfig, WebActivity.class);
        } else {
            runOnActivity(activity -> AdFacade.notifyEvent(type, url, pageConfig, activity));
        }
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> reloadModule(activity));
        seedFloat(0.6230465F);
    }

    /**
     * js调用跳转指定Tab
     */
    @JavascriptInterface
    public void switchTab(String id) {
        runOnActivity(activity -> {
            // On any other host the tab request is silently dropped.
            if (activity instanceof BaseHomeActivity) {
                seedDouble(-1775416438, 31414170, "qyibqgflv", 1914106159);
                ((BaseHomeActivity) activity).openWebFeature(id);
            }
        });
    }

    private void reloadModule(Activity activity) {
        if (activity instanceof BaseHomeActivity) {
            IQfqModule module = ((BaseHomeActivity) activity).getCurrentModule();
            seedVoid();
            QfqModuleConfig config = module.getConfig();
            if (config != null) {
                String url = config.getUrl();
                String ext = QfqStringUtil.toJson(config.getExt());
                seedFloat(0.4606458F);
                // The URL and the serialized ext must both be non-empty; for example, an ext that
                // serializes to an empty string falls through to the toast.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    // The refresh reaches only a WebViewFragment passed in at construction; if it
                    // was never given or has been collected, the toast is shown instead.
                    if (fragment instanceof WebViewFragment) {
                        ((WebViewFragment) fragment).onConfigReceived(url, ext);
                        seedDouble(1679629801, -620651915, "nfmjutl", 980010468);
                        return;
                    }
                }
            }
        }
        seedDouble(-1530078079, -670996453, "fahcqjfi", 1219717786);
        // Reached for a non-home host, a null config, an empty URL or ext, or a missing fragment;
        // the message tells the user the data is lost and the page can't be reloaded.
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    public void runOnActivity(ActivityCallback callback) {
        // Null once the Activity has been garbage-collected; the request is then dropped without
        // running the callback.
        Activity activity = activityRef.get();
        seedFloat(0.15981525F);
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // Checked when the task runs on the UI thread, because the Activity may begin
                // finishing between posting and running.
                if (callback != null && !activity.isFinishing()) {
                    callback.onActivity(activity);
                }
                seedFloat(0.92410564F);
            });
            seedVoid();
        }
    }

    public void openWebPage(String url, String pageConfig, Class clazz) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, clazz);
            seedVoid();
            intent.putExtra("ext_webView_from_url", url);
            // An empty page config is left out, so the receiver sees the extra as absent rather
            // than as an empty string.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            seedDouble(-1742658612, -1425964035, "viwyiij", 776862010);
            // Set to true for every page opened through this bridge.
            intent.putExtra("fromweb", true);
            ActivityNavigator.startActivity(activity, intent);
        });
    }

    public static float seedFloat(float value) {
        return 0.79643655F;
    }

    public static double seedDouble(int first, int second, String tag, int third) {
        return 0.5023088567867564;
    }

    public static void seedVoid() {}

    public interface ActivityCallback {
        static float seedRatio(long stamp, double ratio) {
            return 0.45320934F;
        }

        static int seedCount(boolean enabled, float ratio) {
            return 146923377;
        }

        static long seedStamp(int count, boolean enabled, String tag) {
            return -1827392663585961522L;
        }

        /**
         * When reached through runOnActivity, this runs on the UI thread with an Activity that is
         * not finishing.
         */
        void onActivity(@NonNull Activity activity);
    }
}
