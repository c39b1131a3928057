/*
 * Drives splash ads: it launches the splash activity, loads an ad into a caller's container and
 * reports the result to registered listeners. initWithConfig loads the config and, if the SDK
 * callback reports success, observes the lifecycle from ActivityTracker.getCurrent(). Coming back
 * after more than maxTimeout ms calls startSplash with an alternating background code. A caller
 * then passes an activity and container to loadSplash or a sibling, which arms a main-thread
 * timeout, shows the banner and may retry once through a channel named in the failure. Failures,
 * closes and timeouts reach finishSplash, which clears the shared flags and notifies, then drops,
 * each listener held by the singleton.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.core.data.model.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.splash.lifecycle.ActivityTracker;
import app.client.core.common.SdkManager;

import app.sdk.api.ServiceLocator;
import ads.util.AdFacade;

import ads.api.AdSdk;
import ads.api.AdBanner;

import splashapi.ContextUtils;
import splashapi.RewardService;

import app.util.AppInfo;
import app.util.ActivityNavigator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    public final static String SPLASH_CODE = "splash";

    /**
     * 回到App首页的闪屏Code
     */
    public final static String SPLASH2_CODE = "splash2";


    /**
     * 回到App首页的闪屏对应的备用Code
     */
    public final static String SPLASH2_BACKUP_CODE = "splash2_backup";

    private final static String CONFIG_PREF_KEY = "qfq_splash_config";

    /**
     * startSplash checks this before launching. If it is set and isAllowed(code) returns false,
     * the splash is finished with extra 3.
     */
    private RewardService intercept;

    /**
     * Listeners are one-shot: addListener skips null and duplicates, and finishSplash removes each
     * one right after calling onFinish. A listener must therefore be added again for the next
     * splash.
     */
    private final List<ContextUtils> listeners = new ArrayList<>();

    //上次加载的回到App首页的闪屏Code
    private String lastBackgroundCode;

    /**
     * True from showBanner until finishSplash. While it is true, ON_START does not start another
     * splash.
     */
    private boolean loading = false;
    //闪屏是否显示页面
    private boolean splashShowing = false;

    /**
     * Set by loadConfig. It stays null until initWithConfig runs in the main process.
     */
    private SplashConfig config;

    private final static int MSG_LOAD_TIMEOUT = 46;

    //记录进入后台的时间(纳秒)
    private long backgroundNanos;

    /**
     * handleMessage runs on the main thread. When the delayed MSG_LOAD_TIMEOUT arrives, the load
     * is ended with extra 4.
     */
    @SuppressLint("HandlerLeak")
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD_TIMEOUT) {
                //加载超时
                finishSplash(4);
            }
        }
    };

    /**
     * Created eagerly. Every caller shares its flags, listeners, timeout handler and config.
     */
    private final static SplashManager INSTANCE = new SplashManager();

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private SplashManager() {
    }

    /**
     * 初始化方法
     *
     * @param application 应用App对象
     */
    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * Returns early outside the main process, which leaves config null. The observer is registered
     * from the SDK callback, and that callback's success flag decides whether it is added at all.
     */
    public void initWithConfig(Application application, SplashConfig config) {
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        SdkManager.getInstance().addCallback(success ->
                registerBackgroundObserver(application, success));
    }

    /**
     * A config stored as JSON under CONFIG_PREF_KEY takes priority over the argument. If neither
     * exists, a default SplashConfig is used. For example, stored JSON plus a passed config yields
     * the stored one.
     */
    private void loadConfig(Context context, SplashConfig config) {
        SplashConfig lastConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context,
                CONFIG_PREF_KEY), SplashConfig.class);
        if (null != lastConfig) {
            config = lastConfig;
        }
        this.config = null != config ? config : new SplashConfig();
    }


    /**
     * 注册一个 观察者模式 去监听app从后台切回来
     *
     * @param application App应用对象
     */
    private void registerBackgroundObserver(Application application, boolean sdkInit) {
        // ON_STOP stamps backgroundNanos. ON_START starts a splash only if the SDK is ready, the
        // gap exceeds maxTimeout and nothing is loading, and it then resets the stamp to 0.
        // Because of that reset, a start with no prior stop never triggers a splash. splashShowing
        // is raised before startSplash so isShowingSplash is already true while the activity
        // launches.
        if (sdkInit && ServiceLocator.getInstance().isBackgroundSplashEnabled()) {
            //应用进入后台时记录纳秒数
            ActivityTracker.getCurrent().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    backgroundNanos = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    if (SdkManager.getInstance().isInitSuccess() && isTimeoutExceeded() && !loading) {
                        //标志着此次出现的是应用App的闪屏页面
                        splashShowing = true;
                        SplashManager.startSplash(application, getBackgroundSplashCode());
                    }
                    //重置进入后台的时间(纳秒)
                    backgroundNanos = 0;
                }
            });
        }
    }

    public void addListener(ContextUtils listener) {
        if (null == listener) {
            return;
        }
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 通知所有的listeners的ContextUtils 广告展示出来了
     *
     * @param posId    位置id
     * @param sdkId    广告平台id
     * @param adSource 广告源
     */
    private void notifyAdShow(String posId, String sdkId, String adSource) {
        // Cancels the load timeout before notifying, so an ad that is already shown is not cut off
        // by finishSplash(4).
        cancelLoadTimeout();
        for (ContextUtils listener : listeners) {
            listener.onAdShow(posId, sdkId, adSource);
        }
    }

    /**
     * 是否展示广告到期
     *
     * @return 是否展示广告
     */
    public boolean isTimeoutExceeded() {
        // Returns false when there is no config, the feature is off or no stop was recorded.
        // Otherwise the nanoTime difference is converted to ms. For example, a 45 s absence gives
        // 45000 > 30000, which is true with the default.
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (backgroundNanos == 0) {
            return false;
        }
        long spendMills = (System.nanoTime() - backgroundNanos) / 1000000;
        return spendMills > config.getMaxTimeout();
    }

    /**
     * 是否在展示广告状态
     *
     * @return 是否在展示广告状态
     */
    public boolean isShowingSplash() {
        return splashShowing;
    }

    public void setIntercept(RewardService intercept) {
        this.intercept = intercept;
    }

    public RewardService getIntercept() {
        return intercept;
    }

    /**
     * 加载应用启动的闪屏广告
     *
     * @param activity  当前Activity
     * @param container 承载广告的容器
     * @param channel   广告渠道
     */
    private void loadSplashAd(Activity activity, ViewGroup container, String channel, String otherChannel, boolean otherSplash) {
        // An ignored channel ends immediately with extra 0, before any request is built or any
        // timeout is armed.
        if (AdManager.getInstance().isIgnoreAd(channel)) {
            String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", channel, otherChannel);
            finishSplash(0);
            return;
        }

        //获取显示剩余可以用的屏幕高度
        int acceptedHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) +
                AdFacade.getWindowFlag(activity) - container.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", channel, otherChannel, acceptedHeight);
        //生成广告请求对象
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(channel)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), acceptedHeight)
                .isOtherSplash(otherSplash).build();
        AdBanner splashBanner;
        // An empty otherChannel marks a first attempt, which arms the timeout. If a timeout is
        // already pending, an earlier first attempt has not finished, so this call returns without
        // loading. A backup attempt relies on that pending timeout instead of arming a new one.
        if (TextUtils.isEmpty(otherChannel)) {
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            //发送闪屏广告加载超时消息
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadTimeout());
            splashBanner = AdSdk.getRegistry().createExpress(adRequest, activity);
        } else {
            splashBanner = AdSdk.getRegistry().createExpressAd(adRequest, otherChannel, activity);
        }
        // A null banner ends with extra 2, the same code as a final load failure.
        if (null == splashBanner) {
            finishSplash(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        boolean addSplashToCache = false;
        if (null != config) {
            addSplashToCache = config.isShouldCache();
        }
        //标志正在加载广告
        loading = true;
        //显示广告，同时监听广告的回调
        splashBanner.showBanner(container, new AdBanner.Listener() {

            // Clears splashShowing but leaves loading true until finishSplash. Only the two
            // background codes are recorded, which makes getBackgroundSplashCode alternate on the
            // next call.
            @Override
            public void onLoaded(String sdkId, String adSource) {
                //标志着广告完成了显示
                splashShowing = false;
                //记录回到App首页的闪屏Code
                if (channel.equals(SPLASH2_CODE) || channel.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundCode = channel;
                }
                notifyAdShow(channel, sdkId, adSource);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onFailure(int errorCode, String errorMessage1, String errorMessage2) {
                // Example: a first attempt on channel C fails with a non-empty errorMessage2 B, so
                // loadSplashAd reruns C with otherChannel B. Because otherChannel is now
                // non-empty, any further failure goes to finishSplash(2), so there is at most one
                // retry.
                if (TextUtils.isEmpty(otherChannel) && !TextUtils.isEmpty(errorMessage2)) {
                    //加载备用的广告闪屏
                    loadSplashAd(activity, container, channel, errorMessage2, otherSplash);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onClosed() {
                finishSplash(0);
            }

            // This ad-reported timeout finishes with 1, which is distinct from the handler's load
            // timeout, 4.
            @Override
            public void onTimeout() {
                finishSplash(1);
            }
        }, addSplashToCache);

        // Only a ComponentActivity exposes a Lifecycle, so only then is the banner destroyed
        // together with the activity. The observer removes itself first so that it acts once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashBanner.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载其他闪屏广告
     *
     * @param activity  当前Activity
     * @param container 承载广告的容器
     * @param channel   广告渠道
     */
    public void loadOtherSplash(Activity activity, ViewGroup container, String channel, boolean otherSplash) {
        loadSplashAd(activity, container, channel, null, otherSplash);
    }

    /**
     * 加载应用启动的闪屏广告
     *
     * @param activity  当前Activity
     * @param container 承载广告的容器
     * @param channel   广告渠道
     */
    public void loadSplash(Activity activity, ViewGroup container, String channel) {
        loadOtherSplash(activity, container, channel, true);
    }

    /**
     * 加载回到App首页的闪屏广告
     *
     * @param activity  当前Activity
     * @param container 承载广告的容器
     * @param channel   广告渠道
     * @param useBackup 是否使用备用渠道
     */
    public void loadSplashWithBackup(Activity activity, ViewGroup container, String channel, boolean otherSplash, boolean useBackup) {
        // With useBackup, the literal "##backup" becomes otherChannel. The load then takes the
        // backup branch, which arms no timeout and calls createExpressAd.
        loadSplashAd(activity, container, channel, useBackup ? "##backup" : null, otherSplash);
    }

    /**
     * 获取闪屏广告加载超时时间(毫秒)
     *
     * @return 闪屏广告加载超时时间(毫秒)
     */
    public long getLoadTimeout() {
        // Example: a loadSplashTimeout of 0 or -1 gives 15000 ms, and 8000 gives 8000.
        return config != null && config.getLoadSplashTimeout() > 0 ?
                config.getLoadSplashTimeout(): 15 * 1000 ;
    }

    /**
     * 获取回到App首页的闪屏Code
     * 如果是"splash2"，则返回备用的code即"splash2_backup"
     *
     * @return 回到App首页的闪屏Code
     */
    public String getBackgroundSplashCode() {
        // Alternates the code: nothing loaded yet gives splash2, a last code of splash2 gives
        // splash2_backup, and a last code of splash2_backup gives splash2.
        String availableCode = SPLASH2_CODE;
        if (lastBackgroundCode != null) {
            availableCode = lastBackgroundCode.equals(SPLASH2_CODE) ?
                    SPLASH2_BACKUP_CODE : SPLASH2_CODE;
        }
        return availableCode;
    }

    /**
     * Extra values passed in: 0 for closed or ignored, 1 for an ad-reported timeout, 2 for a
     * failure or null banner, 3 for blocked before launch and 4 for the load timeout.
     */
    public void finishSplash(int extra) {
        loading = false;
        splashShowing = false;

        //超时消息已触发时无需取消
        if (extra != 4) {
            cancelLoadTimeout();
        }
        // Iterator.remove drops each listener during the loop without a
        // ConcurrentModificationException, so no listener hears the next splash.
        Iterator<ContextUtils> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ContextUtils listener = iterator.next();
            listener.onFinish(extra);
            iterator.remove();
        }
    }

    /**
     * 取消广告加载超时的消息
     */
    private void cancelLoadTimeout() {
        // removeCallbacksAndMessages(null) clears every message and callback on this handler. The
        // guard skips that call when no timeout is pending.
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 启动闪屏界面
     *
     * @param context 发起参数
     */
    public static void launchSplash(Context context) {
        startSplash(context, null);
    }

    /**
     * 启动闪屏页面
     *
     * @param context 调用的上下文
     * @param code    code
     */
    public static void startSplash(Context context, String code) {
        // Applies only to background codes. If the task's root activity class is on the whitelist,
        // nothing launches and splashShowing, which onForeground raised, is cleared again.
        if ((SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code))) {
            ComponentName componentName = ActivityNavigator.getTaskRootComponent(context);
            if (null != componentName) {
                String baseComponentName = componentName.getClassName();
                for (String splashWhiteComponentName : getSplashWhiteList()) {
                    if (splashWhiteComponentName.equals(baseComponentName)) {
                        getInstance().splashShowing = false;
                        return;
                    }
                }
            }
        }
        // Blocked launches still call finishSplash(3), so listeners get onFinish.
        RewardService intercept = getInstance().getIntercept();
        if (null != intercept && !intercept.isAllowed(code)) {
            getInstance().finishSplash(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(code)) {
            String.format("splash ignoreAd:[code=%s]", code);
            getInstance().finishSplash(3);
            return;
        }
        // With a running task, the configured splash activity starts directly and carries the code
        // extra. Otherwise the launcher intent is fired through sendSplashIntent. A null code from
        // launchSplash is still put as the extra.
        if (AppInfo.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Suppresses the transition for activity callers, matching FLAG_ACTIVITY_NO_ANIMATION on
        // the intent.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 通过PendingIntent启动应用的启动页
     *
     * @param context context
     * @param code    本次发送的code
     */
    @SuppressWarnings("deprecation")
    private static void sendSplashIntent(Context context, String code) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Returns without launching when the package has no launch intent.
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        PendingIntent pendingIntent;
        int flags;
        // From Android 12 a mutability flag is required, hence FLAG_IMMUTABLE. Older versions use
        // FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT;
        }
        // A fresh random request code keeps this PendingIntent from matching an earlier one. A
        // matching one would be returned with its old code extra.
        Random random = new Random(System.nanoTime());
        int requestCode = random.nextInt();
        pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException exception) {
            exception.printStackTrace();
        }
    }
}
