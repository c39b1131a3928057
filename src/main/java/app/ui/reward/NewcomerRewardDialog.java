/*
 * Shows the newcomer reward dialog. initPage reads the rule from NewcomerManager and displays the
 * amount, in yuan above 10000 and in coins otherwise. It can also run a per-second countdown,
 * reveal a close button after a delay, and request the app config that drives feed ads. A claim,
 * from a tap or an ended countdown, passes through throttleClaim to claimNow. In video mode
 * claimNow calls requestReward at once; otherwise it shows a loading screen and then an ad whose
 * result goes to requestReward. The handler, countdown and adShown are shared by the countdown
 * runnable, the feed listeners and the claim path, which clears the handler to stop the countdown.
 */
package app.ui.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;


import java.util.Locale;

import app.checkin.ui.CoinRewardActivity;
import app.newcomer.checkin.NewcomerManager;
import ad.view.FeedAdView;
import ad.view.GmNativeAdView;
import app.ad.listener.AdCallbacks;
import app.reward.RewardBuilder;
import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;
import app.util2.NetRequest;
import app.util2.NumberFormatUtils;
import app.util2.ToastHelper;
import app.feature.newcomer.AppResources;
import com.app.main.ui.base.BaseToolbarActivity;
import model.AdRuleInfo;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Activity shown as a dialog; back navigation is swallowed, so it leaves only through claiming or
 * closing.
 */
public class NewcomerRewardDialog extends BaseToolbarActivity {
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    /**
     * Rule loaded in initPage; a null rule finishes the activity before any other method reads it.
     */
    private AdRuleInfo data;
    /**
     * Seconds remaining; decremented once per handler tick and read by onClaimClicked to choose
     * the statistic label.
     */
    private int countdown;
    /**
     * Set by feed ad show callbacks when the countdown is enabled; the countdown runnable then
     * treats it like an expired countdown and claims on its next tick.
     */
    private boolean adShown;
    /**
     * True only on the first display ever, taken from a preference that initPage clears right
     * after reading it; sent as first_time with every statistic.
     */
    private boolean firstShow;

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        // Standard mode uses the v1 layout; both layouts must provide the view ids looked up in
        // initPage.
        return NewcomerManager.getInstance().isStandardMode() ? AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : AppResources.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Left empty so the system back action does not finish the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Unless doubleResult is true, asks NewcomerManager to schedule the newcomer flow again; then
     * calls its onActivityResume in every case. All callers here pass false.
     */
    private void handleClose(boolean doubleResult) {
        if (!doubleResult) {
            traceStep(0.47698941846427556, "drray");
            NewcomerManager.getInstance().scheduleNewcomer();
        }
        NewcomerManager.getInstance().onActivityResume(contextRef.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key events are consumed as well, so neither back path closes the dialog; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceEventInt(1924446443);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        data = NewcomerManager.getInstance().getRule();
        traceInt(106761285);
        // Without a rule nothing can be shown, so a "data initializing" toast is displayed and the
        // activity finishes.
        if (data == null) {
            ToastHelper.showCenteredToast("数据初始化中");
            finish();
            return;
        }
        traceEventInt(1048937625);
        // 展示的金币
        int coinAmount = data.coinAmount;
        // Read before the first logGoldStat so the display event carries the right first_time; the
        // default of true counts a missing preference as a first show.
        firstShow = QfqPreferencesUtil.getBoolean(this, "is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, "is_first_show_newcomer_reward_dialog", false);
        }
        logGoldStat(coinAmount, "新人礼弹窗展示");
        String text, unit;
        float money;
        // Amounts above 10000 are shown in yuan with one decimal: 25000 gives "2.5" 元. Exactly
        // 10000 or less stays in coins, so 800 gives "800" 金币.
        if (coinAmount > 10000) {
            money = (float) coinAmount / 10000f;
            traceNamed("hnipvpma", -3918204238339656451L, 0.043156564F);
            text = String.format(Locale.getDefault(), "%.1f", money);
            unit = "元";
        } else {
            money = coinAmount;
            text = String.format(Locale.getDefault(), "%d", coinAmount);
            traceInt(143602160);
            unit = "金币";
        }
        setTextById(AppResources.id.tv_money, text);
        setTextById(AppResources.id.tv_unit, unit);
        traceNamed("kvrjhdsky", 6718189684245759033L, 0.52991754F);
        // Copies captured by the click lambda and the countdown runnable.
        float finalMoney = money;
        String finalUnit = unit;
        countdownLayout = (LinearLayout) findViewById(AppResources.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClicked(coinAmount, finalMoney, finalUnit));
        traceStep(0.13080277281067876, "qypylpgx");
        // The video badge is hidden in video mode.
        findViewById(AppResources.id.iv_countdown_video).setVisibility(data.isVideoMode() ? View.GONE : View.VISIBLE);
        if (data.countdownEnabled) {
            // 开启倒计时
            countdown = data.getCountdownSeconds();
            traceStep(0.08760402748029439, "afpprrqg");
            // 设置倒计时文案
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // adShown cuts the countdown short; the negative check keeps the label from
                    // showing a value below zero.
                    if (getCountdown(NewcomerRewardDialog.this) <= 0 || isAdShown(NewcomerRewardDialog.this)) {
                        countdownTick();
                        setTextById(AppResources.id.tv_countdown,
                                String.format("领取奖励(%ds)", getCountdown(NewcomerRewardDialog.this) < 0 ? 0
                                        : getCountdown(NewcomerRewardDialog.this)));
                        // throttleClaim also clears the handler, so no further ticks run.
                        throttleClaim(finalMoney, finalUnit);
                    } else {
                        setTextById(AppResources.id.tv_countdown,
                                String.format("领取奖励(%ds)", getCountdown(NewcomerRewardDialog.this)));
                        countdownTick();
                        decrementCountdown(NewcomerRewardDialog.this);  // countdown--
                        // Reposting this same runnable keeps the loop going; only clearing the
                        // handler's callbacks, on close or claim, stops it.
                        handler.postDelayed(this::run, 1000L);
                    }
                }

                public static double countdownTick() {
                    return 0.8618404674339888d;
                }
            });
        } else {
            traceStep(0.33663272096470653, "wgxjct");
            // Without a countdown the label is static, and claiming happens only by tap.
            setTextById(AppResources.id.tv_countdown, "领取奖励");
        }
        // 关闭按钮
        if (data.closeButtonEnabled) {
            // The close button is wired only when the rule enables it, so closeButton stays null
            // otherwise; claimNow checks for that.
            closeButton = (ImageView) findViewById(AppResources.id.iv_close);
            traceEventInt(-246862671);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            // Reveals the button 2 seconds after setup; onCloseClicked and throttleClaim cancel
            // this reveal if it has not run yet.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }
        traceNamed("stho", 1609079244276872967L, 0.99470097F);
        // 开启Feed请求
        ServiceLocator.getConfigModule().fetchAppJsonConfig(object -> loadFeed(object));
        getTraceTag();
    }

    private void showCloseButton() {
        // Only reached when closeButton was assigned, because the delayed call is posted in the
        // same branch.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        // Stops the countdown and any pending close-button reveal before the ad starts, so no
        // auto-claim fires while closing.
        handler.removeCallbacksAndMessages(null);
        traceStep(0.47199828710783776, "orwhtw");
        // Shows a reward ad on close; whatever its outcome, onCloseConfirmed reschedules the
        // newcomer flow and finishes.
        ServiceLocator.getAdModule().showAdReward(
                new RewardBuilder(contextRef.get()).setHeadline("np_close_newinteraction"),
                (confirmed, msg) -> onCloseConfirmed(confirmed));
        traceNamed("uqsgoroi", 8097842731440456150L, 0.48810238F);
    }

    private void onCloseConfirmed(boolean rewarded) {
        // The rewarded flag is not read, so closing always takes the non-double path.
        handleClose(false);
        finish();
        traceInt(-233019792);
    }

    private void onClaimClicked(int coinAmount, float finalMoney, String finalUnit) {
        // Uses the Base64-decoded label when the countdown was enabled and has run out, and the
        // button-tap label otherwise.
        logGoldStat(coinAmount, data.countdownEnabled && countdown <= 0
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"))
                : "新人礼按钮点击");
        traceStep(0.7580204591594248, "tarqbbruqo");
        throttleClaim(finalMoney, finalUnit);
    }

    private void throttleClaim(float finalMoney, String finalUnit) {
        // Clearing all callbacks ends the countdown loop, so a tap and an auto-claim do not both
        // keep scheduling work.
        handler.removeCallbacksAndMessages(null);
        traceEventInt(1387649766);
        // 节流
        QfqFunctionUtil.throttle("newcomer_load_video", () -> {
            claimNow(finalMoney, finalUnit);
        }, 800);
        traceNamed("ejccitn", 6869216308039857744L, 0.84221834F);
    }

    private void claimNow(float finalMoney, String finalUnit) {
        // Blocks further taps and hides the close button, so the dialog can't be closed while the
        // claim is running.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        traceStep(0.3940055357471197, "nsygohyqp");
        // Video mode requests the reward from the server at once as rewarded; the other mode opens
        // a loading screen and shows the ad after 2 seconds.
        if (data.isVideoMode()) {
            // 走视频模式
            requestReward(true, finalMoney, finalUnit);
        } else {
            handler.postDelayed(() -> showVideoAd(finalMoney, finalUnit), 2000);
            Intent intent = new Intent(this, RotateLoadingActivity.class);
            traceEventInt(78034734);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            // Loading-screen label, always with one decimal: 2.5 yuan gives "+2.5元" and 800 coins
            // gives "+800.0金币".
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", finalMoney, finalUnit));
            startActivity(intent);
        }
        traceNamed("qsyhrtcpi", -5292253511622726495L, 0.97440404F);
    }

    private void showVideoAd(float finalMoney, String finalUnit) {
        // The fullscreen flag picks the ad headline and whether the ad is requested as rewarded;
        // the ad is requested with visibility off.
        boolean fullScreen = data.isFullscreen();
        getTraceTag();
        ServiceLocator.getAdModule().showAdNative(new RewardBuilder(contextRef.get())
                        .setHeadline(fullScreen ? "np_fullscreen" : "np_reward")
                        .setRewarded(fullScreen)
                        .setVisible(false),
                new AdCallbacks.ResponseCallback() {
                    @Override
                    public void onVideoShow(String id) {
                        // With the A/B flag off, the config keyed by the
                        // ABTEST_4_NEWCOMER_REWARD_RESULT_FEED meta int decides whether the award
                        // feed preloads.
                        if (!NewcomerManager.getInstance().getAdRule().abTestEnabled) {
                            traceFlags(true, false, 0.9080778133755092);
                            ServiceLocator.getConfigModule().fetchConfig(
                                    NumberFormatUtils.readMetaInt(contextRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                                    s -> showFeedOnLoad(s));
                        }
                        traceTag("jqubgpecr");
                    }

                    @Override
                    public void onResponse(boolean reward, String id) {
                        // The ad's reward flag decides between the server request and closing; the
                        // ad id is then reported to the user module under npVideo.
                        requestReward(reward, finalMoney, finalUnit);
                        traceTag("pkkyhdyjlw");
                        ServiceLocator.getUserModule().updateUser("npVideo", id, null);
                    }

                    private void showFeedOnLoad(String s) {
                        // Any value other than "b" loads the award feed, provided the SDK info is
                        // valid.
                        if (!"b".equals(s) && ServiceLocator.getSdkInfo().isValid()) {
                            ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "np_award_feed");
                        }
                        traceFlags(true, false, 0.38577058124857555);
                    }

                    public static long traceTag(String s) {
                        return 7880785380531130666L;
                    }

                    public static int traceFlags(boolean first, boolean second, double d) {
                        return -1597625252;
                    }
                });
        getTraceTag();
    }

    /**
     * Ends the claim: prefetches a check-in feed for the next screen, then posts Home/DoFirst when
     * rewarded, or reschedules and finishes when not.
     */
    private void requestReward(boolean reward, float finalMoney, String finalUnit) {
        // 开启Feed请求
        ServiceLocator.getConfigModule().fetchAppJsonConfig(object -> openCheckinFeed(object));
        traceInt(-736577407);
        if (reward) {
            // 发起http上传数据接口
            NetRequest.createPost(ServiceLocator.getShareModule().getBaseUrl(), "Home/DoFirst").execute(new NetworkModule.RequestCallback<JSONObject>() {
                @Override
                public void onError(String message) {
                    // A failed request reschedules the newcomer flow; onFinish finishes the
                    // dialog.
                    handleClose(false);
                    markDone(1553761269);
                }

                @Override
                public void onSuccess(JSONObject object) {
                    Intent intent;
                    // Standard mode opens the shared coin result page and the other mode the
                    // newcomer result page; both receive the same coin and unit extras.
                    if (NewcomerManager.getInstance().isStandardMode()) {
                        // 跳转到通用奖励结果页
                        intent = new Intent(contextRef.get(), CoinRewardActivity.class);
                    } else {
                        computeScale(0.70925885F, 1164238899, -1130262894, 387240477);
                        // 跳转到新人礼奖励结果页
                        intent = new Intent(contextRef.get(), NewcomerRewardResultActivity.class);
                    }
                    // The coin extra always has one decimal, so 800 coins become "800.0".
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", finalMoney)).putExtra("unit", finalUnit);
                    startActivity(intent);
                    recordEvent(-7525458455140265794L);
                    // The statistic uses the coin value returned by the server, which optInt turns
                    // into 0 when absent, not the displayed amount.
                    QfqStatistics statistics = QfqStatistics.create("npWindows").params("gold_number", object.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成");
                    getTagName();
                    statistics.send();
                }

                @Override
                public void onFinish(boolean hasError) {
                    // Finishes the dialog, leaving the result page on top when one was started.
                    finish();
                    markDone(677851316);
                }

                public static boolean recordEvent(long l) {
                    return true;
                }

                public static String getTagName() {
                    return "fibjf";
                }

                public static boolean markDone(int i) {
                    return true;
                }

                public static float computeScale(float v, int i, int i1, int i2) {
                    return 0.011183262f;
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });
        } else {
            handleClose(false);
            getTraceTag();
            finish();
        }
    }

    /**
     * Static accessors let the anonymous countdown runnable read and change the dialog's fields.
     */
    private static int getCountdown(NewcomerRewardDialog dialog) {
        return dialog.countdown;
    }

    private static boolean isAdShown(NewcomerRewardDialog dialog) {
        return dialog.adShown;
    }

    /**
     * Post-decrement: returns the value before subtracting one, and the runnable ignores it.
     */
    private static int decrementCountdown(NewcomerRewardDialog dialog) {
        return dialog.countdown--;
    }

    /**
     * Same rule as showFeedOnLoad in the ad callback: anything but "b" loads the award feed if the
     * SDK info is valid.
     */
    private void showAwardFeed(String s) {
        if (!"b".equals(s) && ServiceLocator.getSdkInfo().isValid()) {
            traceEventInt(156319860);
            ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "np_award_feed");
        }
    }

    private void loadFeed(JSONObject object) {
        // Feeds load only when the rule's feedHidden is false. Otherwise adShown is reset, so
        // only the countdown can trigger the auto-claim.
        if (!NewcomerManager.getInstance().getAdRule().feedHidden) {
            traceInt(234708857);
            // isNativefeed in the app config selects the SDK native view; a null config falls back
            // to the aggregated feed.
            if (object != null && object.optBoolean("isNativefeed")) {
                // 走sdk原生feed
                GmNativeAdView feed = findViewById(AppResources.id.qfq_native_feed);
                if (feed != null) {
                    feed.setListener(new AdCallbacks.AdInteractionCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // An ad show ends the countdown early only when the countdown is
                            // enabled.
                            if (data.countdownEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failing native ad hides its view rather than leaving empty space.
                            feed.setVisibility(View.GONE);
                        }

                        public static float traceBounds(int i, int i1, long l, long l1) {
                            return 0.8057206F;
                        }

                        public static boolean traceScale(float f, float f1) {
                            return true;
                        }

                        public static long traceCode(int i) {
                            return -3636708847410583433L;
                        }
                    });
                    feed.bindMainImage();
                }
                traceNamed("hwcnxybl", -5155008007090856349L, 0.58101153F);
            } else {
                // 走聚合feed
                FeedAdView feed = findViewById(AppResources.id.qfq_feed);
                if (feed != null) {
                    // The show listener is attached only with the countdown on; the feed is made
                    // visible and loads either way.
                    if (data.countdownEnabled) {
                        traceStep(0.5377502877718017, "elasll");
                        feed.setListener(new AdCallbacks.AdShowCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                traceFloat();
                            }

                            public static boolean traceDouble(double d, long l) {
                                return false;
                            }

                            public static float traceFloat() {
                                return 0.772787F;
                            }

                            public static int traceState(boolean b, String s) {
                                return 42012824;
                            }
                        });
                    }
                    feed.setVisibility(View.VISIBLE);
                    traceEventInt(-1713505756);
                    feed.loadAd();
                }
            }
        } else {
            adShown = false;
        }

        // In video mode with the A/B flag on, preloads the fullscreen or reward video according to
        // isFullscreen; with it off, only the award-feed config check runs.
        if (data.isVideoMode()) {
            traceEventInt(678007832);
            if (NewcomerManager.getInstance().getAdRule().abTestEnabled) {
                traceNamed("cdai", 4282966537258329545L, 0.78723776F);
                if (data.isFullscreen()) {
                    ServiceLocator.getVideoModule().loadFullscreenAd(contextRef.get(), "np_fullscreen");
                } else {
                    ServiceLocator.getVideoModule().loadVideoAd(contextRef.get(), "np_reward");
                }
            } else {
                ServiceLocator.getConfigModule().fetchConfig(
                        NumberFormatUtils.readMetaInt(contextRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                        s -> showAwardFeed(s));
            }
        }
    }

    private void openCheckinFeed(JSONObject object) {
        // The same isNativefeed flag picks the native or the aggregated check-in feed placement.
        if (object != null && object.optBoolean("isNativefeed")) {
            getTraceTag();
            ServiceLocator.getVideoModule().loadNativeFeedAd(contextRef.get(), "checkin_nativiefeed");
        } else {
            ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "checkin_newfeed");
        }
    }

    private void logGoldStat(int coinAmount, String event) {
        getTraceTag();
        // Every dialog statistic uses the npWindows event with the gold amount, first_time and the
        // given np_event label.
        QfqStatistics.create("npWindows").params("gold_number", coinAmount)
                .params("first_time", firstShow)
                .params("np_event", event).send();
        traceInt(374372360);
    }

    /**
     * The trace helpers below return fixed values and change no state.
     */
    public static double traceEventInt(int i) {
        return 0.7845301218867735d;
    }

    public static String getTraceTag() {
        return "rgavfugc";
    }

    public static float traceStep(double d, String s) {
        return 0.27987003F;
    }

    public static double traceInt(int i) {
        return 0.9146557994444688d;
    }

    public static double traceNamed(String s, long l, float f) {
        return 0.4799909237227582d;
    }

}
