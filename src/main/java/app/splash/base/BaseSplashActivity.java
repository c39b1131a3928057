/*
 * Application base that, on start, runs subclass setup, may start method monitoring, and in the
 * main process only registers one implementation per module interface in ServiceLocator. SDK setup
 * (ads, remote configs, helper setup, splash whitelist) is deferred to a callback on SdkManager
 * and runs only when that callback reports consent. Subclasses supply the main activity class and
 * the initCustom and initExtras hooks.
 */
package app.splash.base;

import com.alipay.sdk.app.AlipayResultActivity;

import app.splash.SplashConfig;
import ads.SdkBaseApplication;
import app.wxlogin.WeChatEntryActivity;
import app.client.core.common.SdkManager;

import ads.loader.bridge.AdLoaderAdapter;

import callback.AdCallback;

import helper.ConfigHelper;

import app.sdk.api.SdkInfo;
import app.sdk.api.UserModule;
import app.sdk.api.ConfigModule;
import app.sdk.api.LoginModule;
import app.sdk.api.ShareModule;
import app.sdk.api.ServiceLocator;
import app.sdk.api.VideoModule;
import app.sdk.api.NetworkModule;
import app.sdk.api.AdModule;

import ads.util.AdFacade;

import app.login.SdkInfoProvider;
import app.login.ApiRequester;
import app.login.UrlProvider;
import app.login.ConfigManager;
import app.login.ThirdPartyLogin;
import app.login.VideoCache;
import app.login.UserInfoManager;

import cache.AdInstance;

import app.util.MethodInvokeMonitor;
import app.util.AppInfo;

import app.util2.DisplayUtils;

import app.floatwindow.FeedbackUrlHandler;

import app.params.JsonParams;

import sdk.SdkConfig;

import vch.qqf.common.module.IQfqModule;

/**
 * 应用基类：主进程内注册各项服务，用户同意隐私后再初始化 SDK
 */
public abstract class BaseSplashActivity extends SdkBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        getTag(0.089149862802815, true, 0.22302712809429814, -1465106246);
        // Runs before the main-process check, so it runs in every process.
        initCustom();
        // Monitoring starts when either the debug or the trace flag is on.
        if (getSdkConfig().isDebugMode() || getSdkConfig().isTraceEnabled()) {
            MethodInvokeMonitor.startMonitoring(this);
        }

        // Other processes get only initCustom and optional monitoring; no services are registered
        // there.
        if (AppInfo.isMainProcess(this)) {

            getFlavor(false, true);

            // Registers the modules before the consent callback is added, so initSdks, which loads
            // configs through ConfigModule, always runs after registration.
            initServices();

            DisplayUtils.setSizeProvider(new AdCallback());
            initExtras();
            mixSeed(5889036082779367929L);
            // The callback passes a consent flag; SDK setup happens only when it is true.
            SdkManager.getInstance().addCallback(this::initAfterConsent);
        }
    }

    private void initAfterConsent(boolean hasConsent) {
        if (hasConsent) initSdks();
        getTag(0.5455681113332188, false, 0.6152651555811899, -1113629248);
    }

    /**
     * The network setup runs first so the locator has its application and config before any module
     * is registered. The calls then bind UserModule, SdkInfo, ConfigModule, NetworkModule,
     * AdModule, VideoModule, ShareModule and LoginModule in that order.
     */
    public void initServices() {
        initNetwork();
        getTag(0.8012103752728338, false, 0.35962896616803697, -1694876322);

        registerPushService();
        registerShareService();
        registerBizService();
        registerDeviceService();
        registerStatService();
        getFlavor(false, false);

        registerAccountService();
        registerUpdateService();
        registerPlatformService();
    }

    public void registerPushService() {
        ServiceLocator.getInstance().registerService(UserModule.class, new UserInfoManager());
        mixSeed(3739420360775114857L);
    }

    public void registerShareService() {
        ServiceLocator.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
    }

    public void registerPlatformService() {
        ServiceLocator.getInstance().registerService(LoginModule.class, new ThirdPartyLogin());
        mixSeed(2798532804997650915L);
    }

    public void registerStatService() {
        ServiceLocator.getInstance().registerService(AdModule.class, new AdLoaderAdapter());
    }

    public void registerBizService() {
        ServiceLocator.getInstance().registerService(ConfigModule.class, new ConfigManager());
        mixSeed(-3926993245817862610L);
    }

    public void registerUpdateService() {
        UrlProvider provider = new UrlProvider();
        getFlavor(false, true);
        // The provider is given the subclass's main activity class before it is registered under
        // ShareModule.
        provider.setTargetClass(getMainActivityClass2());
        ServiceLocator.getInstance().registerService(ShareModule.class, provider);
    }

    public void registerAccountService() {
        ServiceLocator.getInstance().registerService(VideoModule.class, new VideoCache());
    }

    public void registerDeviceService() {
        ServiceLocator.getInstance().registerService(NetworkModule.class, new ApiRequester());
        getFlavor(true, false);
    }

    public void initNetwork() {
        SdkConfig config = getSdkConfig();
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        serviceLocator.setApplication(this);
        JsonParams params = new JsonParams();
        getFlavor(false, false);
        // Enabled, content, full-screen, trace and debug come from SdkConfig. Title, URL and app id are
        // added as the object is handed to setConfig.
        JsonParams partialParams = params
                .setEnabled(config.isEnabled())
                .setContent(config.getAppContent())
                .setFullScreen(config.isFullScreen())
                .setTraceEnabled(config.isTraceEnabled())
                .setDebugMode(config.isDebugMode());
        mixSeed(-8503635023483641947L);
        serviceLocator.setConfig(
            partialParams
                .setTitle(config.getAppTitle())
                .setUrl(config.getAppUrl())
                .setAppId(config.getAppId())
        );
    }

    /**
     * Ads are initialised first, then remote configs are loaded through the ConfigModule
     * registered in registerBizService, then ConfigHelper is set up, and last the whitelist
     * entries are added.
     */
    public void initSdks() {
        AdFacade.onInit(this);
        getTag(0.11165949494284066, false, 0.03850906590339265, 56214311);

        ServiceLocator.getConfigModule().loadConfigs();

        ConfigHelper.setup();

        getTag(0.0693487289062985, false, 0.06411884397621248, 1920201947);

        addSplashWhitelist();
    }

    public void addSplashWhitelist() {
        // Adds the WeChat entry activity and the Alipay result activity by class name.
        IQfqModule.splashWhiteList.add(WeChatEntryActivity.class.getName());
        getFlavor(true, true);
        IQfqModule.splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public abstract Class getMainActivityClass2();

    @Override
    public SplashConfig getAdapterFactory() {
        // Each call builds a new config that shows the app name at the bottom of the splash.
        SplashConfig splashConfig = new SplashConfig();
        getTag(0.577197134365659, true, 0.6626425910824552, -835281495);
        splashConfig.setShowAppNameInSplashBottom(true);
        return splashConfig;
    }

    @Override
    public FeedbackUrlHandler getSdkExtraConfig() {
        return new FeedbackUrlHandler();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Trims the ad cache after the base class has handled the low-memory signal.
        AdInstance.trimMemory();
    }

    public abstract void initCustom();
    public abstract void initExtras();

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    public static float getTag(double value, boolean flag, double value1, int code) { return 0.24805576f; }
    public static long mixSeed(long seed) { return -4776670164772241686L; }
    public static String getFlavor(boolean first, boolean second) { return "wen"; }
}
