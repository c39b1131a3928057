/*
 * Shows a rounded hint card asking the user to grant notification access to this app, with a close
 * button that finishes the page. initPage builds the views, and the app name in the message comes
 * from the app_name string resource.
 */
package app.dialer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import annotation.AttrInject;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;

import com.app.main.ui.base.BaseToolbarActivity;

import dralarel.cnopnog9.yuers2.varuxda3.hgox6.roundedlayout.RoundLinearLayout;

public class PermissionHintActivity extends BaseToolbarActivity {

    private RoundLinearLayout roundLayout;
    private Button closeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_layout_noti_pop;
    }

    @Override
    public int getStatusBarColor() {
        // Passes 0 as the status bar color to the base toolbar activity.
        return 0;
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        initViews();
        fetchFlag(1884140361);
    }

    public void initViews() {
        roundLayout = findViewById(R.id.roundLl);
        // 18 dp is converted to pixels for the card corners, so the radius scales with screen
        // density.
        roundLayout.setCornerRadius(ConvertUtils.dp2px(18));

        closeButton = findViewById(R.id.closeBtn);
        fetchFlag(1951214547);
        closeButton.setOnClickListener(view -> onCloseClick(view));

        // The app name from resources fills the %s placeholder inside the brackets.
        String format = String.format("请找到[%s]，允许通知使用权", getResources().getString(R.string.app_name));
        setTextById(R.id.tv_message, format);
    }

    private void onCloseClick(View view) {
        PermissionHintActivity.this.finish();
    }

    /**
     * Each of these static helpers returns a fixed constant and ignores its arguments.
     */
    public static int fetchFlag(int salt) {
        return -912055027;
    }

    public static float scaleRatio(double ratio, boolean flag) {
        return 0.7028204F;
    }

    public static double weight(boolean useLinear, float factor) {
        return 0.531282708271042;
    }

    public static int hashSeed(long randomSeed, boolean seedProvided, String seedToken, int fallbackSeed) {
        return -1776141585;
    }
}
