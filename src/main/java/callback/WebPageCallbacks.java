package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Host side of a web page (BrowserActivity, BrowserActivity2, the com.adsdk WebViewFragment): the
 * host hands out its activity/fragment and calls named page functions back. Each host overrides
 * the members it serves under its own names; the rest hand on to those.
 */
public interface WebPageCallbacks {

    default Activity getHostActivity() {
        return getActivity2();
    }

    default Activity getActivity2() {
        return getHostActivityOrNull();
    }

    default Activity getHostActivityOrNull() {
        return null;
    }

    default Fragment getHostFragment() {
        return getFragment();
    }

    default Fragment getFragment() {
        return getParentFragment2();
    }

    default Fragment getParentFragment2() {
        return null;
    }

    default void invokeCallback(String callback, int state) {
        callJsFunction(callback, state);
    }

    default void callJsFunction(String callback, int state) {
    }

    default void notifyWebView() {
    }

    default void onJsEvent(String data) {
    }
}
