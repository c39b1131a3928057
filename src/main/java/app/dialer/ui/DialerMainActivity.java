/*
 * Hosts the dialer's main tabbed screen on top of BaseMainActivity and ties together ad
 * preloading, tab-switch and back-navigation ads, call-state listening and the
 * notification-listener component state. showHomeContent may swap in an asset-based bottom tab
 * layout. initPlayerLibs then runs the base home content and waits for the SDK callback that feeds
 * loadSettingsAds, which fills the two show percentages. Tab selection and leaving a call-show
 * detail page draw against those percentages and a shared throttle key before an ad is shown.
 * showMainTabs starts call-state listening and sets the component state, and onDestroy releases
 * the registrations made here.
 */
package app.dialer.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import abtest.AbTestConfig;

import ads.api.AdSdk;

import app.telephony.PhoneStateReceiver;
import app.dialer.service.SmsNotificationListener;
import app.dialer.callshow.CallShowDetailActivity;

import app.call.CallHandler;


import cn.app.dialer.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.BaseMainActivity;
import app.user.setting.UserSettingActivity;
import app.newcomer.checkin.NewcomerManager;
import core.module.ringtone.page.ringtone.RingtoneWebFragment;

import app.events.EventTag;

import eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Random;

import app.ads.core.data.model.AppConfig;

import app.lifecycle.ActivityCallbackProxy;

import app.sdk.api.ServiceLocator;

import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;

import app.telephony2.ModernCallStateListener;
import app.telephony2.PhoneCallStateListener;

import app.config4.FunctionConfigManager;
import app.config4.WithdrawConfigManager;

import app.reward.RewardBuilder;

import model.AdRuleInfo;

import session.SessionManager;

import app.util.AdCacheUtil;
import app.util.StatusBarUtils;

import app.tabs.BottomTabManager2;

import app.util2.ChannelUtils;
import app.util2.NumberFormatUtils;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.common.ContactsUtils;
import app.common.FileHelper;
import app.common.ThrottleHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.client.core.common.SdkManager;

/**
 * 拨号界面主Activity
 */
public class DialerMainActivity extends BaseMainActivity {

    private static final String TAG2 = DialerMainActivity.class.getSimpleName();

    /**
     * Created and registered only on the Android 12+ path of startPhoneStateListening; it stays
     * null otherwise.
     */
    private PhoneStateReceiver incomingCallReceiver;
    private TelephonyManager telephonyManager;
    /**
     * Legacy listener used below Android 12; telephonyCallback is its counterpart on Android 12
     * and later, and only the one matching the running API level is registered.
     */
    private PhoneCallStateListener phoneStateListener;
    private ModernCallStateListener telephonyCallback;
    /**
     * Set only after a registration succeeds, so a failed or skipped attempt can be retried by the
     * next START_CALL_LISTENER event or showMainTabs call.
     */
    private boolean phoneListenerRegistered;
    /**
     * Local class name of the activity most recently resumed, written by the lifecycle proxy and
     * read when a call-show detail page is destroyed.
     */
    private String lastActivityName;
    /**
     * True while an ad started by showAdOnce is on screen; cleared only in onAdClosed.
     */
    public boolean adShowing;
    /**
     * Set by triggerTabInteraction so that tab selection starts the newcomer ad listener at most
     * once.
     */
    public boolean interactionShown;
    /**
     * Percent chance, 0 to 100, of a tab-switch ad; it stays 0, meaning never, until
     * loadSettingsAds reads the tab probability.
     */
    public int interactionPercent;
    /**
     * Percent chance, 0 to 100, of an ad when leaving a call-show detail page; 0 until
     * loadSettingsAds reads the back probability.
     */
    public int fullscreenPercent;
    /**
     * Created in initContent after super.initContent, so both percentage checks need initContent
     * to have run first.
     */
    private Random random;

    public DialerMainActivity() {
        logMark(0.06901026F, 0.6356809461189741);
        interactionShown = false;
        logMark(0.74789715F, 0.7956489869783122);
        phoneListenerRegistered = false;
    }

    @Override
    public boolean canSetMemberFlag() {
        return true;
    }

    @Override
    public void onFinish(int pos) {
        super.onFinish(pos);
        // Each call passes a new callback proxy to registerCallback, so each onFinish adds another
        // set of activity callbacks.
        trackEvent(-1111996387049764305L);
        registerActivityCallbacks();
    }

    @Override
    public void handleTabSelected(int position) {
        super.handleTabSelected(position);
        logStep("irasc", 0.30736086988833644);
        // Starts the ad listener the first time the native show tab is selected; later selections
        // skip it because interactionShown is then true.
        if (!interactionShown && position == getNativeShowTabIndex()) {
            triggerTabInteraction();
        }
        // 切换tab时，展示广告
        if (shouldShowTabAd()) {
            showAdAsync("dialer_tab_interaction");
        }
        logStep("lgmvig", 0.3976000762342209);
    }

    @Override
    public boolean shouldFixFontScale() {
        return true;
    }

    /**
     * Tab 切换时是否展示广告
     * @return true 展示
     */
    private boolean shouldShowTabAd() {
        // Returns before the random draw, so a 0 percentage never reaches the throttle check.
        if (interactionPercent == 0) { // 百分比为0，直接不展示
            return false;
        }
        // nextInt(101) yields 0 to 100 inclusive. With a percentage of 30 the draw passes for 31
        // of 101 values, about 30.7 percent, and 100 always passes. The throttle key is the one
        // showAdOnce saves and shouldShowInteraction also reads, so an ad shown by one path
        // affects the other.
        logMark(0.37940103F, 0.8501700975264068);
        // 根据百分比判断是否要展示广告
        return random.nextInt(101) <= interactionPercent
                && ThrottleHelper.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
    }

    @Override
    public boolean tryGoBackInWeb() {
        IQfqModule currentModule = pager == null ? null : pager.moduleAt(pager.getCurPageIndex());
        logMark(0.101513624F, 0.6716189036212575);
        // On the ringtone tab, a false result from the fragment's handleBackPressed makes this
        // method return true without calling the base; every other case falls through to the base
        // handling.
        if (currentModule != null && "RINGTONE".equals(currentModule.getConfig().getName())) {
            if (currentModule.getFragment() instanceof RingtoneWebFragment) {
                if (!((RingtoneWebFragment) currentModule.getFragment()).handleBackPressed()) {
                    return true;
                }
            }
        }
        trackEvent(3020056025897742068L);
        return super.tryGoBackInWeb();
    }

    @Override
    public boolean openWebFeature(String action) {
        boolean handled = super.openWebFeature(action);
        trackEvent(-6279266937346648628L);
        // The settings page opens only for QFQ_SETTING when the base did not handle the action,
        // and the base result is still returned, so the caller sees false even then. The action
        // must be non-null in that case because equals is called on it.
        if (!handled) {
            if (action.equals("QFQ_SETTING")) {
                startActivity(new Intent(activityRef.get(), UserSettingActivity.class));
            }
        }
        logMark(0.34931374F, 0.7304054794075888);
        return handled;
    }

    /**
     * Runs on the main thread. FORBIDDEN_NOTIFICATION_LISTENER_SERVICE recomputes the listener
     * component state, and START_CALL_LISTENER retries call-state registration, which returns
     * early once registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTag message) {
        if (message != null && !QfqStringUtil.isStringEmpty(message.tag)) {
            trackEvent(8587553875103882957L);
            if (message.tag.equals("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE")) {
                updateListenerComponent();
            } else if (message.tag.equals("START_CALL_LISTENER")) {
                startPhoneStateListening();
            }
        }
        logMark(0.81438684F, 0.129791755192196);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.enableImmersive(this);
        // EventBus is registered before super.initContent, so events posted during base
        // initialisation reach this page. The guard keeps a single registration.
        logStep("ypqaxnwat", 0.8696935571489456);
        //注册EventBus
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }
        super.initContent(savedInstanceState);
        random = new Random();
    }

    /**
     * Empty body, so no tab setup runs here.
     */
    @Override
    public void initTabs() {

    }

    @Override
    public void loadMainContent() {
        // Unlike handleTabSelected, this path ignores interactionShown, so it can start the ad
        // listener even after a tab selection already did.
        if (getNativeShowTabIndex() == BottomTabManager2.getInstance().getSelectedIndex()) {
            trackEvent(-6890877167576963989L);
            triggerTabInteraction();
        }
    }

    @Override
    public void showHomeContent() {
        // The optional tab experiment runs only when the ad client has started. Either way
        // initPlayerLibs runs, through finally on this branch, so the base home content loads even
        // if reading or parsing throws.
        if (ads.util.ServiceLocator.getClient().isStarted()) {
            try {
                logMark(0.98174244F, 0.4596048078506023);
                if (FunctionConfigManager.getInstance().isTabAbTestEnabled()) {
                    // nextInt(2) picks one of two asset layouts with equal chance: 1 selects
                    // tab2.json, 0 selects tab1.json, and the chosen label is sent as the
                    // dialer_ab_group statistic.
                    int i1 = new Random().nextInt(2);
                    logMark(0.73049647F, 0.9343401578216884);
                    String s;
                    String json;
                    if (i1 != 1) {
                        //领红包
                        s = "领红包";
                        json = FileHelper.readAssetText("local_tab/tab1.json");
                    } else {
                        //来电秀
                        s = "来电秀";
                        json = FileHelper.readAssetText("local_tab/tab2.json");
                        logStep("bljaimd", 0.6639257532775125);
                    }
                    trackEvent(-3851307695323404233L);
                    if (!QfqStringUtil.isStringEmpty(json)) {
                        // All spaces are stripped before parsing, including any inside JSON string
                        // values. An empty asset or a null parse result leaves the current
                        // navigation list and skips the statistic.
                        AppConfig.BottomNavigationList bottomNavigationList = QfqStringUtil.fromJson(json.replaceAll(" ", ""), AppConfig.BottomNavigationList.class);
                        if (bottomNavigationList != null) {
                            logStep("warkf", 0.6312387491560707);
                            BottomTabManager2.getInstance().setNavigationList(bottomNavigationList);
                            if (!QfqStringUtil.isStringEmpty(s)) {
                                QfqStatistics.create("dialerTabABTest").params("dialer_ab_group", "" + s).send();
                            }
                        }
                    }
                }
                logMark(0.7943811F, 0.8945287186514339);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                initPlayerLibs();
            }
        } else {
            initPlayerLibs();
        }
        trackEvent(-8078651127736934025L);
    }

    private void initPlayerLibs() {
        // Calls the base showHomeContent, not this class's override, so the tab experiment does
        // not run again.
        super.showHomeContent();
        // 初始化插件
        trackEvent(-2760459311581851483L);
        // Loads the native player libraries before profiling starts, then preloads contacts and
        // waits for the SDK callback, whose hasVideo flag decides whether loadSettingsAds does
        // anything.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        //预初始化通讯录
        ContactsUtils.preloadContacts(this);
        SdkManager.getInstance().addCallback(hasVideo -> loadSettingsAds(hasVideo));
    }

    @Override
    public Runnable getStartupTask() {
        return null;
    }

    private void loadSettingsAds(boolean needLoad) {

        // With needLoad false, nothing is preloaded and both percentages keep their prior values,
        // 0 on first use, so no tab or back ads pass their draw.
        if (needLoad) {
            trackEvent(7827341204625701132L);

            // A positive manifest meta-data value is passed to the config module, whose
            // asynchronous answer picks the ad type in showSettingAd; zero or less uses the
            // locally configured type instead.
            int videoAdFlag = NumberFormatUtils.readMetaInt(getApplicationContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER");

            if (videoAdFlag > 0) {

                ServiceLocator.getConfigModule().fetchConfig(videoAdFlag, adType -> showSettingAd(adType));

            } else {
                logStep("elxpgbp", 0.8641474879802322);

                String adType = WithdrawConfigManager.getInstance().getDialerAdType();
                if (!StringUtils.isEmpty(adType)) {
                    // The default channel forces the fullscreen preload whatever the type.
                    // Otherwise only "reward" preloads a video ad, and any other non-empty type
                    // preloads nothing.
                    if (adType.equals("fullscreen") || ChannelUtils.isDefaultChannel(activityRef.get())) {
                        // 加载全屏广告
                        AdCacheUtil.loadFullscreenAdAt(activityRef.get(), "dialer_settingdialer_fullscreen");
                    } else {
                        trackEvent(1547850689360323112L);
                        // 加载激励广告
                        if (adType.equals("reward")) {
                            AdCacheUtil.loadVideoAdAt(activityRef.get(), "dialer_settingdialer_reward");
                        }
                    }
                }
            }

            // 读取广告展示概率（0~100）
            fullscreenPercent = WithdrawConfigManager.getInstance().getBackProbability();
            logStep("lrapoeyjtt", 0.8025514850594797);
            // Both percentages are read on every needLoad call, whichever preload branch ran.
            interactionPercent = WithdrawConfigManager.getInstance().getTabProbability();
        }
    }

    /**
     * 展示配置对应的广告
     */
    private void showSettingAd(String videoAdType) {
        // Stores the case-insensitive match in the static AbTestConfig flag. On a non-default
        // channel, any other type, including null, falls to the reward preload.
        AbTestConfig.fullscreenDialer = "dialerFullscreen".equalsIgnoreCase(videoAdType);
        if (AbTestConfig.fullscreenDialer || ChannelUtils.isDefaultChannel(activityRef.get())) {
            // 加载全屏广告
            logMark(0.16941935F, 0.5279617015442126);
            AdCacheUtil.loadFullscreenAdAt(activityRef.get(), "dialer_settingdialer_fullscreen");
        } else {
            // 加载激励广告
            AdCacheUtil.loadVideoAdAt(activityRef.get(), "dialer_settingdialer_reward");
        }
    }

    /**
     * Ignores the rule info; it marks the session dirty and calls scheduleAdvance.
     */
    private void onSettingsChanged(AdRuleInfo adRuleInfo) {
        SessionManager.getInstance().setDirty(true);
        scheduleAdvance();
        trackEvent(5142439975637501129L);
    }

    //注册广播
    private void registerIncomingCallReceiver() {
        // Reached only from the Android 12+ branch. Each call makes a fresh receiver and replaces
        // the field, so repeat calls rely on the phoneListenerRegistered guard upstream.
        trackEvent(2884000534682564952L);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        incomingCallReceiver = new PhoneStateReceiver();
        logStep("sdaexajklk", 0.7989737816610049);
        // Each number the receiver reports is re-posted over EventBus as an INCOMING_PHONE_NUMBER
        // tag carrying that number.
        incomingCallReceiver.setIncomingCallListener(phoneNumber -> {
            String msg = "phoneNumber--->" + phoneNumber;
            logMark(0.59452873F, 0.7051293175061815);
            EventBus.getInstance().post(new EventTag("INCOMING_PHONE_NUMBER", phoneNumber));
        });
        logMark(0.86697483F, 0.7153792273761931);
        registerReceiver(incomingCallReceiver, intentFilter);
    }

    /**
     * 取消监听拨号状态变化
     */
    private void unregisterTelephonyListener() {
        // Mirrors the registration split by API level; when neither object was created, nothing is
        // called.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && telephonyManager != null && telephonyCallback != null) {
            logStep("fsrgrtxpq", 0.9715149252713371);
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
        } else if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    // 注册广告监听器
    private void registerAdListener() {
        // Changes delivered by the newcomer manager flow into onSettingsChanged.
        NewcomerManager.getInstance().attachAndLoad(this, adRuleInfo -> onSettingsChanged(adRuleInfo));
    }

    /**
     * 开始监听拨号状态
     */
    private void startPhoneStateListening() {
        // On API 28+ devices matched by the ROM check, listening is skipped and the flag stays
        // false.
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 华为手机系统，跳过
            trackEvent(-8531776340679106915L);
            return;
        }
        // Without READ_PHONE_STATE it returns quietly and leaves the flag false, so a later call
        // after the grant can register.
        if (!PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
            return;
        }
        logStep("myd", 0.31699703966101833);
        // Stops a second registration on repeated events or showMainTabs calls.
        if (phoneListenerRegistered) {
            return;
        }
        try {
            //监听拨打电话的状态
            CallHandler.getInstance().init(this);
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            trackEvent(-4840763862562078139L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ 使用新 API 监听来电
                // 注册来电广播
                registerIncomingCallReceiver();
                // The modern callback is reused across attempts, while the legacy listener below
                // is replaced on each attempt.
                if (telephonyCallback == null) {
                    telephonyCallback = new ModernCallStateListener();
                }
                // The main executor delivers call-state changes on the UI thread.
                telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback);
            } else {
                // Android 12 以下使用旧版本 API
                phoneStateListener = new PhoneCallStateListener();
                logMark(0.37388492F, 0.292652699682851);
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
            phoneListenerRegistered = true;
        } catch (Exception e) {
            // Any failure returns with the flag still false.
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getMessage())) {
                String msg = "e.getMessage--->" + e.getMessage();
            }
            return;
        }
        logMark(0.5834573F, 0.8738272162268859);
    }

    /**
     * 根据通知监听授权状态启用或禁用通知服务组件
     */
    public void updateListenerComponent() {
        // Called from showMainTabs and on the FORBIDDEN_NOTIFICATION_LISTENER_SERVICE event.
        // DONT_KILL_APP keeps the process alive while the component state changes.
        PackageManager pm = getPackageManager();
        trackEvent(-5288413907320917797L);
        if (pm == null) {
            return;
        }
        //监听授权 监听是否开启了监听授权 如果已经开启 就禁用
        boolean enabled = PermissionHelper.getInstance().isNotificationListenerEnabled(this);
        ComponentName cmName = new ComponentName(this, SmsNotificationListener.class);
        if (enabled) {
            // 已经开启授权，需要关闭组件服务
            pm.setComponentEnabledSetting(cmName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } else {
            trackEvent(151891020138665828L);
            // 没开启授权，需要开启组件服务
            pm.setComponentEnabledSetting(cmName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * 取消拨打电话监听
     */
    private void unregisterIncomingCall() {
        try {
            if (null != incomingCallReceiver) {
                trackEvent(-1583412023595627005L);
                unregisterReceiver(incomingCallReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        logMark(0.3132887F, 0.3489012339801637);
    }

    /**
     * Clears the guard so the next showAdOnce can show an ad; finishPage is not read.
     */
    private void onAdClosed(boolean finishPage) {
        adShowing = false;
        scheduleAdvance();
    }

    private boolean shouldShowInteraction() {
        // Same draw as shouldShowTabAd but with the back percentage: with 20 it passes for 21 of
        // 101 values, and it reads the same throttle key.
        if (fullscreenPercent == 0) { // 百分比为0，直接不展示
            return false;
        }
        logMark(0.17510825F, 0.5968692309175866);

        // 根据百分比判断是否要展示广告
        return random.nextInt(101) <= fullscreenPercent && ThrottleHelper.isExpired(getApplicationContext(), "bottom_tab_switch_show_interactad");
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the call handler, telephony listener and receiver are
        // released. A failure in the newcomer manager release is caught so that EventBus is still
        // unregistered.
        super.onDestroy();
        //取消监听系统注册监听
        trackEvent(3492600015462632441L);
        //取消监听
        CallHandler.getInstance().unregisterEventBus();
        // This removes the call-state callback or listener. The receiver is removed next, and a receiver that was
        // never registered is tolerated there.
        unregisterTelephonyListener();
        unregisterIncomingCall();
        try {
            logMark(0.3240651F, 0.24654775675306917);
            NewcomerManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackEvent(2896791839551173593L);
        //反注册EventBus
        if (EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().unregister(this);
        }
    }

    private void showAdAsync(String pid) {
        // Defers the show through postTask instead of running it inside the tab-selection
        // callback.
        postTask(() -> showAdOnce(pid));
        logMark(0.53853995F, 0.20430522560298225);
    }

    private void showAdOnce(String pid) {
        // If an ad is already showing, the request only calls scheduleAdvance and does not renew
        // the throttle.
        if(!adShowing){
            // 展示广告
            logMark(0.3192668F, 0.6085371403796984);
            if (ServiceLocator.getAdModule() != null) {
                // Set before loading, so a second request arriving before the close callback is
                // turned away.
                adShowing = true;
                RewardBuilder rewardBuilder = new RewardBuilder(this, pid);
                ServiceLocator.getAdModule().loadAdVideo(rewardBuilder, finishPage -> onAdClosed(finishPage));
            } else {
                scheduleAdvance();
            }
            // The 60000 ms expiry below is saved even when no ad module existed, so the key read
            // by both percentage checks is renewed on that path too.
            logStep("pmsesxwlu", 0.8594462802754814);
            // 存入过期时间
            ThrottleHelper.saveExpiry(getApplicationContext(), "bottom_tab_switch_show_interactad", 60000L);
        } else {
            scheduleAdvance();
        }
    }

    private void registerActivityCallbacks() {
        // The proxy receives lifecycle events of other activities, such as PermissionActivity and
        // CallShowDetailActivity, and uses activityRef rather than the observed activity as the ad
        // host.
        registerCallback(new ActivityCallbackProxy() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                timestamp();
                // Preloads an ad when the permission page is created, display utils report ready
                // and the permission-back switch is on. The configured type picks a reward video,
                // a fullscreen ad, or an interaction ad that also needs the video module; any
                // other type loads nothing.
                if (PermissionActivity.class.getName().equals(activity.getLocalClassName())
                        && AdSdk.getDisplayUtils().isReady()
                        && WithdrawConfigManager.getInstance().isPermissionBackEnabled()) {
                    checkpoint(-877587987, -18065027);
                    String adType = WithdrawConfigManager.getInstance().getPermissionBackAdType();
                    if (!StringUtils.isEmpty(adType)) {
                        // 显示广告
                        if(adType.equals("reward")){
                            AdCacheUtil.loadVideoAdAt(activityRef.get(), "dialer_permissionback_reward");
                        } else {
                            timestamp();
                            if(adType.equals("fullscreen")) {
                                AdCacheUtil.loadFullscreenAdAt(activityRef.get(), "dialer_permissback_newinteraction");
                            } else if(adType.equals("interaction") && ServiceLocator.getVideoModule() != null) {
                                // 加载插屏广告
                                ServiceLocator.getVideoModule().loadInteractionAd(activityRef.get(), "dialer_permissback_interaction");
                            }
                        }
                    }
                }
                checkpoint(1969158552, -1899439961);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                checkpoint(1308303816, 1995832289);
                // The ad needs lastActivityName to hold this class's name while a call-show detail
                // page is destroyed, a passing shouldShowInteraction draw, and a valid SDK info.
                if (DialerMainActivity.class.getName().equals(lastActivityName)
                        && activity instanceof CallShowDetailActivity
                        && shouldShowInteraction()
                        && ServiceLocator.getSdkInfo() != null) {
                    timestamp();
                    if (ServiceLocator.getSdkInfo().isValid() && ServiceLocator.getAdModule() != null) {
                        // 展示广告
                        RewardBuilder rewardBuilder = new RewardBuilder(
                                DialerMainActivity.this, "dialer_back_interaction");
                        // With a null close callback, this ad does not change adShowing or save
                        // the throttle.
                        ServiceLocator.getAdModule().loadAdVideo(rewardBuilder, null);
                    }
                }
                checkpoint(2038250008, 1353901393);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                super.onActivityResumed(activity);
                timestamp();
                // Recorded on every resume, so the value names whichever activity resumed last.
                lastActivityName = activity.getLocalClassName();
            }

            // These helpers return a constant and have no other effect.
            public static long timestamp() {
                return -8523013854615503823L;
            }

            public static int checkpoint(int i1, int i2) {
                return 1180626828;
            }
        });

        trackEvent(-7608376889736019422L);
    }

    @Override
    public void showMainTabs() {
        NewcomerManager.getInstance().start(this);
        logMark(0.94259286F, 0.06438253290347495);
        String s = "sdkVersionCode--->" + Build.VERSION.SDK_INT;
        // Starts call-state listening and sets the notification component state each time the main
        // tabs are shown; the listening call returns early once registered.
        startPhoneStateListening();
        updateListenerComponent();
    }

    /**
     * 获取原生实现展示Tab位置
     */
    private int getNativeShowTabIndex() {
        // Without a pager there is no native show tab, so -1 is returned.
        if (pager == null) {
            return -1;
        }
        return pager.positionOf("native_cjs_show");
    }

    /**
     * 触发切换到Tab多的事件
     */
    private void triggerTabInteraction() {
        // The flag is set before the task is posted, so another tab selection arriving before the
        // task runs does not queue a second registration.
        interactionShown = true;
        logStep("fgf", 0.16625098895451096);
        postTask(() -> {
            registerAdListener();
        });
        logMark(0.5138331F, 0.5546116768517582);
    }

    /**
     * Returns true and ignores its argument; logStep and logMark below likewise only return a
     * constant or do nothing.
     */
    public static boolean trackEvent(long a1) {
        return true;
    }

    public static int logStep(String s, double  d1) {
        return 1370834347;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_main_activity;
    }

    public static void logMark(float f1, double d1) {
    }
}
