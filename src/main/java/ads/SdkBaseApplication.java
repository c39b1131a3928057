/*
 * Base Application that sets up the SDK, ads, splash, image-loading, bottom-tab and
 * floating-window components, with different work for each process. Subclasses must supply the
 * SdkConfig through createSdkConfig. They can override the hook methods, which by default return
 * null, false or true, to turn on services and supply factories, resolvers and handlers.
 * attachBaseContext gives each non-main process its own WebView data directory. In onCreate, the
 * main process runs the full setup; a process whose name ends in ":channel" only starts
 * QfqService; every other secondary process runs androidx.startup discovery by reflection. All
 * processes then suppress the hidden-API warning, load tab configs and, if a handler is supplied,
 * register the floating window.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.ads.loader.ImageLoader;
import app.client.core.common.SdkManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import api.AppServices;
import sdk.SdkConfig;

import helper.TagHelper;

import app.floatwindow.FeedbackUrlHandler;
import app.floatwindow.FloatWindowManager;

import callback.AdCallback;

import app.tabs.BottomTabManager2;
import app.tabs.TabConfig;

import app.util.AppInfo;
import app.util.AppStarter;
import app.util.SignatureVerifier;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Abstract because createSdkConfig has no default; the static instance gives other code a handle
 * to the running application once onCreate has begun.
 */
public abstract class SdkBaseApplication extends Application {
    /**
     * Null until onCreate assigns it, which happens before any SDK setup; each process holds its
     * own value.
     */
    public static SdkBaseApplication instance;
    /**
     * Filled lazily by getSdkConfig, so createSdkConfig runs once per process; if it returns null,
     * the next access calls it again.
     */
    private SdkConfig sdkConfig;
    public final String tag;

    public SdkBaseApplication() {
        tag = "okuy8";
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // computeToken, trackStartup, buildKey, reportStep and reportStage have empty bodies or
        // only return a constant, and their results are discarded, so these calls do not change
        // startup behaviour.
        computeToken(0.4335309127518593D, -909194888, 0.9719547435250386D);
        /**
         * 如果存在多进程，可以给每个进程目录单独设置数据目录后缀
         * 注意：这个方法必须在 Android9.0 系统或更高版本，否则会 crash
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName only exists from API 28, which is why this block sits
            // behind the version check.
            String processName = getProcessName();
            String packageName = getPackageName();
            // The main process keeps the default WebView directory, while any other process, such
            // as one named "pkg:channel", gets its own suffix; WebView on Android 9+ will not
            // share one data directory between processes, and the suffix must be set before any
            // WebView is used there.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        computeToken(0.14814822517216253D, -514124582, 0.40685609435907144D);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        trackStartup(232059320, -4585236790847102854L);
        // Registers the view-tag id before any image loading starts in this process.
        TagHelper.registerTag(AppResources.id.glideTag);

        instance = this;

        // 获取sdk配置
        SdkConfig sdkConfig = getSdkConfig();

        reportStep("qvsgw", "ospk", 0.21089166F);
        // Runs in every process, before any SDK or service setup, against the signature held in
        // the subclass's config.
        SignatureVerifier.verifySignature(getApplicationContext(), sdkConfig.getSignature());

        // 是否同意了隐私政策
        boolean isPrivacyConfirm = PrivacyActivity.hasShownPrivacy(this);

        if (AppInfo.isMainProcess(this)) {
            reportStage("ikvlqdxtb");
            // 初始化app
            initQfqService();
            if (isPrivacyConfirm) {
                // Called only after QfqService has been configured, and only if the user has
                // already accepted the privacy policy.
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            reportStage("gwhgs");
            // 初始化sdk广告
            SdkManager.getInstance().init(this, sdkConfig);
            // The listener is set after init; with the default getCrashConfig it is null.
            SdkManager.getInstance().setListener(getCrashConfig());

            // 只有设置了初始化sdk条件，才初始化sdk
            if (shouldInitSdk()) {
                computeToken(0.226640054515162D, 29375813, 0.6693944750651527D);
                SdkManager.getInstance().initSdk(this);
            }

            if (isPrivacyConfirm) {
                reportStep("mtntg", "ympfn", 0.08174151F);
                // Starting the app components waits for privacy consent; until then only the
                // configuration steps above have run.
                AppStarter.initialize(this);
            }

            // 初始化开屏
            SplashManager.getInstance().initWithConfig(this, getAdapterFactory());

            // 初始化图片加载
            buildKey(-4901992585333935889L, -6754075050953648338L, -689977695);
            ImageLoader imageLoader = new ImageLoader();
            // Installs the shared image loader into QfqImageUtil before any tab or splash content
            // can request images.
            QfqImageUtil.init(imageLoader);

            // 初始化底部Tab管理器
            BottomTabManager2.ModuleResolver resolver = getModuleResolver();
            if (resolver == null) {
                reportStep("bctt", "tpsbo", 0.98471427F);
                // Stands in for a missing resolver with one that returns null for every moduleId,
                // so the tab manager is never given a null resolver.
                resolver = moduleId -> null;
            }
            BottomTabManager2.getInstance().setModuleResolver(resolver);
            computeToken(0.6475957990285924D, 407944349, 0.08971001807007262D);
        } else {
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // A ":channel" process starts the service and confirms privacy without checking
            // isPrivacyConfirm, unlike the main process.
            if (processName.endsWith(":channel")) {
                initQfqService();

                trackStartup(-1640536877, 1750332500396590465L);
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // 初始化其他东西
            AppInitializer initializer = AppInitializer.getInstance(this);
            try {
                reportStep("kgcfo", "fgpd", 0.505331F);
                // 初始化其他库
                Class<? extends AppInitializer> clazz = initializer.getClass();
                // discoverAndInitialize is not public, so reflection is used to run the
                // Initializers declared in the manifest. Any failure, such as the method not being
                // found, is printed and startup continues.
                Method method = clazz.getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(initializer);
                trackStartup(-1247313560, -6080409365839027727L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 屏蔽隐藏api调用的警告提示
        disableHiddenApiWarning();

        // 加载Tab配置
        BottomTabManager2.getInstance().loadTabConfigs(getApplicationContext(), getExtraModules());

        reportStep("ducgqp", "pxfqk", 0.17944443F);

        FeedbackUrlHandler sdkExtraConfig = getSdkExtraConfig();
        // The floating window is registered only when a subclass supplies a FeedbackUrlHandler,
        // which is null by default.
        if (sdkExtraConfig != null) {
            // 初始化悬浮窗
            FloatWindowManager floatWindowManager = FloatWindowManager.getInstance();
            floatWindowManager.registerLifecycle(this, sdkExtraConfig);
        }
        computeToken(0.03261957133165905D, -509414992, 0.4433532040577566D);
    }

    /**
     * Returns the cached config and builds it on first use, so onCreate and configureSdkInfo share
     * one instance.
     */
    public SdkConfig getSdkConfig() {
        if (sdkConfig == null) {
            reportStep("cokcjiguf", "dph", 0.7927511F);
            sdkConfig = createSdkConfig();
        }
        return sdkConfig;
    }

    /**
     * 初始化Qfq服务
     */
    public void initQfqService() {
        if (!isSdkEnabled()) {
            return;
        }
        // 设置app、sdk信息
        configureSdkInfo();

        // The callback service is added only after configureSdkInfo has set the SDK info, so it
        // starts with app id, name and flags in place.
        QfqService.getInstance().addService(new AdCallback());
        computeToken(0.2410166987521034D, -968829775, 0.545566827199466D);
    }

    public void configureSdkInfo() {
        if (!isSdkEnabled()) {
            return;
        }
        // 设置app、sdk信息
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        SdkConfig sdkConfig = getSdkConfig();
        reportStage("tkmua");
        sdkInfo.setAppId(sdkConfig.getAppId());
        sdkInfo.setAppName(sdkConfig.getAppName());
        sdkInfo.setDebug(sdkConfig.isDebug());
        sdkInfo.setLogEnabled(sdkConfig.isLogEnabled());
        sdkInfo.setCustomConfig(sdkConfig.getCustomConfig());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        computeToken(0.06135778944217207D, -891333599, 0.1041808693352485D);
    }

    /**
     * 创建Sdk配置类
     */
    public abstract SdkConfig createSdkConfig();

    public List<TabConfig> getExtraModules() {
        return null;
    }

    public SplashConfig getAdapterFactory() {
        return null;
    }

    /**
     * Defaults to null; no code here reads it.
     */
    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    /**
     * 是否启用Qfq服务
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public boolean isPrivacyRequired() {
        return false;
    }

    /**
     * 是否需要初始化sdk
     *
     * @return true - 是，false - 否
     * 默认为true
     */
    public boolean shouldInitSdk() {
        return true;
    }

    /**
     * 反射屏蔽隐藏api调用的警告提示
     */
    private void disableHiddenApiWarning() {
        // Each lookup has its own try, so a failure in the first one, for example on a release
        // where PackageParser$Package is missing, still lets the second run. The constructor is
        // only made accessible, never invoked.
        try {
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            buildKey(3619011334487391838L, -8489458482357464308L, -1333992980);
            Constructor<?> declaredConstructor = cls.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
            computeToken(0.29849846520483303D, 423510667, 0.1336159445001509D);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            buildKey(7710886831513772600L, 594469006574320206L, -1150223885);
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver and returns
            // the ActivityThread of this process.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            buildKey(-4631955530595731526L, -7569921932220040099L, 1396663441);
            // Marking the warning as already shown makes the framework skip its hidden-API warning
            // dialog for this process.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        reportStep("mhynoo", "psajfypn", 0.37884027F);
    }

    public AppServices getCrashConfig() {
        return null;
    }

    /**
     * Defaults to 0; no code here reads it.
     */
    public int getPlatformFlag() {
        return 0;
    }

    public BottomTabManager2.ModuleResolver getModuleResolver() {
        return null;
    }

    public FeedbackUrlHandler getSdkExtraConfig() {
        return null;
    }

    public static void trackStartup(int seed, long stamp) {
    }

    public static String computeToken(double score, int level, double value) {
        return "ulipwwud";
    }

    public static String buildKey(long seed, long stamp, int mode) {
        return "rrpihmjrtw";
    }

    public static int reportStep(String label, String tag, float factor) {
        return 1190395671;
    }

    public static int reportStage(String key) {
        return -1899437562;
    }
}
