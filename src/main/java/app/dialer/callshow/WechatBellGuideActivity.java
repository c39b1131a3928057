/*
 * Hosts two bell lists in one container and swaps them when the user switches the radio tabs,
 * while a native feed ad loads alongside. Both tabs use the same fragment class, created with
 * argument 1 or 2 and tagged so the fragment manager can find them again. Switching hides the
 * other tab's fragment, then adds the chosen one the first time and afterwards only shows it. Each
 * fragment is created once and keeps its state between switches.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import ads.feed.NativeFeedAdView;

import com.app.main.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信铃声引导页面
 */
public class WechatBellGuideActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private RadioGroup radioGroup;
    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;
    private FrameLayout container;
    private NativeFeedAdView nativeFeed;

    private void init() {
        nativeFeed.loadAd(); // Request load ad
        // Tab 1 is shown by default when the page opens.
        showFragment(1);
    }

    private void showFragment(int index) {
        if (index == 1) {
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            // Reuses a fragment the manager already holds under this tag, such as one restored
            // after recreation, before creating a new one, so no duplicate is added to the
            // container.
            if (bellFragment == null)
                bellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            if (bellFragment == null)
                bellFragment = WechatBellFragment.newInstance(1);
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (index == 2) {
            // Same steps as tab 1, using the exclusive bell tag and argument 2.
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null)
                exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
            if (exclusiveBellFragment == null)
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id is ignored, leaving the current fragment visible.
                if (checkedId == R.id.rb_wechat_bell) {
                    showFragment(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    showFragment(2);
                }
            }
        });
    }

    /**
     * 返回
     */
    private void onBackClicked() {
        finish();
    }

    private void findViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        container = (FrameLayout) findViewById(R.id.container);
        nativeFeed = (NativeFeedAdView) findViewById(R.id.native_feed);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Views must be found first, because setListeners and init dereference these fields.
        findViews();
        setListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public boolean isLightStatusBar() {
        return false;
    }
}
