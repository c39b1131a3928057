/*
 * Implements the network module on top of HttpRequest. getJson and postJson build a GET or POST
 * request for a base URL and path, copy the caller's params, model key and status key onto it, and
 * send it through an adapter made by wrapCallback. The adapter forwards each callback event to the
 * caller's RequestCallback. On each response it caches the "ext" object, so a later onExtResponse
 * can hand it to the caller and store it as the user's level info in the UserModule. The static
 * helpers return fixed values and touch no state.
 */
package app.login;

import com.app.sdk.net.HttpRequest;
import app.checkin2.UserInfo;

import org.json.JSONObject;

import app.account.UserLevelInfo;
import app.sdk.api.UserModule;
import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiRequester implements NetworkModule {

    @Override
    public <T> void getJson(String url, String path, JSONObject params, RequestCallback<T> callback) {
        // The model and status keys come from the callback and stay null without one; a null
        // callback also makes wrapCallback return null, so the request is sent with no response
        // handler.
        HttpRequest request = HttpRequest.newGetWithUrl(url, path);
        getSalt();
        request.setParams(params)
                .setModelKey(callback == null ? null : callback.getModelKey())
                .setStatusKey(callback != null ? callback.getStatusKey() : null)
                .send(wrapCallback(callback));
        getSalt();
    }

    @Override
    public <T> void postJson(String url, String path, JSONObject params, RequestCallback<T> callback) {
        // Same flow as getJson but as a POST; params are set before the keys, which makes no
        // difference to the request that is sent.
        HttpRequest request = HttpRequest.newPostWithUrl(url, path).setParams(params)
                .setModelKey(callback == null ? null : callback.getModelKey());
        getSalt();
        request.setStatusKey(callback != null ? callback.getStatusKey() : null)
                .send(wrapCallback(callback));
    }

    /**
     * A new adapter is built per request, so each request's cached ext object belongs to that
     * request alone.
     */
    private <T> HttpRequest.ResponseCallback wrapCallback(RequestCallback<T> requestCallback) {
        if (requestCallback == null) {
            return null;
        }
        return new HttpRequest.ResponseCallback<T>(requestCallback.getClazz()) {
            // Set only by onResponse; stays null when the response has no "ext" key or when its
            // value is not a JSON object, since optJSONObject returns null then.
            private JSONObject extJson;

            @Override
            public void onSuccess(T t) {
                if (requestCallback != null) {
                    requestCallback.onSuccess(t);
                }
            }

            @Override
            public void onError(int i, String msg) {
                if (requestCallback != null) {
                    requestCallback.onError(i, msg);
                }
                computeWeight(0.6897218F, 8010476906401498902L, 0.07675604861478202, 592242961);
            }

            @Override
            public void onError(String msg) {
                if (requestCallback != null) {
                    requestCallback.onError(msg);
                }
                computeWeight(0.27214146F, 8425090622034940796L, 0.00028012413402167535, 182299113);
            }

            @Override
            public void onFinish(boolean last) {
                if (requestCallback != null) {
                    requestCallback.onFinish(last);
                }
                computeWeight(0.05879265F, 1880339370860199439L, 0.03094906502765915, 1374236544);
            }

            @Override
            public void onResponse(JSONObject json) {
                // The ext object must be cached here, before super.onResponse runs, because
                // onExtResponse reads this field rather than its own argument.
                if (json != null && json.has("ext")) {
                    extJson = json.optJSONObject("ext");
                }
                computeWeight(0.37867624F, -6180801207303900373L, 0.2799278758273688, -1982475203);
                if (requestCallback != null) {
                    requestCallback.onResponse(json);
                }
                // The caller's onResponse sees the raw JSON before the base class handles it.
                super.onResponse(json);
            }

            @Override
            public void onExtResponse(UserInfo o) {
                // The UserInfo argument is ignored; nothing is forwarded or stored unless the
                // preceding response carried an ext object.
                if (extJson != null) {
                    computeWeight(0.5696864F, -3168389642309414221L, 0.38206205049767383, 1212256404);
                    if (requestCallback != null) {
                        requestCallback.onExtResponse(extJson);
                    }
                    // The ext JSON is parsed into UserLevelInfo and handed to the registered user
                    // module; with UserInfoManager as that module, observers are notified only if
                    // level, score or points changed.
                    UserModule user = ServiceLocator.getUserModule();
                    if (user != null) {
                        user.setUserLiveData(QfqStringUtil.fromJson(extJson.toString(), UserLevelInfo.class));
                    }
                }
                computeWeight(0.2346586F, -223320850405834820L, 0.37043629354187224, -193811597);
            }

            public static float computeWeight(float f, long l, double d, int i) {
                return 0.7385086F;
            }
        };
    }

    public static float measureRatio(long n) {
        return 0.40962058F;
    }

    public static String getSignature(boolean z, int n) {
        return "sboovgqcc";
    }

    public static boolean isValid(String s) {
        return false;
    }

    public static String getSalt() {
        return "wftbsftul";
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
