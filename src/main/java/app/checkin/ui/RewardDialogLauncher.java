/*
 * Shows a check-in reward dialog built from a JSON model passed in the intent, and reports the
 * user's choice back through a callback registry keyed by the caller's "from" code. populateViews
 * reads the title, the reward text and close-button settings. It then picks one of two modes. If a
 * multiplier is offered, the button acts at once. Otherwise it counts down once per second before
 * it can be pressed. Every close path runs through onCloseClicked, which may first show a
 * fullscreen ad and then calls finishWithResult to dispatch and finish.
 */
package app.checkin.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.newcomer.R;
import app.newcomer.checkin.NewcomerManager;
import ad.view.FeedAdView;
import com.app.main.ui.base.BaseToolbarActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.BannerAdHandler;
import app.reward.RewardBuilder;

import app.sdk.api.ServiceLocator;

import app.ad.listener.ResultCallback;

import callback.CallbackRegistry;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardDialogLauncher extends BaseToolbarActivity {

    private JSONObject dataJson;
    /**
     * Seconds before closing is offered; in countdown mode the ticker decrements this field in
     * place.
     */
    private int countdown = 3;
    private String closeText = "";
    private String closeText2 = "收下奖励";
    private boolean closeVisible;
    /**
     * Payload returned when the button is pressed at the end of the countdown mode.
     */
    private String closeData;
    /**
     * Zero means countdown mode; a positive value means multiplier mode and lets non-empty data
     * skip the closing ad.
     */
    private int multipleCount;
    /**
     * Stays false unless the newcomer rule allows ads; when false, closing never shows an ad.
     */
    private boolean canShowAd;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        try {
            String model = getIntent().getStringExtra("ext_popwindow_model");
            // Malformed JSON is caught and leaves dataJson null, so the page finishes below
            // instead of rendering.
            dataJson = new JSONObject(model);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson == null) {
            finish();
            return;
        }
        populateViews();
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Together with onKeyDown consuming KEYCODE_BACK, this keeps the back key from dismissing the
     * dialog; only the on-screen controls close it.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 填充页面数据
     */
    public void populateViews() {

        if (NewcomerManager.getInstance() != null && NewcomerManager.getInstance().getRule() != null) {
            canShowAd = NewcomerManager.getInstance().getRule().adEnabled;
        }

        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        View closeIcon = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, dataJson.optString("title", "恭喜获得"));

        // "topCloseButton" takes precedence. If neither object exists, countdown stays 3,
        // closeVisible stays false, closeText stays empty and closeText2 stays "收下奖励".
        JSONObject closeButtonData = dataJson.optJSONObject("topCloseButton");
        if (closeButtonData == null) {
            closeButtonData = dataJson.optJSONObject("closeButton");
        }
        if (closeButtonData != null) {
            countdown = closeButtonData.optInt("time", 3);
            closeVisible = closeButtonData.optInt("visible") == 1;
            closeText = closeButtonData.optString("text");
            closeText2 = closeButtonData.optString("text2");
            closeData = closeButtonData.optString("data");
        }

        closeIcon.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseIconClicked());

        boolean hasReward = dataJson.optInt("hasReward") == 1;

        // Spaces are stripped first, so "1 00" becomes "100" and is shown as "+100" followed by
        // the unit; a value already starting with "+" gets no second sign.
        String rewardCount = dataJson.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = dataJson.optString("rewardUnit");

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            ssb.append(rewardCount);

            // The unit is drawn at 20dp, independent of the reward number's size.
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            setTextById(R.id.tv_reward, ssb);
        } else {
            setTextById(R.id.tv_reward, dataJson.optString("desc", ""));
        }

        JSONObject topButtonInfo = dataJson.optJSONObject("topButtonInfo");
        multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        if (multipleCount > 0) {

            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);

            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));

            // Example: multipleCount 2 shows "X2倍".
            setTextById(R.id.tv_multiple, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);

            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // "time" is given in seconds
            if (!closeVisible && countdown > 0) {
                // If the close icon starts hidden, it appears after the countdown; with time 3
                // that is 3000 ms later.
                handler.postDelayed(() -> closeIcon.setVisibility(View.VISIBLE), countdown * 1000L);
            }

            QfqFunctionUtil.setClickEvent(positiveButton, () -> onButtonClicked(topButtonInfo));
        } else {
            // Self-reposting ticker: with countdown 3 it shows "text (3s)", "(2s)", "(1s)" on a
            // dark button, then shows the close icon and text2, and only then attaches the click
            // handler.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        closeIcon.setVisibility(View.VISIBLE);
                        positiveText.setText(closeText2);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithData());
                    }
                }

                private void closeWithData() {
                    onCloseClicked(closeData);
                }
            });
        }

        String adCode = dataJson.optString("adCode");
        boolean multipleFeed = "checkin_multiple_feed".equals(adCode);
        // Parsed as (ads not disabled && multipleFeed) || !multipleFeed, so the ad code is set
        // unless it is "checkin_multiple_feed" while ads are disabled.
        if (!NewcomerManager.getInstance().getAdRule().adDisabled && multipleFeed || !multipleFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode(adCode);
        }

        if (canShowAd) {
            // Preloads the fullscreen ad under the same code that onCloseClicked later shows.
            ServiceLocator.getVideoModule().loadFullscreenAd(contextRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onButtonClicked(JSONObject topButtonInfo) {
        onCloseClicked(topButtonInfo.optString("data"));
    }

    private void onCloseIconClicked() {
        // Empty data never satisfies the skip condition, so when ads are allowed, closing by icon
        // always goes through the ad.
        onCloseClicked("");
    }

    private void onCloseClicked(String data) {
        // Parsed as (data non-empty && multipleCount > 0) || !canShowAd; otherwise the ad is shown
        // and the page finishes whether or not it succeeded.
        if (!TextUtils.isEmpty(data) && multipleCount > 0 || !canShowAd) {
            finishWithResult(data);
        } else {
            ServiceLocator.getAdModule().showAdFeed(new RewardBuilder(contextRef.get()).setHeadline("checkin_close_fullscreen").setVisible(false), (success, msg) -> onAdResult(data, success, msg));
        }
    }

    private void onAdResult(String data, boolean success, String msg) {
        finishWithResult(data);
    }

    private void finishWithResult(String data) {
        // Pages opened through startSimple carry no "from" extra; TextUtils.isEmpty treats null as
        // empty, so nothing is dispatched.
        String fromCode = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(fromCode)) {
            CallbackRegistry.dispatch(fromCode, data);
        }
        finish();
    }

    public static void start(Activity activity, BannerAdHandler rewardInfo, String from, ResultCallback callback) {
        // The callback is registered before launch under the same key that finishWithResult later
        // dispatches to; rewardInfo's toString must yield the JSON that initPage parses.
        CallbackRegistry.register(from, callback);
        Intent intent = new Intent(activity, RewardDialogLauncher.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    public static void startSimple(Activity activity, BannerAdHandler rewardInfo) {
        Intent intent = new Intent(activity, RewardDialogLauncher.class);
        intent.putExtra("ext_popwindow_model", rewardInfo.toString());
        activity.startActivity(intent);
    }
}
