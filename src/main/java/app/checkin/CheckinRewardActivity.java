/*
 * Shows a check-in red-packet screen whose headline reward depends on the current consecutive-day
 * count, then claims it through a rewarded video. The flow runs onCreate, then onOpenClick (from a
 * tap or a 1500 ms timer), then claimReward, which plays the "checkin_RP_reward" video. On success
 * it goes to requestCheckin, which posts the check-in and then reports the coins and shows a
 * reward popup. The static rewardInProgress flag is raised once the config is present and lowered
 * when the video callback responds, and the activity closes without a transition once the request
 * finishes or the video fails.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.nativebind.AdSlotConfig;
import ad.nativebind.DialerSetCallback;
import ad.nativebind.OrderBuilder;
import ads.util.AdFacade;
import app.reward.sdk.AppResources;
import ad.bridge.AdManager2;
import com.app.sdk.net.HttpRequest;
import app.checkin2.CheckinConfig;
import app.user.AppConfig;
import app.user.UserCenter;
import app.util.AdCacheUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtils2;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinRewardActivity extends AppCompatActivity {

  private Handler handler = new Handler();
  /**
   * Set true in onCreate after the config check and reset to false in the video callback's
   * onResponse, whether or not the video succeeded.
   */
  public static boolean rewardInProgress = false;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    super.onCreate(savedInstanceState);
    setContentView(AppResources.layout.activity_qfq_check_in_packet);
    CheckinConfig config = UserCenter.getInstance().getFeedStatusLiveData().getValue();
    // With no check-in config there is nothing to display, so the screen closes before
    // rewardInProgress is raised.
    if (config == null) {
      finish();
      return;
    }
    rewardInProgress = true;
    // end is the exclusive end of the enlarged span, which always starts at index 2 to skip the
    // two-character prefix; it keeps its default of 3 in the final else branch, enlarging just the
    // "1".
    SpannableStringBuilder builder = new SpannableStringBuilder();
    int continuousDays = config.getCheckinKeepDays();
    int end = 3;
    if (continuousDays == 4) {
      builder.append("最高5元");
      end = 3;
    } else if (continuousDays == 7) {
      builder.append("最高15元");
      end = 4;
    } else if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
      try {
        String reward = config.getCheckinCoinList().get(continuousDays).toString();
        builder.append("最高" + reward + "金币");
        // The span covers exactly the reward digits, e.g. reward "300" gives end 2 + 3 = 5,
        // enlarging indexes 2..4.
        end = 2 + reward.length();
      } catch (Exception e) {
        builder.append("最高1元");
        end = 3;
      }
    } else {
      builder.append("最高1元");
    }
    // Enlarges the amount 1.8 times, e.g. "15" in the 7-day text spans indexes 2..3 because end is
    // 4.
    builder.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    ((TextView) findViewById(AppResources.id.tv_content)).setText(builder);
    findViewById(AppResources.id.iv_open).setOnClickListener(this::onViewClick);
    // Opens the packet automatically after 1.5 s if the user has not tapped; claimReward cancels
    // this timer and onDestroy clears it.
    handler.postDelayed(this::onOpenClick, 1500);
    // Preloads the same slot that claimReward later requests, so the video may already be cached
    // when the packet opens.
    if (!AdCacheUtil.isVideoAdReady(this, "checkin_RP_reward")) {
      AdCacheUtil.loadVideoAdAt(this, "checkin_RP_reward");
    }
  }

  private void onViewClick(View view) {
    onOpenClick();
  }

  /**
   * Every finish, including the ones from the callbacks, drops the exit animation.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }

  @Override
  public void onDestroy() {
    // Clears the pending auto-open so it cannot fire on a destroyed activity.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  private void onOpenClick() {
    // Both the tap and the timer pass through QfqFunctionUtil.throttle, keyed on the open button
    // with a 2000 ms window, before claimReward runs.
    QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), this::claimReward, 2000);
  }

  private void claimReward() {
    // Cancels the 1.5 s auto-open so a manual tap does not start a second claim.
    handler.removeCallbacksAndMessages(null);
    AdManager2.loadRewardedVideoByModel(this, new AdSlotConfig()
        .setTitle("checkin_RP_reward")
        .setEnabled(false), new DialerSetCallback() {
      @Override
      public void onVideoShow() {
        // 预加载 checkin_multiple_feed
        if (!AdCacheUtil.isFeedAdReady(CheckinRewardActivity.this, "checkin_multiple_feed")) {
          AdCacheUtil.loadFeedAdAt(CheckinRewardActivity.this, "checkin_multiple_feed");
        }
      }

      @Override
      public void onResponse(boolean success, String codeId) {
        // The ad code id from a successful video is passed to the check-in request; a failed video
        // just closes the screen.
        if (success) {
          doCheckin(CheckinRewardActivity.this, codeId);
        } else {
          CheckinRewardActivity.this.finish();
        }
        rewardInProgress = false;
      }
    });

  }

  // 红包签到
  private void requestCheckin(String codeId) {
    String codeIdLabel = "codeId:" + codeId;
    HttpRequest request =
        HttpRequest.newPostWithUrl(AppConfig.getBaseUrl(), "Home/Checkin")
            .addParam("checkinType", 1);
    // Ad details (type 4 and the slot value for type 4) are attached only when a code id exists;
    // otherwise just checkinType 1 is posted.
    if (!TextUtils.isEmpty(codeId)) {
      request.addParam("adcode", codeId);
      request.addParam("adtype", 4);
      request.addParam("tadc", AdFacade.getSlotValue(4));
    }
    request
        .send(
            new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
              @Override
              public void onFinish(boolean isCache) {
                super.onFinish(isCache);
                // Runs after the request completes and closes the screen; the reward popup is
                // opened from onSuccess with this activity as its context.
                CheckinRewardActivity.this.finish();
                resetView();
              }

              @Override
              public void onSuccess(JSONObject rsp) {
                if (rsp != null) {
                  // optInt yields 0 when "coin" is absent, and reportCheckinEvent then omits the
                  // gold parameter.
                  int goldEarned = rsp.optInt("coin");
                  reportCheckin(
                      CheckinRewardActivity.this, goldEarned, "签到成功");
                  resetView();
                  AdManager2.loadPopWindowWithConfig(
                      CheckinRewardActivity.this,
                      "",
                      new OrderBuilder()
                          .setTitle("获得奖励")
                          .setCoin(goldEarned)
                          .setTag("checkin_multiple_feed")
                          .setContent(
                              String.format(
                                  "%d≈%.2f元",
                                  UserCenter.getInstance().getCoin(),
                                  UserCenter.getInstance().getCash()))
                          .setCancelable(true)
                          .setAutoClose(true),
                      null);
                } else {
                  ToastUtils2.showToast(
                      CheckinRewardActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
              }

              @Override
              public void onError(String msg) {
                // Shows the server message, or a default failure text when the message is null or
                // empty.
                ToastUtils2.showToast(
                    CheckinRewardActivity.this.getApplicationContext(),
                    TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                resetView();
              }

              private void resetView() {
              }
            });
  }

  // 埋点
  private void reportCheckinEvent(int giftAmount, String status) {
    QfqStatistics builder = QfqStatistics.create("checkinWindows");
    // Zero amounts and empty statuses are left out of the "checkinWindows" event rather than sent
    // as values.
    if (giftAmount != 0) {
      builder.params("checkin_goldearned_number", giftAmount);
    }
    if (!QfqStringUtil.isStringEmpty(status)) {
      builder.params("checkin_event", status);
    }
    builder.send();
  }

  /**
   * Static entry points that take the activity explicitly; the anonymous callbacks use them to
   * reach the private request and reporting methods.
   */
  public static void doCheckin(CheckinRewardActivity activity, String codeId) {
    activity.requestCheckin(codeId);
  }

  public static void reportCheckin(CheckinRewardActivity activity, int giftAmount, String status) {
    activity.reportCheckinEvent(giftAmount, status);
  }
}
