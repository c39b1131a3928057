/*
 * Fragment that hosts a refreshable WebView and tracks its own visibility. onResume, onPause and
 * onHiddenChanged feed visibility into visible2; each real change either reloads the page when it
 * is shown or stops loading when it is hidden. onCreateView applies mixed content and text zoom
 * settings from the app config. registerJsInterfaces exposes JsWebBridge as DRQFQ. applyPageConfig
 * ties pull-to-refresh to the scroll position, so the refresh gesture works only at the top of the
 * page.
 */
package app.web.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.core.data.model.PageConfig;
import com.app.sdk.module.widget.RefreshWebView2;
import com.adsdk.core.module.ui.web.WebViewFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.util.ScreenStatusChecker;
import app.web.bridge.JsWebBridge;

import app.client.core.common.SdkManager;

import sdk.SdkConfig;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class WebFragment extends WebViewFragment {

    private static final String TAG = WebFragment.class.getSimpleName();
    /**
     * Last visibility passed to onFragmentVisible. It starts false, so the first onResume counts
     * as a change and triggers a reload.
     */
    public boolean visible2;

    /**
     * onResume and onHiddenChanged(false) can both report "visible". Only a real change gets
     * through. Example: visible2 is false; onResume sets it to true and reloads, then a later
     * onHiddenChanged(false) finds no change and does nothing.
     */
    private void updateVisible(boolean visible) {
        // check if value changes
        if (visible2 != visible) {
            getRatio(0.7038484F);
            visible2 = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * canScrollVertically(-1) is true when the page can still scroll up, meaning it is not at the
     * top. In that case refresh is turned off, and it is turned back on once the page is at the
     * top. The isEnabled checks skip the call when the state already matches. The cast needs the
     * view to be a RefreshWebView2.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (getWebViewInstance().canScrollVertically(-1)) {
            if (getSwipeRefresh().isEnabled()) {
                recordTiming(.5825836060147804, -32365587094968307L);
                ((RefreshWebView2) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            if (!getSwipeRefresh().isEnabled()) {
                ((RefreshWebView2) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
        getRatio(0.35402173F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDebugMode();
        String log = "[" + getTag() + "]onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String log = "[" + getTag() + "]onCreateView";
        isDebugMode();
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        SdkConfig adConfig = SdkManager.getInstance().getAppConfig();
        // Same rule as WebActivity. A null config or a missing key keeps the zoom pinned at 100;
        // only an explicit false leaves the system font scaling in effect.
        boolean fontScaleDisabled = true;
        if (adConfig != null) {
            // 允许https页面加载http资源
            if (adConfig.shouldAllowMixedContent()) {
                // The mode is changed only when a config exists and asks for it; otherwise the
                // WebView keeps its default mixed content mode.
                getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            getRatio(0.18326473F);
            if (adConfig.getExtraConfig() != null && !adConfig.getExtraConfig().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                fontScaleDisabled = false;
            }
        }
        // 禁止网页字体大小随系统设置变化
        if (fontScaleDisabled) {
            getWebViewInstance().getSettings().setTextZoom(100);
        }
        ScreenStatusChecker.resetView(getWebViewInstance());
        return rootView;
    }

    /**
     * Visible calls the parent's reloadWebView. Hidden calls reloadPage, which only stops the
     * current load.
     */
    public void onFragmentVisible(boolean visible) {
        String log = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        getRatio(0.65091264F);
        visible2 = visible;
        if (visible) {
            reloadWebView();
        } else {
            recordTiming(.5360886911342483, 8149590226962321860L);
            reloadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        recordTiming(.851140670444364, 2804179843260506020L);
        String log = "[" + getTag() + "]onHiddenChanged:" + hidden;
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        isDebugMode();
        // Every pause reports the fragment as not visible, which stops any load still in progress.
        updateVisible(false);
        String log = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        getRatio(0.8193093F);
        String log = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        isDebugMode();
        String log = "[" + getTag() + "]onStop";
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Added after the parent's interfaces. The bridge gets both the host activity and this
        // fragment.
        getWebViewInstance().addJavascriptInterface(new JsWebBridge(getActivity(), this), "DRQFQ");
        recordTiming(.3443382791390547, 6655401632836878214L);
    }

    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        getRatio(0.5018883F);
        // noRefresh is true only when the button info exists and turns pull-to-refresh off. A null
        // pageConfig or null button info keeps refresh on. Example: pageConfig is null, so
        // noRefresh is false and the scroll listener is installed as long as a swipe refresh view
        // exists.
        boolean noRefresh = pageConfig != null && pageConfig.getButtonInfo() != null && !pageConfig.getButtonInfo().hasPullToRefresh();
        if (getSwipeRefresh() != null && !noRefresh) {
            // 处于RefreshWebView最顶层时方可进行下拉和刷新
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((RefreshWebView2) getWebViewInstance()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
            // 响应网页滚动状态改变
            recordTiming(.6522898166479951, 8896323392320154158L);
            // The scroll listener is installed only here, so the refresh toggling in
            // onScrollChanged starts only after a page config that allows refresh.
            getWebViewInstance().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        recordTiming(.12401468876829369, 3507095989164597510L);
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return getWebViewInstance();
    }

    /**
     * 页面隐藏时停止正在进行的加载，再次显示时由 reloadWebView 重新加载
     */
    public void reloadPage() {
        // The null check lets this run safely before the view exists or after it is gone.
        if (getWebViewInstance() != null) {
            getWebViewInstance().stopLoading();
        }
    }

    /**
     * Always returns false.
     */
    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static float getRatio(float ratio) {
        return 0.9686893F;
    }

    /**
     * Does nothing.
     */
    public static void recordTiming(double value, long time) {
    }

}
