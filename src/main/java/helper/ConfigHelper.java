package helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.text.TextUtils;

import app.charge.ChargePresenter;
import app.config.RemoteConfig;
import app.config4.AppConfigManager;
import app.config4.FunctionConfigManager;
import app.config4.WithdrawConfigManager;
import app.sdk.api.ConfigModule;
import app.remote.PullUpAppConfig;
import app.sdk.api.ServiceLocator;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Config cache of the running app: after a change that the backend answers differently for (a new
 * member flag), the module's configs (loadConfigs) and the config managers' ones (loadConfigManagers)
 * are fetched again.
 * Also the screen helpers: the version check behind the settings/user-center version item and the
 * web page's checkUpdate (run by the charge presenter's update check), and putting a child
 * fragment into a container.
 */
public class ConfigHelper {
    private static final ConfigHelper INSTANCE = new ConfigHelper();

    private final ChargePresenter presenter = new ChargePresenter();

    public static ConfigHelper getInstance() {
        return INSTANCE;
    }

    public static void loadConfigs() {
        ConfigModule configModule = ServiceLocator.getConfigModule();
        if (configModule != null) {
            configModule.loadConfigs();
        }
    }

    public static void loadConfigManagers() {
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

    /** Receives the app's remote config (null while none could be had). */
    public interface RemoteConfigCallback {
        void onConfig(RemoteConfig config);
    }

    private static volatile RemoteConfig remoteConfig;

    /** Loads the app's remote config once the SDKs start, so getScene has its anchor. */
    public static void setup() {
        loadRemoteConfig(null);
    }

    /**
     * Fetches the remote (pull-up) config, keeps it parsed and hands it to the callback; when no
     * config comes back the last kept one is handed on.
     */
    public static void loadRemoteConfig(RemoteConfigCallback callback) {
        PullUpAppConfig.getInstance().fetch(data -> {
            RemoteConfig config = data == null ? null : QfqStringUtil.fromJson(data.toString(), RemoteConfig.class);
            if (config != null) {
                remoteConfig = config;
            }
            if (callback != null) {
                callback.onConfig(remoteConfig);
            }
        });
    }

    /**
     * The scene at which the member flag is reported: the remote config's userLabelAnchor, and
     * "npVideo" while the config names none.
     */
    public static String getScene() {
        RemoteConfig config = remoteConfig;
        String anchor = config == null ? null : config.getUserLabelAnchor();
        return TextUtils.isEmpty(anchor) ? "npVideo" : anchor;
    }
}
