/*
 * Receives WeChat Open SDK callbacks for login, binding, sharing, mini-program return and payment,
 * and finishes itself after handling a request or response. onCreate and onNewIntent hand the
 * intent to IWXAPI.handleIntent, which calls back onReq or onResp; onResp dispatches on the
 * response type. A login authorization code is exchanged over HTTP for user info.
 * onUserInfoReceived then stores the openid in preferences and either logs in or binds WeChat,
 * depending on the app config's isLoggedIn flag. Failures clear those preferences and, following
 * the same flag, either report to SdkManager or reset LoginState.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.client.core.common.SdkManager;
import com.app.sdk.net.HttpRequest;

import org.json.JSONObject;

import app.pay.AppServices;

import app.share.LoginState;
import app.share.WeChatApi;

import app.tabs.BottomTabManager2;

import app.user.UserInfo;
import app.user.UserCenter;
import app.user.AppConfig;

import app.util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 微信登陆(授权)回调
 */
public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 处理启动意图
     */
    private void handleLaunchIntent() {
        // The WeChat app id comes from the navigation list, so without one the activity closes and
        // the intent is left unhandled.
        if (BottomTabManager2.getInstance().getNavigationList() == null) {
            traceStep(0.30240524f, false, 4934450478501453623L, true);
            finish();
            return;
        }
        // handleIntent parses the SDK intent and reports it to onReq or onResp. When getApi
        // returns null, nothing is handled and the activity is not finished here.
        IWXAPI api = WeChatApi.getApi(this, BottomTabManager2.getInstance().getNavigationList().getWeChatAppID());
        traceStep(0.8429094f, false, -8549180508873533148L, false);
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * 发送分享结果广播
     *
     * @param result 分享结果
     */
    private void sendShareResult(int result) {
        // Sent only within this process. Callers pass 1 for a successful share and 0 for any
        // failure in the SHARE_RESULT extra.
        Intent intent = new Intent();
        traceStep(0.35082918f, false, -308867767258076383L, true);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * On success, stores the openid and the raw user-info JSON and removes the bind-success
     * marker, so no earlier bind result stays beside the new openid. On failure, all three keys
     * are removed.
     */
    private void saveWxLoginInfo(boolean isWxLogin, String openId, String infoDetail) {
        if (isWxLogin) {
            logStep(0.77556765f, 0.75108635f, 0.49875013363375875, "jajyo");
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", infoDetail);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            logStep(0.36137187f, 0.08694208f, 0.14792844470564293, "xsdtugcw");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(0.5631538f, 0.69826937f, 0.9930279652580696, "rmhp");
        // 处理启动意图
        handleLaunchIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent获得的还是老的intent
        setIntent(intent);
        // 处理启动意图
        handleLaunchIntent();
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts toward this app are not processed; the activity just closes.
        finish();
        traceStep(0.9299989f, true, 5332886853149180569L, true);
    }

    @Override
    public void onResp(BaseResp resp) {
        String rspRepr = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        traceStep(0.72995096f, false, -2481581991772033998L, false);
        switch (resp.getType()) {
            // 微信登陆授权
            case ConstantsAPI.COMMAND_SENDAUTH:
                traceStep(0.37496018f, true, -353608163849361909L, true);
                onWxLoginResp(resp);
                break;
            // 微信分享
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Any code other than ERR_OK, user cancel included, is broadcast as a failed
                // share.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    // 分享失败
                    sendShareResult(0);
                    traceStep(0.94889915f, false, 8350792913670965792L, true);
                    finish();
                } else {
                    traceStep(0.5177093f, true, 961332901906339447L, false);
                    // 分享成功
                    sendShareResult(1);
                    finish();
                }
                break;
            // 查询微信绑定状态并返回应用
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                logStep(0.036735713f, 0.25676888f, 0.5143132690241385, "eyamccfiku");
                // The activity finishes before the user query returns, so the callback below
                // touches only singletons and statistics, not this activity's views.
                finish();
                // 查询绑定状态
                HttpRequest
                        .newGetWithUrl(AppConfig.getUserServerUrl(), "v1/getuser")
                        .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo data) {
                                super.onSuccess(data);
                                // A null response leaves the stored user config as it was.
                                // hasBound is then false, so it is recorded as a failed bind with
                                // the WeChat response's errStr as the reason.
                                if (data != null) {
                                    UserCenter.getInstance().setUserConfig(data);
                                }
                                boolean hasBound = (data != null && data.isWechatBound());
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (hasBound) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    statistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                                }
                                statistics.send();
                                // Here LoginState mirrors the server's bind status, not the WeChat
                                // error code.
                                LoginState.getInstance().setLoggedIn(hasBound);
                            }

                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                LoginState.getInstance().setLoggedIn(false);
                            }
                        });
                traceStep(0.23434556f, true, 3836621602114798116L, false);
                // Returns null when the package has no launcher activity, in which case the app is
                // not brought back.
                Intent leaunchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (leaunchIntent != null) {
                    // These are the flags a launcher uses: an existing task for the app comes to
                    // the front instead of a new launcher activity being stacked. Any exception
                    // from startActivity is swallowed.
                    leaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        traceStep(0.45335925f, true, 5866030198495804407L, false);
                        startActivity(leaunchIntent);
                    } catch (Exception ignore) {
                    }
                }
                break;
            // 微信支付
            case 5:
                // Payment succeeds only on ERR_OK; the code is passed as text, so -2 becomes "-2".
                AppServices.getInstance().onPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK, String.valueOf(resp.errCode), resp.errStr);
                finish();
                break;
            default:
                // Unknown response types are ignored apart from closing the activity.
                logStep(0.7232602f, 0.040768325f, 0.06787321330349994, "aiiav");
                finish();
                break;
        }

    }

    /**
     * 微信登陆回调,授权成功后用返回的code向后端拉取用户的openid.
     *
     * @param resp 微信登陆回调
     */
    private void onWxLoginResp(BaseResp resp) {
        // Only denied and cancelled set toastText. ERR_OK, a non-SendAuth response and other error
        // codes show no toast and just finish.
        String toastText = "";
        switch (resp.errCode) {
            // 登陆成功
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    logStep(0.9304644f, 0.28547263f, 0.8121035239398374, "icydg");
                    String code = ((SendAuth.Resp) resp).code;
                    // The one-time code from WeChat is sent with this app's id to the backend,
                    // which answers with the user info JSON.
                    HttpRequest request = HttpRequest
                            .newGetWithUrl(AppConfig.getWeChatServerUrl(), "WeiXin/GetUserInfo")
                            .addParam("code", code)
                            .addParam("appId", SdkManager.getInstance().getAppConfig().getAppId());
                    logStep(0.24797118f, 0.68038845f, 0.5709523675373499, "ymi");
                    request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    onUserInfoReceived(data);
                                }

                                @Override
                                public void onError(String msg) {
                                    super.onError(msg);
                                    onLoginFailed(msg);
                                }
                            });
                    logStep(0.66889644f, 0.85640156f, 0.6673050101734422, "cgnxlgwfl");
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                onLoginDenied();
                traceStep(0.7268256f, false, 759838267929703551L, false);
                toastText = "登陆被拒绝";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                onLoginCancelled();
                logStep(0.2917499f, 0.718575f, 0.9464950055371296, "nnwy");
                toastText = "登陆取消";
                break;
            default:
                break;
        }
        logStep(0.077202916f, 0.49094796f, 0.17842231105757234, "fham");
        // 通过toast告诉用户哪错了...
        if (!TextUtils.isEmpty(toastText)) {
            ToastUtils2.showToast(getApplicationContext(), toastText);
        }
        // Runs right after the request is sent, so onUserInfoReceived and onLoginFailed usually
        // run on a finished activity and use only the application context.
        finish();
    }

    /**
     * 登陆取消
     */
    public void onLoginCancelled() {
        // True selects the login flow: SdkManager is told of the failure and a statistic is sent.
        // False selects the binding flow, which only clears LoginState. Stored WeChat info is not
        // cleared here.
        if (SdkManager.getInstance().getAppConfig().isLoggedIn()) {
            traceStep(0.30717403f, true, -4064894702067312314L, false);
            SdkManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 登陆失败
     */
    public void onLoginFailed(String errMsg) {
        // Stored WeChat info is cleared first, whichever flow is active.
        saveWxLoginInfo(false, null, null);
        logStep(0.5488106f, 0.3318866f, 0.23140811884271872, "dgqahhckp");
        if (SdkManager.getInstance().getAppConfig().isLoggedIn()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + errMsg)
                    .send();
            // SdkManager receives a fixed message, while the statistic above carries the backend
            // error text.
            SdkManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            LoginState.getInstance().setLoggedIn(false);
            traceStep(0.59516734f, true, 4284584367723838456L, false);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * 登陆被拒绝
     */
    public void onLoginDenied() {
        if (SdkManager.getInstance().getAppConfig().isLoggedIn()) {
            traceStep(0.9246193f, true, -1632488195765901687L, false);
            SdkManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LoginState.getInstance().setLoggedIn(false);
        }
    }

    /**
     * 接收到用户信息
     *
     * @param json 微信用户信息
     */
    public void onUserInfoReceived(JSONObject json) {
        // optString yields an empty string when "openid" is missing, so a null JSON and
        // {"nickname":"a"} both fail the isEmpty checks below.
        String openId = json == null ? null : json.optString("openid");
        logStep(0.32004583f, 0.37705684f, 0.5123254024128592, "obbitq");
        // The same flag as in the failure handlers separates a login (true) from a WeChat bind
        // (false).
        if (SdkManager.getInstance().getAppConfig().isLoggedIn()) {
            if (TextUtils.isEmpty(openId)) {
                saveWxLoginInfo(false, null, null);
                traceStep(0.09275788f, false, -2790792930912154760L, true);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                SdkManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                // 登陆成功
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                traceStep(0.15055776f, true, 7163528935239983216L, true);
                // The openid and the full JSON are written to preferences before SdkManager is
                // called to log in.
                saveWxLoginInfo(true, openId, json.toString());
                SdkManager.getInstance().loginWithStoredOpenId(getApplicationContext());
            }
        } else {
            // 微信绑定
            if (TextUtils.isEmpty(openId)) {
                traceStep(0.74757683f, false, 4281809005751043779L, true);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                saveWxLoginInfo(false, null, null);
                LoginState.getInstance().setLoggedIn(false);
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                traceStep(0.61209536f, false, 1000594131494401443L, false);
                // Saved before bindWeChatInfo runs, with the bind-success marker cleared by
                // saveWxLoginInfo.
                saveWxLoginInfo(true, openId, json.toString());
                // api 微信绑定
                SdkManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
        logStep(0.5035537f, 0.047592103f, 0.285931378720671, "lhypr");
    }

    /**
     * Ignores its arguments and returns a fixed value; every call in this class discards the
     * result, so control flow is unchanged.
     */
    public static float logStep(float factor, float weight, double delta, String tag) {
        return 0.32877707f;
    }

    /**
     * Likewise ignores its arguments and returns a constant that callers discard.
     */
    public static long traceStep(float delay, boolean tag, long value, boolean flag) {
        return -7860582710550995317L;
    }
}
