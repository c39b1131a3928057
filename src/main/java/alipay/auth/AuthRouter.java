/*
 * Forwards each AdSdkApi call to the launcher that AuthLauncherRegistry returns for the given
 * adVendorId, serving as a single shared entry point obtained through getInstance. When no
 * launcher is registered for an id, the call does nothing and any listener passed in is never
 * invoked.
 */
package alipay.auth;

import android.app.Activity;

import u2ca9.AuthLauncherRegistry;

import ad.sdk.AdSdkApi;

import vch.qqf.common.bean.QfqSdkInfo;

public class AuthRouter implements AdSdkApi {

    private static AuthRouter instance;

    private AuthRouter() {
    }

    /**
     * Lazy double-checked creation: the lock is taken only while instance is still null.
     */
    public static AuthRouter getInstance() {
        if (instance == null) {
            synchronized (AuthRouter.class) {
                if (instance == null) {
                    instance = new AuthRouter();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadRewardAd(Activity activity, String slotId, int adVendorId, AdCallback listener) {
        AdSdkApi launcher = AuthLauncherRegistry.getLauncher(adVendorId);
        if (null != launcher) {
            launcher.loadRewardAd(activity, slotId, adVendorId, listener);
        }
    }

    @Override
    public void loadSplashAd(Activity activity, String slotId, int adVendorId, AdCallback listener) {
        AdSdkApi launcher = AuthLauncherRegistry.getLauncher(adVendorId);
        if (null != launcher) {
            launcher.loadSplashAd(activity, slotId, adVendorId, listener);
        }
    }

    @Override
    public void closeAd(Activity activity, String slotId, int adVendorId) {
        AdSdkApi launcher = AuthLauncherRegistry.getLauncher(adVendorId);
        if (null != launcher) {
            launcher.closeAd(activity, slotId, adVendorId);
        }
    }

    @Override
    public void loadFeedAd(Activity activity, String slotId, int adVendorId, AdCallback listener) {
        AdSdkApi launcher = AuthLauncherRegistry.getLauncher(adVendorId);
        if (null != launcher) {
            launcher.loadFeedAd(activity, slotId, adVendorId, listener);
        }
    }

    @Override
    public void initSdk(QfqSdkInfo qfqSdkInfo) {
        // Initializes only the launcher registered under id 2, whatever ids later calls pass.
        // Launchers under other ids receive no sdkInfo here.
        AdSdkApi launcher = AuthLauncherRegistry.getLauncher(2);
        if (null != launcher) {
            launcher.initSdk(qfqSdkInfo);
        }
    }
}
