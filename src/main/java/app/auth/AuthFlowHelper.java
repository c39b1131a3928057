/*
 * Runs an AuthClient authentication flow backed by the app's own API. fetchTokenInfo asks the
 * backend for a token and session id, and startAuth uses them to initialise an AuthClient and
 * install a callback. That callback appends each status description to a shared trace and sends
 * tokens from the client back through requestVerify. Each outcome ends in reportSuccess,
 * reportFailure or reportError, which set the client's verified flag for the app key and notify
 * the AuthCallback. reportFailure calls onError and reportError calls onFailure.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import app.ad.sdk.feature.net.error.RequestError;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import org.json.JSONObject;

import app.ad.select.ThreadUtil;
import app.ad.select.StringUtils2;

import app.ads.AdSdkManager;

import app.api.ApiClient;

import codec.StringDecoder;

import text.model.TextHolder;

import fusion.AuthClient;
import fusion.AuthListener;
import fusion.AuthVerifyCallback;

import app.api.AuthCallbacks;

import status.AuthStatus;

public class AuthFlowHelper {

    // Returns null in debug mode or when the response cannot be parsed.
    private static TokenInfo fetchTokenInfo() {
        // In debug mode no request is made at all, so every caller receives null.
        if (AdSdkManager.getInstance().isDebug()) {
            return null;
        }
        // The response comes back as the return value, so the calling thread waits for it;
        // startAuth and the session refresh call this from ThreadUtil.execute tasks.
        String rs = ApiClient.getInstance().postJsonSync(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        try {
            return StringUtils2.fromJson(rs, TokenInfo.class);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Nothing is cached: each call makes a new request. The result is null when there is no
     * TokenInfo or its token is empty; otherwise it is a holder wrapping the token.
     */
    private static TextHolder createSession() {
        TextHolder session = null;
        TokenInfo ti = fetchTokenInfo();
        if (ti != null) {
            String token = ti.getToken();
            if (!TextUtils.isEmpty(token)) {
                session = new TextHolder();
                session.setText(token);
            }
        }
        return session;
    }

    public static TextHolder getSession() {
        return createSession();
    }

    /**
     * The listener is raw-typed here; callers cast their lambdas to ResponseListener<JSONObject>
     * so requestVerify can pass them on as JSON listeners.
     */
    public static void verifyToken(String token, AuthCallbacks.ResponseListener listener, AuthCallbacks.ErrorCallback error) {
        requestVerify(token, listener, error);
    }

    private static void requestVerify(String token, AuthCallbacks.ResponseListener<JSONObject> listener, AuthCallbacks.ErrorCallback error) {
        // A null or empty token is reported as an error with a null argument, and no request is
        // sent.
        if (TextUtils.isEmpty(token)) {
            if (error != null) {
                error.onErrorResponse(null);
            }
            return;
        }
        JSONObject json = new JSONObject();
        // If building the request body fails, the caller gets the same null error as for an empty
        // token.
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Throwable e) {
            if (error != null) {
                error.onErrorResponse(null);
            }
            return;
        }
        // The outcome arrives through listener or error, whichever ApiClient invokes.
        ApiClient.getInstance().sendRequest(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}), json, listener, error);
    }

    /**
     * All setup runs on a ThreadUtil worker because fetchTokenInfo waits for the network. If the
     * token info is missing, or its token or session id is empty, the method returns without
     * notifying callback.
     */
    public static void startAuth(Activity activity, String appKey, AuthCallback callback, AuthListener authListener) {
        ThreadUtil.execute(() -> {
            TokenInfo ti = fetchTokenInfo();
            if (ti == null) {
                return;
            }
            String token = ti.getToken();
            String sessionId = ti.getSessionId();
            // Both values are required here, unlike createSession, which needs only the token.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(sessionId)) {

                TextHolder session = new TextHolder();
                session.setText(token);

                // Final so that the anonymous callback below can capture it.
                final AuthClient client = new AuthClient();
                client.init(activity.getApplicationContext(), sessionId, session);
                AlicomFusionAuthCallBack fusionAuthCallBack = new AlicomFusionAuthCallBack() {
                    // needRetry is set by onVerifyResult when the server asks for another attempt,
                    // and ɿ reads it. trace collects status descriptions, each followed by a
                    // decoded separator, and becomes the argument to reportFailure and
                    // reportError.
                    private boolean needRetry = false;
                    private final StringBuilder trace = new StringBuilder();

                    @Override
                    public TextHolder ۆ() {
                        return AuthFlowHelper.getSession();
                    }

                    @Override
                    public void ɿ(AuthStatus status) {
                        trace.append(status.getDesc()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String state = status.getStatus();
                        // The client is released before either branch runs, so the restart path
                        // calls start on a released client.
                        client.release(appKey);
                        // For these four states, a finished callback decides whether to release
                        // the client or restart it. A null or unfinished callback means nothing
                        // more happens.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)
                                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(state)) {
                            if (callback != null && callback.isFinished()) {
                                if (callback.onCancel()) {
                                    client.release(appKey);
                                } else {
                                    client.start(activity, appKey, authListener);
                                }
                            }
                        } else {
                            // Other states report an error only after a verification has set
                            // needRetry; otherwise they are only traced.
                            if (needRetry) {
                                AuthFlowHelper.reportError(client, appKey, trace.toString(), callback);
                            }
                        }
                    }

                    @Override
                    public void 㦽(AuthStatus status) {
                        trace.append(status.getDesc()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void Ṙ(String accessToken, String traceId, AuthStatus status) {
                        trace.append(status.getDesc()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        verifyToken(accessToken, (AuthCallbacks.ResponseListener<JSONObject>) response -> onVerifyResult(client, appKey, callback, status, response),
                                error -> onVerifyError(client, appKey, callback, error));
                    }

                    @Override
                    public void ຈ(AuthStatus status, String traceId) {
                        trace.append(status.getDesc()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Clears the verified flag without notifying callback.
                        client.setVerified(appKey, false);
                    }

                    @Override
                    public void ༀ(String authToken, String checkToken, AuthStatus authStatus, AuthVerifyCallback cb) {
                        trace.append(authStatus.getDesc()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // cb gets true only when the response field equals the expected decoded
                        // value. A null response or a request error gives false.
                        verifyToken(checkToken, (AuthCallbacks.ResponseListener<JSONObject>) response -> {
                            boolean bRet = false;
                            if (response != null) {
                                String ret = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (TextUtils.equals(ret, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    bRet = true;
                                }
                            }
                            cb.setResult(bRet);
                        }, error -> cb.setResult(false));
                    }

                    @Override
                    public String ࡂ(String authToken, AuthStatus authStatus) {
                        // Only records the description; null is always returned.
                        trace.append(authStatus.getDesc()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return null;
                    }

                    @Override
                    public void 㯩(TextHolder holder, AuthStatus status) {
                        trace.append(status.getDesc()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Runs on a worker because getSession makes a network request.
                        ThreadUtil.execute(() -> {
                            client.setSession(AuthFlowHelper.getSession());
                        });
                    }

                    // Handles the server's verification response; anything unrecognised ends in reportFailure.
                    private void onVerifyResult(AuthClient client, String appKey, AuthCallback callback, AuthStatus status, JSONObject response) {
                        if (response != null) {
                            JSONObject authResult = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (authResult != null) {
                                // Missing fields read as empty strings.
                                String retCode = authResult.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String traceId = authResult.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // A code report is sent only when the server returns a trace id;
                                // optInt yields 0 if the code field is absent.
                                if (!TextUtils.isEmpty(traceId)) {
                                    int code = authResult.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    AuthFlowHelper.reportCode(traceId, code);
                                }
                                // On success, the server's trace id is passed to onSuccess instead
                                // of the local trace.
                                if (TextUtils.equals(retCode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    needRetry = false;
                                    AuthFlowHelper.reportSuccess(client, appKey, traceId, callback);
                                    return;
                                } else {
                                    // This code ends the verification without notifying callback.
                                    // Setting needRetry means a later non-matching status in ɿ
                                    // reports an error.
                                    if (TextUtils.equals(retCode, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        needRetry = true;
                                        client.setVerified(appKey, false);
                                        return;
                                    }
                                }
                            } else {
                                // Without the nested result object, a retry applies only when the
                                // status matches and the response has the flag set to false.
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status.getStatus())) {
                                    if (response.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && !response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        needRetry = true;
                                        client.setVerified(appKey, false);
                                        return;
                                    }
                                }
                            }
                        }
                        // Every case that did not return above ends here, including a null
                        // response.
                        AuthFlowHelper.reportFailure(client, appKey, trace.toString(), callback);
                    }

                    private void onVerifyError(AuthClient client, String appKey, AuthCallback callback, RequestError error) {
                        // The error details are not used; only the local trace is passed on.
                        AuthFlowHelper.reportFailure(client, appKey, trace.toString(), callback);
                    }

                    @Override
                    public void Ӛ(AuthStatus status) {
                    }

                    @Override
                    public void 㷞() {
                        // Restarts the client after 500 ms. Within this class, start is called
                        // only here and in ɿ.
                        ThreadUtil.postDelayed(500L, () ->
                                client.start(activity, appKey, authListener));
                    }
                };
                // The callback is installed after init, and start is not called here; the client
                // is first started only by the callbacks above.
                client.setAuthCallback(fusionAuthCallBack);
            }
        });
    }

    public static void reportCode(String traceId, int code) {
        sendCodeReport(traceId, code);
    }

    /**
     * Put failures are swallowed, so a partly filled body is still sent. The null listener and
     * error mean the result is ignored.
     */
    private static void sendCodeReport(String traceId, int code) {
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getAppName());
        } catch (Throwable throwable) {
        }
        ApiClient.getInstance().sendRequest(null,StringDecoder.decode(new byte[]{}, new byte[]{}), jo, null, null);
    }

    private static void markError(AuthClient client, String appKey, String traceId, AuthCallback callback) {
        // The flag is cleared before the callback runs, so callback code already sees the client
        // unverified.
        client.setVerified(appKey, false);
        if (callback != null) {
            callback.onFailure(traceId);
        }
    }

    private static void markFailure(AuthClient client, String appKey, String traceId, AuthCallback callback) {
        // Reached through reportFailure but calls onError.
        client.setVerified(appKey, false);
        if (callback != null) {
            callback.onError(traceId);
        }
    }

    /**
     * Passes a null AuthListener, which is what client.start receives on any restart.
     */
    public static void startAuthSimple(Activity activity, String appKey, AuthCallback callback) {
        startAuth(activity, appKey, callback, null);
    }

    private static void markSuccess(AuthClient client, String appKey, String traceId, AuthCallback callback) {
        // Sets the flag before notifying, so onSuccess already sees the client verified.
        client.setVerified(appKey, true);
        if (callback != null) {
            callback.onSuccess(traceId);
        }
    }

    public static void reportSuccess(AuthClient client, String appKey, String traceId, AuthCallback callback) {
        markSuccess(client, appKey, traceId, callback);
    }

    public static void reportFailure(AuthClient client, String appKey, String traceId, AuthCallback callback) {
        markFailure(client, appKey, traceId, callback);
    }

    /**
     * Reached when ɿ sees a non-matching status after a retry; the argument is the accumulated
     * trace.
     */
    public static void reportError(AuthClient client, String appKey, String traceId, AuthCallback callback) {
        markError(client, appKey, traceId, callback);
    }

    public static boolean isAvailable(String name, float x, float y) {
        return true;
    }

}
