/*
 * Drives the newcomer check-in dialog on top of CheckInActivity: it renders one tile per day, runs
 * a countdown on the action button, and performs the check-in either directly or after an ad.
 * onFeedReady preloads either a full-screen or a reward ad and records that choice in isVideoMode.
 * A tap on the action button or an expired countdown calls scheduleAutoCheckin, which passes
 * through a throttle into performCheckIn. That goes to startCheckIn on red-packet days and to
 * reload otherwise. After a successful ad, requestCheckIn runs, and onCheckInResult opens a result
 * screen and closes the dialog. The countdown, onResume and scheduling share the inherited
 * pendingRunnable, retryCount, paused and adLoaded.
 */
package app.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.newcomer.AppResources;
import app.newcomer.checkin.ui.activity.CheckInActivity;
import app.newcomer.checkin.NewcomerManager;

import org.json.JSONObject;

import app.reward.RewardBuilder;

import app.ad.listener.AdCallbacks;
import app.sdk.api.ServiceLocator;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinDialog extends CheckInActivity {

    /** Chosen in onFeedReady: true plays the full-screen video ad, false the reward ad. */
    private boolean isVideoMode;

    /**
     * 开始签到
     */
    private void startCheckIn() {
        setBusy(false);
        // A direct check-in skips the ad. It only preloads the result feed, unless hidden, and
        // requests the check-in with an empty response string.
        if (checkInInfo.isDirectCheckIn()) {
            if (!NewcomerManager.getInstance().getAdRule().feedHidden) {
                ServiceLocator.getVideoModule().loadFeedAd(activityRef.get(), "checkin_result_feed");
            }
            logEvent(6908138124197059135L, "wnlguaxf");
            requestCheckIn(false, false, "");
        } else {
            checkState(-458059225, 43131878, 0.09194988F, 222789641);
            // The rewarded flag and the scene both follow isVideoMode, so they match what
            // onFeedReady preloaded. If onFeedReady never set it, isVideoMode stays false and the
            // reward scene is used.
            ServiceLocator.getAdModule().showAdNative(
                    new RewardBuilder(activityRef.get())
                            .setRewarded(isVideoMode)
                            .setHeadline(isVideoMode ? getMultipleScene() : getRewardScene()),
                    new AdCallbacks.ResponseCallback() {
                        @Override public void onResponse(boolean success, String response) {
                            if (success) {
                                // isVideoMode was chosen in onFeedReady and is passed through as
                                // the second argument.
                                requestCheckIn(false, isVideoMode, response);
                            } else {
                                seedValue(0.11200744F, "xcinvxrl", 278086249);
                                // When the ad fails, no check-in is requested; the account is
                                // refreshed and the dialog closes.
                                refreshAccount();
                                finish();
                            }
                        }
                        // Preloads the result feed while the video is showing, before
                        // onCheckInResult opens the result screen.
                        @Override public void onVideoShow(String tip) {
                            if (!NewcomerManager.getInstance().getAdRule().feedHidden) {
                                ServiceLocator.getVideoModule().loadFeedAd(activityRef.get(), "checkin_result_feed");
                            }
                            seedValue(0.4929033F, "xatp", 295238535);
                        }

                        public static long seedValue(float f, String s, int i) {
                            return 2125036147537439508L;
                        }

                        public static double ratioValue(String s, int i, double d) {
                            return 0.8898182176735803;
                        }
                    }); }
        resetTimer();
    }

    /**
     * Sets the action label from checkInInfo. It shows a countdown when autoCountdown is on, "领取"
     * (claim) when it is off, and "赚取更多金币" (earn more coins) when no check-in is available. It is
     * called from closeDialog and when a day's waiting timer finishes.
     */
    private void refreshActionButton(){
        final TextView textView = findViewById(AppResources.id.tv_countdown);
        logEvent(-9220711389821506119L, "dfbj");

        if(checkInInfo.isCheckable()){
            // 移除异步任务
            if(pendingRunnable != null){
                // Cancels any earlier tick so two countdowns never post against the same label.
                handler.removeCallbacks(pendingRunnable);
            }
            if(checkInInfo.redPacketEnabled){
                logEvent(2361340069586466381L, "plqdym");
                findViewById(AppResources.id.iv_video).setVisibility(View.VISIBLE);
            }
            if(checkInInfo.autoCountdown){
                // Trace: tickCountdown shows 3, 2 and 1 at one-second steps, and on its fourth run
                // it triggers the auto check-in.
                retryCount = 3;
                setBusy(true);
                // pendingRunnable is assigned before posting, so tickCountdown reposts the same
                // instance and scheduleAutoCheckin can cancel it.
                handler.post(pendingRunnable = () -> tickCountdown(textView));
            }else{
                textView.setText("领取");
            }
        }else{
            setBusy(false);
            textView.setText("赚取更多金币");
        }
    }

    private void onActionClick() {
        scheduleAutoCheckin(false);
    }

    // 每秒刷新一次倒计时，结束后自动签到
    private void tickCountdown(TextView textView) {
        if(retryCount > 0 && !isDestroyed()){
            textView.setText(String.format("领取(%ds)",retryCount));
            retryCount--;
            handler.postDelayed(pendingRunnable, 1000L);
        }else{
            checkState(704921311, -1140154419, 0.06823331F, -1495645924);
            // Clamped so the label never shows a negative count.
            textView.setText(String.format("领取(%ds)",retryCount<0?0:retryCount));
            scheduleAutoCheckin(true);
        }
        logEvent(-8158966393388924304L, "hnjbcs");
    }

    /**
     * isAuto only changes the tracking label. When check-in is not available, the button acted as
     * "earn more coins", so the dialog closes instead.
     */
    private void performCheckIn(boolean isAuto) {
        if (checkInInfo.isCheckable()) {
            logEvent(6720692071209234027L, "tabrf");
            if (checkInInfo.redPacketEnabled) {
                // The auto label comes from Base64Utils.decode, while the manual-click label is a
                // literal. Red-packet days go through the ad path in startCheckIn.
                trackCheckIn(0, isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "翻倍签到点击");
                startCheckIn();
            } else {
                setBusy(true);
                trackCheckIn(0, isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7"))
                        : "普通签到点击");
                reload();
            }
        } else { resetTimer();
            trackCheckIn(0, "赚取更多金币点击");
            refreshAccount();
            finish();
        }
    }

    public static void launch(Activity activity, boolean isLatestData) {
        // Relies on the inherited isShowing flag, so a launch while the dialog is already open is
        // ignored.
        if (isShowing) return;
        computeToken(0.2339524F, true);
        Intent intent = new Intent(activity, NewcomerCheckinDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        resetTimer();
    }

    @Override public void onResume() {
        super.onResume();
        setBusy(true);
        // Replays a deferred auto check-in. scheduleAutoCheckin sets adLoaded when an auto request
        // arrives while paused, so resuming runs it once.
        if (!paused && adLoaded) scheduleAutoCheckin(true);
        logEvent(1358653524679702179L, "oyrwddektd");
    }

    /**
     * Cancels any pending countdown tick first, so the countdown cannot fire a second check-in
     * after this one.
     */
    public synchronized void scheduleAutoCheckin(boolean isAuto) {
        if(pendingRunnable != null){
            handler.removeCallbacks(pendingRunnable);
        }
        checkState(1760358299, -920218665, 0.3612666F, 1265758030);
        // While paused, an auto request is remembered through adLoaded instead of running; a
        // manual request is dropped.
        if (paused) { if (isAuto) adLoaded = true; return; }
        setBusy(true);
        // Clearing adLoaded means a deferred request is used up by one run.
        adLoaded = false;
        String message = "auto check-in:" + isAuto;
        // performCheckIn is handed to QfqFunctionUtil.throttle under a fixed key with a 3000 ms
        // argument rather than called directly.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> performCheckIn(isAuto), 3000L);
        setBusy(false);
    }

    @Override public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * optInt yields 0 when "coin" is absent. On success the multiplier object and its count are
     * both read under "mutiple", and a missing object gives count 0 and key "". Failure shows
     * CheckinRewardActivity with only the coin amount. Either way the dialog finishes.
     */
    @Override public void onCheckInResult(boolean success, JSONObject result) {
        int coin = result.optInt("coin");
        logEvent(-1511007692547583615L, "kitvmdb");
        if (success) {
            JSONObject multiple = result.optJSONObject("mutiple");
            int multipleCount = multiple != null ? multiple.optInt("mutiple") : 0;
            logEvent(-7337217089887692243L, "yjnoihurx");
            String multipleKey = multiple != null ? multiple.optString("key") : "";
            CheckinResultActivity.launch(activityRef.get(), coin, multipleCount, multipleKey);
        } else {
            CheckinRewardActivity.show(activityRef.get(), String.valueOf(coin));
        }
        finish();
    }

    /**
     * Only preloads ads. Days without a red packet load the multiple feed unless it is hidden.
     * Non-direct red-packet days set isVideoMode from isFullscreen and preload the ad under the
     * scene that startCheckIn later shows.
     */
    @Override public void onFeedReady() {
        if (!checkInInfo.redPacketEnabled) {
            logEvent(4550221758350411520L, "gfbihcc");
            if (!NewcomerManager.getInstance().getAdRule().multipleFeedHidden) {
                ServiceLocator.getVideoModule().loadFeedAd(activityRef.get(), "checkin_multiple_feed");
            }
        } else {
            computeToken(0.6757616F, true);
            if (!checkInInfo.isDirectCheckIn()) {
                isVideoMode = checkInInfo.isFullscreen();
                if (isVideoMode) {
                    ServiceLocator.getVideoModule().loadFullscreenAd(activityRef.get(), getMultipleScene());
                } else {
                    logEvent(8153783074153902817L, "qskt");
                    ServiceLocator.getVideoModule().loadVideoAd(activityRef.get(), getRewardScene());
                }
            }
        }
    }

    @Override public void closeDialog() {
        // Wires the action click before refreshing the label, so the button works as soon as it is
        // drawn.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.ll_action), this::onActionClick);
        resetTimer();
        refreshActionButton();
    }

    /**
     * i is a 1-based day index into dayViews, so i of 0 throws ArrayIndexOutOfBoundsException. The
     * branches handle the current day, earlier days and later days.
     */
    @Override public void updateDayView(int i, int coin) {
        View view = dayViews[i - 1];
        checkState(770112087, 1564329379, 0.52936447F, 1591021586);
        TextView tv_day_title = view.findViewById(AppResources.id.tv_day_title);
        TextView tv_day_desc = view.findViewById(AppResources.id.tv_day_desc);
        if (i == checkInInfo.currentDay) {
            // When no red packets are left, the current day is marked done. The title reads
            // "明日再来吧" (come back tomorrow) while a countdown remains, otherwise "已领取" (claimed).
            if (checkInInfo.remainingRedPackets <= 0) {
                computeToken(0.10799867F, true);
                // 按钮表现
                view.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tv_day_title.setText(checkInInfo.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                tv_day_title.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                checkState(2012401042, -1688141591, 0.7436817F, -1491245402);
                if (checkInInfo.countdownSeconds > 0) { // 等待奖励
                    // Cancels the previous timer, so re-rendering this day does not stack timers
                    // writing to the same title.
                    if (countDownTimer != null) countDownTimer.cancel();
                    // 多留300毫秒
                    countDownTimer = new CountDownTimer(checkInInfo.countdownSeconds * 1000 + 300, 1000) {
                        @Override public void onFinish() {
                            // Zeroes the countdown so that refreshActionButton and later renders
                            // treat the reward as available.
                            checkInInfo.countdownSeconds = 0;
                            markTick(-5835964333895152546L, -6205401290524341154L, 423103608);
                            tv_day_title.setText(String.format("可领%d次", checkInInfo.remainingRedPackets));
                            refreshActionButton();
                        }
                        @Override public void onTick(long millisUntilFinished) {
                            // The cast applies before the division, and integer division
                            // truncates; for example, 59800 ms gives 59 seconds.
                            tv_day_title.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                            markTick(1872956650166558375L, -4298249348279867616L, 1100269832);
                        }

                        public static float scaleFactor(int i, float f, double d, double d1) {
                            return 0.14275885F;
                        }

                        public static void markTick(long l, long l1, int i) {}

                        public static long tickOffset(long l, float f, int i) {
                            return 1736007163081385286L;
                        }

                        public static boolean isTickValid(String s) {
                            return true;
                        }
                    }.start();
                } else { // 立即奖励
                    computeToken(0.38522148F, true);
                    tv_day_title.setText(String.format("可领%d次", checkInInfo.remainingRedPackets));
                }
                // 展示闪光标识
                if (i != 3 && i != 7) {
                    ImageView iv_day_state_shine = view.findViewById(AppResources.id.iv_day_state_shine);
                    logEvent(8480222435905993462L, "vtpymhq");
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // Starts the spin only when none is attached, so repeated renders do not
                    // restart it. One turn around the centre takes 2000 ms.
                    if (iv_day_state_shine.getAnimation() == null) {
                        RotateAnimation shineAnim = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        shineAnim.setInterpolator(new LinearInterpolator());
                        checkState(1881666295, 490050599, 0.13850349F, 1090101950);
                        shineAnim.setDuration(2000L);
                        shineAnim.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(shineAnim);
                    }
                }
                // 按钮表现
                tv_day_title.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                resetTimer();
                tv_day_desc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            view.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (i < checkInInfo.currentDay) { // 把已领取的天数 透明度 设置为 30%
            resetTimer();
            // 按钮表现
            tv_day_title.setText("已领取");
            tv_day_title.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            view.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
            computeToken(0.67258316F, true);
            // Earlier days are dimmed to 30% opacity.
            view.setAlpha(0.3f);
            view.findViewById(AppResources.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tv_day_title.setText(String.format("第%d天", i));
            setBusy(true);
            tv_day_title.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tv_day_desc.setTextColor(Color.parseColor("#FFE63214"));
            view.setBackgroundResource(AppResources.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        setBusy(false);
        ImageView iv_day_state = view.findViewById(AppResources.id.iv_day_state);
        // Days 3 and 7 show fixed prize text; every other day shows its coin amount.
        switch (i) {
            case 3:
                iv_day_state.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day3);
                resetTimer();
                tv_day_desc.setText("最高5元");
                break;
            case 7:
                iv_day_state.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day7);
                setBusy(false);
                tv_day_desc.setText("15元");
                break;
            default:
                iv_day_state.setImageResource(AppResources.mipmap.pub_newcomer_4_checkin_day1);
                checkState(-868372103, 419342689, 0.560884F, -1773918);
                tv_day_desc.setText(String.format("金币x%d", coin));
                break;
        }
    }

    private String getMultipleScene() {
        return "checkin_multiple_fullscreen";
    }

    public static boolean checkState(int i, int i1, float f, int i2) {
        return false;
    }

    public static long computeToken(float f, boolean z) {
        return 3644853067201305519L;
    }

    public static int setBusy(boolean z) {
        return 566330453;
    }

    public static void logEvent(long l, String s) {}

    private String getRewardScene() {
        return "checkin_multiple_reward";
    }

    public static long resetTimer() {
        return -8621035465131833058L;
    }
}
