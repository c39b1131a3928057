package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A bottom-tab module. Module classes are registered under their ids in moduleMap; the tab manager
 * creates one per configured tab, calls init, and keeps it when isValid.
 */
public interface IQfqModule {

    /**
     * Module id -> module class.
     */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * Activity class names that do not bring up the splash when the app returns to the foreground.
     */
    Set<String> splashWhiteList = Collections.synchronizedSet(new HashSet<>());

    /**
     * Registers a module class under an id; a later registration of the same id replaces it.
     */
    static void registerModule(String name, Class<? extends IQfqModule> clazz) {
        if (name != null && clazz != null) {
            synchronized (moduleMap) {
                moduleMap.put(name, clazz);
            }
        }
    }

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    Fragment getFragment();

    /**
     * Adds the module's fragment to the page container ahead of its selection, hidden when hide is set.
     */
    void attachFragment(Context context, boolean hide);

    /**
     * The tab was selected (selected true) or left (false); userClick tells a tap from a programmatic switch.
     */
    void onModuleSelected(Context context, boolean selected, boolean userClick);

    boolean isShowing();

    /**
     * Sends the tab's statistics event.
     */
    void statistics(boolean userClick);
}
