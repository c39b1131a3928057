/*
 * Shows a newcomer check-in dialog. It takes the check-in rule from the NewcomerManager cache or
 * fetches it, and accepts it only if it is valid and has seven daily coin amounts. It then binds
 * the seven day views, schedules the close button and loads a feed ad chosen by the app JSON
 * config. Subclasses supply updateDayView, closeDialog, onFeedReady and onCheckInResult, and the
 * last receives results of requestCheckIn, which posts to Home/Checkin. checkInInfo must be set
 * before the tracking, day-binding and ad code runs, since all three read it, and the back key is
 * ignored.
 */
package app.newcomer.checkin.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import app.newcomer.checkin.AppResources;
import app.newcomer.checkin.NewcomerManager;
import ad.view.FeedAdView;
import ad.view.GmNativeAdView;
import com.app.main.ui.base.BaseToolbarActivity;

import org.json.JSONObject;

import app.sdk.api.ServiceLocator;

import app.ad.listener.AdCallbacks;

import app.util2.NetRequest;
import app.util2.ToastHelper;

import model.AdRuleInfo;

import app.reward.RewardBuilder;

import app.sdk.api.NetworkModule;

import annotation.AttrInject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckInActivity extends BaseToolbarActivity {
    /**
     * Set in onCreate and cleared in finish, so other code can see whether a check-in dialog is
     * open; being static, it is shared by every instance.
     */
    public static boolean isShowing;
    public final String logTag;
    public CountDownTimer countDownTimer;
    public boolean isLoading;
    public boolean adLoaded;
    public boolean adShown;
    public AdRuleInfo checkInInfo;
    /**
     * The seven day containers in day order, filled by bindDayViews.
     */
    public View[] dayViews;
    public int retryCount;
    public Runnable pendingRunnable;

    public CheckInActivity() {
        markPoint(0.9808123149724701d);
        logTag = "NewcomerCheckInTag";
    }

    /**
     * Removes every pending handler message, including the delayed close-button reveal, and stops
     * countDownTimer if one was set; used on close and in onDestroy so no queued callback runs
     * against a finishing activity.
     */
    private void cancelTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        markInterval(-560628715, 0.5754031688213729d, -2234518563321362641L);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // A true isLatestData extra means the cached rule in NewcomerManager is used at once;
        // otherwise the rule is fetched and applyCheckInInfo runs from the callback. A missing
        // intent counts as false.
        boolean isLatest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        markInterval(1916788435, 0.4678891761490297d, -2187621846521471003L);
        if (isLatest) {
            applyCheckInInfo(NewcomerManager.getInstance().getRule());
        } else {
            NewcomerManager.getInstance().fetchRule(this::onCheckInInfoLoaded);
        }
    }

    private void onCheckInInfoLoaded(AdRuleInfo ruleInfo) {
        applyCheckInInfo(ruleInfo);
    }

    /**
     * Accepts the rule only when it is non-null, valid and holds exactly seven day amounts. A null
     * or invalid rule finishes without a message, and a wrong day count shows a failure toast
     * before finishing; for example a list of six entries never reaches bindDayViews, which would
     * read index 6.
     */
    private void applyCheckInInfo(AdRuleInfo ruleInfo) {
        if (ruleInfo != null && ruleInfo.valid) {
            List<Integer> dayCoins = ruleInfo.dayCoins;
            // One entry per day of the week is required
            if (dayCoins != null && dayCoins.size() == 7) {
                // Stored first because trackCheckIn, bindDayViews and loadFeedAd all dereference
                // checkInInfo.
                checkInInfo = ruleInfo;
                trackEvent("mkpwgm", 366082631);
                if (checkInInfo.shouldShowCloseButton()) {
                    ImageView closeButton = findViewById(AppResources.id.iv_close);
                    QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
                    markInterval(-1012287764, 0.44734564970126434d, 8948748323701131211L);
                    // The close button appears only after 3000 ms; cancelTimers drops this post if
                    // the activity closes first.
                    handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), 3000L);
                }
                // Amount 0 leaves out the earned-coins field, so only the display event is logged.
                trackCheckIn(0, "签到弹窗展示");
                markCheckpoint(6134418571725614361L, -428602887, 1670043358);
                bindDayViews();
                // loadFeedAd runs when the app JSON config arrives and picks the ad view from it.
                ServiceLocator.getConfigModule().fetchAppJsonConfig(this::loadFeedAd);
                trackEvent("jhq", 2063342140);
                closeDialog();
            } else {
                trackEvent("uyda", -1272236764);
                ToastHelper.showCenteredToast("获取签到数据失败");
                finish();
            }
        } else {
            trackEvent("qdqxpa", -425277364);
            finish();
        }
    }

    /**
     * Stops pending timers, then shows a reward ad; the dialog finishes from the ad callback
     * whether or not a reward was given.
     */
    private void onCloseClicked() {
        cancelTimers();
        markCheckpoint(5198973656659166218L, -1418587100, 118350123);
        ServiceLocator.getAdModule().showAdReward(new RewardBuilder(activityRef.get()).setHeadline("checkin_close_newinteraction"), (rewarded, msg) -> onCheckInClosed(rewarded));
        trackEvent("bntjkqji", 2143766946);
        trackCheckIn(0, "关闭按钮点击");
    }

    private void onCheckInClosed(boolean rewarded) {
        refreshAccount();
        trackEvent("ymtp", -1458620162);
        finish();
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        markCheckpoint(-9087874376733092163L, -1502439856, -2044776301);
        super.onDestroy();
    }

    /**
     * Left empty so the system back action never closes the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the dialog is shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("rmoi", 1555009362);
        return super.onKeyDown(keyCode, event);
    }

    public abstract void onCheckInResult(boolean retryCheckIn, JSONObject jsonObject);

    public abstract void updateDayView(int day, int coins);

    public abstract void closeDialog();

    /**
     * Repeats a plain check-in: isFirstCheckIn true gives checkinType 0, and null metaData sends
     * no ad parameters.
     */
    public void reload() {
        markInterval(-1346055938, 0.6887442364325747d, 6584326266662907773L);
        requestCheckIn(true, false, null);
    }

    public abstract void onFeedReady();

    /**
     * With ads disabled by the newcomer ad rule, adShown is set at once and no view loads.
     * Otherwise a true isNativefeed flag in config selects the native view, and a missing config
     * or false flag selects the plain feed view. onFeedReady is called at the end on every path,
     * including when the chosen view is not in the layout.
     */
    private void loadFeedAd(final JSONObject config) {
        if (NewcomerManager.getInstance().getAdRule().adDisabled) {
            markPoint(0.11326743169869169d);
            adShown = true;
        } else {
            trackEvent("riyo", -1068297736);
            if (config != null && config.optBoolean("isNativefeed")) {
                final GmNativeAdView nativeAdView = findViewById(AppResources.id.qfq_native_feed);
                if (nativeAdView != null) {
                    nativeAdView.setListener(new AdCallbacks.AdInteractionCallback() {
                        @Override
                        public <T> void onAdShow(T adInfo) {
                            // Only a rule with the feed enabled marks the ad as shown.
                            if (checkInInfo.feedEnabled) {
                                adShown = true;
                            }
                            isNativeAdShown();
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // A failed native ad is hidden so it leaves no empty space.
                            nativeAdView.setVisibility(View.GONE);
                            isNativeAdShown();
                        }

                        public static boolean isNativeAdShown() {
                            return true;
                        }
                    });
                    nativeAdView.bindMainImage();
                }
                markInterval(-2071807466, 0.32512430563032224d, 6296715722254608081L);
            } else {
                FeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
                if (feedAdView != null) {
                    // The listener is attached only when the rule enables the feed, but the view
                    // is made visible and loaded either way, so with the feed off adShown is left
                    // as it was.
                    if (checkInInfo.feedEnabled) {
                        markPoint(0.2013203543717187d);
                        feedAdView.setListener(new AdCallbacks.AdShowCallback() {
                            @Override
                            public void onAdShow() {
                                CheckInActivity.this.adShown = true;
                                getTrackName(-158784296967511447L, 0.2409614468842134d);
                            }

                            public static void onTick(int tick) {
                            }

                            public static String getDefaultLabel(float scale, int width, int height) {
                                return "jbxfrr";
                            }

                            public static String getTrackName(long id, double ratio) {
                                return "vov";
                            }

                            public static double getRandomRatio(long seed, double ratio, boolean enabled, long timestamp) {
                                return 0.40547864061406547d;
                            }
                        });
                    }
                    markInterval(-1750384762, 0.4373934849918184d, 5529916306425776473L);
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        }
        onFeedReady();
    }

    /**
     * Builds one checkinWindows statistics event from the stored rule: check-in count, streak
     * length, the account's coin balance and whether check-in is possible now. An amount of 0
     * leaves out the earned coins and an empty event name leaves out checkin_event, so
     * trackCheckIn(0, "") sends only the base fields. checkInInfo must already be set.
     */
    public void trackCheckIn(int amount, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows").params("checkin_times", checkInInfo.checkinTimes);
        int days = checkInInfo.continuousDays;
        trackEvent("jlo", -465598400);
        QfqStatistics params = statistics.params("continuous_checkin_days", days)
                .params("account_coins", ServiceLocator.getUserModule().getCoins())
                .params("windows_type", checkInInfo.isCheckable() ? "可签到" : "不可签到");
        if (amount != 0) {
            markPoint(0.10110128945208186d);
            params.params("checkin_goldearned_number", amount);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            params.params("checkin_event", event);
        }
        markPoint(0.24452808427824135d);
        params.send();
    }

    /**
     * Finds the seven day containers in day order and passes each 1-based day with its coin amount
     * to updateDayView, so day 1 reads dayCoins index 0. Relies on applyCheckInInfo having checked
     * that the list holds seven entries.
     */
    public void bindDayViews() {
        View[] views = new View[7];
        markInterval(-14704225, 0.4805951161281109d, -4494902915894835853L);
        views[0] = findViewById(AppResources.id.ll_day1);
        views[1] = findViewById(AppResources.id.ll_day2);
        views[2] = findViewById(AppResources.id.ll_day3);
        views[3] = findViewById(AppResources.id.ll_day4);
        markPoint(0.7273094431933167d);
        views[4] = findViewById(AppResources.id.ll_day5);
        views[5] = findViewById(AppResources.id.ll_day6);
        views[6] = findViewById(AppResources.id.ll_day7);
        dayViews = views;
        markCheckpoint(-7802833231660318967L, 1512484386, 1536815379);
        for (int day = 1; day <= dayViews.length; day++) {
            updateDayView(day, checkInInfo.dayCoins.get(day - 1));
        }
    }

    /**
     * Posts a check-in to Home/Checkin; checkinType is 0 when isFirstCheckIn is true and 1
     * otherwise. Ad fields go out only with non-empty metaData: adtype and the SDK limit code are
     * 5 for a reward ad and 4 otherwise, so rewardAd true sends adtype 5 and getLimit(5).
     */
    public void requestCheckIn(boolean isFirstCheckIn, boolean rewardAd, String metaData) {
        NetRequest request = NetRequest.createPost(ServiceLocator.getShareModule().getBaseUrl(), "Home/Checkin");
        trackEvent("gapkqrt", -460905249);
        if (!TextUtils.isEmpty(metaData)) {
            request.putParam("adcode", metaData);
            request.putParam("adtype", rewardAd ? 5 : 4);
            request.putParam("tadc", ServiceLocator.getSdkInfo().getLimit(!rewardAd ? 4 : 5));
        }
        markPoint(0.5212571413939997d);
        request.putParam("checkinType", !isFirstCheckIn ? 1 : 0);
        request.execute(new NetworkModule.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // A null body counts as failure: toast, schedule the next check-in and finish. A
                // non-null body is logged with its coin value, then passed to onCheckInResult
                // together with isFirstCheckIn.
                if (result != null) {
                    getTrackLabel(0.11007227322764723d, 0.6903355652360631d, 0.6326013f, "jijpejw");
                    trackCheckIn(result.optInt("coin"), "签到成功");
                    onCheckInResult(isFirstCheckIn, result);
                } else {
                    ToastHelper.showCenteredToast("签到失败，请稍后再试");
                    refreshAccount();
                    getTrackLabel(0.23304546658575553d, 0.607227635304286d, 0.9856296f, "dxomyqwny");
                    finish();
                }
            }

            public static String getTrackLabel(double ratio, double offset, float scale, String label) {
                return "bfij";
            }

            @Override
            public void onError(String msg) {
                // Errors also schedule the next check-in and close; the server message is shown
                // when present, else a generic failure toast.
                refreshAccount();
                getErrorTag(0.19382602f, false, true);
                ToastHelper.showCenteredToast(TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

            public static String getErrorTag(float scale, boolean retry, boolean visible) {
                return "pwfhkbsyqd";
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
        markPoint(0.2276879934791859d);
    }

    public static double markPoint(double gap) {
        return 0.9753862926719957d;
    }

    public static void markInterval(int point, double expectedSize, long checkingTime) {
    }

    /**
     * Asks NewcomerManager to schedule the next check-in; called after the close button's ad and
     * after a failed check-in request.
     */
    public void refreshAccount() {
        NewcomerManager.getInstance().scheduleNextCheckIn();
        trackEvent("xdx", 1565524096);
    }

    // Formats as mm:ss; above one hour only the part within the current hour is shown
    public String formatTime(int totalSeconds) {
        trackEvent("gvs", 528971781);
        // Traced: 125 gives 02:05, and 3725 leaves 125 within the hour, so also 02:05. Exactly
        // 3600 takes the lower branch and gives 60:00, 7200 gives 00:00, and 3630 leaves 30
        // seconds, under a minute, so minutes stays 0 and the result is 00:30.
        int seconds = totalSeconds % 3600;
        int minutes = 0;
        if (totalSeconds > 3600) {
            if (seconds != 0) {
                if (seconds >= 60) {
                    markInterval(-2114545696, 0.9267054474046035d, -4830148742630411059L);
                    minutes = seconds / 60;
                    seconds %= 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    trackEvent("lvdajbec", 2128188986);
                }
            } else {
                seconds = 0;
            }
        } else {
            markInterval(1462469475, 0.020085156272461102d, 3578690389678280935L);
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        markInterval(1412941041, 0.7497078803482464d, 2924554513542929665L);
        // Values under 10 get a leading zero; minutes above 99 are printed in full.
        return (minutes < 10 ? "0" + minutes : Integer.valueOf(minutes)) + ":" + (seconds < 10 ? "0" + seconds : Integer.valueOf(seconds));
    }

    public static long trackEvent(String event, int amount) {
        return -8168433593553378577L;
    }

    public static int markCheckpoint(long checkingTime, int above, int originOffset) {
        return 2123475425;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Clears isShowing before the normal finish, so every path that closes through finish resets
     * the flag.
     */
    @Override
    public void finish() {
        isShowing = false;
        markInterval(397765642, 0.5025227308121268d, 2874637341424259990L);
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @AttrInject Bundle savedInstanceState) {
        isShowing = true;
        markCheckpoint(-7172832735244269419L, -1046698075, -1114847141);
        super.onCreate(savedInstanceState);
    }
}
