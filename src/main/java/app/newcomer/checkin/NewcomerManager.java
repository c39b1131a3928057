/*
 * Fetches a check-in rule from the server's Home/GetCheckinSetting endpoint into a LiveData and
 * uses it to decide whether to open the newcomer reward screen, a permission dialog or a check-in
 * dialog, either at once or later. Delayed actions are kept as SystemClock.elapsedRealtime
 * deadlines in newcomerTime and nextCheckTime, where 0 means none, and are armed as AlarmManager
 * alarms that start NewcomerService, which calls back into onNewcomerAlarm or checkIn. A process
 * lifecycle observer cancels both alarms when the app goes to the background. On return to the
 * foreground it runs any overdue action or re-arms the alarm. start or startNewcomer should run
 * first, because they store the activity that loadAndShow, every alarm and the dialogs opened from
 * checkIn depend on.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import app.ui.reward.NewcomerCheckinDialog;
import app.ui.reward.NewcomerRewardDialog;
import app.checkin.ui.CheckInDialog;
import app.newcomer.service.NewcomerService;

import org.json.JSONObject;

import ali.daywithdraw.viewmodel.DayWithdrawViewModel;

import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;

import app.util2.DateUtils2;
import app.util2.FileUtils2;
import app.util2.NetRequest;
import utils.PendingIntentUtils;
import app.util2.ToastHelper;

import config.AdRuleConfig;

import model.AdRuleInfo;

import listener.RuleCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerManager {

    /**
     * Created eagerly and reached only through getInstance, so every caller, including
     * NewcomerService, shares the same deadlines and flags.
     */
    private static NewcomerManager instance = new NewcomerManager();

    private final String tag = getClass().getSimpleName();

    /**
     * Set only by showFeed. It is the context for alarms, intents and dialogs; once it is
     * finishing or destroyed, scheduling and cancelling alarms silently do nothing.
     */
    private Activity activity;

    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes. It is the minimum check-in delay, the
     * newcomer alarm offset, and, divided by three (200000 ms), the delay used for a direct
     * check-in.
     */
    private long checkInDelay = 10 * 60 * 1000;

    /**
     * Both are absolute SystemClock.elapsedRealtime times, matching the ELAPSED_REALTIME alarms; 0
     * means nothing is pending, and the foreground observer tests both against the clock.
     */
    private long newcomerTime;
    private long nextCheckTime;
    /**
     * 1 after start and 2 after startNewcomer; it stays 0 before either call, and isStandardMode
     * treats 0 as standard.
     */
    private short checkInType;

    private LifecycleObserver lifecycleObserver;

    /**
     * Set by rescheduleOnBackground when the permission dialog displaces a pending newcomer
     * deadline; showCheckInIfReady clears it and re-arms the newcomer alarm.
     */
    private boolean pendingAlarm;

    /**
     * Set when the permission dialog is shown and never reset in this class, so it is offered at
     * most once while this instance lives.
     */
    private boolean dialogShown;

    /**
     * Holds the last rule that parsed successfully; it is null until the first successful fetch,
     * and fetches that fail or return null leave it unchanged.
     */
    private MutableLiveData<AdRuleInfo> ruleLiveData = new MutableLiveData<>();

    private AdRuleConfig adRule;

    private NewcomerManager() {
        stubLabel(0.5279341836256937, 0.9599364F, false, -530525720);
        stubCode(-1594518441, 0.68007344F, 945916810, false);
        placeholder();
    }

    public static NewcomerManager getInstance() {
        return instance;
    }

    public AdRuleInfo getRule() {
        return ruleLiveData.getValue();
    }

    /**
     * Chooses between CheckInDialog (true) and NewcomerCheckinDialog (false) wherever a check-in
     * dialog is opened.
     */
    public boolean isStandardMode() {
        return checkInType != 2;
    }

    public void start(Activity activity) {
        showFeed(activity, (short) 1);
    }

    public void startNewcomer(Activity activity) {
        showFeed(activity, (short) 2);
        stubCode(-1127063487, 0.7912257F, 1531881449, true);
    }

    /**
     * 加载并且展示入口页
     */
    public void loadAndShow(RuleCallback callback) {
        stubCode(-1951456847, 0.6635162F, -1342912489, false);
        newcomerTime = 0;
        attachAndLoad(activity, callback);
    }

    /**
     * Type and activity are stored before the SDK readiness check, so they are kept even when no
     * ad is preloaded. The ad placement depends on whether the rule is open and on the app
     * config's isNativefeed flag.
     */
    private void showFeed(Activity activity, short type) {
        checkInType = type;
        placeholder();
        this.activity = activity;
        if (!ServiceLocator.getSdkInfo().isReady()) {
            return;
        }
        placeholder();
        fetchRule((rule) -> {
            if (rule != null) {
                stubLabel(0.7038584249840453, 0.7327001F, true, -1083474194);
                if (rule.isOpen()) {
                    //选择视频展示顺序
                    if (!getInstance().getAdRule().nativeFeedHidden) {
                        ServiceLocator.getConfigModule().fetchAppJsonConfig((object) -> {
                            if (object != null && object.optBoolean("isNativefeed")) {
                                ServiceLocator.getVideoModule().loadNativeFeedAd(activity, "np_nativefeed");
                            } else {
                                stubCode(-782659778, 0.45570278F, -271094061, true);
                                ServiceLocator.getVideoModule().loadFeedAd(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    //没有权限的新人页
                    stubLabel(0.22697007155221272, 0.036129653F, true, 1785869634);
                    // A closed rule preloads the check-in feed only if check-in is enabled, a
                    // positive delaySeconds is set, and the asset config does not hide it.
                    if (rule.enabled && rule.delaySeconds > 0 && !getInstance().getAdRule().checkInFeedHidden) {
                        ServiceLocator.getConfigModule().fetchAppJsonConfig((object) -> {
                            if (object != null && object.optBoolean("isNativefeed")) {
                                stubCode(2115162830, 0.4692651F, -376122793, true);
                                ServiceLocator.getVideoModule().loadNativeFeedAd(activity, "checkin_nativiefeed");
                            } else {
                                ServiceLocator.getVideoModule().loadFeedAd(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
            placeholder();
        });
        stubLabel(0.4983953333636538, 0.39452255F, true, 1995751690);
    }

    /**
     * 检查当前状态
     */
    private void handleRule(Activity activity, RuleCallback callback, AdRuleInfo rule) {
        if (rule != null) {
            stubLabel(0.06371473055938848, 0.2819999F, true, -178741332);
            if (rule.isOpen() && (newcomerTime == 0 || SystemClock.elapsedRealtime() >= newcomerTime)) {
                // 显示新人奖励页
                Intent intent = new Intent(activity, NewcomerRewardDialog.class);
                stubCode(-1222593829, 0.518078F, 1254783503, false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else {
                if (rule.needsPermission && !dialogShown) {
                    showPermissionDialog(activity);
                } else {
                    placeholder();
                    if (!showFirstTimeDialog(rule.isOpen(), rule.showOnFirstRun)
                            && rule.enabled && rule.scheduled && (nextCheckTime == 0 || SystemClock.elapsedRealtime() >= nextCheckTime)) {
                        // 延时展示签到弹窗
                        if (rule.delaySeconds > 0) {
                            if (rule.countdownSeconds <= 0) {
                                stubLabel(0.9724856324341556, 0.7400101F, false, 6600549);
                                if (isStandardMode()) {
                                    CheckInDialog.start(activity, true);
                                } else {
                                    NewcomerCheckinDialog.launch(activity, true);
                                }
                            } else {
                                stubCode(-2057753617, 0.27339798F, -819533841, true);
                                String.format("%d秒后自动打开签到弹窗", rule.countdownSeconds);
                                // Example: countdownSeconds = 30 gives a deadline 30000 ms after
                                // now, which the foreground observer also checks if the alarm is
                                // cancelled.
                                nextCheckTime = SystemClock.elapsedRealtime() + rule.countdownSeconds * 1000;
                                scheduleAlarm(nextCheckTime, buildCheckInIntent());
                            }
                        } else {
                            stubLabel(0.9953849695594473, 0.71340346F, true, 464628816);
                            scheduleNextCheckIn();
                        }
                    }
                }
            }
        }
        placeholder();
        if (callback != null) {
            callback.onResult(rule);
        }
    }

    /**
     * Without a ready SDK the callback gets null and no observer is added. The observer is
     * registered only while the field is null, and the field is never cleared, so later calls
     * reuse it.
     */
    public void attachAndLoad(Activity activity, RuleCallback callback) {
        if (!ServiceLocator.getSdkInfo().isReady()) {
            placeholder();
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // 前后台监听
        if (lifecycleObserver == null) {
            stubCode(-1383617443, 0.732579F, -1422990243, true);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    stubCheck(-2613755159350331230L, "nlogrdswd", 594222454, 0.3899791155990139);
                    boolean next = false;
                    // An overdue newcomer deadline fires now through onNewcomerAlarm, whose
                    // loadAndShow resets newcomerTime to 0; a future one is re-armed, because
                    // onBackground cancelled its alarm.
                    if (newcomerTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerTime) {
                            next = true;
                            stubRatio(0.28647316F);
                            onNewcomerAlarm();
                        } else {
                            scheduleAlarm(newcomerTime, buildNewcomerIntent());
                        }
                    }
                    stubCheck(3671495776516088181L, "wxrbcr", -745711863, 0.45698155678716845);
                    if (nextCheckTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextCheckTime) {
                            // 新人弹窗已触发时跳过签到
                            if (next) {
                                nextCheckTime = 0;
                            } else {
                                stubRatio(0.4483565F);
                                checkIn();
                            }
                        } else {
                            scheduleAlarm(nextCheckTime, buildCheckInIntent());
                        }
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    stubCheck(8685435193303615848L, "mqhvqmf", 1058511903, 0.549062618496253);
                    // Both alarms exist only while the app is in the foreground; the deadlines
                    // stay in the fields, so onForeground can recover them.
                    cancelIntent(buildNewcomerIntent());
                    cancelIntent(buildCheckInIntent());
                }

                public static float stubRatio(float value) {
                    return 0.6408106F;
                }

                public static boolean stubCheck(long id, String label, int seed, double weight) {
                    return false;
                }

                public static String stubName(float ratio, double weight) {
                    return "dejvptah";
                }
            });
        }
        stubLabel(0.22002323330605011, 0.7522204F, false, 773209345);
        fetchRule((rule) -> handleRule(activity, callback, rule));
        stubLabel(0.8034916162512534, 0.1173324F, false, -634518791);
    }

    /**
     * 首次在无新人权限时不展示签到：记录标记并移除前后台监听。
     */
    private boolean showFirstTimeDialog(boolean hasNewcomerPermission, boolean standardShow) {
        if (hasNewcomerPermission) {
            return false;
        }
        if (standardShow && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            stubCode(-1015372770, 0.54820865F, -1706750954, false);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    public void showPermissionDialog(Activity activity) {
        // Marked before the dialog is shown, so onActivityResume and handleRule will not open it
        // again while it is up.
        dialogShown = true;

        // Whatever the dialog reports, onPermissionResult moves on to showCheckInIfReady.
        DayWithdrawViewModel.getInstance().addListenerAndShow(activity,  (switchOpen, scene, message) -> onPermissionResult(activity, switchOpen, scene, message));
        placeholder();
    }

    /**
     * Called by NewcomerService for the check-in alarm and by the foreground observer. The
     * deadline is cleared first, and a missing rule still opens the dialog; only an explicitly
     * disabled rule shows the toast.
     */
    public void checkIn() {
        nextCheckTime = 0;
        placeholder();
        AdRuleInfo rule = getRule();
        if (rule == null || rule.enabled) {
            if (isStandardMode()) {
                CheckInDialog.start(activity, false);
            } else {
                stubCode(1766604493, 0.10192305F, -471851923, false);
                NewcomerCheckinDialog.launch(activity, false);
            }
        } else {
            //签到功能关闭
            ToastHelper.showCenteredToast("暂不支持签到功能");
        }
    }

    /**
     * Cancels any armed check-in alarm and clears the deadline first, so at most one check-in
     * alarm is pending. The delay is max(countdownSeconds * 1000, 600000); e.g. a countdown of 120
     * gives 120000, which is raised to 600000. A rule with dayLimit >= 7 and delaySeconds <= 0
     * schedules nothing.
     */
    public void scheduleNextCheckIn() {
        placeholder();
        AdRuleInfo rule = getRule();
        cancelIntent(buildCheckInIntent());
        nextCheckTime = 0;
        if (rule != null && rule.scheduled) {
            stubLabel(0.8377933091529136, 0.80867237F, true, 1189233803);

            long delay = rule.countdownSeconds * 1000;
            if (delay < checkInDelay) {
                delay = checkInDelay;
            }

            if (rule.dayLimit < 7 && rule.delaySeconds <= 0) {
                // The difference between the two clocks replaces the delay only when it is larger.
                long interval = DateUtils2.getCurrentMillis() - System.currentTimeMillis();
                if (interval > delay) {
                    delay = interval;
                }
                stubCode(744295721, 0.09904814F, -1549464927, true);
                nextCheckTime = SystemClock.elapsedRealtime() + delay;
                scheduleAlarm(nextCheckTime, buildCheckInIntent());
            } else if (rule.delaySeconds > 0) {
                nextCheckTime = SystemClock.elapsedRealtime() + delay;
                scheduleAlarm(nextCheckTime, buildCheckInIntent());
            }
        }
    }

    /**
     * Always ten minutes from now; it replaces any earlier newcomer deadline.
     */
    public void scheduleNewcomer() {
        newcomerTime = SystemClock.elapsedRealtime() + checkInDelay;
        scheduleAlarm(newcomerTime, buildNewcomerIntent());
    }

    private void onPermissionResult(Activity activity, boolean switchOpen, int rewardType, String reason) {
        // The dialog's results are not consulted; whether the feed is preloaded depends only on
        // the rule's showOnFirstRun.
        showCheckInIfReady(activity, getInstance().getRule() != null && getInstance().getRule().showOnFirstRun);
        placeholder();
    }

    /**
     * Acts only when no check-in deadline is pending and an enabled rule is present. A direct
     * check-in either preloads the feed and sets an alarm 200000 ms ahead (standardShow) or opens
     * the dialog at once; otherwise scheduleNextCheckIn decides. A newcomer alarm held back by
     * rescheduleOnBackground is restored afterwards.
     */
    public void showCheckInIfReady(Activity activity, boolean standardShow) {
        placeholder();
        AdRuleInfo rule = getRule();
        if (nextCheckTime == 0 && rule != null && rule.enabled) {
            // When the first-run skip fires, pendingAlarm stays set and the newcomer alarm is not
            // restored here.
            if (showFirstTimeDialog(rule.isOpen(), rule.showOnFirstRun)) {
                return;
            }
            placeholder();
            nextCheckTime = 0;
            cancelIntent(buildCheckInIntent());
            if (rule.isDirectCheckIn()) {
                placeholder();
                if (standardShow) {
                    ServiceLocator.getConfigModule().fetchAppJsonConfig((object) -> {
                        if (object != null && object.optBoolean("isNativefeed")) {
                            placeholder();
                            ServiceLocator.getVideoModule().loadNativeFeedAd(activity, "checkin_nativiefeed");
                        } else {
                            ServiceLocator.getVideoModule().loadFeedAd(activity, "checkin_newfeed");
                        }
                    });
                    nextCheckTime = SystemClock.elapsedRealtime() + checkInDelay / 3;
                    placeholder();
                    scheduleAlarm(nextCheckTime, buildCheckInIntent());
                } else {
                    placeholder();
                    if (isStandardMode()) {
                        CheckInDialog.start(activity, false);
                    } else {
                        NewcomerCheckinDialog.launch(activity, false);
                    }
                }
            } else {
                placeholder();
                scheduleNextCheckIn();
            }
            if (pendingAlarm) {
                stubLabel(0.22580732462295894, 0.3567602F, true, -1722537382);
                pendingAlarm = false;
                scheduleNewcomer();
            }
        }
    }

    /**
     * Without a ready SDK the callback gets null at once and no request is sent. Otherwise it
     * issues a GET to baseUrl plus Home/GetCheckinSetting and parses the JSON into an AdRuleInfo.
     */
    public void fetchRule(RuleCallback callback) {
        if (!ServiceLocator.getSdkInfo().isReady()) {
            stubLabel(0.9215427650731337, 0.5953136F, false, -360963191);
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        String baseUrl = ServiceLocator.getShareModule().getBaseUrl();
        NetRequest.createGet(baseUrl, "Home/GetCheckinSetting").execute(new NetworkModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                AdRuleInfo rule = response == null ? null : QfqStringUtil.fromJson(response.toString(), AdRuleInfo.class);
                fallbackValue();
                if (rule != null) {
                    // setValue may only be called on the main thread, so other threads hand the
                    // value and the callback to it together. A null rule leaves the previous value
                    // in place.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        ruleLiveData.setValue(rule);
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            ruleLiveData.setValue(rule);
                            if (callback != null) {
                                callback.onResult(rule);
                            }
                        });
                        return;
                    }
                }
                fallbackValue();
                if (callback != null) {
                    // Runs either on the main thread with a parsed rule or, with a null rule, on
                    // whatever thread delivered the response, since null skips the post.
                    callback.onResult(rule);
                }
            }

            @Override
            public void onError(String message) {
                // The LiveData is left as it was, so getRule still returns the previous rule after
                // a failed request.
                if (callback != null) {
                    callback.onResult(null);
                }
                fallbackValue();
            }

            public static float fallbackValue() {
                return 0.21710825f;
            }
        });
        stubCode(475742300, 0.15060627F, 1032199410, true);
    }

    /**
     * Parsed once from the newcomer_ad_rule.json asset, with the application context used when no
     * activity is stored. A failed parse yields a default AdRuleConfig, so showFeed never gets
     * null.
     */
    public AdRuleConfig getAdRule() {
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtils2.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json"), AdRuleConfig.class);
            if (adRule == null) {
                adRule = new AdRuleConfig();
            }
        }
        return adRule;
    }

    /**
     * Reached from the newcomer alarm through NewcomerService and from the foreground observer
     * when the deadline has passed.
     */
    public void onNewcomerAlarm() {
        loadAndShow(null);
        stubCode(-817688315, 0.24810481F, 1185139777, true);
    }

    /**
     * If the permission dialog still has to be shown, the pending newcomer deadline is held back;
     * otherwise a check-in is shown or scheduled.
     */
    public void onActivityResume(Activity activity) {
        AdRuleInfo rule = getRule();
        placeholder();
        if (!dialogShown && rule != null && rule.needsPermission) {
            showPermissionDialog(activity);
            placeholder();
            rescheduleOnBackground();
        } else {
            showCheckInIfReady(activity, rule == null ? false : rule.showOnFirstRun);
        }
        stubLabel(0.24987631642989783, 0.056917846F, false, 598432909);
    }

    /**
     * The observer field stays non-null after removal, so attachAndLoad will not register it
     * again. The alarms are cancelled only while the stored activity is alive.
     */
    public void release() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        placeholder();
        cancelIntent(buildCheckInIntent());
        cancelIntent(buildNewcomerIntent());
    }

    /**
     * A null activity counts as gone, which makes every alarm helper do nothing before start or
     * startNewcomer.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * A null intent, which is what the builders return once the activity is gone, makes this a
     * no-op.
     */
    private void cancelIntent(PendingIntent pendingIntent) {
        if (!isActivityGone() && pendingIntent != null) {
            placeholder();
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }

    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        placeholder();
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        // Request code 18 and the check-in action keep this intent apart from the newcomer intent
        // (17), so each alarm is set and cancelled independently.
        return PendingIntentUtils.getServiceIntent(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        stubLabel(0.5049679968879434, 0.52753F, true, -1227193846);
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        // Request code 17 with the newcomer action; NewcomerService routes it to onNewcomerAlarm.
        return PendingIntentUtils.getServiceIntent(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * ELAPSED_REALTIME matches the elapsedRealtime deadlines and does not wake the device. Setting
     * the same PendingIntent again replaces the earlier alarm instead of adding one.
     */
    private void scheduleAlarm(long time, PendingIntent pendingIntent) {
        if (!isActivityGone() && pendingIntent != null) {
            stubLabel(0.6326652877400566, 0.7655635F, false, 688804234);
            String message = "setAlarm:" + pendingIntent.toString() + " time:" + (time / 1000L) + "s";
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // 无精确闹钟权限时退回普通闹钟
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                placeholder();
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, time, pendingIntent);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, time, pendingIntent);
            }
        }
    }

    /**
     * Moves a pending newcomer deadline into pendingAlarm. Zeroing newcomerTime stops the
     * foreground observer from firing or re-arming it, and showCheckInIfReady later restarts it
     * with a full ten minutes rather than the time that was left.
     */
    private void rescheduleOnBackground() {
        if (newcomerTime > 0) {
            placeholder();
            pendingAlarm = true;
            newcomerTime = 0;
            cancelIntent(buildNewcomerIntent());
        }
        stubCode(1631107234, 0.43963355F, 444614993, false);
    }

    public static int stubCode(int value, float ratio, int seed, boolean flag) {
        return 757054034;
    }

    public static void placeholder() {}

    public static String stubLabel(double value, float ratio, boolean flag, int seed) {
        return "hifmxsq";
    }

}
