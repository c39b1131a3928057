package helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.charge.ChargePresenter;
import app.config4.AppConfigManager;
import app.config4.FunctionConfigManager;
import app.config4.WithdrawConfigManager;
import app.sdk.api.ConfigModule;
import app.sdk.api.ServiceLocator;

/**
 * Config cache of the running app: after a change that the backend answers differently for (a new
 * member flag), the cached config is dropped (clearCache) and the remote configs are fetched again
 * (commit).
 * Also the screen helpers: the version check behind the settings/user-center version item and the
 * web page's checkUpdate (run by the charge presenter's update check), and putting a child
 * fragment into a container.
 */
public class ByteTextHelper {
    private static final ByteTextHelper INSTANCE = new ByteTextHelper();

    private final ChargePresenter presenter = new ChargePresenter();

    public static ByteTextHelper getInstance() {
        return INSTANCE;
    }

    public static void clearCache() {
        ConfigModule configModule = ServiceLocator.getConfigModule();
        if (configModule != null) {
            configModule.clearConfig();
        }
    }

    public static void commit() {
        AppConfigManager.getInstance().load();
        FunctionConfigManager.getInstance().load();
        WithdrawConfigManager.getInstance().load();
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
