/*
 * Runs a seven-day check-in dialog on top of CheckInActivity, reusing its checkInInfo, handler and
 * request methods. closeDialog binds the two buttons, starts a rotating red-packet notice and
 * builds the buttons from checkInInfo. A click or an auto-countdown leads to requestCheckIn,
 * either directly or after a rewarded or fullscreen ad. onCheckInResult then opens a reward
 * dialog, whose double option plays another ad and posts Charge/MultipleDo. The countdowns share
 * pendingRunnable and retryCount. When an auto-click fires while paused, adLoaded records it so
 * onResume can replay it, and most failure paths end in finish().
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import app.R;
import app.newcomer.checkin.ui.activity.CheckInActivity;
import app.newcomer.checkin.NewcomerManager;
import app.ui.reward.RotateLoadingActivity;

import org.json.JSONObject;

import app.reward.RewardBuilder;
import app.reward.BannerAdHandler;

import app.sdk.api.ServiceLocator;

import app.ad.listener.AdCallbacks;

import app.util2.DisplayUtils;
import app.util2.NetRequest;
import app.util2.ToastHelper;

import app.sdk.api.NetworkModule;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到Dialog
 */
public class CheckInDialog extends CheckInActivity {

    /**
     * Bound in closeDialog from R.id.btn_normal; every update method assumes closeDialog has
     * already run.
     */
    private Button normalButton;

    /**
     * Does nothing while CheckInActivity.isShowing is set, so repeated calls cannot stack a second
     * dialog; isLatestData is passed through as an intent extra.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (CheckInActivity.isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // refreshAccount runs before the activity closes, so each close path in this class
        // (errors, "collect", "earn more") passes through it.
        refreshAccount();
        super.finish();
    }

    /**
     * 关闭
     */
    private void closeFromCallback(String featureTag) {
        // featureTag is ignored; the method only exists to match the callback shape
        // RewardDialogLauncher expects.
        finish();
    }

    /**
     * 随机生成一条红包播报, 并定时刷新
     */
    private void startRandomNotice() {
        // Builds the notice from random parts: six lowercase letters, a three-digit number and a
        // price bucket.
        Random random = new Random();

        String trackId = "";
        for (int i = 0; i < 6; i++) {
            // Math.random()*26+97 covers char codes 97..122, that is 'a' to 'z'.
            trackId += (char) (Math.random() * 26 + 97);
        }
        // nextInt(899) gives 0..898, so trackNo is always three digits, 100..998.
        int trackNo = random.nextInt(899) + 100;

        // price is an int 0..99, so the fractional thresholds act as whole-number cut-offs; for
        // example price 20 fails "<= 15", passes "<= 23.75" and selects "5.25".
        int price = random.nextInt(100);
        String priceText;
        if (price <= 15) {
            priceText = "6";
        } else if (price <= 23.75) {
            priceText = "5.25";
        } else if (price <= 32.5) {
            priceText = "4.12";
        } else if (price <= 41.25) {
            priceText = "3.88";
        } else if (price <= 61.25) {
            priceText = "2.16";
        } else if (price <= 70) {
            priceText = "2.24";
        } else if (price <= 80) {
            priceText = "1.88";
        } else {
            priceText = "1";
        }


        // The price must start at char index 14: "趣友" is 2 chars, trackId 6, trackNo 3, and " 获得"
        // 3, giving 2+6+3+3 = 14. Changing any prefix part breaks the span below.
        String showContent = "趣友" + trackId + trackNo + " 获得" + priceText + "元红包";
        SpannableStringBuilder colorSpannableStringBuilder = new SpannableStringBuilder(showContent);
        // Colours only the price digits, from index 14 to 14 plus the price text length, e.g.
        // 14..18 for "5.25".
        colorSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFB821")),
                14,
                14 + (priceText.length()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, colorSpannableStringBuilder);
        // The next refresh comes after a random 2..5 seconds (nextInt(4) gives 0..3, plus 2).
        final int delay = random.nextInt(4) + 2;
        randomTextDelaySec = delay;

        // Removing the old task before reposting keeps only one refresh pending, even if this
        // method is entered from outside the handler loop.
        if (randomTextTask != null) {
            handler.removeCallbacks(randomTextTask);
        }
        // The method reposts itself, so the notice keeps refreshing until the handler callbacks
        // are removed elsewhere.
        handler.postDelayed(randomTextTask = CheckInDialog.this::startRandomNotice, randomTextDelaySec * 1000);
    }

    /**
     * 随机信息延时的秒数
     */
    private int randomTextDelaySec;

    private Runnable randomTextTask;


    /**
     * The red-packet button is set up first. Only one of the two methods can start an
     * auto-countdown: the red-packet one when redPacketEnabled is true, and the normal one only
     * when it is false. So pendingRunnable and retryCount are never claimed twice.
     */
    private void setupButtons() {

        updateRedPacketButton();
        updateNormalButton();
    }

    //根据签到状态控制是否显示普通签到按钮,以及按钮的动画
    private void updateNormalButton() {
        // Hidden when check-in is not allowed, or when red packets are on but no ad is ready. In
        // that case the red-packet button shows the "more" image instead.
        if (!checkInInfo.canCheckIn || (checkInInfo.redPacketEnabled && !checkInInfo.isAdReady())) {
            normalButton.setVisibility(View.GONE);
        } else {

            // With red packets on, this is a secondary text button, showing the coin amount when
            // normalCoin is positive.
            if (checkInInfo.redPacketEnabled) {
                normalButton.setBackground(null);
                int coin = checkInInfo.normalCoin;
                if (0 < coin) {
                    normalButton.setText(String.format("普通签到(%d金币)", coin));
                } else
                    normalButton.setText("普通签到");
            } else {
                // With red packets off, this is the main button: the "more" image when no ad is
                // ready, otherwise a pulsing check-in image.
                if (!checkInInfo.isAdReady()) {
                    //显示加载更多
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    if (checkInInfo.autoCountdown) {
                        // The countdown starts at 5, so tickCountdown auto-clicks about five
                        // seconds after the first post, unless an ad is shown first.
                        retryCount = 5;
                        handler.post(pendingRunnable = CheckInDialog.this::tickCountdown);
                    }
                }
                normalButton.setText(null);
            }

            LinearLayout.LayoutParams normalBtnLayoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            // The small 2dp gap is used when it sits under the red-packet button, and 18dp when it
            // stands alone.
            normalBtnLayoutParams.topMargin = DisplayUtils.dpToPx(CheckInDialog.this, checkInInfo.redPacketEnabled ? 2f : 18f);
            normalButton.setLayoutParams(normalBtnLayoutParams);

            normalButton.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckInClick);

        }
    }

    /**
     * The first run decrements 5 to 4 at once, then once a second down to 0. The run after that
     * calls handleCheckInResult(true) as a timeout click. An adShown flag short-circuits straight
     * to the click.
     */
    private void tickCountdown() {
        if (retryCount > 0 && !adShown) {
            --retryCount;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            handleCheckInResult(true);
        }
    }

    /**
     * Shown only when red packets are enabled. A ready ad gets the pulsing red image and the
     * optional five-second auto-click, otherwise the "more" image.
     */
    private void updateRedPacketButton() {
        if (!checkInInfo.redPacketEnabled) {
            redPacketButton.setVisibility(View.GONE);
        } else {
            if (checkInInfo.isAdReady()) {
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
                animScaleIn(redPacketButton);
                if (checkInInfo.autoCountdown) {
                    retryCount = 5;
                    handler.post(pendingRunnable = CheckInDialog.this::tickRedPacketCountdown);
                }
            } else {
                redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            }

            QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketButtonClick);
            redPacketButton.setVisibility(View.VISIBLE);
        }
    }

    private void onRedPacketButtonClick() {
        onRedPacketClick(false);
    }

    /**
     * While paused, a timeout click is not run but remembered in adLoaded, and onResume replays
     * it. A manual click while paused is dropped.
     */
    private void onRedPacketClick(boolean byTimeOutClick) {
        if (paused) {
            if (byTimeOutClick) adLoaded = true;
            return;
        }
        adLoaded = false;
        // Stops any running countdown, so a manual click and the timer cannot both fire.
        if (pendingRunnable != null) handler.removeCallbacks(pendingRunnable);
        if (checkInInfo.isAdReady()) {
            trackCheckIn(0, "红包签到点击");
            checkInPacket();
        } else {
            trackCheckIn(0, "赚取更多金币点击");
            finish();
        }
    }

    private ImageButton redPacketButton;

    /**
     * Same five-step countdown as tickCountdown, but the timeout goes to onRedPacketClick.
     */
    private void tickRedPacketCountdown() {
        if (retryCount > 0 && !adShown) {
            --retryCount;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            onRedPacketClick(true);
        }
    }


    private void checkInPacket() {
        // Goes through QfqFunctionUtil.throttle under the key "doCheckInPacket" with 2000 ms, to
        // guard against double taps starting two ad flows.
        QfqFunctionUtil.throttle("doCheckInPacket", this::showCheckInReward, 2000L);
    }

    private void onNormalCheckInClick() {
        handleCheckInResult(false);
    }

    /**
     * Follows the same paused/adLoaded rule as onRedPacketClick. Without a ready ad it closes
     * instead of checking in.
     */
    private void handleCheckInResult(boolean byTimeOutClick) {
        if (paused) {
            if (byTimeOutClick) adLoaded = true;
            return;
        }
        adLoaded = false;
        if (pendingRunnable != null) handler.removeCallbacks(pendingRunnable);
        if (!checkInInfo.isAdReady()) {
            finish();
            return;
        }
        // Preloads the result-screen feed ad unless the ad rule hides it, so it can be shown in
        // the reward dialog opened from onCheckInResult.
        if (!NewcomerManager.getInstance().getAdRule().resultFeedHidden) {
            ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "checkin_result_feed");
        }
        trackCheckIn(0, byTimeOutClick ? "普通签到超时点击" : "普通签到点击");
        // The empty string is the ad code for a normal check-in, where no red-packet video was
        // watched.
        requestCheckIn(false, false, "");
    }


    private void showCheckInReward() {
        // In multiple-charge mode, check-in is requested at once without a video.
        if (checkInInfo.isMultipleCharge()) {
            if (!NewcomerManager.getInstance().getAdRule().feedHidden) {
                ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
        } else {
            boolean useFullscreen = checkInInfo.isFullscreen();
            String tag = useFullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (useFullscreen) {
                // The ad is only loaded here. requestRedPacketVideo shows it 2 seconds later,
                // giving the load time to finish while the loading screen is up.
                ServiceLocator.getVideoModule().loadFullscreenAd(contextRef.get(), tag);
            } else {
                ServiceLocator.getVideoModule().loadVideoAd(contextRef.get(), tag);
            }
            final String adTag = tag;
            handler.postDelayed(() -> requestRedPacketVideo(useFullscreen, adTag), 2000);

            String loadingTips;
            // Days 7 and 4 have fixed yuan tips. Other days read dayCoins at currentDay-1, since
            // days are 1-based and the list is 0-based. For example, day 2 with 300 coins shows
            // "最高300金币", and a zero value falls back to "最高1元".
            if (checkInInfo.currentDay == 7) loadingTips = "最高15元";
            else if (checkInInfo.currentDay == 4) loadingTips = "最高5元";
            else {
                int gold = checkInInfo.dayCoins.get(checkInInfo.currentDay - 1);
                loadingTips = gold > 0 ? String.format("最高%d金币", gold) : "最高1元";
            }
            Intent intent = new Intent(contextRef.get(), RotateLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", loadingTips);
            startActivity(intent);
        }
    }

    private void requestRedPacketVideo(boolean useFullscreen, String adCode) {
        // Shows the ad preloaded under the same headline. setVisible(false) is passed, and a
        // failed or skipped ad closes the dialog instead of checking in.
        ServiceLocator.getAdModule().showAdNative(new RewardBuilder(contextRef.get())
                .setRewarded(useFullscreen).setHeadline(adCode).setVisible(false), new AdCallbacks.ResponseCallback() {
            @Override
            public void onResponse(boolean adSuccess, String adCodeId) {
                if (adSuccess) {
                    // The ad code id the ad module returns goes to requestCheckIn, tying the
                    // check-in to the watched ad.
                    requestCheckIn(false, false, adCodeId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow(String adCodeId) {
                ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "checkin_multiple_feed");
            }
        });
    }

    /**
     * 翻倍奖励: 按需先播放视频, 再请求多倍奖励
     */
    private void startMultipleReward(String clickData) {
        // The double reward follows the same split as showCheckInReward: multiple-charge mode
        // posts at once, and otherwise one rewarded or fullscreen ad must succeed first.
        if (checkInInfo.isMultipleCharge()) {
            if (!NewcomerManager.getInstance().getAdRule().feedHidden) {
                ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "checkin_multiple_feed");
            }
            requestMultipleCharge(clickData, "checkin_multiple_feed");
        } else {
            boolean useFullscreen = checkInInfo.isFullscreen();
            String adCode = useFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceLocator.getAdModule().showAdNative(new RewardBuilder(contextRef.get())
                    .setRewarded(useFullscreen).setHeadline(adCode), new AdCallbacks.ResponseCallback() {
                @Override
                public void onVideoShow(String adCodeId) {
                    ServiceLocator.getVideoModule().loadFeedAd(contextRef.get(), "checkin_multiple_feed");
                }

                @Override
                public void onResponse(boolean adSuccess, String adCodeId) {
                    if (adSuccess) {
                        requestMultipleCharge(clickData, "checkin_multiple_feed");
                    } else {
                        // A failed ad shows "invalid video" and closes, so there is no retry from
                        // this screen.
                        ToastHelper.showCenteredToast("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 请求多倍奖励, 成功后展示获得奖励界面
     */
    private void requestMultipleCharge(String clickData, String adCode) {
        // Posts clickData as "code" to Charge/MultipleDo on the share module's base URL. A
        // missing, zero or negative "coin" counts as failure.
        NetRequest.createPost(ServiceLocator.getShareModule().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", clickData)
                .execute(new NetworkModule.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            //超过1w显示元, 否则显示金币
                            String coinNo;
                            String coinStr;
                            // Amounts above 10000 are shown in yuan at one decimal, coin/10000:
                            // 15000 becomes "1.5" 元. Exactly 10000 stays "10000" 金币. The default
                            // locale may change the decimal separator.
                            if (coin > 10000) {
                                coinNo = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                coinStr = "元";
                            } else {
                                coinNo = String.format(Locale.getDefault(), "%d", coin);
                                coinStr = "金币";
                            }
                            //获得奖励界面
                            BannerAdHandler rewardInfo = new BannerAdHandler().setTitle("获得奖励").setRewardCountText(coinNo).setRewardUnit(coinStr).setAdCode(adCode).setText1("奖励到账中").setText2("收下奖励").setTime(1);
                            // When the reward dialog closes, closeFromCallback finishes this
                            // screen.
                            RewardDialogLauncher.start((Activity) contextRef.get(), rewardInfo.setNoCache(true), getClassName(), CheckInDialog.this::closeFromCallback);
                        } else {
                            ToastHelper.showCenteredToast("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ToastHelper.showCenteredToast(errorMessage);
                        finish();
                    }
                });
    }


    /**
     * Pulses the view between 100% and 110% size around its centre and 100% to 90% opacity, 500 ms
     * each way, forever. Clearing first drops any animation already running on the view.
     */
    private void animScaleIn(View v) {
        if (v == null) return;
        final ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f
                , Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.90f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        v.clearAnimation();
        v.startAnimation(animationSet);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an auto-click that arrived while paused. It only fires if paused is false after
        // super.onResume, and it follows the same branch the red-packet countdown would.
        if (!paused && adLoaded) {
            if (checkInInfo.redPacketEnabled)
                onRedPacketClick(true);
            else
                handleCheckInResult(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void onFeedReady() {

    }

    /**
     * Binding the buttons must come before setupButtons, which dereferences both fields.
     */
    @Override
    public void closeDialog() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        startRandomNotice();
        setupButtons();
    }

    /**
     * index is 1-based (1..7), mapped to dayViews[index-1]. Days 3 and 7 keep their layout text
     * instead of a coin count, and day 7 uses the large title backgrounds.
     */
    @Override
    public void updateDayView(int index, int gold) {
        View dayView = dayViews[index - 1];
        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView bgIv = dayView.findViewById(R.id.iv_day_bg);
        boolean isLarge = index == 7;
        if (index == 3 || index == 7) { //第3天和第7天不显示金币数
            //do nothing
        } else {
            TextView textView = dayView.findViewById(R.id.tv_day_coin);
            textView.setText(String.valueOf(gold));
        }
        // Three states: today with packets left (green, "可领N次", looping Lottie), a future day
        // (orange, "第N天"), and anything else shown as claimed in grey. Today with zero packets
        // left also counts as claimed.
        if (index == checkInInfo.currentDay && checkInInfo.remainingRedPackets > 0) {//当天还可领取
            dayTitle.setBackgroundResource(isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitle.setText("可领" + checkInInfo.remainingRedPackets + "次");
            LottieAnimationView lottieAnimationView = dayView.findViewById(R.id.lv_day);
            // Checking isAnimating keeps repeated updates from restarting the Lottie animation.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }
            bgIv.setImageResource(isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (index > checkInInfo.currentDay) {//未来天数
            dayTitle.setText(String.format("第%d天", index));
            dayTitle.setBackgroundResource(isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            bgIv.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            dayTitle.setText("已领取");
            dayTitle.setBackgroundResource(isLarge ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            bgIv.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    @Override
    public void onCheckInResult(boolean showCheckInAnim, JSONObject jsonDay) {
        // Hides the main layout before the reward dialog opens, so the check-in card does not show
        // behind it.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = jsonDay.optInt("coin");
        if (showCheckInAnim) {
            //多倍key
            JSONObject mutiple = jsonDay.optJSONObject("mutiple");
            String clickData = mutiple != null ? mutiple.optString("key") : "";
            int multipleIndex = mutiple != null ? mutiple.optInt("mutiple") : 0;
            Activity activity = contextRef.get();
            // The dialog is given "double" as its click data. handleDoubleReward compares the
            // callback result against that string to tell the double button apart from the collect
            // button.
            BannerAdHandler rewardInfo = new BannerAdHandler().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_result_feed").setMultipleText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励").setTime(1).setMultipleIndex(multipleIndex).setClickData("double");
            RewardDialogLauncher.start(activity, rewardInfo.setTopClose(true).setNoCache(true), getClassName(), result -> handleDoubleReward(clickData, coin, result));
        } else {
            Activity activity = contextRef.get();
            BannerAdHandler rewardInfo = new BannerAdHandler().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed").setText1("奖励到账中").setText2("收下奖励");
            RewardDialogLauncher.start(activity, rewardInfo.setTime(1).setNoCache(true), getClassName(), this::closeFromCallback);
        }
    }

    /**
     * 处理返回的clickData字段, 主要处理翻倍奖励逻辑
     */
    private void handleDoubleReward(String clickData, int coin, String clickData1) {
        // clickData is the server's multiple key for Charge/MultipleDo, and clickData1 is the
        // value the reward dialog reports back.
        if ("double".equals(clickData1)) { //点击【翻倍奖励】
            startMultipleReward(clickData);
            trackCheckIn(coin, "普通签到-翻倍奖励点击");
        } else { //点击【收下奖励】
            finish();
        }
    }

    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tvInfo = findViewById(R.id.tv_check_in_info);
        long countdownSeconds = checkInInfo.countdownSeconds;
        //当前可签到时不显示
        if (countdownSeconds > 0 || 0 >= checkInInfo.remainingRedPackets) {
            tvInfo.setVisibility(View.VISIBLE);
            if (checkInInfo.remainingRedPackets <= 0)
                tvInfo.setText("明日再来吧");
            else {
                // Cancelling the old timer stops repeated bindDayViews calls from running two
                // timers against the same TextView.
                if (countDownTimer != null) countDownTimer.cancel();
                // The extra 300 ms means the first tick shows the full count. For 60 seconds the
                // timer runs 60300 ms, so the first onTick sees about 60300 and displays 60, not
                // 59.
                countDownTimer = new CountDownTimer(countdownSeconds * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvInfo.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Clearing countdownSeconds before setupButtons lets the buttons be
                        // rebuilt from the state where the wait is over.
                        checkInInfo.countdownSeconds = 0;
                        setupButtons();
                    }
                };
                countDownTimer.start();
            }
        } else tvInfo.setVisibility(View.GONE);
    }

}
