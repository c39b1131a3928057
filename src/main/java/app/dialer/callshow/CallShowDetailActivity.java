/*
 * Hosts one full-screen detail fragment. initPage keeps the screen on, finds the container and
 * adds a DialerVideoDetailFragment built from the intent's "argument_bundle" extra. onDestroy
 * clears the keep-screen-on flag again.
 */
package app.dialer.callshow;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.main.ui.base.BaseToolbarActivity;

import annotation.AttrInject;

public class CallShowDetailActivity extends BaseToolbarActivity {
    private FrameLayout container;
    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public boolean shouldPadContent() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keep-screen-on flag set in initPage is cleared here so it does not last past this
        // page. The null check matches the one in initPage.
        if(getWindow()!=null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        bindViews();
        init();
    }
    private void bindViews() {
        container = (FrameLayout) findViewById(R.id.container);
    }

    private void init() {
        // A missing intent or a missing extra gives null args, which are passed to newInstance as
        // they are.
        Bundle args = getIntent() != null ? getIntent().getBundleExtra("argument_bundle") : null;
        DialerVideoDetailFragment fragment = DialerVideoDetailFragment.newInstance(args);
        // container must already be bound, which is why initPage calls bindViews before init.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
    }
}
