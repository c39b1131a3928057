/*
 * Runs a seven-day check-in dialog. It observes the check-in config held by UserCenter, copies
 * each new value into checkinInfo and showRpButton, and redraws the day tiles, buttons, countdown
 * and close button from it, while a random winner broadcast repeats on the shared handler. A
 * normal check-in posts checkinType 0 and opens a result screen whose "double" choice plays a
 * rewarded video and then posts Charge/MultipleDo. The red-packet path opens VideoRewardActivity,
 * shows a rewarded ad two seconds later, and posts checkinType 1 with the ad code. Every click
 * handler, timer and statistics call is wired only after checkinInfo is set, and onDestroy clears
 * the handler, the timer and the static foreground flag.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dralarel.cnopnog9.yuers2.varuxda3.hgox6.roundedlayout.RoundFrameLayout;
import app.ad.sdk.feature.net.error.RequestError;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.rewards.core.R;
import ad.bridge.AdManager2;
import ui.reward.RewardResultActivity;
import com.app.sdk.net.HttpRequest;
import app.checkin2.CheckinConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ads.util.AdFacade;

import app.user.UserCenter;
import app.user.AppConfig;

import ad.nativebind.DialerSetCallback;
import ad.nativebind.OrderBuilder;
import ad.nativebind.AdSlotConfig;

import app.util.DurationFormatter;
import app.util.AdCacheUtil;
import ads.core.DisplayUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * One instance at a time is allowed through launch; most network and ad callbacks end by finishing
 * the activity, so each flow is single-shot.
 */
public class CheckInActivity extends AppCompatActivity {

    /**
     * Copied from isDisplayRPBtn on every config update; it decides whether the red-packet button
     * shows and how the normal button is styled and placed.
     */
    private boolean showRpButton;
    /**
     * False means onCreate has just asked for a reload, so the first value the observer delivers
     * (possibly the one held before that reload) is dropped; launch passes true so the current
     * value is used at once.
     */
    private boolean hasLatestData = false;
    private CheckinConfig checkinInfo;
    /**
     * Created on the thread that builds the activity; it is shared by the broadcast refresh, the
     * five-second auto check-in and the delayed red-packet ad, and clearing it cancels all three.
     */
    private Handler handler = new Handler();
    /**
     * Whole seconds, from 2 to 5, before the broadcast text is regenerated.
     */
    private int refreshDelay = 0;
    private Runnable refreshRunnable;
    /**
     * Rebuilt by updateCountdown after cancelling any previous timer, so at most one ticks at a
     * time.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so each re-bind and each manual click can cancel the pending automatic red-packet
     * check-in.
     */
    private Runnable autoCheckRunnable;
    private WeakReference<Activity> activityRef;
    private LinearLayout parentLayout;
    private final String feedCodeKey = "checkin_multiple_feed";
    private final String rewardCodeKey = "checkin_multiple_reward";

    private TextView broadcastText;              // 广播文本
    private ImageButton closeButton;           // 关闭按钮
    private ImageView[] dayBgViews;            // 日期背景图数组
    private LottieAnimationView[] dayAnimViews;// 日期动画视图数组
    private TextView[] dayStateViews;          // 日期状态文本数组
    private TextView countdownText;          // 倒计时文本
    private ImageButton redPacketButton;       // 红包按钮
    private Button normalButton;           // 普通签到按钮
    private RoundFrameLayout adContainer;
    /**
     * Static, so it is shared by every instance: true from onCreate until onDestroy, and launch
     * returns without starting anything while it is set.
     */
    private static boolean isForeground;

    /**
     * Marks the data as current so onCreate skips the reload, and suppresses the opening
     * animation; the result comes back to the caller under requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isForeground) {
            return;
        }
        Intent intent = new Intent(activity, CheckInActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.loadFeedAdAt(activity, "checkin_feed");
    }

    /**
     * Passing 0, 0 removes the closing transition, matching the no-animation flag used to open the
     * dialog.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before the window content is created.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        //1.绑定控件
        bindViews();
        //2.随机显示中奖文字
        showRandomWinText(); // 显示随机中奖信息
        //3.确定是否展示红包按钮
        this.isForeground = true;
        Intent intent = getIntent();
        if (intent != null) {
            // The current field value is the default, so a missing extra leaves it false and
            // triggers the reload below.
            hasLatestData = intent.getBooleanExtra("isLatestData", hasLatestData);
        }
        if (!hasLatestData) {
            UserCenter.getInstance().loadCheckinSetting(null, 0);
        }
        // The observer is tied to this activity's lifecycle; each config it delivers goes through
        // onCheckinInfoChanged.
        UserCenter.getInstance().getFeedStatusLiveData().observe(this, this::onCheckinInfoChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending runnable, including the self-rescheduling
            // broadcast, so none runs against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isForeground = false;
    }


    /**
     * After the skipped first value, a null config is ignored and a config with check-in switched
     * off closes the dialog; otherwise the whole UI is rebuilt from the new value.
     */
    private void onCheckinInfoChanged(CheckinConfig checkinInfoModel) {
        if (!hasLatestData) {
            hasLatestData = true;
            return;
        }
        if (checkinInfoModel == null) {
            return;
        }
        this.checkinInfo = checkinInfoModel;
        if (!checkinInfoModel.isCheckinIsOpen()) {
            this.finish();
            return;
        }
        this.showRpButton = checkinInfo.isDisplayRPBtn();
        // 3. 设置内容
        bindCheckinData();
    }

    /**
     * The three arrays run from day 1 at index 0 to day 7 at index 6, and refreshDayViews indexes
     * them in parallel, so their order must match. The countdown stays hidden until
     * updateCountdown decides otherwise.
     */
    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg),};
        dayAnimViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7),};
        dayStateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state),};
        countdownText = findViewById(R.id.tv_check_in_info);
        countdownText.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);


    }

    /**
     * The id must exist in the inflated layout, since the found view is used without a null check.
     */
    private TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }

    // 核心业务逻辑
    private void bindCheckinData() {
        if (checkinInfo == null) {
            return;
        }
        AdManager2.loadFeedAdByGroup(activityRef.get(), adContainer, "checkin_feed", null);
        // 设置关闭按钮
        closeButton.setVisibility((checkinInfo.getCheckinCloseAble() == 1) ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        // 更新签到进度
        updateCheckinProgress(checkinInfo.getCheckinKeepDays());
        //处理红包按钮的逻辑
        bindRedPacketButton();
        // 更新签到倒计时
        updateCountdown();
        // 更新签到按钮状态
        refreshCheckinButton();
        if (checkinInfo.isIsautocheckin()) {
            // Cancels any earlier auto-check so a re-bind leaves only one pending.
            if (autoCheckRunnable != null) {
                handler.removeCallbacks(autoCheckRunnable);
            }
            // 自动签到：延时5秒后触发红包签到
            autoCheckRunnable = () -> {
                autoRedPacketCheck();
            };
            // After 5000 ms autoRedPacketCheck decides again whether check-in is allowed, because
            // the state may have changed while it waited.
            handler.postDelayed(autoCheckRunnable, 5000);
        }
        reportCheckinStatistics(0, "签到弹窗展示");
        AdCacheUtil.loadFeedAdAt(activityRef.get(), feedCodeKey);
    }

    /**
     * 绑定红包按钮，决定图片资源
     */
    private void bindRedPacketButton() {
        // Three states: hidden when the config turns the button off; "more" background without
        // animation while check-in is blocked; red background with a pulsing animation when
        // check-in is open. The click listener is attached in every state.
        if (showRpButton) {
            if (!canCheckinNow()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }


    /**
     * 更新普通签到按钮的状态
     */
    private void refreshCheckinButton() {
        // With check-in off, the button is hidden and no click handler is attached. With the
        // red-packet button shown, the normal button is hidden while blocked; when open, it
        // becomes a plain text link 2 dp below, for example "普通签到(20金币)" for a general reward of
        // 20. Without the red-packet button it is the main button 18 dp below, with no text and
        // either the "more" or the pulsing normal background.
        if (!checkinInfo.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        } else {
            if (showRpButton) {
                if (!canCheckinNow()) {
                    normalButton.setVisibility(View.GONE);
                } else {
                    normalButton.setBackground(null);
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        normalButton.setText("普通签到" + "(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalButton.setText("普通签到");
                    }
                    normalButton.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                    layoutParams.topMargin = DisplayUtils.dpToPx(this, 2f);
                    normalButton.setLayoutParams(layoutParams);
                }
            } else {
                if (!canCheckinNow()) {
                    normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    normalButton.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = DisplayUtils.dpToPx(this, 18f);
                normalButton.setLayoutParams(layoutParams);
                normalButton.setVisibility(View.VISIBLE);
                normalButton.setText(null);
            }
        }
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckinClick);
    }

    /**
     * Without a red-packet button and with check-in blocked, the button shows the "more"
     * background and a click only closes the dialog. Otherwise the pending auto check-in is
     * cancelled first, so the red-packet flow cannot also fire.
     */
    private void onNormalCheckinClick() {
        if (!showRpButton && !canCheckinNow()) {
            finish();
            return;
        }
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportCheckinStatistics(0, "普通签到点击");
        // Preloads the rewarded video that the doubling choice will need.
        AdCacheUtil.loadVideoAdAt(activityRef.get(), rewardCodeKey);
        HttpRequest.newPostWithUrl(AppConfig.getBaseUrl(), "Home/Checkin").addParam("checkinType", 0).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject responseData) {
                if (responseData != null) {
                    int coin = responseData.optInt("coin");
                    JSONObject mutipleData = responseData.optJSONObject("mutiple");
                    // A response without a "mutiple" object gives a multiple of 0 and an empty
                    // code, which is what the doubling video later sends to the server.
                    int checkinMultiple = mutipleData != null ? mutipleData.optInt("mutiple") : 0;
                    String codeId = mutipleData != null ? mutipleData.optString("key") : "";
                    reportCheckinStatistics(coin, "签到成功");
                    // The description shows the account totals. For example, 12000 coins and 1.2
                    // in cash give "12000≈1.20元". Choosing "double" plays the reward video and
                    // keeps the activity alive for its result; any other way of closing the result
                    // screen finishes this dialog.
                    RewardResultActivity.start(getActivityRef(CheckInActivity.this).get(), new OrderBuilder().withTitle("获得奖励").withCoin(coin).withCodeId(feedCodeKey).withDescription(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash())).withSubtitle("奖励翻倍").withMultiple(checkinMultiple).withType("double").withAutoShow(true).withDismissible(true), getActivityNameOf(CheckInActivity.this), finishWay -> {
                        if ("double".equals(finishWay)) {
                            showRewardVideo(codeId, rewardCodeKey, feedCodeKey);
                            reportCheckinStatistics(coin, "普通签到-翻倍奖励点击");
                        } else {
                            CheckInActivity.this.finish();
                        }
                    });
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    if (parentLayout != null) {
                        // Hidden rather than finished, so the dialog's content disappears behind
                        // the result screen while its callbacks can still run.
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                    CheckInActivity.this.finish();
                }
            }

            @Override
            public void onFinish(boolean succeeded) {
                super.onFinish(succeeded);
            }

            @Override
            public void onError(String error) {
                // An empty error string falls back to the generic failure message.
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                CheckInActivity.this.finish();
            }
        });
    }

    /**
     * Clears every pending task on the handler (the broadcast, the auto check-in and a delayed
     * red-packet ad) before closing.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinStatistics(0, "关闭按钮点击");
        finish();
    }


    /**
     * Builds a fake winner line from six random lowercase letters and a number from 100 to 998,
     * picks an amount, colours it, and schedules itself again. randomNum is 0..99, so the
     * fractional thresholds act like their whole-number floors. For example, 0..15 give "6",
     * 16..23 give "5.25", 42..61 give "2.16", and 81..99 give "1".
     */
    private void showRandomWinText() {
        Random random = new Random();
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            name.append((char) (Math.random() * 26 + 'a'));
        }
        int number = random.nextInt(899) + 100;
        String value;
        int randomNum = random.nextInt(100);
        if (randomNum <= 15) {
            value = "6";
        } else if (randomNum <= 23.75) {
            value = "5.25";
        } else if (randomNum <= 32.5) {
            value = "4.12";
        } else if (randomNum <= 41.25) {
            value = "3.88";
        } else if (randomNum <= 61.25) {
            value = "2.16";
        } else if (randomNum <= 70) {
            value = "2.24";
        } else if (randomNum <= 80) {
            value = "1.88";
        } else {
            value = "1";
        }
        // 组合字符串
        String content = "趣友" + name + number + " 获得" + value + "元红包";
        // 创建SpannableString用于设置部分文本颜色
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // 金额值的固定起始位置
        int valueIndex = 14;
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), valueIndex, valueIndex + value.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置到TextView
        broadcastText.setText(builder);
        // 更新随机状态
        refreshDelay = random.nextInt(4) + 2; // 随机生成2-5秒的延迟
        // 清除之前的延迟任务
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        // 设置新的延迟任务
        handler.postDelayed(refreshRunnable = this::showRandomWinText, refreshDelay * 1000);
    }

    // 更新进度，修改签到状态，和天的状态
    private void updateCheckinProgress(int checkinDays) {
        if (checkinInfo == null) {
            return;
        }
        fillDayCoins();
        refreshDayViews(checkinDays);
    }


    /**
     * 恢复序号等视图
     *
     * @param checkinDays 连续签到天数
     */
    private void refreshDayViews(int checkinDays) {
        final boolean haveRemain = checkinInfo.getCheckinRemain() == 0;
        int maxCount = dayStateViews.length;
        int dayCount = checkinDays > maxCount ? maxCount : checkinDays;
        for (int i = 0; i < dayCount; i++) {
            boolean isLastDay = (i + 1) == 7;
            final TextView curDayView = dayStateViews[i];
            if ((i + 1) == checkinDays && !haveRemain) {
                curDayView.setBackgroundResource(isLastDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                curDayView.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView curAvView = dayAnimViews[i];
                curAvView.setVisibility(View.VISIBLE);
                curAvView.playAnimation();
                curAvView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                dayBgViews[i].setBackgroundResource((i + 1) == 3 ? R.drawable.five_gray : isLastDay ? R.drawable.ten_gray : R.drawable.tian_dark);
                curDayView.setBackgroundResource(isLastDay ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                curDayView.setText("已领取");
            }
        }
    }

    /**
     * Acts only when the list has exactly seven entries, and fills the coin text for days 1, 2, 4,
     * 5 and 6 from indexes 0, 1, 3, 4 and 5. Days 3 and 7 keep whatever the layout supplies.
     */
    private void fillDayCoins() {
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setTextViewText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setTextViewText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setTextViewText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setTextViewText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setTextViewText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    // 倒计时显示
    private void updateCountdown() {
        if (!canCheckinNow()) {

            countdownText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                countdownText.setText("明日再来吧");
            } else {
                countdownText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                //启动定时器来更新
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // 启动倒计时
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) { // 间隔1秒
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so 89500 ms left shows as 89
                        // seconds.
                        countdownText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束，更新签到状态
                        checkinInfo.setCheckinCountdown(0);
                        // 更新UI状态
                        bindCheckinData();
                    }
                }.start();
            }
        } else {
            countdownText.setVisibility(View.GONE);
        }
    }

    /**
     * Both conditions are needed: for example, countdown 0 with 1 remaining is true, while
     * countdown 0 with 0 remaining or countdown 30 with 1 remaining is false.
     */
    public boolean canCheckinNow() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    // 红包点击处理
    private void onRedPacketClick(View view) {
        if (!canCheckinNow()) {
            finish();
            return;
        }
        if (autoCheckRunnable != null) {
            handler.removeCallbacks(autoCheckRunnable);
        }
        if (canCheckinNow()) {
            reportCheckinStatistics(0, "红包签到点击");
            requestRedPacketCheckin();
        } else {
            reportCheckinStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Fired by the five-second auto-check. When check-in is not allowed it only reports the event
     * and leaves the dialog open.
     */
    private void autoRedPacketCheck() {
        // Both the countdown and the remaining count are checked here.
        if (canCheckinNow()) {
            reportCheckinStatistics(0, "红包签到点击");
            requestRedPacketCheckin();
        } else {
            reportCheckinStatistics(0, "赚取更多金币点击");
        }
    }

    /**
     * 节流后进入红包签到流程，并隐藏主布局
     */
    private void requestRedPacketCheckin() {
        // The 2000 ms window is under the key "doCheckInPacket", shared with nothing else here, so
        // a manual click and the automatic call land on the same throttle.
        QfqFunctionUtil.throttle("doCheckInPacket", this::startRedPacketDetail, 2000L);
        if (parentLayout != null) {
            // The dialog content is hidden at once, before the delayed ad appears.
            parentLayout.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * On show it preloads the feed ad for the result screen. On success, the callback's string
     * argument is forwarded unchanged as the ad code to checkinWithAdCode; on failure the dialog
     * closes.
     */
    private void showRedPacketAd() {
        AdManager2.loadRewardedVideoByModel(activityRef.get(), new AdSlotConfig().setTitle("checkin_RP_reward").setEnabled(false), new DialerSetCallback() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeedAdAt(getActivityRef(CheckInActivity.this).get(), feedCodeKey);
            }

            @Override
            public void onResponse(boolean isSuccess, String errorMessage) {
                if (isSuccess) {
                    checkinWithAdCode(errorMessage);
                } else {
                    CheckInActivity.this.finish();
                }
            }
        });
    }

    private String getActivityName() {
        return this.getClass().getSimpleName();
    }


    /**
     * Static accessors take the instance explicitly; the callbacks in this class use them to reach
     * the activity's private state.
     */
    public static WeakReference<Activity> getActivityRef(CheckInActivity checkInActivity) {
        return checkInActivity.activityRef;
    }

    public static String getActivityNameOf(CheckInActivity checkInActivity) {
        return checkInActivity.getActivityName();
    }

    /**
     * The scale grows to 1.1 around the view centre and the alpha dims to 0.9. Both last 500 ms
     * and reverse forever, so the view pulses. The set shares one interpolator, and a null view is
     * ignored.
     */
    public static void animScaleIn(View view) {
        // 放大和缩小动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500); // 设置动画时长
        scaleAnimation.setFillAfter(true); // 设置动画结束后保持为最后一帧的状态
        scaleAnimation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式为反转
        scaleAnimation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数为无限次

        // 透明度闪烁动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500); // 设置动画时长
        alphaAnimation.setRepeatCount(1); // 设置动画重复次数为1次
        alphaAnimation.setRepeatMode(Animation.REVERSE); // 设置动画重复模式为反转
        alphaAnimation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数为无限次
        alphaAnimation.setFillAfter(true); // 设置动画结束后保持为最后一帧的状态

        // 组合动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    // 携带广告码请求红包签到
    private void checkinWithAdCode(String adCode) {
        String adcode = "codeId:" + adCode;
        HttpRequest request = HttpRequest.newPostWithUrl(AppConfig.getBaseUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdFacade.getSlotValue(4));
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject responseData) {
                if (responseData != null) {
                    int coin = responseData.optInt("coin");
                    reportCheckinStatistics(coin, "签到成功");
                    RewardResultActivity.startWithModel(getActivityRef(CheckInActivity.this).get(), new OrderBuilder().withCoin(coin).withCodeId(feedCodeKey).withDescription(String.format("%d≈%.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash())).withDismissible(true));
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                CheckInActivity.this.finish();
            }

            @Override
            public void onError(String error) {
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                CheckInActivity.this.finish();
            }
        });
    }


    /**
     * In the doubling flow the arguments are the server's code, rewardCodeKey as the video slot
     * and feedCodeKey as the feed to preload. Only a successful video leads to
     * chargeMultipleReward with that code.
     */
    private void showRewardVideo(String valueToShow, String codeId, String feedCodeId) {
        AdManager2.loadRewardedVideoByModel(activityRef.get(), new AdSlotConfig().setTitle(codeId).setEnabled(false), new DialerSetCallback() {
            @Override
            public void onVideoShow() {
                AdCacheUtil.loadFeedAdAt(getActivityRef(CheckInActivity.this).get(), feedCodeId);
            }

            @Override
            public void onResponse(boolean isSuccess, String errorMessage) {
                if (isSuccess) {
                    chargeMultipleReward(valueToShow, feedCodeId);
                } else {
                    CheckInActivity.this.finish();
                }
            }
        });
    }

    /**
     * Sends {"code": data}. An error, a null body, a non-zero status, or a missing or zero
     * "model.coin" simply closes the dialog. For example, status 0 with model coin 300 opens a
     * result for 300 coins, with totals taken from "ext" or the local account.
     */
    private void chargeMultipleReward(String data, String codeId) {
        JSONObject paramsBuilder = new JSONObject();
        try {
            paramsBuilder.put("code", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.newPostWithUrl(AppConfig.getBaseUrl(), "Charge/MultipleDo").setParams(paramsBuilder).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(RequestError error) {
                CheckInActivity.this.finish();
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (response == null) {
                    CheckInActivity.this.finish();
                    return;
                }
                int status = response.optInt("status");
                JSONObject modelObject = response.optJSONObject("model");
                int amount = modelObject != null ? modelObject.optInt("coin") : 0;
                if (status == 0 && modelObject != null && amount > 0) {
                    try {
                        JSONObject ext = response.optJSONObject("ext");
                        Activity activity = getActivityRef(CheckInActivity.this).get();
                        // A missing ext or field falls back to the local account values; the
                        // finally still finishes.
                        long totalCoin = ext != null ? ext.optLong("coin", UserCenter.getInstance().getCoin()) : UserCenter.getInstance().getCoin();
                        double totalCash = ext != null ? ext.optDouble("cash", UserCenter.getInstance().getCash()) : UserCenter.getInstance().getCash();
                        OrderBuilder orderBuilder = new OrderBuilder().withTitle("获得奖励").withCoin(amount).withCodeId(codeId).withDescription(QfqStringUtil.format("%d≈%.2f元", totalCoin, totalCash)).withDismissible(true);
                        RewardResultActivity.startWithModel(activity, orderBuilder);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    } finally {
                        // The finally closes the dialog even if building or starting the result
                        // screen throws.
                        CheckInActivity.this.finish();
                    }
                } else {
                    CheckInActivity.this.finish();
                }
            }
        });

    }


    public static void bindCheckinDataOf(CheckInActivity checkInActivity) {
        checkInActivity.bindCheckinData();
    }

    public static void reportCheckinVia(CheckInActivity checkInActivity, int i, String s) {
        checkInActivity.reportCheckinStatistics(i, s);
    }

    public static void chargeMultipleRewardOf(CheckInActivity checkInActivity, String data, String codeId) {
        checkInActivity.chargeMultipleReward(data, codeId);
    }

    public static void checkinWithAdCodeOf(CheckInActivity checkInActivity, String s) {
        checkInActivity.checkinWithAdCode(s);
    }

    public static LinearLayout getParentLayout(CheckInActivity checkInActivity) {
        return checkInActivity.parentLayout;
    }

    public static void showRewardVideoOf(CheckInActivity checkInActivity, String code, String codeId, String feedCodeId) {
        checkInActivity.showRewardVideo(code, codeId, feedCodeId);
    }

    public static CheckinConfig getCheckinInfo(CheckInActivity checkInActivity) {
        return checkInActivity.checkinInfo;
    }

    public static TextView getCountdownText(CheckInActivity checkInActivity) {
        return checkInActivity.countdownText;
    }

    /**
     * checkinInfo must be non-null; every caller runs only after data has been bound. windows_type
     * depends only on the countdown, not on remaining claims. A coin count of 0 and an empty event
     * name are left out of the event.
     */
    private void reportCheckinStatistics(int coins, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows").params("checkin_times", checkinInfo.getCheckinTimes()).params("continuous_checkin_days", checkinInfo.getCheckinKeepDays()).params("account_coins", UserCenter.getInstance().getCoin()).params("windows_type", checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(eventName)) {
            statistics.params("checkin_event", eventName);
        }
        statistics.send();
    }

    /**
     * Reads the live-data value rather than the checkinInfo field and stops if it is null. It
     * preloads the video and schedules the ad 2000 ms ahead, then labels the reward: 4 days gives
     * "最高5元", 7 gives "最高15元", and otherwise the list entry at index keepDays is used. For
     * example, with 2 days and a third entry of 30 the label is "最高30金币". A missing or zero entry
     * gives "最高1元".
     */
    private void startRedPacketDetail() {
        CheckinConfig value = UserCenter.getInstance().getFeedStatusLiveData().getValue();
        if (value == null) {
            return;
        }
        AdCacheUtil.loadVideoAdAt(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(this::showRedPacketAd, 2000);
        int keepDays = value.getCheckinKeepDays();
        String valueToShow;
        switch (keepDays) {
            case 4:
                valueToShow = "最高5元";
                break;
            case 7:
                valueToShow = "最高15元";
                break;
            default:
                int coins = 0;
                if (value.getCheckinCoinList() != null && value.getCheckinCoinList().size() > keepDays) {
                    coins = value.getCheckinCoinList().get(keepDays);
                }
                valueToShow = coins > 0 ? String.format("最高%d金币", coins) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", valueToShow);
        startActivity(intent);
    }
}
