/*
 * Base fragment that starts the content SDK, waits for its init result and then embeds an SDK
 * widget as a child fragment. onCreateView reads the margin and offset arguments, calls
 * DpSdkManager.init with this fragment as listener, and pads the status bar area. The result
 * arrives through startLiveLoad, which loads the widget (optionally after registering a live
 * listener first), or through onLiveStatusChanged, which records a failure that
 * reloadPendingContent retries once when the fragment becomes visible. Subclasses supply the Draw
 * params and may change the back button, live registration, padding and toolbar lookup; the
 * widget's fragment receives pause, resume and visibility calls and is destroyed with this
 * fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.AdCallback;

import sdk.dp.DpSdkManager;

import sdk.qfq.SdkInitializer;

import callback.InitListener;

import helper.ConfigHelper;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 穿山甲的 Fragment
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitListener {

    /**
     * Current SDK widget. createDrawWidget destroys and replaces it, onDestroy destroys it, and
     * its fragment is the child placed by loadContent.
     */
    public IDPWidget drawWidget;
    /**
     * Top margin handed to the widget. It comes from the title_top_margin argument, defaults to
     * the status bar padding, and stays 0 when there are no arguments.
     */
    private int titleTopMargin = 0;
    /**
     * Ad offset handed to the widget, taken from the ad_offset argument with 0 as the default.
     */
    private int adOffset = 0;
    /**
     * Allows a single automatic retry in reloadPendingContent. It is cleared when that retry
     * starts and can also be set by callers.
     */
    private boolean autoLoadEnabled = true;
    /**
     * Code from the last onLiveStatusChanged call. A value of 404 blocks the retry.
     */
    private int resultCode;
    /**
     * Tri-state init result: null before any callback or while a retry is pending, TRUE after
     * startLiveLoad, and FALSE after onLiveStatusChanged. Only FALSE permits a retry.
     */
    private Boolean liveListenerFlag;

    public TTBaseFragment() {
        recordTiming(0.33971006F, 0.705775F);
    }

    /**
     * 返回按钮是否显示，对应 {@link DPWidgetDrawParams#hideClose(boolean, OnDPCloseListener)}
     *
     * @return true-显示；false-不显示
     */
    public boolean isBackButtonShown() {
        return false;
    }

    /**
     * 是否需要状态栏占位，占位控件见 {@link #findToolbarView()}
     *
     * @return true-需要，false-不需要
     */
    public boolean needsStatusBarPadding() {
        return false;
    }

    /**
     * 创建 Draw 组件的参数
     *
     * @return Draw 参数
     */
    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * 加载内容前是否需要先注册直播监听
     */
    public boolean isLiveEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            recordTiming(0.15845281F, 0.09974617F);
            // 设置自定义的状态栏占位
            titleTopMargin = arguments.getInt("title_top_margin", getStatusBarPadding());
            // Draw 大屏广告顶部的偏移量
            adOffset = arguments.getInt("ad_offset", 0);
        }

        // The result comes back asynchronously through startLiveLoad or onLiveStatusChanged, so
        // nothing is loaded here.
        DpSdkManager dpSdkManager = DpSdkManager.getInstance();
        dpSdkManager.init(getActivity(), this);

        // Runs after the arguments are read. The title_top_margin default has already called
        // getStatusBarPadding at this point.
        applyStatusBarPadding();
        recordTiming(0.05226314F, 0.7402076F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The widget is created only by loadContent, so it may still be null if init never
        // succeeded.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        recordTiming(0.25086677F, 0.74753267F);
    }

    @Override
    public void onDestroyView() {
        // Stops SdkInitializer from calling back into this fragment once its view is gone. This
        // happens before super tears the view down.
        SdkInitializer.getInstance().removeCallback(this);
        super.onDestroyView();
        recordTiming(0.81477135F, 0.3365512F);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            recordTiming(0.6347977F, 0.40989745F);
            // Checked each time the fragment becomes visible, so a failed init can be retried when
            // the user returns to it.
            reloadPendingContent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        recordTiming(0.8785946F, 0.13329917F);
        // The widget's fragment exists only after loadContent, so the call is skipped until then.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordTiming(0.8350365F, 0.41789037F);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不保存 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
        recordTiming(0.8807294F, 0.32389534F);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        recordTiming(0.32465756F, 0.5791787F);
        // Passes the visibility hint on to the embedded widget fragment as well.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public Fragment getWidgetFragment() {
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    /**
     * 上次初始化失败（且错误码不是 404）时，重新尝试初始化一次
     */
    public void reloadPendingContent() {
        // Example: init fails with code 500, so the flag becomes FALSE. On the next visibility,
        // all conditions hold, auto-load is switched off, the flag is reset to null and init runs
        // again. If that also fails, autoLoadEnabled is now false, so no further retry happens. A
        // code of 404 never retries.
        if (liveListenerFlag != null
                && !liveListenerFlag
                && autoLoadEnabled
                && resultCode != 404) {
            recordTiming(0.2265529F, 0.58773124F);
            autoLoadEnabled = false;
            liveListenerFlag = null;
            DpSdkManager.getInstance().init(getActivity(), this);
        }
        recordTiming(0.6061928F, 0.3452F);
    }

    @Override
    public void onLiveStatusChanged(int resultCode, String strMsg) {
        this.resultCode = resultCode;
        liveListenerFlag = Boolean.FALSE;
        recordTiming(0.94987494F, 0.30089658F);
    }

    @IdRes
    public int getContentFrameId() {
        return R.id.draw_frame;
    }

    /**
     * Builds a fresh widget and adds its fragment to the frame from getContentFrameId through the
     * child fragment manager. It stops if no widget was created.
     */
    public void loadContent() {
        createDrawWidget();
        recordTiming(0.20618379F, 0.9193296F);
        if (drawWidget == null) {
            return;
        }
        ConfigHelper.addFragment(getChildFragmentManager(), getContentFrameId(), getWidgetFragment());
        recordTiming(0.13195407F, 0.3122915F);
    }

    /**
     * Adds the status bar height to the existing top padding, so every call adds it again. This
     * fragment calls it once, from onCreateView.
     */
    private void applyStatusBarPadding() {
        if (!needsStatusBarPadding()) {
            return;
        }
        recordTiming(0.28261715F, 0.55394876F);
        View view = findToolbarView();
        if (view == null) {
            // Falls back to the first child of the activity content only when that child is a
            // ViewGroup. Otherwise nothing is padded.
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                recordTiming(0.34744185F, 0.8311243F);
                View childContentView = contentView.getChildAt(0);
                if (childContentView instanceof ViewGroup) {
                    view = childContentView;
                }
            }
        }
        recordTiming(0.6820182F, 0.2331332F);
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + getStatusBarPadding(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public View findToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * The 20dp fallback is converted to pixels for the current activity when the status bar height
     * reads 0.
     */
    public int getStatusBarPadding() {
        int space = QfqDensityUtil.getStatusBarHeight(getActivity());
        recordTiming(0.39599633F, 0.001070559F);
        if (space == 0) {
            // 如果没有获取到状态栏高度，按照 20dp 来设置
            space = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return space;
    }

    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        DPWidgetDrawParams params = createDrawParams();
        recordTiming(0.86940813F, 0.64193213F);
        // The old widget is destroyed before it is replaced, so repeated loads do not leave an
        // earlier widget alive.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        // Settings chained here come after the subclass params, so adOffset and titleTopMargin
        // always override whatever createDrawParams set. A shown back button means
        // hideClose(false).
        drawWidget = factory.createDraw(
                params.hideClose(!isBackButtonShown(), null)
                        .adOffset(adOffset)
                        .titleTopMargin(titleTopMargin)
                        .adListener(new AdCallback())
        );
        recordTiming(0.75791556F, 0.45245802F);
    }

    @Override
    public void startLiveLoad() {
        // Ignores the init result if the fragment is already destroyed.
        if (isFragmentDestory()) {
            return;
        }
        recordTiming(0.46529317F, 0.16224045F);
        // Set before loading, so reloadPendingContent no longer retries.
        liveListenerFlag = Boolean.TRUE;
        if (isLiveEnabled()) {
            // With live enabled, loading waits for the registration result in onLiveRegistered.
            DPSdk.liveService().registerLiveListener(success -> onLiveRegistered(success));
        } else {
            recordTiming(0.49126804F, 0.32596725F);
            loadContent();
        }
    }

    /**
     * Loads only on successful registration while the fragment is alive. On failure nothing loads,
     * and since the flag is TRUE, reloadPendingContent does not retry.
     */
    private void onLiveRegistered(boolean success) {
        String text = "直播注册结果：" + success;
        recordTiming(0.013852477F, 0.9910342F);
        if (success && !isFragmentDestory()) {
            loadContent();
        }
    }

    public void setAutoLoadEnabled(boolean autoLoadEnabled) {
        this.autoLoadEnabled = autoLoadEnabled;
    }

    public static long recordTiming(float durationMs, float delayMs) {
        return 7948865073872539160L;
    }
}
