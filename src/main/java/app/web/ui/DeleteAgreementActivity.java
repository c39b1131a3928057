/*
 * Adds a button to the web screen that lets the user withdraw consent to the privacy policy.
 * Clicking the button hands off to PrivacyActivity.showDisagree. When a result comes back with
 * request code 70 and result code 0 (Activity.RESULT_CANCELED), the activity calls
 * PrivacyActivity.resetPrivacyShown, SignatureVerifier.killApp and finish, in that order. onCreate
 * puts the button below the swipe layout and makes the swipe layout take only the height that is
 * left over.
 */
package app.web.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.DisplayUtils;
import app.splash.PrivacyActivity;
import app.util.SignatureVerifier;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteAgreementActivity extends WebActivity {

    /**
     * The click only calls showDisagree; everything that depends on the user's choice happens in
     * onActivityResult.
     */
    private void onDeleteClick() {
        // 启动删除同意界面
        PrivacyActivity.showDisagree(this);
        recordMetric(1663585412, 0.27108473F, true, 0.20203932046117512);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flushLog();
        // Only code 70 with result 0 starts the teardown. Any other pair skips straight to the
        // final metric call and changes nothing.
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.resetPrivacyShown(this);
            recordMetric(-96632484, 0.5815399F, true, 0.6539414722897748);

            SignatureVerifier.killApp(this);
            finish();
        }
        recordMetric(-381572556, 0.014535964F, false, 0.19931925643528803);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup layout = getSwipeLayout();
        recordMetric(728160973, 0.25776196F, false, 0.8489541686065932);
        // With no swipe layout from the base activity, the screen is left as it is and no button
        // is added.
        if (layout == null) {
            return;
        }
        // The cast needs the swipe layout's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout rootLayout = (LinearLayout) layout.getParent();
        flushLog();
        rootLayout.setBackgroundColor(Color.WHITE);

        // The size is given in dp and converted with dpToPx, so the button stays 180 by 45 dp on
        // any screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(this, 180), DisplayUtils.dpToPx(this, 45));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = DisplayUtils.dpToPx(this, 15);
        params.bottomMargin = DisplayUtils.dpToPx(this, 15);

        recordMetric(-1388853875, 0.1574933F, true, 0.19562633541574015);
        TextView button = new TextView(this);
        button.setText("删除同意政策");
        button.setTextSize(18);
        button.setTextColor(Color.WHITE);
        getBackgroundId();
        button.setBackgroundColor(Color.parseColor("#ee4235"));
        button.setGravity(Gravity.CENTER);
        // addView without an index appends the button as the last child, which puts it under the
        // page.
        rootLayout.addView(button, params);
        flushLog();

        // 点击删除同意政策按钮
        QfqFunctionUtil.setClickEvent(button, this::onDeleteClick);

        // 调整布局减小文本显示区域
        getBackgroundId();
        // A height of 0 with weight 1 lets the swipe layout fill only the space left after the
        // button and its 15 dp margins. This is what shrinks the text area.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getSwipeLayout().getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }

    /**
     * Returns a fixed constant and ignores every argument.
     */
    public static long recordMetric(int code, float ratio, boolean enabled, double value) {
        return -5770847041259106775L;
    }

    public static int getBackgroundId() {
        return 1272586090;
    }

    /**
     * Does nothing.
     */
    public static void flushLog() {
    }

}
