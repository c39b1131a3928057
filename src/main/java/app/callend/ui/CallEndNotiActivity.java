/*
 * Shows the outcome of setting a call show. The boolean "result" extra picks a success or a
 * failure variant for the image, the two texts, the button label and the feed ad code. The screen
 * cannot be left with the back key. The button and the close icon both end the whole task, and the
 * exit runs with no transition animation.
 */
package app.callend.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app.dialer.R;

import ads.feed.FeedAdView;

import com.app.main.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电秀结果界面
 */
public class CallEndNotiActivity extends BaseToolbarActivity {

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed below, means neither
        // the key event nor the back callback can finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_noti_call_end;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // A missing extra reads as false, so launching without "result" shows the failure texts,
        // the failure icon and the failure ad code.
        boolean isSuccess = getIntent().getBooleanExtra("result", false);
        isDisabled();
        // On success the rotating image is visible and the second image uses the drawable. On
        // failure the first image is removed from layout and the second shows the failure mipmap.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess ?
                R.drawable.pub_call_show_ic_set_nocoin :
                R.mipmap.pub_call_show_ic_set_failure);
        setTextById(R.id.tv01, isSuccess ? "来电秀显示成功!" : "来电秀显示失败!");
        setTextById(R.id.tv02, isSuccess ? "来看看更多精美来电秀吧" : "快来设置来电秀吧");
        Button btn = findViewById(R.id.btn01);
        // Only the label depends on the result. The click action below is the same in both cases.
        btn.setText(isSuccess ? "确定" : "设置来电秀");
        isDisabled();
        QfqFunctionUtil.setClickEvent(btn, this::onSettingClick);
        // The close icon and the button end in the same finishAndRemoveTask, so both exits behave
        // alike.
        findViewById(R.id.close_iv).setOnClickListener(this::onCloseClick);
        isDisabled();
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(isSuccess ? "dialer_callend_show_succeed_feed" : "dialer_callend_show_failure_feed");
    }

    public static boolean isDisabled() {
        return false;
    }

    private void onSettingClick() {
        finishAndRemoveTask();
        isDisabled();
    }

    private void onCloseClick(View v) {
        finishAndRemoveTask();
    }

    @Override
    public void onBackPressed() {
        // 不响应返回
    }

    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
        isDisabled();
        // Passing 0, 0 right after the task is finished suppresses the exit animation for this
        // close.
        overridePendingTransition(0, 0);
    }
}
