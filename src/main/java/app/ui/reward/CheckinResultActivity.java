/*
 * Shows the result of a newcomer check-in as a full page: the reward, the user's coin balance and,
 * when a multiple is passed in, an offer to multiply the reward. launch packs the reward, multiple
 * and submission code into the Intent. initPage reads them back, together with the rule held by
 * the NewcomerManager singleton, and finishes at once when that rule is null. With a multiple, the
 * action button either submits the code straight away or first shows an ad and submits only when
 * the ad reports a reward. submitMultipleCode posts the code and opens CheckinRewardActivity with
 * the granted coins. The back key is ignored, and the continue and close buttons both call
 * dismissWindow before finishing.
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

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.modules.newcomer.AppResources;
import app.newcomer.checkin.NewcomerManager;
import ad.view.FeedAdView;
import com.app.main.ui.base.BaseToolbarActivity;

import org.json.JSONObject;

import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;

import app.ad.listener.AdCallbacks;

import app.util2.NetRequest;
import app.util2.ToastHelper;

import model.AdRuleInfo;

import app.reward.RewardBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到奖励结果页
 */
public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Held weakly and read with get() each time the page is handed to ad, feed or navigation
     * calls.
     */
    private final WeakReference<Activity> weakActivity = new WeakReference<>(this);

    /**
     * Set in initPage; sendCheckinStatistics dereferences it and is reached only from click
     * handlers registered after the null check.
     */
    private AdRuleInfo checkinData; // 签到数据

    /**
     * 关闭窗口
     */
    private void dismissWindow() {
        // Called on the continue, close and failed-submission paths; the successful doubling path
        // in submitMultipleCode does not call it.
        NewcomerManager.getInstance().scheduleNextCheckIn();
    }
    private void closeAndFinish() {
        dismissWindow();
        finish();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * @param activity    上下文
     * @param rewardCount 奖励金额
     * @param multiple    倍数，+1 即显示的
     * @param code        提交红包用的码
     */
    public static void launch(Activity activity, int rewardCount, int multiple, String code) {
        // The extra keys must match those read in initPage; an absent int extra reads back as 0
        // there, and a multiple of 0 hides the doubling offer.
        activity.startActivity(new Intent(activity, CheckinResultActivity.class).putExtra("rewardCount", rewardCount).putExtra("multiple", multiple).putExtra("multipleCode", code));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here and ignored in onBackPressed, so the page closes only
        // through its buttons or the finish calls in the code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        checkinData = NewcomerManager.getInstance().getRule();
        // Without a rule there is nothing to show or log, and later code dereferences it, so the
        // page closes before any view is filled.
        if (checkinData == null) {
            finish();
            return;
        }
        boolean isRewarded = checkinData.isRewarded();
        boolean isFullscreen = checkinData.isFullscreen();
        // The same code is used both to preload the ad below and to show it from the action
        // button.
        String adCode = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");
        // 标题
        setTextById(AppResources.id.tv_title, "获得奖励");
        // 奖励金额
        String money = "";
        String unit = "";
        // Amounts above 10000 are shown in yuan with one decimal, e.g. 25000 becomes "2.5" 元,
        // while 10000 itself stays "10000" 金币; the decimal separator follows the default locale.
        if (rewardCount > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setTextById(AppResources.id.tv_money, money);
        setTextById(AppResources.id.tv_unit, unit);
        // 个人资产信息
        setTextById(AppResources.id.tv_desc, String.format("%d≈%.2f元", (ServiceLocator.getUserModule().getCoins()), ServiceLocator.getUserModule().getYuanValue()));
        // 倍数信息

        if (multiple > 0) {
            TextView multipleTv = (TextView) findViewById(AppResources.id.tv_multiple);
            // The extra holds the increment, so a multiple of 1 is shown as "x2倍".
            multipleTv.setText(String.format("x%d倍", multiple + 1));
            multipleTv.setVisibility(View.VISIBLE);
            // Preloads the ad the button will show later, only when the rule does not grant the
            // doubling directly; isFullscreen picks between a video ad and an interaction ad.
            if (!isRewarded) {
                if (isFullscreen) {
                    ServiceLocator.getVideoModule().loadVideoAd(weakActivity.get(), adCode);
                } else {
                    ServiceLocator.getVideoModule().loadInteractionAd(weakActivity.get(), adCode);
                }
            }
        }
        // 按钮
        ImageView action = (ImageView) findViewById(AppResources.id.btn_action);
        action.setImageResource(multiple > 0 ? AppResources.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(action, () -> {
            if (multiple > 0) {
                // When the rule grants the doubling directly, no ad is shown and the code is
                // submitted at once.
                if (isRewarded) {
                    if (!NewcomerManager.getInstance().getAdRule().bannerEnabled) {
                        ServiceLocator.getVideoModule().loadFeedAd(weakActivity.get(), "checkin_result_feed");
                    }
                    submitMultipleCode(multipleCode);
                } else {
                    // Submission waits for the ad callback: only isReward true posts the code,
                    // otherwise a toast is shown and the page stays open for another try.
                    ServiceLocator.getAdModule().showAdNative(new RewardBuilder(weakActivity.get()).setRewarded(isFullscreen).setHeadline(adCode), new AdCallbacks.ResponseCallback() {
                        @Override
                        public void onResponse(boolean isReward, String msg) {
                            if (isReward) {
                                submitMultipleCode(multipleCode);
                            } else {
                                ToastHelper.showCenteredToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String adCode) {
                            // The result feed ad is loaded once the video appears, unless the rule
                            // enables banners.
                            if (!NewcomerManager.getInstance().getAdRule().bannerEnabled) {
                                ServiceLocator.getVideoModule().loadFeedAd(weakActivity.get(), "checkin_result_feed");
                            }
                        }
                    });
                }
                // Logged on every click of the doubling button, whatever the ad or network outcome
                // turns out to be.
                sendCheckinStatistics(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                // A zero count keeps the gold-earned parameter out of the event.
                sendCheckinStatistics(0, "普通签到-继续赚钱");
                dismissWindow();
                finish();
            }
        });
        // 信息流
        if (!NewcomerManager.getInstance().getAdRule().feedHidden) {
            ((FeedAdView) findViewById(AppResources.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        }
        // 关闭按钮
        ImageView close = (ImageView) findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(close, () -> {
            closeAndFinish();
        });
        // The close handler is attached at once, but the button only becomes visible one second
        // after setup.
        handler.postDelayed(() -> close.setVisibility(View.VISIBLE), 1000L);
    }

    /**
     * 发送签到统计
     *
     * @param rewardCount 奖励的金额数
     * @param event       事件
     */
    private void sendCheckinStatistics(int rewardCount, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinData.checkinTimes)
                .params("continuous_checkin_days", checkinData.continuousDays)
                .params("account_coins", ServiceLocator.getUserModule().getCoins())
                .params("windows_type", checkinData.isCheckinAvailable() ? "可签到" : "不可签到");
        // Zero is treated as "no reward to report" and the parameter is omitted.
        if (rewardCount != 0) {
            statistics.params("checkin_goldearned_number", rewardCount);
        }
        // An empty event name is likewise left out rather than sent blank.
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    private void submitMultipleCode(String code) {
        // Posts the multiple code to the share module's base URL and expects a JSON object with
        // the granted coin count.
        NetRequest.createPost(ServiceLocator.getShareModule().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", code)
                .execute(new NetworkModule.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        int coin = 0;
                        if (json != null) {
                            // optInt gives 0 when the field is absent, so a reply without coins
                            // falls into the failure branch.
                            coin = json.optInt("coin");
                        }
                        if (coin > 0) {
                            String money = "";
                            String unit = "";
                            // Uses the same split as initPage: above 10000 coins becomes yuan with
                            // one decimal, e.g. 15000 shows "1.5" 元.
                            if (coin > 10000) {
                                money = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                money = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            CheckinRewardActivity.startWithExtras(weakActivity.get(), money, unit);
                        } else {
                            ToastHelper.showCenteredToast("奖励失败, 请稍后再试");
                            // Failure still calls dismissWindow, matching the close path.
                            dismissWindow();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showCenteredToast(msg);
                        dismissWindow();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closing happens here, not in onSuccess or onError, so neither of those
                        // branches calls finish itself.
                        finish();
                    }
                });
    }
}
