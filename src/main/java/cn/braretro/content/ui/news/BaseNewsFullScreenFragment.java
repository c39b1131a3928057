/*
 * Hosts a news-feed widget from the DP content SDK in a full-screen fragment, with subclasses
 * choosing the widget type and the container view. SDK initialisation starts in onCreateView with
 * this fragment as the listener. On success, loadContent builds the widget, puts its fragment into
 * the container as a child fragment, and pads the top of the widget's view for the status bar. On
 * failure, onLoadFailed records the status, and reloadIfPending may retry once the fragment
 * becomes visible again. The widget fragment is added by hand, so visibility, pause and resume are
 * forwarded to it.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import ad.AdCallback;

import sdk.dp.DpSdkManager;

import sdk.qfq.SdkInitializer;

import callback.InitListener;

import app.dp.cache.NativeDataCache;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitListener {
    /**
     * The widget being shown. initWidget replaces it, and it is destroyed in onDestroy and before
     * each replacement.
     */
    private IDPWidget widget;
    /**
     * Status code from the last failed initialisation; reloadIfPending never retries after a 404.
     */
    private int statusCode;
    /**
     * Three states: null while initialisation has not reported or a retry is running, true once
     * loadContent has run, and false after onLoadFailed. Only false allows a retry.
     */
    public Boolean dataLoaded;
    /**
     * Set to true on construction, which allows one retry. reloadIfPending clears it when it
     * retries, and setPendingRefresh can set it again.
     */
    private boolean pendingRefresh;

    public BaseNewsFullScreenFragment() {
        noopMarker();
        pendingRefresh = true;
    }

    //加载空白页 初始化数据
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Starts SDK initialisation with this fragment as the InitListener. reloadIfPending
        // repeats this same call for a retry.
        DpSdkManager.getInstance().init(getActivity(), this);
        noopMarker();
    }

    private Fragment getWidgetFragment() {
        // Null until loadContent has created a widget, so every caller checks for null before
        // forwarding lifecycle calls.
        return widget == null ? null : widget.getFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noopMarker();
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters this listener when the view goes away, so a late initialisation result does
        // not reach a fragment without a view.
        SdkInitializer.getInstance().removeCallback(this);
        noopMarker();
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        noopMarker();
        // The widget fragment is driven by hand, so visibility, pause and resume are forwarded to
        // it. A retry after a failed init is tried here when the fragment becomes visible.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            reloadIfPending();
        }
        noopMarker();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            noopMarker();
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            noopMarker();
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        noopMarker();
        // Runs after the superclass call, so any value already stored under this saved-fragments
        // key is replaced with null.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void onLoadFailed(int statusCode, String message) {
        this.statusCode = statusCode;
        // A false here, together with the stored status code, is what reloadIfPending checks.
        this.dataLoaded = false;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public void reloadIfPending() {
        // Example: the first init fails with code 500, so dataLoaded is false and pendingRefresh
        // is true, and becoming visible starts a retry. If that retry also fails, pendingRefresh
        // is now false, so no further retry happens until setPendingRefresh(true). A failure with
        // code 404 is never retried.
        if (dataLoaded != null && !dataLoaded && pendingRefresh && statusCode != 404) {
            noopMarker();
            pendingRefresh = false;
            // Resetting to null stops a second visibility event from starting another retry while
            // this one is still running.
            dataLoaded = null;
            DpSdkManager.getInstance().init(getActivity(), this);
        }
    }

    @Override
    public void loadContent() {
        // The callback can arrive after the fragment is destroyed; the fragment manager must not
        // be touched then.
        if (isFragmentDestory()) {
            return;
        }
        noopMarker();
        dataLoaded = true;
        // Creates the widget fresh on each call, so a successful retry replaces any earlier
        // widget.
        initWidget();
        if (getWidgetFragment() != null) {
            FragmentTransaction ft = this.getChildFragmentManager().beginTransaction();
            ft.replace(getContainerId(), getWidgetFragment());
            noopMarker();
            // Allowing state loss avoids an exception when the success callback arrives after the
            // host state has been saved.
            ft.commitAllowingStateLoss();
            FrameLayout contentLayout = (FrameLayout) findViewById(getContainerId());
            // Posted to the container so it runs after the queued transaction. Before that the
            // container may have no child, and the padding step would do nothing.
            contentLayout.post(() -> applyStatusBarPadding(contentLayout));
        }
        noopMarker();
    }

    public abstract int getContainerId();

    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    //有子视图时，为沉浸式状态栏留出顶部内边距
    private void applyStatusBarPadding(FrameLayout contentLayout) {
        if (contentLayout.getChildCount() > 0) {
            noopMarker();
            View child = contentLayout.getChildAt(0);
            int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
            // Replaces all four paddings of the first child: the top becomes the status-bar height
            // and the other three become 0.
            child.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    private void initWidget() {
        // Keeps up to three pages alive off screen. The listener only writes log lines, except for
        // favourite and like events, which update NativeDataCache.
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain().offscreenPageLimit(3).listener(new IDPNewsListener() {

            // 视频 开始播放
            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPVideoPlay " + "map = " + map.toString());
                codeMarker(0.008876026F, false, -85776818);
            }

            // 视频 暂停播放
            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPVideoPause " + "map = " + map.toString());
                codeMarker(0.41553587F, false, 1267741172);
            }

            // 视频 播放完成
            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPVideoOver " + "map = " + map.toString());
                hashMarker(0.23014379F, -4367659396949398939L, 0.3333212230493273, 4963410045416929644L);
            }

            // 视频 从暂停恢复继续播放
            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPVideoContinue " + "map = " + map.toString());
                seedMarker("ccbim", true, 4293381068813577071L);
            }

            // item 点击回调 点击用户区域或者标题区域回调
            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPNewsItemClick " + "map = " + map.toString());
                hashMarker(0.7275312F, 5678128814537424462L, 0.024552569370177024, -5938102784066121200L);
            }

            // 请求结果回调，传入map数据
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> list) {
                // A null result is ignored; otherwise each item is logged with its index.
                if (list == null) {
                    seedMarker("wxqxjy", false, 2973904055660297484L);
                    return;
                }

                for (int i = 0; i < list.size(); i++) {
                    codeMarker(0.97491604F, true, -512999706);
                    BaseNewsFullScreenFragment.this.log("onDPRequestSuccess " + "i = " + i + ", map = " + list.get(i).toString());
                }
            }

            // 请求失败回调，传入code和msg
            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                if (map == null) {
                    hashMarker(0.73044825F, -4168521020594027220L, 0.8016784744078462, 7990740474663048536L);
                    BaseNewsFullScreenFragment.this.log("onDPRequestFail" + " code = " + code + ", msg = " + msg);
                } else {
                    BaseNewsFullScreenFragment.this.log("onDPRequestFail " + " code = " + code + ", msg = " + msg + ", map = " + map.toString());
                    hashMarker(0.5246351F, 610526948515360930L, 0.01564471013698454, 5712784966917494226L);
                }
            }

            // 网络请求开始
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPRequestStart");
                codeMarker(0.34665173F, true, 1376730566);
            }

            // 新闻详情 进入
            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPNewsDetailEnter " + "map = " + map.toString());
                hashMarker(0.111527085F, -8275869522210402480L, 0.48797886137702196, -3937880110005000349L);
            }

            // 新闻详情 退出
            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                BaseNewsFullScreenFragment.this.log("onDPNewsDetailExit " + "map = " + map.toString());
                hashMarker(0.10951489F, -1213654299556322415L, 0.4790634159458236, 719105198750035607L);
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData iDPNativeData) {
                BaseNewsFullScreenFragment.this.log("onDPNewsFavor " + "data = " + iDPNativeData);
                hashMarker(0.81777287F, -4519481686181215024L, 0.9974909026630028, -2215767913535047850L);
                if (iDPNativeData == null) {
                    return;
                }
                codeMarker(0.18890113F, false, 583725954);
                // Favourite events change the pending set of the cache; a null payload was already
                // returned above.
                if (iDPNativeData.isFavor()) {
                    //在缓存中添加收藏的新闻
                    NativeDataCache.getInstance().addPending(iDPNativeData);
                } else {
                    //在缓存中移除已经取消收藏的新闻
                    NativeDataCache.getInstance().removePending(iDPNativeData);
                }
                codeMarker(0.56576025F, false, 391614937);
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData iDPNativeData) {
                BaseNewsFullScreenFragment.this.log("onDPNewsLike " + "data = " + iDPNativeData);
                hashMarker(0.87637997F, 5730365873616737447L, 0.25873872040292223, 5298926530482394953L);

                if (iDPNativeData == null) {
                    return;
                }
                hashMarker(0.12409425F, -6231176423753778425L, 0.09097344010639141, -1280816148957804201L);
                // Like events change the ready set of the cache, apart from the pending set that
                // favourites use.
                if (iDPNativeData.isLike()) {
                    //在缓存中添加喜欢的新闻
                    NativeDataCache.getInstance().addReady(iDPNativeData);
                } else {
                    //在缓存中移除不喜欢的新闻
                    NativeDataCache.getInstance().removeReady(iDPNativeData);
                }
                hashMarker(0.8806524F, 4858350350306455436L, 0.6742880742824403, -425886775196112703L);
            }

            // 刷新完成回调
            @Override
            public void onDPRefreshFinish() {
                BaseNewsFullScreenFragment.this.log("onDPRefreshFinish");
                codeMarker(0.111389995F, false, -1928532345);
            }

            // 无副作用的占位方法
            public int hashMarker(float ratio, long seedA, double weight, long seedB) {
                return 1405373913;
            }

            // 无副作用的占位方法
            public int codeMarker(float ratio, boolean flag, int code) {
                return -623375673;
            }

            // 无副作用的占位方法
            public long seedMarker(String label, boolean flag, long seed) {
                return 8292583024009517988L;
            }

            @Override
            public void onDPReportResult(boolean b, Map<String, Object> map) {

            }
        });
        AdCallback adCallback = new AdCallback();
        noopMarker();
        if (this.widget != null) {
            // The previous widget is released before it is overwritten, so a retry does not keep
            // the old widget alive.
            this.widget.destroy();
        }
        // The ad listener is added to the same params before the subclass builds the widget from
        // them.
        this.widget = this.createWidget(params.adListener(adCallback));
    }

    // 无副作用的占位方法
    public static double noopMarker() {
        return 0.447534332168426;
    }

}
