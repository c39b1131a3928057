/*
 * Static facade for starting the SDK and reaching its services. Both init overloads reject a null
 * Application or config with IllegalArgumentException before handing off to SdkBootstrap. The
 * three-argument form also passes a privacy configuration, which registerPrivacy can supply on its
 * own. The getters only forward to ServiceRegistry, each returning the object of its declared
 * type.
 */
package ads.api;

import android.app.Application;

import ad.core.SdkBootstrap;
import ad.core.ServiceRegistry;
import ads.settings.SettingsManager;
import ads.util.NetworkClient;
import codec.StringDecoder;

/**
 * SDK 门面类：初始化入口与各管理器的获取。
 */
public final class AdSdk {

    /**
     * Public no-argument constructor, though every other member is static, so no instance is
     * needed to use the SDK.
     */
    public AdSdk() {
    }

    /**
     * 初始化 SDK，同时传入隐私配置。
     */
    public static void init(Application app, AdConfig2 adConfig, PrivacyConfig privacyConfig) {
        if (app == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The privacy configuration is not null-checked here and is passed through as given.
        SdkBootstrap.initWithListener(app, adConfig, privacyConfig);
    }

    public static AdFactory getRegistry() {
        return ServiceRegistry.getProvider();
    }

    public static UserManager getUserManager() {
        return ServiceRegistry.getLoader();
    }

    public static SettingsManager getSettings() {
        return ServiceRegistry.getStorage();
    }

    public static FullScreenAd getNativeAd() {
        return ServiceRegistry.getTracker();
    }

    public static NetworkClient getDisplayUtils() {
        return ServiceRegistry.getNetwork();
    }

    /**
     * 初始化 SDK。
     */
    public static void init(Application app, AdConfig2 adConfig) {
        if (app == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (adConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        SdkBootstrap.init(app, adConfig);
    }

    public static void registerPrivacy(PrivacyConfig privacyConfig) {
        SdkBootstrap.setListener(privacyConfig);
    }

    public static void startService(Application app) {
        SdkBootstrap.initX5(app);
    }
}
