package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Carries "switch to this tab / feature" requests (putValue) to the main page (observer), on the main
 * thread. A request made while no page observes is kept and handed to the next observer.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer<String> observer;
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        mainHandler.post(() -> deliver(value));
    }

    /**
     * Sets the page that handles the requests (called on the main thread).
     */
    public void observer(Observer<String> observer) {
        this.observer = observer;
        if (observer != null && pendingValue != null) {
            String value = pendingValue;
            pendingValue = null;
            observer.onChanged(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }

    private void deliver(String value) {
        if (observer != null) {
            observer.onChanged(value);
        } else {
            pendingValue = value;
        }
    }
}
