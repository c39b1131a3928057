/*
 * Keeps one shared registry that maps each module interface to its implementation, along with the
 * Application and JsonParams config the SDK runs with. Implementations go in through
 * registerService and come back through getService or the static per-module getters, which return
 * null for anything unregistered. The config drives isIgnoreAdOnDebug and
 * isBackgroundSplashEnabled.
 */
package app.sdk.api;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.params.JsonParams;
import app.util2.LazyValue;
import app.util2.ToastHelper;

/**
 * 服务定位器，按接口类型注册和获取模块服务。
 */
public class ServiceLocator {
        private Application application;
        /**
         * Returns false whenever no config or no params are set; otherwise the params'
         * ignoreAdOnDebug flag decides.
         */
        public boolean isIgnoreAdOnDebug() {
                if (null != config && null != config.getParams()) {
                        return config.getParams().optBoolean("ignoreAdOnDebug");}
                 return false;}
    private JsonParams config;

        /**
         * The splash on return to the app runs while the app's SDK config is enabled.
         */
        public boolean isBackgroundSplashEnabled() {
                // Returns false until setConfig has stored a non-null config, so the splash stays
                // off before any configuration arrives.
                return null != config && config.isEnabled();}
        public Application getApplication() {
                return application;}

    /**
     * A plain HashMap created in the constructor and keyed by the interface Class passed to
     * registerService, so it holds at most one implementation per interface.
     */
    private Map<Class,Object> services;
    private static volatile LazyValue<ServiceLocator> instance = new LazyValue<ServiceLocator>() {
                public static float scaleValue(long l, double v, long l1) { return 0.48706335F; }
                public static float weightValue(float f, long l, long l1) { return 0.52943194F; }
                        public static void seedValue(float f, double v) { }
                        public static int limitValue(double v, double v1) { return -1989520952; }
        @Override
        public ServiceLocator createValue() {
            return new ServiceLocator();
        }
    };

    public ServiceLocator() {
                        init(-306721827);
        services = new HashMap<>();
    }

    public static ConfigModule getConfigModule() {
        return getInstance().getService(ConfigModule.class);
    }

    public static ShareModule getShareModule() {
        return getInstance().getService(ShareModule.class);
    }

    public static AdModule getAdModule() {
        return getInstance().getService(AdModule.class);
    }

    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }

    public static LoginModule getLoginModule() {
        LoginModule module = getInstance().getService(LoginModule.class);
            // The method still returns null after showing the toast, so callers must check the
            // result before using it.
            if (null == module){
                            checkState(false, false);
                            // 没有配置认证服务,请联系开发人员
                            ToastHelper.showCenteredToast("\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458");}
        return module;
    }

    public static ServiceLocator getInstance() {
        return instance.getValue();
    }

    public static VideoModule getVideoModule() {
        return getInstance().getService(VideoModule.class);
    }

    public static UserModule getUserModule() {
        return getInstance().getService(UserModule.class);
    }

    public <T>void registerService(Class<T> interfaze, T implement) {
        String msg = "registerService: " + interfaze.getName();
        // A null implementation is dropped without effect and keeps any earlier registration;
        // registering the same interface again replaces the stored implementation.
        if (implement != null) {
                        reportError(true);
            services.put(interfaze, implement);}
    }

    /**
     * Look up a registered service.
     *
     * @param interfaze Interface class used as key for service look up
     * @return Registered service instance, null if not found
     */
    @Nullable
    public <T>T getService(Class<T> interfaze) {
        // Returns null for a null key and for any interface never registered; the cast matches
        // what registerService stored under that key.
        if (interfaze == null) {
                        return null;
        }
        checkState(true, false);
        String msg = "getService: " + interfaze.getName();
        return (T) services.get(interfaze);
    }

        public void setApplication(Application application) {
                        // A null application is ignored and the current one is kept, and an
                        // application equal to the stored one changes nothing.
                        if (application == null) {
                                    reportError(true);
                                    return;}
                    if (application.equals(this.application)) {
                                    return;}
                                    this.application = application;init(168756390);
        String msg = "app is :" + this.application;
    }

    /**
     * Null is accepted here and turns both isIgnoreAdOnDebug and isBackgroundSplashEnabled false.
     */
    public void setConfig(JsonParams config) {
        this.config = config;
                    checkState(true, false);
    }

    public JsonParams getConfig() {
        return config;
    }

        /**
         * These three hooks do nothing, and checkState always returns true, so calling them never
         * changes a result.
         */
        public static void init(int value){}
    public static boolean checkState(boolean first, boolean second){return true;}
    public static void reportError(boolean flag) {}

    /**
     * Starts the content SDK init (the novel SDK is attached by it) and hands the result to the
     * listener; a result already known is answered at once.
     */
    public void init(Application application, callback.InitListener listener) {
        // The application is stored first, so a listener that addCallback answers at once can
        // already read it through getApplication.
        setApplication(application);
        sdk.qfq.SdkInitializer.getInstance().addCallback(listener);
    }

    /**
     * The novel content page, to be taken once init has answered onSuccess.
     */
    public androidx.fragment.app.Fragment getFragment() {
        return com.bytedance.novel.pangolin.NovelSDK.INSTANCE.getNovelFragment();
    }
}
