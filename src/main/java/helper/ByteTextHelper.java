package helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.charge.ChargePresenter;

/**
 * Screen helpers: the version check behind the settings/user-center version item and the web
 * page's checkUpdate (run by the charge presenter's update check), and putting a child fragment
 * into a container.
 */
public class ByteTextHelper {
    private static final ByteTextHelper INSTANCE = new ByteTextHelper();

    private final ChargePresenter presenter = new ChargePresenter();

    public static ByteTextHelper getInstance() {
        return INSTANCE;
    }

    /** Fetches the update info; a user-triggered check (isClick) also says when none is newer. */
    public void checkUpdate(Activity activity, boolean isClick) {
        presenter.checkUpdate(activity, isClick);
    }

    public void checkVersion(Activity activity, boolean isClick) {
        checkUpdate(activity, isClick);
    }

    public void prepare(Activity activity, boolean isClick) {
        checkUpdate(activity, isClick);
    }

    public static void addFragment(FragmentManager manager, int containerId, Fragment fragment) {
        if (manager == null || fragment == null) {
            return;
        }
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentManager manager, int containerId, Fragment fragment) {
        if (manager == null || fragment == null) {
            return;
        }
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
