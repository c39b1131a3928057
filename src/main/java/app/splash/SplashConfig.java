/*
 * Holds the splash settings that SplashManager reads: the load timeout, the background-return
 * threshold, the ad cache flag and the activity class to launch. Almost every accessor is a plain
 * getter or setter. The exception is getSplashActivity, which falls back to SplashStubActivity
 * when no class is set. SplashManager gets an instance from initWithConfig, or by reading JSON
 * back from preferences, or by building one with the no-arg constructor. Fields that are never set
 * keep the defaults written in their declarations.
 */
package app.splash;

import android.app.Activity;

import splashapi.RewardService;

public class SplashConfig {
    /**
     * These three tip strings are set together by the three-argument constructor or one at a time
     * by their setters.
     */
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;

    //广告缓存策略
    private boolean shouldCache = false;

    //获取权限的提示
    private String phonePermissionTips;
    private String storagePermissionTips;

    //是否在闪屏底部展示应用名称
    private boolean showAppNameInSplashBottom;

    //是否需要同意协议
    private boolean mustAgreeProtocol = true;

    private boolean isOriginalLogicLoadSplash;

    private int autoRetryTimes;

    /**
     * Zero or a negative value makes SplashManager.getLoadTimeout fall back to 15000 ms. For
     * example, 0 gives 15000 and 8000 gives 8000.
     */
    private long loadSplashTimeout;

    /**
     * 在有退到后台的情况下是否支持展示
     */
    private boolean supportTimeoutStarted = true;

    /**
     * 从后台切回来时最大时间距离 (毫秒)
     */
    private long maxTimeout = 30 * 1000;

    /**
     * Null by default, in which case getSplashActivity returns SplashStubActivity.
     * SplashManager.startSplash launches whatever class the getter returns when the app already
     * has a running task.
     */
    private Class<? extends Activity> splashActivity;

    public Class<? extends Activity> getSplashActivity() {
        return this.splashActivity == null ? SplashStubActivity.class : this.splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * This is kept apart from SplashManager's own intercept field. startSplash checks only the
     * manager's field.
     */
    private RewardService intercept;

    public SplashConfig() {
    }

    /**
     * Sets only the three tip strings. Every other field keeps its declared default, for example
     * mustAgreeProtocol true and maxTimeout 30000.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * SplashManager passes this value as the cache argument of showBanner each time it loads a
     * splash ad. It defaults to false.
     */
    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * When this is false, SplashManager.isTimeoutExceeded returns false, so returning from the
     * background never starts a splash.
     */
    public boolean isSupportTimeoutStarted() {
        return this.supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean support) {
        this.supportTimeoutStarted = support;
    }

    public RewardService getIntercept() {
        return intercept;
    }

    public void setIntercept(RewardService intercept) {
        this.intercept = intercept;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    /**
     * Compared in milliseconds with the time spent in the background. The splash starts only when
     * the elapsed time is strictly greater, so with the default, exactly 30000 ms does not trigger
     * it.
     */
    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

}
