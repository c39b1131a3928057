/*
 * Web page fragment that builds its arguments from a module config and adds a second JavaScript
 * bridge, named DRQFQ, on top of the base fragment's interfaces. Bridge callbacks route page
 * requests to the base fragment's close, refresh, back, evaluate and WeChat-binding methods; ads
 * load only when the host is the dialer main activity. onActivityCreated creates a session token
 * and a round listener. A reward request registers that listener and opens the reward dialog on
 * the host activity with the token, and matching results are sent back into the page. onDestroy
 * unregisters the listener.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.sdk.module.widget.RefreshWebView2;

import app.dialer.ui.DialerMainActivity;

import com.app.sdk.module.web.page.WebFragment;

import app.redpacket.RoundRedPacketManager;

import app.bridge.JsBridge2;

import callback.JsCallback;

import ads.model.AdInfo;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * WebView页面
 */

public class WebViewFragment extends WebFragment {

    /**
     * Stores the config's URL, and also its ext data as JSON when serialisation yields a non-empty
     * string, as two string arguments.
     */
    public static WebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());

        String json = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(json)) {
            bundle.putString("ext_webView_pageconfig", json);
        }

        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressLint("AddJavascriptInterface")
    public void registerJsInterfaces() {
        // The base interfaces are registered before this bridge is added.
        super.registerJsInterfaces();
        getWebView().addJavascriptInterface(
                new JsBridge2(this, new JsCallback() {
                    @Override
                    public void onCloseWindow() {
                        closeFromJs();
                    }

                    @Override
                    public void onRefresh() {
                        requestFinish();
                    }

                    @Override
                    public void onShowAd(AdInfo adInfo) {
                        // 加载广告
                        if (getActivity() instanceof DialerMainActivity) {
                            loadAdView(adInfo);
                        }
                    }

                    @Override
                    public void onBack() {
                        handleBack();
                    }

                    @Override
                    public void onRewardRequested() {
                        // Uses the listener and token built in onActivityCreated, so a reward
                        // request relies on that method having already run.
                        RoundRedPacketManager.getInstance().addListener(resultListener);
                        RoundRedPacketManager.getInstance().showRewardDialog(getActivity(), false, sessionToken);
                    }

                    @Override
                    public void onVideoAdClose(final String id, final boolean success) {
                        // The video-close event is sent by loading a javascript: URL on the web
                        // view cast to RefreshWebView2 rather than through evaluateJs. A null or
                        // empty id is sent as an empty string.
                        if (getWebView()!=null){
                            ((RefreshWebView2)getWebView()).loadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(id)?"":id,success));
                        }
                    }

                    @Override
                    public void onEvaluateJs(String js) {
                        WebViewFragment.this.evaluateJs(js);
                    }

                    @Override
                    public void onBindWechat(String unionId) {
                        bindWechat(unionId);
                    }
                }),
                "DRQFQ"
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh token per fragment instance lets the shared manager tell this page's rounds
        // apart from those of other pages.
        sessionToken = RoundRedPacketManager.getInstance().generateRandomCode();
        resultListener = new RoundRedPacketManager.RoundListener() {
            @Override
            public void onRoundFinished(boolean successed, boolean isOpenRedPacket, String token) {
                // Only results carrying this fragment's token reach the page; for example, a
                // failed round with an opened packet calls openSpeedupRoundRedpacketResult(0, 1).
                if (sessionToken.equals(token)) {
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", successed ? 1 : 0, isOpenRedPacket ? 1 : 0));
                }
            }

            @Override
            public String getSourceId() {
                return sessionToken;
            }

            @Override
            public void onProgressComplete(boolean isRoundStart) {
                // do nothing
            }

            @Override
            public void onRoundResult(boolean result, boolean isRoundProgress, boolean isFullScreen) {
                // do nothing
            }

            @Override
            public void onRoundStateChanged(boolean isStart, boolean result, boolean isRoundFullScreen) {
                // do nothing
            }

            @Override
            public void updateProgress(int progress) {
                // do nothing
            }

            @Override
            public boolean isPaused() {
                // Always reports itself as paused.
                return true;
            }
        };
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so the singleton holds no reference to this
        // fragment afterwards.
        RoundRedPacketManager.getInstance().removeListener(resultListener);
        super.onDestroy();
    }

    /*------------------拔接口处理------------------*/
    private RoundRedPacketManager.RoundListener resultListener;
    /**
     * Read both by the listener's token check and by getSourceId, so both always see the same
     * value.
     */
    private String sessionToken;

}
