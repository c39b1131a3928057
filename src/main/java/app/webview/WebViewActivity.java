/*
 * Web page activity that adds a second JavaScript bridge, named DRQFQ, to the base web activity
 * and links it to the round red-packet manager. Bridge callbacks route page requests to the base
 * activity's close, refresh, ad, back, evaluate and WeChat-binding methods. onCreate builds a
 * per-instance session token and a round listener. A reward request from the page registers that
 * listener and opens the reward dialog with the token, and only results carrying the matching
 * token are reported back to the page. onDestroy unregisters the listener.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.app.sdk.module.web.page.WebActivity;

import app.redpacket.RoundRedPacketManager;

import app.bridge.JsBridge2;

import callback.JsCallback;

import ads.model.AdInfo;

public class WebViewActivity extends WebActivity {
    /**
     * Built in onCreate, added to the manager on each reward request, and removed in onDestroy.
     */
    private RoundRedPacketManager.RoundListener resultListener;
    /**
     * Random code from the manager that identifies this page's reward rounds; it is compared with
     * the token carried in results.
     */
    private String sessionToken2;

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void initJsBridges() {
        // The base bridges are set up first, then this one is added under its own name.
        super.initJsBridges();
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
                        loadAdView(adInfo);
                    }

                    @Override
                    public void onBack() {
                        handleBack();
                    }

                    @Override
                    public void onRewardRequested() {
                        // The listener is added before the dialog opens so that a result from this
                        // dialog can reach it. This relies on onCreate having already set
                        // resultListener and sessionToken2.
                        RoundRedPacketManager.getInstance().addListener(resultListener);
                        RoundRedPacketManager.getInstance().showRewardDialog(selfRef.get(), false, sessionToken2);
                    }

                    @Override
                    public void onVideoAdClose(final String id, final boolean success) {
                        if (getWebView() != null) {
                            // A null or empty id becomes an empty string; for example, id "a1"
                            // with success true gives javascript:QFQ.onVideoAdClose("a1",true).
                            onEvaluateJs(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(id)?"":id, success));
                        }
                    }

                    @Override
                    public void onEvaluateJs(String js) {
                        WebViewActivity.this.evaluateJs(js);
                    }

                    @Override
                    public void onBindWechat(String unionId) {
                        bindWechat(unionId);
                    }
                }),
                "DRQFQ"
        );
    }

    // 字体缩放不是默认值时，使用默认配置的资源
    @Override
    public Resources getResources() {
        Configuration configuration = super.getResources().getConfiguration();
        // Any font scale other than 1, for example 1.3 from system settings, returns resources
        // from a default configuration so the page ignores the user's font size; at exactly 1 the
        // normal resources are used.
        if (configuration.fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        } else {
            return super.getResources();
        }
    }




    /*------------------拔接口处理------------------*/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One token is created per activity instance so the shared manager can tell this page's
        // rounds apart from others.
        sessionToken2 = RoundRedPacketManager.getInstance().generateRandomCode();
        resultListener = new RoundRedPacketManager.RoundListener() {
            @Override
            public void onRoundFinished(boolean successed, boolean isOpenRedPacket, String token) {
                // Results with another page's token are ignored; for example, successed true and
                // isOpenRedPacket false call openSpeedupRoundRedpacketResult(1, 0).
                if (sessionToken2.equals(token)) {
                    evaluateJs(String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", successed ? 1 : 0, isOpenRedPacket ? 1 : 0));
                }
            }

            @Override
            public String getSourceId() {
                return sessionToken2;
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
                // Always reports itself to the manager as paused.
                return true;
            }
        };
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the base teardown so the singleton manager no longer
        // calls back into a destroyed page.
        RoundRedPacketManager.getInstance().removeListener(resultListener);
        super.onDestroy();
    }

}
