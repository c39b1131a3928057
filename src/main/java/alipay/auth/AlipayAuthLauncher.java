/*
 * Runs an Alipay account authorization and then binds the resulting auth code to the user's
 * account on the app's server, all reached through the AdSdkApi methods. initSdk must come first,
 * because every network step needs the stored sdkInfo and its loader. loadRewardAd starts a
 * server-signed AuthTask that runs on a worker thread and posts its result to a main-thread
 * Handler. loadFeedAd starts an OpenAuthTask that reports through a callback. On success both
 * flows end in bindAlipayAccount. When appId is not yet known, either entry point first goes
 * through closeAd and loadSplashAd to fetch appId and pid, then re-enters itself through
 * onAuthConfigReady.
 */
package alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.sdk.AdSdkApi;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import app.api.ApiHost;

public class AlipayAuthLauncher implements AdSdkApi {

    private final String tag = AlipayAuthLauncher.class.getSimpleName();
    /**
     * Static, so one main-looper Handler serves every instance. The first requestSignAndAuth call
     * creates it lazily, and it is never replaced after that.
     */
    private static Handler mainHandler;
    private QfqSdkInfo sdkInfo;
    /**
     * Callback for the current flow. notifyListener calls it at most once and then nulls it.
     * onAuthConfigReady passes it back in when it re-enters loadRewardAd or loadFeedAd.
     */
    private AdCallback listener;
    /**
     * loadSplashAd fills pid and appId from the server and caches them for later calls. authParams
     * holds the sorted query string; the server's sign is appended to it before the AuthTask reads
     * it.
     */
    private String pid, appId, authParams;

    /**
     * 获取支付宝应用id成功后，用于决定触发哪种授权方式
     */
    private boolean fetchAppIdFirst;

    /**
     * 弹出支付宝授权页面
     *
     * @param activity
     * @param listener 回调
     */
    public void requestSignAndAuth(Activity activity, final AdCallback listener) {
        // Without sdkInfo or its network loader the method returns without calling the listener,
        // so the caller receives no result at all.
        if (null == sdkInfo) {
            return;
        }

        if (null == sdkInfo.getQfqNetworkLoader()) {
            return;
        }

        // Each call gets a fresh target_id. true selects RSA2 as sign_type, which becomes part of
        // the content sent to the server for signing.
        Map<String, String> authInfoMap = buildAuthParams(generateRequestId(), true);
        authParams = buildQueryString(authInfoMap);

        JSONObject object = new JSONObject();
        try {
            object.put("_appid", sdkInfo.getAppId());
            object.put("content", authParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = "请求参数：" + object.toString();

        // Asks the server to sign the query string. On status 0 with a non-empty model.sign, the
        // sign is appended as the final parameter and AuthTask runs on a new thread, because
        // authV2 returns its result map synchronously.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", object, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // If model is missing, jsonModel is null and the resulting
                    // NullPointerException is caught below and routed to onErrorResponse.
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        JSONObject jsonModel = jsonObject.optJSONObject("model");
                        String sign = jsonModel.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            String encodedSign = sign;
                            authParams = authParams + "&sign=" + encodedSign;
                            // The runnable is built anew for each call, so it runs with this
                            // call's activity and auth params.
                            pendingRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    AuthTask zhiTask = new AuthTask(activity);
                                    Map<String, String> result = zhiTask.authV2(authParams, true);
                                    // 把返回结果交给主线程处理
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    // Hands the result map to the main thread. handleMessage
                                    // ignores what and casts obj back to a Map.
                                    mainHandler.sendMessage(msg);
                                }
                            };
                            new Thread(pendingRunnable).start();
                        } else {
                            notifyListener(false, "支付宝签名为空");
                        }
                    } else {
                        // A null response or a non-zero status is reported the same way as a
                        // transport error, with an empty message.
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String e) {
                String tip = "getThirdAppId 支付宝签名为空：" + e;
                // A failed request, a bad response and a thrown exception all end here and report
                // the same fixed text to the listener.
                notifyListener(false, "获取支付宝签名为空");
            }
        });

        // Created only once. Later calls, from this or any other instance, reuse the existing
        // handler.
        if (mainHandler == null)
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);

                    Map<String, String> obj = (Map<String, String>) msg.obj;
                    // A null or empty resultStatus matches none of the branches below, so the
                    // listener is not called for that result.
                    String resultStatus = obj.get("resultStatus");

                    for (Map.Entry<String, String> entry : obj.entrySet()) {
                        String entryLog = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }

                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultData = obj.get("result");
                        if (resultStatus.equals("9000")) { // 授权成功
                            // On success, pulls result_code and auth_code out of the &-separated
                            // result string. Binding proceeds only when result_code equals 200;
                            // any other value is reported as a system error.
                            String[] split = splitParams(resultData);
                            String resultCode = "";
                            String authCode = "";
                            for (String s : split) {
                                if (s.contains("result_code")) {
                                    resultCode = s.split("=")[1];
                                } else if (s.contains("auth_code")) {
                                    authCode = s.split("=")[1];
                                }
                            }
                            if (resultCode.equals("200")) {
                                bindAlipayAccount(activity, authCode);
                            } else
                                notifyListener(false, "系统异常");
                        } else if (resultStatus.equals("6001")) { // 授权取消
                            notifyListener(false, "用户中途取消");
                        } else { // 其他
                            notifyListener(false, "系统异常");
                        }
                    }

                }
            };
    }

    /**
     * 绑定支付宝授权参数组装成字符串
     *
     * @param params
     * @return
     */
    private String buildQueryString(Map<String, String> params) {
        // 对参数进行排序 ， asc
        List<String> keys = new ArrayList<String>(params.keySet());
        // Keys are sorted in natural String order so the same parameters always produce the same
        // string for signing. With buildAuthParams' keys the string starts apiname, app_id,
        // app_name, auth_type.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        // Every key except the last gets a trailing &, and the last is appended alone. The map
        // must not be empty, since keys.get(-1) would then throw; buildAuthParams always supplies
        // twelve entries.
        int keySize = keys.size() - 1;
        for (int i = 0; i < keySize; i++) {
            String key = keys.get(i);
            sb.append(encodeParam(key, params.get(key), true)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        sb.append(encodeParam(lastKey, params.get(lastKey), true));
        return sb.toString();
    }

    /**
     * Builds key=value, URL-encoding only the value as UTF-8 when isEncode is set. For example,
     * ("scope", "a b") gives scope=a+b. The key is never encoded, and if
     * UnsupportedEncodingException is thrown the raw value is appended.
     */
    private String encodeParam(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }


    /**
     * Posts the auth code to the server's bind endpoint and reports the outcome through
     * notifyListener. Like requestSignAndAuth, it returns silently when sdkInfo or its loader is
     * missing.
     */
    private void bindAlipayAccount(Activity activity, String authCode) {
        if (null == sdkInfo) {
            return;
        }
        if (null == sdkInfo.getQfqNetworkLoader()) {
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", object, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                String tmpString = "bindAlipay onResponse()>> " + jsonObject;
                try {
                    if (jsonObject != null) {

                        // If the listener was already used or never set, the response is read but
                        // nothing is reported.
                        if (null != listener) {
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                notifyListener(true, "支付宝绑定成功");
                            } else {
                                int i = jsonObject.optInt("status");
                                String s = jsonObject.optString("msg");
                                // The failure text joins the server status and msg. For example,
                                // status 3 with msg "x" gives "3：x".
                                String code = i + "：" + s;
                                notifyListener(false, code);
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String e) {
                String tmpString = "bindAlipay " + "支付宝授权失败: " + e;
                notifyListener(false, "绑定支付宝失败！");
            }
        });
    }

    /**
     * Static like mainHandler, so it holds the most recently created AuthTask runnable across all
     * instances.
     */
    private static Runnable pendingRunnable;


    /**
     * Builds the twelve fixed authorization parameters. pid falls back to a fixed literal when
     * empty, and rsa2 chooses RSA2 or RSA as sign_type. The only caller reaches here after
     * loadRewardAd has checked that appId is non-empty.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("app_id", appId);
        mParams.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        mParams.put("apiname", "com.alipay.account.auth");
        mParams.put("method", "alipay.open.auth.sdk.code.get");
        mParams.put("app_name", "mc");
        mParams.put("biz_type", "openservice");
        mParams.put("product_id", "APP_FAST_LOGIN");
        mParams.put("scope", "kuaijie");
        mParams.put("target_id", targetId);
        mParams.put("halfScreenAuth", "true");
        mParams.put("auth_type", "AUTHACCOUNT");
        mParams.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return mParams;
    }

    /**
     * Drops the last character of resultData and splits the rest on &. For example, "a=1&b=2x"
     * gives ["a=1", "b=2"]. resultData must be non-null and non-empty, because substring(0, -1)
     * throws on an empty string.
     */
    private String[] splitParams(String resultData) {
        String substring = resultData.substring(0, resultData.length() - 1);
        return substring.split("&");
    }


    /**
     * Delivers a result at most once per listener. The field is cleared after the call, so later
     * results are dropped until loadRewardAd or loadFeedAd stores a new listener.
     */
    private void notifyListener(boolean result, String tip) {
        if (null != listener) {
            listener.onResult(result, tip);
            listener = null;
        }
    }

    /**
     * Picks the test or production host from sdkInfo's debug flag, using production when sdkInfo
     * is null, and passes the choice through ApiHost.of.
     */
    private String getBaseUrl() {
        return ApiHost.of((null != sdkInfo && sdkInfo.isDebug()) ? "http://test.server.example/" : "https://server.example/");
    }

    /**
     * Renders each bundle entry as key=>value on its own line for the diagnostic string in
     * onAlipayResult. A null bundle becomes "null".
     */
    private String bundleToString(Bundle bn) {
        if (null == bn) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bn.keySet()) {
            sb.append(key).append("=>").append(bn.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 生成 target_id：月 日 时 分 秒 + 随机数，截取前15位
     *
     * @return
     */
    private static String generateRequestId() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss",
                java.util.Locale.getDefault());
        // Ten timestamp digits are followed by the decimal form of a random int, which may be
        // negative. Taking 15 characters keeps the timestamp plus the first five characters of
        // that number, so 0315142530 with 123456789 gives 031514253012345.
        String orderNum = formatter.format(new Date()) + new Random().nextInt();
        return orderNum.substring(0, 15);
    }


    /**
     * Entry point for the signed AuthTask flow. It records the flow choice and the listener, then
     * either fetches appId through closeAd, which calls back into this method, or starts
     * requestSignAndAuth directly.
     */
    @Override
    public void loadRewardAd(Activity activity, String slotId, int adVendorId, AdCallback listener) {
        this.fetchAppIdFirst = true;
        this.listener = listener;
        if (TextUtils.isEmpty(appId))
            closeAd(activity, slotId, adVendorId);
        else
            requestSignAndAuth(activity, listener);
    }

    /**
     * Resolves appId and pid. A cached appId is reported at once; otherwise both are requested
     * from the server with slotId as _appid and cached in the fields. Results go to the given
     * listener directly rather than through notifyListener, so the listener field stays untouched.
     */
    @Override
    public void loadSplashAd(Activity activity, String slotId, int adVendorId, AdCallback listener) {
        if (null == sdkInfo) {
            if (null != listener)
                listener.onResult(false, "SDK信息不存在！！");
            return;
        }
        if (null == sdkInfo.getQfqNetworkLoader()) {
            if (null != listener)
                listener.onResult(false, "网络请求服务不存！！");
            return;
        }
        if (TextUtils.isEmpty(appId)) {

            JSONObject object = new JSONObject();
            try {
                object.put("_appid", slotId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", object, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    String tmpString = "getThirdAppId onResponse()>> " + jsonObject;
                    JSONObject jsonModel = null;
                    if (jsonObject != null) {
                        if (jsonObject.optInt("status") == 0) {
                            jsonModel = jsonObject.optJSONObject("model");
                        }
                    }
                    if (jsonModel != null) {
                        // Both values are stored even when empty. An empty aliPayId therefore
                        // leaves appId empty, and the next call fetches again.
                        appId = jsonModel.optString("aliPayId");
                        pid = jsonModel.optString("pid");
                        if (!TextUtils.isEmpty(appId)) {
                            if (listener != null)
                                listener.onResult(true, appId);
                        } else {
                            if (listener != null)
                                listener.onResult(false, "支付宝平台应用id为空");
                        }
                    } else {
                        if (null != listener)
                            listener.onResult(false, "获取支付宝平台应用id失败");
                    }
                }

                @Override
                public void onErrorResponse(String e) {
                    String tip = "getThirdAppId 支付宝授权失败：" + e;
                    if (null != listener)
                        listener.onResult(false, "获取支付宝平台应用id失败");
                }
            });
        } else {
            if (null != listener)
                listener.onResult(true, appId);
        }
    }

    /**
     * Runs loadSplashAd with a lambda that forwards its outcome to onAuthConfigReady, which
     * restarts whichever flow fetchAppIdFirst records.
     */
    @Override
    public void closeAd(Activity activity, String slotId, int adVendorId) {
        loadSplashAd(activity, slotId, adVendorId, (result, tip) -> {
            onAuthConfigReady(activity, slotId, adVendorId, result, tip);
        });
    }

    /**
     * Entry point for the OpenAuthTask flow. Once appId is known, it opens the Alipay auth URL
     * with that appId and scope auth_user, and routes the SDK callback to onAlipayResult.
     */
    @Override
    public void loadFeedAd(Activity activity, String slotId, int adVendorId, AdCallback listener) {
        this.listener = listener;
        this.fetchAppIdFirst = false;
        if (TextUtils.isEmpty(appId))
            closeAd(activity, slotId, adVendorId);
        else {
            String AUTH_URL = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
            Map<String, String> params = new HashMap<>();
            params.put("url", AUTH_URL);
            String authType = "qfq_alipay_" + slotId;
            OpenAuthTask task = new OpenAuthTask(activity);
            task.execute(authType, OpenAuthTask.BizType.AccountAuth, params,
                    (resultCode, resultContent, bundle) ->
                            onAlipayResult(activity, resultCode, resultContent, bundle),
                    false);
        }
    }

    /**
     * On success, re-enters the flow chosen by fetchAppIdFirst, passing the listener field so the
     * original callback stays in use. loadSplashAd reports success only with a non-empty appId, so
     * the re-entered flow proceeds instead of looping back here. On failure, tip is reported
     * through notifyListener.
     */
    private void onAuthConfigReady(Activity activity, String slotId, int adVendorId, boolean result, String tip) {
        if (result) {
            if (fetchAppIdFirst)
                loadRewardAd(activity, slotId, adVendorId, listener);
            else
                loadFeedAd(activity, slotId, adVendorId, listener);
        } else {
            notifyListener(false, tip);
        }
    }

    /**
     * Must run before either flow. Without sdkInfo, loadSplashAd reports an error to its listener
     * and the other network steps return silently.
     */
    @Override
    public void initSdk(QfqSdkInfo qfqSdkInfo) {
        sdkInfo = qfqSdkInfo;
    }

    /**
     * Handles the OpenAuthTask callback. Code 9000 reads auth_code from the bundle and binds it,
     * 4001 is reported as Alipay not being installed, and any other code as an authorization
     * failure.
     */
    private void onAlipayResult(Activity activity, int resultCode, String resultContent, Bundle bundle) {
        String sb = " onResult()>> " +
                String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                        resultCode, resultContent, bundleToString(bundle));
        if (resultCode == 9000) { // 授权成功
            String authcode = bundle.getString("auth_code");
            bindAlipayAccount(activity, authcode);

        } else if (resultCode == 4001) {
            notifyListener(false, "未安装支付宝");
        } else {
            notifyListener(false, "支付宝授权失败！");
        }
    }

}
