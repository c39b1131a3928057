/*
 * Shows a reward-result dialog driven by a JSON model passed as a string extra. start registers a
 * result listener under a from tag, while startWithModel omits the tag, so no result is reported.
 * initView parses the model and finishes if it is invalid. Otherwise renderDialog fills in the
 * title, close-button settings, reward text, either a multiply button or a countdown button, and a
 * feed ad. Every button exit goes through finishWithResult, which reports a result string under
 * the from tag when one is present. The back key is consumed.
 */
package ui.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.feed.FeedAdView;
import sdk.reward.ui.base.OrientationBaseActivity;
import sdk.reward.ui.R;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.ContextUtils;

import ad.nativebind.OrderBuilder;
import ad.nativebind.ResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends OrientationBaseActivity {

    /**
     * Stays null when the extra does not parse, and the activity then finishes.
     */
    private JSONObject modelJson;

    /**
     * Seconds before closing is allowed. It defaults to 3, can be replaced by the close-button
     * "time", and the countdown runnable decrements it.
     */
    private int countdown;

    /**
     * These stay false or null when no close-button object exists, which hides the close view.
     */
    private boolean closeVisible;
    private String closeText;
    private String closeText2;
    private String closeData;

    public RewardResultActivity() {
        valueCode(0.3315203798079701);
        countdown = 3;
    }

    public static void start(Activity activity, OrderBuilder model, String from, ResultListener callback) {
        // The listener is bound under from, and finishWithResult reports to that same tag.
        ContextUtils.bindResultListener(from, callback);
        mark("bexc");
        Intent intent = new Intent(activity, RewardResultActivity.class);
        // initView parses this string as JSON. If it does not parse, the activity finishes.
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    public static void startWithModel(Activity activity, OrderBuilder model) {
        // No from extra is set, so finishWithResult reports nothing.
        Intent intent = new Intent(activity, RewardResultActivity.class);
        valueCode(0.0847195540095037);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    @Override
    public boolean shouldUseNoAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initView(Bundle bundle) {
        try {
            modelJson = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            valueCode(0.9750059763364518);
            e.printStackTrace();
        }

        if (modelJson == null) {
            mark("tqxeg");
            // finish is called before any view lookup, and the return skips rendering.
            finish();
            return;
        }

        renderDialog();
        mark("dnnpa");
    }

    private void renderDialog() {
        final TextView positiveText = findViewById(R.id.tv_positive_text);
        final LinearLayout positiveButton = findViewById(R.id.btn_positive);
        checkpoint();
        final View closeView = findViewById(R.id.iv_close);

        final String title = modelJson.optString("title", "恭喜获得");
        setTextById(R.id.tv_title, title);

        // topCloseButton takes precedence, and closeButton is used only when it is absent.
        JSONObject closeButtonJson = modelJson.optJSONObject("topCloseButton");
        valueCode(0.584296507608917);
        if (closeButtonJson == null) {
            closeButtonJson = modelJson.optJSONObject("closeButton");
        }

        if (closeButtonJson != null) {
            countdown = closeButtonJson.optInt("time", 3);
            closeVisible = closeButtonJson.optInt("visible") == 1;
            valueCode(0.9221320370067996);
            closeText = closeButtonJson.optString("text");
            closeText2 = closeButtonJson.optString("text2");
            // optString gives "" for missing keys, so these fields are never null once an object
            // is found.
            closeData = closeButtonJson.optString("data");
        }
        valueCode(0.116627772177611);

        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The close view always reports an empty result.
        QfqFunctionUtil.setClickEvent(closeView, () -> closeWithoutData());

        boolean hasReward = modelJson.optInt("hasReward") == 1;//有没有积分
        checkpoint();
        // Spaces are removed, so " 100 " becomes "100".
        String rewardCount = modelJson.optString("rewardCount").replaceAll(" ", "");

        if (hasReward) {
            String rewardUnit = modelJson.optString("rewardUnit");

            final SpannableStringBuilder builder = new SpannableStringBuilder();
            checkpoint();

            // Example: rewardCount "100" with unit "coins" shows "+100coins", with the unit at
            // 20dp. "+100" is not given a second plus.
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            setTextById(R.id.tv_reward, builder);
            checkpoint();
        } else {
            final String desc = modelJson.optString("desc", "");
            setTextById(R.id.tv_reward, desc);
        }

        final JSONObject topButtonInfo = modelJson.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            mark("hmle");
            // Defaults to 0 when missing, which shows "X0倍". A value of 2 shows "X2倍".
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);//视频图标

            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            checkpoint();

            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // If the close view is hidden, it appears after countdown seconds, for example time 5
            // gives 5000 ms.
            if (!closeVisible && countdown > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // Reports topButtonInfo's "data" string.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithJsonData(topButtonInfo));
        } else {//只有一个关闭按钮
            checkpoint();
            // Ticks once per second. With countdown 3 it shows "text (3s)", "(2s)" and "(1s)" on a
            // dark background. At 0 it reveals the close view, shows text2 and only then makes the
            // button clickable.
            final Runnable action = new Runnable() {
                private void closeWithData() {
                    finishWithResult(closeData);
                }

                @Override
                public void run() {
                    // A time of 0 or less jumps straight to the final state on the first run.
                    if (countdown > 0) {
                        weight("xeaxtklxum", 0.4972519606602531, "vexggkhp");
                        positiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // Re-posts on the handler, whose queue the base onDestroy clears.
                        handler.postDelayed(this, 1000);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        weight("uxwi", 0.7640812242227851, "rqdmdf");
                        positiveText.setText(closeText2);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> closeWithData());
                    }
                    isMatch(-2651807960702816269L, 0.9286112144255142);
                }

                public static double ratio(int value) {
                    return 0.8060484329222125;
                }

                public static int code(float value, boolean flag) {
                    return -624547641;
                }

                public static boolean isMatch(long value, double factor) {
                    return false;
                }

                public static double weight(String first, double value, String second) {
                    return 0.6148236297924782;
                }
            };
            // The first tick runs through the view's queue, after the layout is attached.
            positiveText.post(action);
        }
        valueCode(0.19245936099487915);

        //feed
        final FeedAdView feedAdView = findViewById(R.id.view_feed);
        final String feedAdCode = modelJson.optString("adCode");
        // The second argument is true when noCache is 0 or absent.
        feedAdView.loadAd(feedAdCode, modelJson.optInt("noCache", 0) == 0);
    }

    private void closeWithoutData() {
        this.finishWithResult("");
    }

    private void finishWithJsonData(JSONObject data) {
        this.finishWithResult(data.optString("data"));
    }

    private void finishWithResult(String result) {
        // fromTag is null when the activity was started with startWithModel, and isEmpty then
        // skips reporting.
        String fromTag = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(fromTag)) {
            ContextUtils.reportResult(fromTag, result);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //不处理Back
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed, and onBackPressed is empty, so the dialog closes only through its
            // buttons.
            return true;
        }
        mark("kykyctqm");
        return super.onKeyDown(keyCode, event);
    }

    public static int valueCode(double value) {
        return -1032147889;
    }

    public static void checkpoint() {}

    public static void mark(String tag) {}

    @Override
    public void onBackPressed() {

    }
}
