package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Host side of a web page (BrowserActivity, BrowserActivity2, the com.adsdk WebViewFragment): the
 * host hands out its activity/fragment and calls named page functions back. Each host implements
 * these under one of the names below (BrowserActivity: getHostActivity, getHostFragment,
 * invokeCallback; the others: getActivity2, getFragment/getParentFragment2, callJsFunction); the
 * other names hand on to it, so a host must implement one name of each group.
 */
public interface WebPageCallbacks {

    default Activity getHostActivity() {
        return getActivity2();
    }

    default Activity getActivity2() {
        return getHostActivity();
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
        return getHostFragment();
    }

    default void invokeCallback(String callback, int state) {
        callJsFunction(callback, state);
    }

    default void callJsFunction(String callback, int state) {
        invokeCallback(callback, state);
    }

    default void notifyWebView() {
    }

    default void onJsEvent(String data) {
    }
}
