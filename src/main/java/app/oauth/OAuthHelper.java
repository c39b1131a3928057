package app.oauth;

import android.app.Activity;

import alipay.auth.AuthRouter;
import app.sdk.api.ServiceLocator;
import u2ca9.AuthLauncherRegistry;

/**
 * Third-party authorization by platform name, through the auth launcher registered for the
 * platform (AuthRouter): "wechat" is vendor 1, "alipay" 2 and "xcx" (mini program) 3. A platform
 * with no launcher answers false at once, so the caller is never left waiting.
 */
public class OAuthHelper {

    public interface AuthListener {
        void onResult(boolean success, String msg);
    }

    public static void authorize(Activity activity, String platform, AuthListener listener) {
        int vendor = "wechat".equals(platform) ? 1 : "alipay".equals(platform) ? 2 : "xcx".equals(platform) ? 3 : 0;
        if (vendor == 0 || AuthLauncherRegistry.getLauncher(vendor) == null) {
            if (listener != null) {
                listener.onResult(false, "不支持平台");
            }
            return;
        }
        AuthRouter.getInstance().loadRewardAd(activity, ServiceLocator.getInstance().getConfig().getAppId(), vendor,
                (success, msg) -> {
                    if (listener != null) {
                        listener.onResult(success, msg);
                    }
                });
    }
}
