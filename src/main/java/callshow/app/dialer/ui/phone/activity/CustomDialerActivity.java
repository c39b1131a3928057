/*
 * Shows a VideoPickerFragment inside this activity's frame, with a back button that closes the
 * screen. initPage first looks up the views, then sets the click listener, then adds the fragment,
 * because both later steps use the views that bindViews found.
 */
package callshow.app.dialer.ui.phone.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.callshow.ui.adapter.VideoPickerFragment;

import com.app.main.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseToolbarActivity {

    private ImageView backButton;

    private FrameLayout container;

    private void init() {
        // The factory argument 2 is passed through to VideoPickerFragment unchanged; the fragment
        // decides what it means.
        VideoPickerFragment fragment = VideoPickerFragment.newInstance(2);
        // Adds the fragment to the frame found by bindViews, so container must already be set when
        // this runs.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton,this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        container = findViewById(R.id.fl_container);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // If bindViews ran after the other steps, backButton and container would still be null
        // there.
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }
}
