/*
 * Shows a one-time-style newcomer reward dialog for the configured first reward and returns the
 * outcome to the caller through setResult. On creation it records whether this is the first
 * display, loads a feed ad into its container, and formats the reward as yuan above 10000 coins or
 * as coins otherwise. It then optionally starts a one-second countdown and preloads either a
 * fullscreen or a rewarded video ad. The dialog closes by a tap on the action button, by the
 * countdown reaching zero, or by the close button with a "reject" flag. Back presses are
 * swallowed, so these three paths (plus a missing config) are the only exits.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.nativebind.AdEventAdapter;
import app.reward.sdk.AppResources;
import ad.bridge.AdManager2;
import app.checkin2.CheckinConfig;
import app.user.UserCenter;
import app.util.AdCacheUtil;
import app.util.StatusBarUtils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

  /**
   * Preference holding whether the dialog has been shown before; it defaults to true and is set
   * false on the first creation.
   */
  private static final String FIRST_SHOW_PREF_KEY = "is_first_show_newcomer_reward_dialog";
  private final Handler handler = new Handler();
  private CheckinConfig rewardConfig;
  private boolean isFirstShow;
  private ViewGroup adContainer;
  private TextView actionText;

  /**
   * Invoked by the delayed runnable and lowers the remaining seconds by one before showing it
   * again.
   */
  private void countdownTick(float reward, String unit, int countdown) {
    updateCountdown(reward, unit, countdown - 1);
  }

  /**
   * Starting at 3, shows "(3s)", "(2s)", "(1s)" one second apart and then auto-claims; a countdown
   * of 0 claims at once in onCreate.
   */
  private void updateCountdown(float reward, String unit, int countdown) {
    if (countdown == 0) {
      actionText.setText("领 取 奖 励");
      finishWithReward(true, reward, unit);
    } else {
      actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
      handler.postDelayed(() -> countdownTick(reward, unit, countdown), 1000);
    }
  }

  /**
   * Returns RESULT_OK with "reject" set and no reward, which is how the caller can tell a close
   * from a claim.
   */
  private void rejectAndFinish() {
    Intent intent = new Intent();
    intent.putExtra("reject", true);
    setResult(Activity.RESULT_OK, intent);
    finish();
    overridePendingTransition(0, 0);
  }

  private void onActionClick(float reward, String unit) {
    finishWithReward(false, reward, unit);
  }

  private void finishWithReward(boolean fromTimeout, float reward, String unit) {
    // A timeout uses a label decoded from Base64 and a tap uses the literal label, so the
    // statistics event records how the claim happened.
    String actionType = fromTimeout ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
    // Reports the raw first-reward coin count, not the converted value passed back in the result.
    reportNpEvent(rewardConfig.getFirstReward(), actionType);
    Intent intent = new Intent();
    // count is the displayed value, so it is in yuan or coins as named by unit, e.g. 1.5 with "元"
    // for 15000 coins.
    intent.putExtra("count", reward);
    intent.putExtra("unit", unit);
    setResult(Activity.RESULT_OK, intent);
    finish();
    overridePendingTransition(0, 0);
  }

  private void reportNpEvent(int giftAmount, String status) {
    QfqStatistics statistics = QfqStatistics.create("npWindows").params("gold_number", giftAmount);
    // first_time lets the statistics tell the first display apart from later ones.
    statistics.params("first_time", isFirstShow).params("np_event", status).send();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.activity_qfq_newcomer_reward);
    rewardConfig = UserCenter.getInstance().getFeedStatusLiveData().getValue();
    if (rewardConfig == null) {
      finish();
      overridePendingTransition(0, 0);
      return;
    }
    // Reads the flag before clearing it, so only the very first creation reports first_time as
    // true.
    isFirstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_PREF_KEY, true);
    if (isFirstShow) {
      QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_PREF_KEY, false);
    }
    reportNpEvent(rewardConfig.getFirstReward(), "新人礼弹窗展示");
    adContainer = (ViewGroup) findViewById(AppResources.id.ad_container);
    AdManager2.loadFeedAdByGroup(this, adContainer, "np_feed", new AdEventAdapter() {
      @Override
      public void onAdShow() {
        // The white background is applied only once the ad actually shows, leaving the container
        // unstyled when no ad appears.
        getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(AppResources.drawable.qfq_shape_dialog_white_bg);
      }
    });
    TextView tvContent = (TextView) findViewById(AppResources.id.tv_content);
    int reward = rewardConfig.getFirstReward();
    SpannableStringBuilder builder = new SpannableStringBuilder();
    float value;
    String unit;
    // Amounts strictly above 10000 coins become yuan at 10000 to 1, e.g. 15000 shows "1.5元", while
    // exactly 10000 stays "10000金币".
    if (reward > 10000) {
      value = reward / 10000f;
      unit = "元";
      // Locale.ENGLISH keeps a dot as the decimal separator; the unit is drawn at half size.
      builder.append(String.format(Locale.ENGLISH, "%.1f", value)).append(unit, new RelativeSizeSpan(0.5f),
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    } else {
      value = reward;
      unit = "金币";
      builder.append(String.format(Locale.getDefault(), "%d", (int) value)).append(unit,
          new RelativeSizeSpan(0.5f),
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    tvContent.setText(builder);
    actionText = (TextView) findViewById(AppResources.id.tv_action);
    View actionLayout = findViewById(AppResources.id.ll_action);
    QfqFunctionUtil.setClickEvent(actionLayout, () -> onActionClick(value, unit));
    // Pulses the action button between 100% and 110% around its centre, 500 ms each way, repeating
    // without end.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    scaleAnimation.setDuration(500);
    scaleAnimation.setFillAfter(true);
    scaleAnimation.setRepeatMode(Animation.REVERSE);
    scaleAnimation.setRepeatCount(Animation.INFINITE);
    actionLayout.startAnimation(scaleAnimation);
    // The countdown only runs when the config asks for automatic claiming, otherwise the user must
    // tap.
    if (rewardConfig.isAutoGetVideo()) {
      updateCountdown(value, unit, rewardConfig.getCountdown());
    }
    // 如果配置展示全屏视频，先预加全屏广告
    boolean fullscreenAd = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
    // Exactly one ad slot is preloaded: the fullscreen one when the config shows a fullscreen
    // video, otherwise the rewarded video slot.
    if (fullscreenAd && !AdCacheUtil.isFullscreenAdReady(this, "np_fullscreen")) {
      AdCacheUtil.loadFullscreenAdAt(this, "np_fullscreen");
    }
    if (!fullscreenAd && !AdCacheUtil.isVideoAdReady(this, "np_reward")) {
      AdCacheUtil.loadVideoAdAt(this, "np_reward");
    }
    findViewById(AppResources.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
    QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::rejectAndFinish);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consumes the back key so it cannot dismiss the dialog; onBackPressed is also empty for the
    // same effect.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Gives the feed ad callback access to the private container so it can restyle it.
   */
  public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
    return activity.adContainer;
  }

  @Override
  public void onDestroy() {
    if (handler != null) {
      // Drops any pending countdown tick, which would otherwise call finishWithReward after the
      // activity is gone.
      handler.removeCallbacksAndMessages(null);
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {

  }
}
