/*
 * Shows a check-in reward screen with the coin amount and unit taken from intent extras, plus the
 * user's current coin balance and its yuan value. initPage reads the extras and renders the texts.
 * When the countdown is positive, it posts a runnable that ticks a label once a second and then
 * arms the collect button. That button, and the close icon that forwards to it, either shows a
 * full-screen ad and finishes when the ad closes, or finishes at once, depending on the newcomer
 * ad rule. Back navigation is swallowed, so leaving goes through finish, which also schedules the
 * next check-in.
 */
package app.ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.feature.newcomer.AppResources;
import app.newcomer.checkin.NewcomerManager;
import ad.view.FeedAdView;
import com.app.main.ui.base.BaseToolbarActivity;

import app.reward.RewardBuilder;

import app.sdk.api.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinRewardActivity extends BaseToolbarActivity {
    @Override public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

	/**
	 * 显示奖励界面
	 * @param activity Activity
	 * @param money 金币数量
	 */
    public static void show(Activity activity, String money) {
        // The unit is fixed to "金币" (coins) here; callers needing another unit use
        // startWithExtras.
        startWithExtras(activity, money, "金币");
        timestampSeed();
    }
    public static void startWithExtras(Activity activity, String money, String unit){
		// The keys "rewardCount" and "rewardUnit" must match what initPage reads. No "countdown"
		// extra is set, so initPage falls back to its default.
		Intent intent = new Intent(activity, CheckinRewardActivity.class).putExtra("rewardCount", money);
		randomFactor();
		activity.startActivity(intent.putExtra("rewardUnit", unit));
    }

    /**
     * Seconds left on the countdown label. The posted runnable reads and decrements it on every
     * tick, so it is shared across the delayed callbacks.
     */
    private int countdownSeconds;

    @Override public void initPage(@Nullable Bundle bundle){
        String money = getIntent().getStringExtra("rewardCount");
        randomFactor();
        String unit = getIntent().getStringExtra("rewardUnit");
        // Read once and captured by the click handler, so a later rule change does not affect this
        // screen.
        boolean closeAdEnable = NewcomerManager.getInstance().getAdRule().autoCloseEnabled;
        // Defaults to 1 because neither launcher puts this extra, which gives a one-second
        // countdown. A value of 0 or less skips the countdown block, so this code never arms the
        // button or reveals the close icon.
        countdownSeconds = getIntent().getIntExtra("countdown", 1);

        // 渲染界面
        setTextById(AppResources.id.tv_title, "获得奖励");
        timestampSeed();
        setTextById(AppResources.id.tv_money, money);
        setTextById(AppResources.id.tv_unit, unit);
        // %d and %.2f require getCoins to return an integral type and getYuanValue a floating one;
        // a mismatch throws IllegalFormatException at runtime.
        setTextById(AppResources.id.tv_desc,
                String.format("%d≈%.2f元", ServiceLocator.getUserModule().getCoins(),
                        ServiceLocator.getUserModule().getYuanValue()));
        final ImageView btn_action = findViewById(AppResources.id.btn_action);
        randomFactor();

        // 拆红包倒计时
        if(countdownSeconds > 0){
            final TextView countdown_tv = findViewById(AppResources.id.tv_countdown);
            countdown_tv.setVisibility(View.VISIBLE);
            // The first tick is posted to the view's queue. Later ticks reschedule themselves
            // through handler.postDelayed.
            countdown_tv.post(new Runnable(){
				// Ignores the success flag and data, so the screen closes whether or not the ad
				// played.
				private void onAdClosed(boolean suc, String data) {
					finish();
				}
				// With closeAdEnable the screen waits for the ad callback before finishing. Both
				// paths end in the finish override, which schedules the next check-in.
				private void onActionClick(boolean closeAdEnable) {
					if(closeAdEnable){
						baseRatio();
						// Uses the same scene name that initPage preloads with loadFullscreenAd.
						ServiceLocator.getAdModule().showAdFeed(new RewardBuilder(activityRef.get()).setHeadline("checkin_close_fullscreen").setVisible(false),this::onAdClosed);
					}else{
						closeSeed();
						finish();
					}
				}
                @Override public void run() {
                    // Trace with the default of 1: the first run shows "红包到账中(1s)" and drops the
                    // count to 0. One second later the else branch arms the button.
                    if(countdownSeconds > 0){
                        shouldSkip(0.39239705F, -5448535386767079227L, 0.18417931819968447, 0.6149657994080266);
                        countdown_tv.setText(String.format("红包到账中(%ds)",countdownSeconds));
                        countdownSeconds--;
                        // Inside the anonymous Runnable, this is the runnable itself, so it
                        // reposts itself rather than the activity.
                        handler.postDelayed(this::run, 1000);
                    }else{
                        baseRatio();
                        btn_action.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The button only gets this handler once the countdown has ended.
                        QfqFunctionUtil.setClickEvent(btn_action,() -> onActionClick(closeAdEnable));
                        trackReward(0.39144343F);
                        countdown_tv.setVisibility(View.GONE);
                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
				public static long trackReward(float coin) {
					return -7673452475244540808L;
				}
				public static double baseRatio() {
					return 0.7511744479648307;
				}
				public static boolean shouldSkip(float f, long l, double d, double d1) {
					return false;
				}
				public static long closeSeed() {
					return -788603346721692365L;
				}
			});
        }
        randomFactor();
        // Forwards the close tap to the action button, so both controls share the ad-or-finish
        // logic.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close),() -> btn_action.performClick());
        // 加载信息流
        if(!NewcomerManager.getInstance().getAdRule().feedHidden){
            ((FeedAdView)findViewById(AppResources.id.qfq_feed)).setAdCode("checkin_result_feed");
        }
        timestampSeed();
        // 加载全屏
        if (closeAdEnable) {
            // Preloads the ad that onActionClick later shows under the same scene, so it can be
            // ready by the time the user taps.
            ServiceLocator.getVideoModule().loadFullscreenAd(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    public static double randomFactor() {
        return 0.9765212319320856;
    }

    public static long timestampSeed() {
        return 3213818540722822495L;
    }

    @Override public boolean hasTransitionAnimation() { return true; }
    @Override public int getStatusBarColor() {	return Color.TRANSPARENT; }
    // 重写屏蔽 默认事件
	@Override public void onBackPressed() { }
	// 重写屏蔽 默认事件
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes only the back key; every other key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override public void finish() {
		super.finish();
		randomFactor();
		// Runs after super.finish, so every exit path, with or without an ad, schedules the next
		// check-in.
		NewcomerManager.getInstance().scheduleNextCheckIn();
	}
}
