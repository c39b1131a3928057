/*
 * Shows a one-time guide screen that steers the user toward setting a call show, then reports back
 * to the page that opened it through the activity result. The static launch methods check a
 * preference flag and start the page for a result only while that flag is not 1, and initPage sets
 * it to 1 as soon as the page opens. The first button may consult an AB-test config to reveal a
 * second step, where an optional 5-second countdown closes the page with result 1000 on its own.
 * Back presses are swallowed, so the page closes only through its buttons or the countdown.
 */
package app.dialer.callshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.app.main.ui.base.BaseToolbarActivity;


import app.config4.WithdrawConfigManager;

import ads.util.ServiceLocator;

import abtest.AbTestConfig;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Call show detail guide page
 */
public class DetailGuideActivity extends BaseToolbarActivity {

    /**
     * Preference key whose value 1 marks the guide as already shown; both launch methods read it
     * and initPage writes it.
     */
    private static final String SP_KEY_SHOW_VIDEO_RING_DETAIL_GUIDE = "show_video_ring_detail_guide";

    private CountDownTimer countDownTimer;
    /**
     * Time left on the countdown in ms. It is kept across a pause so onResume can restart from
     * where it stopped, and 0 means no countdown is pending.
     */
    private long remainingMillis = 0;
    /**
     * Prefix for the countdown label; onTick appends the seconds left in parentheses.
     */
    private String hintText = "点击下方按钮，设为来电秀吧";
    private TextView skipView;
    private TextView tipsView;

    @Override
    public void onBackPressed() {
        // 忽略物理返回键
        // Ignore physical back key
    }

    private void onDetailClicked() {
        // With the AB test active, the next step waits for the fetched config value; with it
        // closed, the page just finishes without setting a result.
        if (!AbTestConfig.CLOSE_AB_TEST) {
            app.sdk.api.ServiceLocator.getConfigModule().fetchConfigByKey(
                    "ABTEST_4_SHOW_DIALER_DETAIL_GUIDE",
                    (result) -> onAbTestResult(result)
            );
        } else {
            finish();
        }
    }

    /**
     * Handle AB test result
     * 结果为空或为 twoPages 时显示第二步，否则直接带结果关闭页面
     *
     * @param result AB test result
     */
    private void onAbTestResult(String result) {
        // An empty value falls back to the two-step flow, so a missing config still shows step 2;
        // any other value skips straight to the result.
        if (TextUtils.isEmpty(result) || "twoPages".equals(result)) {
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            refreshStepView();
        } else {
            finishWithResult();
        }
    }

    /**
     * 刷新第二步视图
     */
    private void refreshStepView() {
        // The countdown runs only when the client is connected and help setting is enabled, and
        // then the skip link stays hidden so the page closes itself with the result; otherwise
        // skip is shown and nothing closes the page automatically.
        if (ServiceLocator.getClient().isConnected()) {
            if (WithdrawConfigManager.getInstance().isHelpSettingEnabled()) {
                remainingMillis = 5000;
                startCountDown();
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 倒计时定时器
     * Count down timer
     */
    private void startCountDown() {
        // Ticks every second starting from remainingMillis, so a restart from onResume counts down
        // only the time that was left.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Seconds are rounded up by adding 1 to the truncated value: 4980 ms left gives 4
                // + 1 = 5, shown as (5s).
                tipsView.setText(hintText + "(" + ((remainingMillis / 1000) + 1) + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 第二个按钮被点击
     */
    private void onSecondButtonClicked() {
        finishWithResult();
    }

    /**
     * Finish page with result
     */
    private void finishWithResult() {
        // Result code 1000 tells the caller the user went on toward the call show; skip and the
        // closed AB test finish without setting it.
        setResult(1000);
        finish();
    }

    /**
     * 跳过
     */
    private void onSkipClicked() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // 取消页面切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        skipView = findViewById(R.id.tv_skip);
        tipsView = findViewById(R.id.tv_tips);
        // The flag is set when the page opens, not on a button press, so the guide is offered once
        // even if the user leaves through skip.
        QfqPreferencesUtil.putInt(getApplicationContext(),
                SP_KEY_SHOW_VIDEO_RING_DETAIL_GUIDE, 1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> onDetailClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onSecondButtonClicked());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> onSkipClicked());
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Launch detail guide page if need
     */
    public static boolean launchFromFragment(Fragment fragment, int requestCode) {
        int clicked = QfqPreferencesUtil.getInt(fragment.getContext(),
                SP_KEY_SHOW_VIDEO_RING_DETAIL_GUIDE, 0);
        // Returns false when it has just started the guide and true when the flag says it was
        // already shown, so the caller can go on directly.
        if (clicked != 1) {
            Intent intent = new Intent(fragment.getContext(), DetailGuideActivity.class);
            fragment.startActivityForResult(intent, requestCode);
            return false;
        } else {
            return true;
        }
    }

    public static boolean launch(Activity activity, int requestCode) {
        int clicked = QfqPreferencesUtil.getInt(activity, SP_KEY_SHOW_VIDEO_RING_DETAIL_GUIDE, 0);
        if (clicked != 1) {
            Intent intent = new Intent(activity, DetailGuideActivity.class);
            activity.startActivityForResult(intent, requestCode);
            // Fades the guide in; finish removes the exit animation.
            activity.overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish cannot fire after the page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK here, alongside the empty onBackPressed, keeps the back key
            // from closing the page.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 页面暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        // 在暂停时候，关闭计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer =null;
        }
    }

    /**
     * 恢复页面
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the countdown only if one had been running and still had time left.
        if (remainingMillis > 0) {
            startCountDown();
        }
    }
}
