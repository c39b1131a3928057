package callback;

import ads.model.AdInfo;

/**
 * Host side of the page bridges (app.bridge.JsBridge2, app.bridge.JsBridge): the bridge calls the
 * first group of methods, each of which hands on to the handler that the hosting page overrides.
 */
public abstract class JsCallback {

    /**
     * 页面注册返回监听后，返回键先交给网页处理
     */
    public void onBackRegistered() {
        onRefresh();
    }

    /**
     * 网页处理完返回事件，由宿主执行返回
     */
    public void onBackPressed() {
        onBack();
    }

    /**
     * 授权前交给宿主的回调函数名，授权结果到达时由宿主回调网页
     */
    public void setAfterAuthFunction(String function) {
        onBindWechat(function);
    }

    public void evaluateJs(String js) {
        onEvaluateJs(js);
    }

    public void showAdvert(AdInfo adInfo) {
        onShowAd(adInfo);
    }

    public void onCallback(String callbackName) {
    }

    public void onCloseWindow() {
    }

    public void onRefresh() {
    }

    public void onShowAd(AdInfo adInfo) {
    }

    public void onBack() {
    }

    public void onRewardRequested() {
    }

    public void onVideoAdClose(String id, boolean success) {
    }

    public void onEvaluateJs(String js) {
    }

    public void onBindWechat(String callback) {
    }
}
