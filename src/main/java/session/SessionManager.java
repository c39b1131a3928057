package session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.share.LoginState;

/**
 * The user session: the login state (kept by {@link LoginState}), the entries registered under a
 * scheme key that a web feature value opens, and a dirty flag marking the session data for reload.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private final Map<String, Runnable> entries = new HashMap<>();
    private volatile boolean dirty;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return LoginState.getInstance().isLoggedIn();
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        LoginState.getInstance().observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        LoginState.getInstance().unobserve(owner);
    }

    /** Registers the entry run when {@link #handleScheme} gets the key; a later one replaces it. */
    public synchronized void register(String key, Runnable entry) {
        if (entry == null) {
            entries.remove(key);
        } else {
            entries.put(key, entry);
        }
    }

    /** Runs the entry registered for the key; false when none is. */
    public boolean handleScheme(String key) {
        Runnable entry;
        synchronized (this) {
            entry = entries.get(key);
        }
        if (entry == null) {
            return false;
        }
        entry.run();
        return true;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }
}
