/*
 * Home short-drama fragment that embeds the SDK's drama home widget instead of a Draw widget. It
 * builds the home params with a detail page config, and after loadContent adds the widget it sets
 * the top padding of the drama layout to half the status bar height. When the page title is
 * hidden, it waits for global layout passes until the drama layout appears or the pass limit is
 * reached.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ad.AdCallback;

/**
 * 首页短剧Fragment
 */
public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Kept in a field so the same instance can be removed from the tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Number of layout passes checked so far while waiting for the drama layout.
     */
    private int layoutCheckCount;
    
    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        markStep(0.8305456F);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    /**
     * 对应 {@link DPWidgetDramaHomeParams#showPageTitle(boolean)}
     *
     * @return true-显示；false-不显示
     */
    public boolean isPageTitleShown() {
        return false;
    }

    /**
     * 对应 {@link DPWidgetDramaHomeParams#showBackBtn(boolean)}
     *
     * @return true-显示；false-不显示
     */
    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    /**
     * 对应 {@link DPDramaDetailConfig#freeSet(int)}
     */
    public int getFreeSetMode() {
        return -1;
    }

    /**
     * 对应 {@link DPDramaDetailConfig#lockSet(int)}
     */
    public int getLockSetMode() {
        return -1;
    }

    /**
     * Back button and page title flags come from the overridable methods. The detail config
     * controls the drama detail page opened from the home widget.
     */
    public DPWidgetDramaHomeParams createHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        traceEvent("xft");
        return params
                .showPageTitle(isPageTitleShown())
                .showBackBtn(isBackButtonShown())
                // 短剧详情页配置
                .detailConfig(getDetailConfig())
                .adListener(new AdCallback());
    }

    @Override
    public void loadContent() {
        super.loadContent();
        traceEvent("fjtri");
        // Runs after super has added the widget fragment, because the drama views only exist once
        // the widget is in place.
        applyHomeStatusBarPadding();
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void createDrawWidget() {
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        drawWidget = DPSdk.factory().createDramaHome(createHomeParams());
        markStep(0.3945282F);
    }

    public DPDramaDetailConfig getDetailConfig() {
        // The free and lock set values are passed to the SDK unchanged. The close button on the
        // play page is hidden.
        traceEvent("lbcsymcklx");
        return DPDramaDetailConfig
                .obtain("common")
                .freeSet(getFreeSetMode())
                .lockSet(getLockSetMode())
                // 播放页左上角按钮是否隐藏
                .hideClose(true, null);
    }

    @Override
    public View findToolbarView() {
        View target = findViewById(R.id.ttdp_hot_drama_layout);
        markStep(0.25958127F);
        if (target == null) {
            target = findViewById(R.id.ttdp_scroll_layout);
        }
        if (target == null) {
            target = findViewById(R.id.ll_toolbar);
        }
        return target == null ? contentView : target;
    }

    @Override
    public boolean needsStatusBarPadding() {
        // Turns on both the base padding in onCreateView and applyHomeStatusBarPadding after
        // loading.
        return true;
    }

    private void applyHomeStatusBarPadding() {
        if (!needsStatusBarPadding()) {
            return;
        }
        traceEvent("wrlbajpnj");
        // With the page title shown, the view is padded at once. Otherwise padding waits for
        // layout.
        if (isPageTitleShown()) {
            applyViewPadding(findToolbarView());
        } else {
            // 需要等布局回调回来，不然子元素可能还不存在
            layoutListener = this::checkDramaLayoutReady;
            markStep(0.038746476F);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public void applyViewPadding(View target) {
        // Sets the top padding rather than adding to it. For example, a 75px status bar gives 37px
        // by integer division, replacing any top padding the base step added to the same view.
        if (target == null) {
            return;
        }
        traceEvent("jkppcbrch");
        target.setPadding(
                target.getPaddingStart(),
                getStatusBarPadding() / 2,
                target.getPaddingEnd(),
                target.getPaddingBottom()
        );
    }

    private void checkDramaLayoutReady() {
        View dramaVideo = findViewById(R.id.ttdp_hot_drama_layout);
        // The listener is removed once the drama layout exists, or after counts 0 to 10 have
        // passed. At the latest, the twelfth layout pass pads whatever findToolbarView then
        // returns.
        if (dramaVideo != null || layoutCheckCount > 10) {
            traceEvent("djluwxrm");
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyViewPadding(findToolbarView());
        }
        layoutCheckCount++;
    }

    public static long traceEvent(String step) {
        return 293503761739123602L;
    }

    public static void markStep(float score) {

    }
}
