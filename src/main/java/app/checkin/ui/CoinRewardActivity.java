/*
 * Shows a reward result screen on top of an inherited countdown: the countdown button starts dark
 * while seconds remain and switches to the normal background when the countdown finishes. Clicking
 * it closes the screen. Unless the ad rule disables the feed, an A/B config key read from manifest
 * metadata decides whether the feed ad slot loads.
 */
package app.checkin.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.newcomer.checkin.ui.activity.CoinCountdownActivity;
import app.core.newcomer.R;
import app.newcomer.checkin.NewcomerManager;
import ad.view.FeedAdView;

import annotation.AttrInject;

import app.util2.NumberFormatUtils;

import app.sdk.api.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CoinRewardActivity extends CoinCountdownActivity {

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // Only a countdown with time left starts on the dark background; onCountdownFinished later
        // restores the bright one.
        if (secondsLeft > 0) {
            countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        QfqFunctionUtil.setClickEvent(countdownText, () -> close());

        if (!NewcomerManager.getInstance().getAdRule().feedDisabled) { //信息流没关闭
            // The metadata integer selects which config entry to fetch, and the returned variant
            // string is passed to refreshFeed.
            ServiceLocator.getConfigModule().fetchConfig(NumberFormatUtils.readMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), ab -> refreshFeed(ab));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    private void refreshFeed(String ab) {
        // Variant "b" leaves the feed slot unloaded; any other value, including null, loads it if
        // the view exists.
        if ("b".equals(ab)) {
            return;
        }
        FeedAdView feedAdView = findViewById(R.id.qfq_feed);
        if (feedAdView != null) {
            feedAdView.loadAd();
        }
    }

    private void close() {
        finish();
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getCountdownText() {
        // Example: with secondsLeft 5 the button reads "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", secondsLeft);
    }

    @Override
    public String getEndText() {
        return "收下奖励";
    }
}
