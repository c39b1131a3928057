/*
 * Keeps one app-wide logged-in flag in a LiveData so lifecycle-aware observers are told when it
 * changes; callers share the instance from getInstance.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState {
    private static LoginState INSTANCE = new LoginState();
    private final MutableLiveData<Boolean> loggedIn;

    public LoginState() {
        loggedIn = new MutableLiveData<>();
    }

    public static LoginState getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
    }

    public boolean isLoggedIn() {
        // The value stays null until the first setLoggedIn, so an unset state reads as false.
        if (loggedIn.getValue() != null) {
            return loggedIn.getValue();
        }
        return false;
    }

    public void setLoggedIn(boolean value) {
        // setValue is only allowed on the main thread; postValue queues the write there, so a read
        // right after a background write may still see the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedIn.setValue(value);
        } else {
            loggedIn.postValue(value);
        }
    }

    public void unobserve(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
    }

}
