/*
 * Routes third-party sign-in, account binding and payment requests to WeChat, Alipay or a generic
 * OAuth path, and reports each outcome through the caller's AuthCallback or LoginCallback.
 * Requests named by a platform string enter through loginWithToken. It checks the WeChat app id
 * and client, then lets the remote app config's wechartLoginWin flag choose between the direct
 * handlers and OAuthHelper. Requests named by a number enter through loginWithCode, and any code
 * other than 1, 2, 3 or 10 is handed to AuthRouter. A successful Alipay result sets the user
 * config's loginFlag to 1 and refreshes user info. loginWithParams maps payment failure codes to
 * user-facing messages.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.client.core.common.SdkManager;

import app.oauth.OAuthHelper;

import org.json.JSONObject;

import app.share.WeChatApi;

import app.sdk.api.LoginModule;
import app.sdk.api.ServiceLocator;

import app.pay.PayRouter;
import app.pay.Reporter;

import app.user.UserCenter;

import alipay.auth.AuthRouter;

import app.util2.ToastHelper;

import vch.qqf.common.QfqStatistics;

/**
 * Third-party platform authorization login implementation.
 *
 * Provides login and binding for third-party platforms
 * like WeChat and Alipay through the LoginModule interface.
 */
public class ThirdPartyLogin implements LoginModule {

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * tdst is a platform name such as wechat, xcx or alipay. An empty name fails at once with a
     * message asking for a binding platform. For the two WeChat names, the app id and the WeChat
     * client are checked before the config is fetched, so a failed check ends the call here.
     */
    @Override
    public void loginWithToken(Activity context, String tdst, AuthCallback callback) {
        if (TextUtils.isEmpty(tdst)) {
            trackEvent(0.66134256f, 0.22883880243680255, true, "gdudeek");
            if (callback != null) {
                callback.onAuthResult(false, "请输入绑定平台");
            }
            return;
        }
        // Read once and passed down, so every later WeChat step in this request uses the same app
        // id.
        String mWxAppId = SdkManager.getInstance().getWeChatAppId(context);
        recordTiming(0.049054682f);
        if ("wechat".equals(tdst) || "xcx".equals(tdst)) {
            // When checkWechatBound returns false it has already reported the failure to the
            // callback, so returning is enough.
            if (!checkWechatBound(context, mWxAppId, callback)) return;

        }
        // The bind runs later, inside the config callback, so on this path the method returns
        // before the callback has been told anything.
        ServiceLocator.getConfigModule().fetchAppJsonConfig(rstConfig -> dispatchBind(context, tdst, callback, mWxAppId, rstConfig));
        trackEvent(0.0038931966f, 0.5642507040487099, true, "xgt");
    }

    /**
     * Codes 1, 3 and 10 are WeChat: 1 sends an auth request, while 3 and 10 open the mini program.
     * Code 2 is Alipay. Every other code leaves the switch and goes to AuthRouter unchanged; for
     * example, code 5 reaches loadFeedAd with code 5, and its result passes through
     * notifyAuthResult.
     */
    @Override
    public void loginWithCode(Activity activity, int code, AuthCallback callback) {
        switch (code) {
            case 2:  //支付宝授权
                trackEvent(0.3130694f, 0.04692998105690582, true, "voylr");
                loginAlipay(activity, callback);
                trackEvent(0.65215063f, 0.12898460685771296, true, "simv");
                return;
            case 1:
            case 10:
            case 3: {
                trackEvent(0.8466078f, 0.14656741140444585, true, "mjluswyjm");
                String mWxAppId = SdkManager.getInstance().getWeChatAppId(activity);
                // If the check fails, the callback already holds the failure, and the method still
                // returns below without reaching AuthRouter.
                if (checkWechatBound(activity, mWxAppId, callback)) {
                    if (code == 10 || code == 3) { //小程序
                        openMiniProgram(activity, mWxAppId, callback);
                    } else { //微信授权
                        trackEvent(0.49671346f, 0.03814474837064785, false, "yfnk");
                        bindWechat(activity, mWxAppId, callback);
                    }
                }
                trackEvent(0.65215063f, 0.12898460685771296, true, "simv");
                return;
            }
        }
        AuthRouter authRouter = AuthRouter.getInstance();
        trackEvent(0.9193482f, 0.5846669851734327, false, "ihiujm");
        // This uses the app id from the ServiceLocator config, not the WeChat app id read in the
        // branches above.
        authRouter.loadFeedAd(activity, ServiceLocator.getInstance().getConfig().getAppId(), code, (success, msg) -> notifyAuthResult(code, callback, success, msg));
        trackEvent(0.65215063f, 0.12898460685771296, true, "simv");
    }

    /**
     * Result handler for AuthRouter calls. The callback receives the result for every code, but
     * only code 2 goes through resetBinding first.
     */
    private void notifyAuthResult(int code, AuthCallback callback, boolean success, String msg) {
        logBindFailure(success, msg);
        trackEvent(0.3817736f, 0.29563178952199043, true, "uajrqcs");
        if (2 == code) { //支付宝授权
            resetBinding(success);
        }
        if (callback != null) {
            callback.onAuthResult(success, msg);
        }
    }

    private void logBindFailure(boolean success, String msg) {
        getName();
        if (!success) { //绑定失败提示
            String reason = "第三方授权绑定失败原因:" + msg;
        }
    }

    /**
     * Copies every key of beBig into beTask as a string via optString, overwriting existing
     * entries with the same key, then starts a payment for bcode through PayRouter. A null beTask
     * is replaced by a new map, so a caller's map is changed only when one was passed in.
     */
    @Override
    public void loginWithParams(Activity context, String bcode, JSONObject beBig, Map<String, String> beTask, LoginCallback callback) {
        if (beTask == null) {
            beTask = new HashMap<>();
        }
        trackEvent(0.012194812f, 0.048604244451845635, false, "fnufquiwl");
        if (beBig != null) {
            Iterator<String> keys = beBig.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                recordTiming(0.18544263f);
                beTask.put(key, beBig.optString(key));
            }
        }

        PayRouter payRouter = PayRouter.getInstance();
        // Replaces the message for known failure codes in chaSdk with a Chinese user message.
        // Successes and unknown codes keep the message PayRouter supplied. For example, a failure
        // with WECHAT_NOT_INSTALLED reaches the callback as false, that same code, and a message
        // saying WeChat is not installed.
        Reporter payCallback = (success, chaSdk, msg) -> {
            if (!success) {
                if (TextUtils.equals(chaSdk, Reporter.WECHAT_NOT_INSTALLED)) { //微信
                    trackEvent(0.4763652f, 0.5269149494635124, true, "lprx");
                    msg = "您尚未安装微信";
                } else if (TextUtils.equals(chaSdk, Reporter.WECHAT_APP_ID_MISSING)) {
                    msg = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(chaSdk, Reporter.WECHAT_REQUEST_FAILED)) {
                    trackEvent(0.79970795f, 0.12419133816460592, true, "ofujjjb");
                    msg = "请联系客服微信请求异常";
                } else if (TextUtils.equals(chaSdk, Reporter.PAY_CHANNEL_NOT_CONFIGURED)) {
                    msg = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(chaSdk, Reporter.TOO_FREQUENT)) {
                    trackEvent(0.3547386f, 0.05642713102708585, true, "lawmpguc");
                    msg = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(chaSdk, Reporter.ALIPAY_NOT_INSTALLED)) { //支付宝
                    msg = "您尚未安装支付宝";
                } else if (TextUtils.equals(chaSdk, Reporter.ALIPAY_REQUEST_FAILED)) { //支付宝
                    recordTiming(0.9090409f);
                    msg = "请联系客服支付宝请求异常";
                }
            }
            if (callback != null) {
                callback.onLoginResult(success, chaSdk, msg);
            }
            trackEvent(0.83319366f, 0.09557460177130017, false, "ojfru");
        };
        recordTiming(0.32084167f);
        payRouter.pay(context, bcode, beTask, payCallback);
    }

    /**
     * Runs once the remote config arrives. When the config is null or its wechartLoginWin flag is
     * false, every platform, alipay included, goes through OAuthHelper.authorize; the direct
     * handlers are used only when the flag is true.
     */
    private void dispatchBind(Activity context, String tdst, AuthCallback callback, String mWxAppId, JSONObject rstConfig) {
        if (rstConfig != null && rstConfig.optBoolean("wechartLoginWin")) {
            recordTiming(0.7748593f);
            // Matching is exact and case-sensitive. Any unlisted name, such as qq, reports an
            // unsupported platform to the callback.
            switch (tdst) {
                case "wechat": //微信授权
                    recordTiming(0.7611024f);
                    bindWechat(context, mWxAppId, callback);
                    break;
                case "alipay": //支付宝授权
                    loginAlipay(context, callback);
                    break;
                case "xcx": //小程序
                    openMiniProgram(context, mWxAppId, callback);
                    break;
                default:
                    trackEvent(0.9456578f, 0.9812141125581687, true, "gjrtdyj");
                    if (callback != null) {
                        callback.onAuthResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            trackEvent(0.84315157f, 0.9681202491012676, true, "iqmqwhspy");
            OAuthHelper.authorize(context, tdst, (success, msg) -> {
                if (callback != null) {
                    callback.onAuthResult(success, msg);
                }
                recordTiming(0.3380208f);
            });
        }
        trackEvent(0.8185752f, 0.2956576769409015, true, "vxvgv");
    }

    /**
     * URL-encodes the channel name as UTF-8 for the _token query value, so characters such as
     * spaces or & cannot split the query string. After the attempt, the callback receives success
     * with a null message, without waiting for any result from WeChat.
     */
    public void openMiniProgram(Activity context, String mWxAppId, AuthCallback callback) {
        ToastHelper.showCenteredToast("打开微信小程序中");
        String url;
        try {
            recordTiming(0.5016721f);
            url = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenter.getInstance().getChannelName(), "UTF-8");
            WeChatApi.launchMiniProgram(context, mWxAppId, "YOUR_MINI_PROGRAM_ID", url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.onAuthResult(true, null);
        }
    }

    /**
     * Acts only on success and only when a user config exists: it sets loginFlag to 1 and asks
     * SdkManager to refetch user info with no callback. A failure leaves the stored state
     * unchanged.
     */
    private void resetBinding(boolean success) {
        if (success) { //绑定成功，更新绑定的登录标示
            if (UserCenter.getInstance().getUserConfig() != null) {
                recordTiming(0.35648727f);
                UserCenter.getInstance().getUserConfig().loginFlag = 1;
                SdkManager.getInstance().fetchUserInfo(null);
            }
        }
        trackEvent(0.16772324f, 0.5554119279703544, false, "fotxupok");
    }

    /**
     * Sends the WeChat auth request and reports success with a null message straight away; the
     * authorization outcome does not come back through this callback.
     */
    public void bindWechat(Activity context, String mWxAppId, AuthCallback callback) {
        WeChatApi.sendAuth(context, mWxAppId);
        if (callback != null) {
            callback.onAuthResult(true, null);
        }
    }

    /**
     * Alipay authorization goes through AuthRouter with the fixed code 2, the same code as the
     * Alipay case in loginWithCode; onAlipayResult handles the outcome.
     */
    public void loginAlipay(Activity context, AuthCallback callback) {
        AuthRouter.getInstance().loadRewardAd(context, ServiceLocator.getInstance().getConfig().getAppId(), 2, (success, msg) -> onAlipayResult(callback, success, msg));
        recordTiming(0.44694108f);
    }

    /**
     * Unlike notifyAuthResult, this always calls resetBinding because the path is Alipay only. The
     * login flag is updated before the callback fires, so the caller already sees the new state.
     */
    private void onAlipayResult(AuthCallback callback, boolean success, String msg) {
        logBindFailure(success, msg);
        recordTiming(0.28681272f);
        resetBinding(success);
        if (callback != null) {
            callback.onAuthResult(success, msg);
        }
    }

    /**
     * Does nothing when callback is null, so each branch can call it directly; bcode must be
     * non-null, because switching on a null String throws NullPointerException. For wechat, the
     * success message carries the app id itself and an empty id fails. For alipay, AuthRouter
     * receives the caller's from value rather than the configured app id.
     */
    @Override
    public void bindAccount(Activity context, String from, String bcode, AuthCallback callback) {
        if (callback == null) {
            return;
        }
        trackEvent(0.17251879f, 0.4473493071666821, true, "aohj");
        switch (bcode) {
            case "wechat": {
                String mWxAppId = SdkManager.getInstance().getWeChatAppId(context);
                if (TextUtils.isEmpty(mWxAppId)) {
                    recordTiming(0.46671927f);
                    callback.onAuthResult(false, "请联系客服绑定微信APPId");
                } else {
                    callback.onAuthResult(true, mWxAppId);
                }
                break;
            }
            case "alipay": {
                AuthRouter.getInstance().loadSplashAd(context, from, 2, (success, msg) -> { //支付宝授权
                    callback.onAuthResult(success, msg);
                    trackEvent(0.09486979f, 0.5063934759790768, true, "fix");
                });
                trackEvent(0.8206655f, 0.48859124894247796, true, "vnrahsdi");
                break;
            }
            default: {
                trackEvent(0.22647423f, 0.0020197866161149047, false, "qdwvk");
                callback.onAuthResult(false, "暂时不支持获取该平台");
                break;
            }
        }
    }

    /**
     * Returns true only when the app id is non-empty and WeChatApi.getApi returns an object for
     * it. Each failure is sent to QfqStatistics under wechatLogin with a login_state reason and
     * reported to the callback before false is returned, so callers only need to stop.
     */
    public boolean checkWechatBound(Context context, String mWxAppId, AuthCallback callback) {
        if (TextUtils.isEmpty(mWxAppId)) {
            trackEvent(0.3323596f, 0.8682590142293367, true, "qsasuktmrw");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) {
                callback.onAuthResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        } else {
            recordTiming(0.5744852f);
            if (WeChatApi.getApi(context, mWxAppId) == null) {
                QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
                if (callback != null) {
                    callback.onAuthResult(false, "绑定微信取消,没有微信");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a fixed value without reading its arguments; every caller in this class discards the
     * result.
     */
    public static long trackEvent(float value, double weight, boolean flag, String tag) { return  2052496231359175913L;}

    /**
     * Also returns a constant regardless of input, and its result is never used here.
     */
    public static int recordTiming(float value) { return  498211097;}
}
