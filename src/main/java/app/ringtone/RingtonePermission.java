/*
 * Gives a web page a JavaScript entry point for setting a ringtone and runs a chain of permission
 * requests. setRing may first show a reward or full-screen ad, depending on remote config. It then
 * requests the write-settings permission through WriteSettingsCallback, which requests storage
 * access through ExternalStorageCallback. The only state shared across calls is retryDeadline,
 * which skips the ad for 30 seconds after an ad returns.
 */
package app.ringtone;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.lang.ref.WeakReference;

import app.ringtone.download.SetRingtoneResultActivity;

import org.json.JSONObject;

import app.reward.RewardBuilder;

import app.sdk.api.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 权限检查管理
 * 权限：申请手机改系统设置权限，申请手机内储存权限
 * 由于需要将H5传递过来的数据，在进行自定义权限的时候需要再次吧混传递回去
 */
public class RingtonePermission {

    /**
     * Held weakly, so get() may return null once the activity or fragment has been collected.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Epoch milliseconds before which the ad step is skipped. It starts at 0, so the first
     * eligible call shows the ad.
     */
    private long retryDeadline;

    public RingtonePermission(Fragment fragment) {
        activityRef = new WeakReference<>(fragment.getActivity());
        fragmentRef = new WeakReference<>(fragment);
    }

    public static WeakReference<Activity> getActivityRef(RingtonePermission permission) {
        return permission.activityRef;
    }

    /**
     * 设置铃声提供JS事件调用
     */
    @JavascriptInterface
    public void setRing(String type, String name, String url) {
        // The whole flow runs inside a throttle with a fixed key and a 2000 ms interval.
        QfqFunctionUtil.throttle("ringfragment_setring",
                () -> {
                    ServiceLocator.getConfigModule().fetchAppJsonConfig(config -> {
                        // 根据广告配置决定是否先展示全屏或激励广告，之后再申请修改系统设置权限
                        JSONObject adConfig = null;
                        // Each config level is null-checked, so a missing config, ad_config or
                        // ringWriteSettingPermission object falls through to the plain permission
                        // request.
                        if (config != null) {
                            adConfig = config.optJSONObject("ad_config");
                        }
                        JSONObject ringWriteSettingPermission = null;
                        if (adConfig != null) {
                            ringWriteSettingPermission = adConfig.optJSONObject("ringWriteSettingPermission");
                        }

                        // The ad runs only when onoff is true and the deadline has passed. For
                        // example, a call 10 s after the last ad goes straight to
                        // requestWriteSettings.
                        if (ringWriteSettingPermission != null && ringWriteSettingPermission.optBoolean("onoff")
                                && System.currentTimeMillis() >= retryDeadline) {
                            // A fullScreen value of 1 selects the full-screen headline; any other
                            // value, or a missing key (default 0), selects the reward headline.
                            boolean isFullScreen = ringWriteSettingPermission.optInt("fullScreen", 0) == 1;
                            ServiceLocator.getAdModule().showAdReward(new RewardBuilder(activityRef.get())
                                            .setRewarded(isFullScreen)
                                            .setHeadline(isFullScreen ? "dialer_settingringtone_fullscreen"
                                                    : "dialer_settingringtone_reward"),
                                    (status, arg) -> {
                                        scheduleWriteSettings(type, name, url, status, arg);
                                    });
                        } else {
                            requestWriteSettings(type, name, url);
                        }
                    });
                }, 2000L);
    }

    private void scheduleWriteSettings(String type, String name, String url, boolean status, String arg) {
        // 30秒内不再先展示广告
        retryDeadline = System.currentTimeMillis() + 30_000L;
        requestWriteSettings(type, name, url);
    }

    private void requestWriteSettings(String type, String name, String url) {
        // Hands name and url to WriteSettingsCallback, which carries them on to the storage
        // request and the download screen.
        PermissionUtils.requestWriteSettings(
                new WriteSettingsCallback(this, name, url)
        );
    }

    /**
     * Both callbacks call this on denial; it launches the result screen with false and the given
     * text.
     */
    void showMessage(String type) {
        SetRingtoneResultActivity.launch(activityRef.get(), false, type);
    }

    @JavascriptInterface
    public void backToClient() {
    }
}
