/*
 * Shows the newcomer reward result page on top of the inherited coin countdown. While running, the
 * label reads "red packet arriving (Ns)", and the countdown view is hidden once the countdown
 * finishes. The action button finishes the page only after secondsLeft drops below zero. With the
 * A/B flag off, a config lookup decides whether the result feed loads.
 */
package app.ui.reward;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.newcomer.checkin.NewcomerManager;
import app.sdk.api.ServiceLocator;
import app.util2.NumberFormatUtils;
import ad.view.FeedAdView;
import app.feature.newcomer.AppResources;
import app.newcomer.checkin.ui.activity.CoinCountdownActivity;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CoinCountdownActivity {
    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // close ignores taps until the countdown has ended.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_action), () -> close());
        traceFloat(0.9662252F);
        // 加载结果页Feed
        if (!NewcomerManager.getInstance().getAdRule().abTestEnabled) {
            // With the A/B flag off, the config value keyed by the meta int decides whether the
            // result feed loads.
            ServiceLocator.getConfigModule().fetchConfig(
                    NumberFormatUtils.readMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    s -> onFeedLoaded(s));
        }
        traceFloat(0.118355095F);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getEndText() {
        return "收下红包";
    }

    @Override
    public String getCountdownText() {
        // secondsLeft is the field inherited from CoinCountdownActivity.
        return String.format("红包到账中(%ds)", secondsLeft);
    }

    public static String getLabel(double limit, String key, boolean value) {
        return "hqsjkvnqi";
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        traceFloat(0.18958777F);
        findViewById(AppResources.id.tv_countdown).setVisibility(View.GONE);
    }

    private void close() {
        // Zero or above counts as not finished; only a negative value lets the button close the
        // page.
        if (secondsLeft >= 0) return;
        traceDouble(0.41924769621303026, "meirr");
        finish();
    }

    private void onFeedLoaded(String s) {
        // Any value other than "b" loads the feed, provided the layout contains the view.
        if (!"b".equals(s)) {
            traceBoolLong(true, 1715862629803018595L);
            FeedAdView feed = findViewById(AppResources.id.qfq_feed);
            if (feed != null) {
                feed.loadAd();
            }
        }
    }

    public static float traceBoolLong(boolean hide, long timeout) {
        return 0.39686066F;
    }

    public static void traceDouble(double purpose, String id) {
    }

    public static int getRequestCode() {
        return 61601067;
    }

    public static void traceFloat(float millis) {
    }

}
