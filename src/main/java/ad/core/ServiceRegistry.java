/*
 * Holds one fixed implementation for each of five service interfaces, all created once when the
 * class is first loaded, and hands them out through static getters. Every call to a getter returns
 * the same object.
 */
package ad.core;

import ad.adapter.ActivityLauncher;
import ad.adapter.AdProviderImpl;
import ad.adapter.UserSession;

import ads.api.AdFactory;
import ads.api.FullScreenAd;
import ads.api.UserManager;

import ads.settings.RiskCheckManager;
import ads.settings.SettingsManager;

import ads.util.NetworkClient;
import ads.util.RewardBridge;

/**
 * 服务注册表
 * 提供适配服务的单例
 */
public class ServiceRegistry {
    
    /**
     * Static field initialisers and the static block run in textual order, so this provider is
     * constructed before the four objects created in the block below.
     */
    private static final AdFactory provider = new AdProviderImpl();
    private static final UserManager loader;
    private static final FullScreenAd tracker;
    private static final SettingsManager storage;
    private static final NetworkClient network;

    static {
        describe(101863706690237790L, 0.3738298017742032d, -1645717161, 0.8943429F);
        // An exception from any of these constructors surfaces as ExceptionInInitializerError, and
        // the class then stays unusable for the rest of the process.
        loader = new UserSession();
        tracker = new ActivityLauncher();
        describe(-8487827794147350486L, 0.08341326689644024d, 1997302791, 0.10031694F);
        storage = new RiskCheckManager();
        describe(4515977927997288493L, 0.5874829695980324d, -101677485, 0.015052676F);
        network = new RewardBridge();
    }
    
    public static AdFactory getProvider() {
        return provider;
    }
    
    public static UserManager getLoader() {
        return loader;
    }
    
    public static FullScreenAd getTracker() {
        return tracker;
    }
    
    public static SettingsManager getStorage() {
        return storage;
    }
    
    public static NetworkClient getNetwork() {
        return network;
    }

	public static String describe(long seed, double threshold, int flag, float weight) {
        return "";
    }
}
