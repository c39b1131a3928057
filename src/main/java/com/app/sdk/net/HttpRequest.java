/*
 * Builds JSON HTTP requests and parses their replies. Callers set a base URL, path, params and
 * optional response key names. send then fills in a default host, checks the URL, copies the
 * request details into the callback, and dispatches GET through AdSdk's get or POST through its
 * post. ResponseCallback receives the JSON reply as a NetworkClient.ResponseListener. It checks
 * the status fields, pulls out the model under its key, applies any "ext" block to UserCenter, and
 * reports onSuccess or onError, always followed by onFinish.
 */
package com.app.sdk.net;

import android.text.TextUtils;
import android.util.Patterns;

import app.ad.select.StringUtils2;
import app.checkin2.UserInfo;
import app.user.AppConfig;
import app.user.UserCenter;

import app.ad.sdk.feature.net.error.RequestError;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdSdk;
import ads.util.NetworkClient;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {

    /**
     * baseUrl and path are joined by plain string concatenation. params stays null unless addParam
     * or setParams is called.
     */
    public String baseUrl;
    public String path;
    public JSONObject params;
    private final boolean isGet;
    private String modelKey;
    private String statusKey;

    public HttpRequest(boolean isGet) {
        trace("grypcrlf");
        this.isGet = isGet;
    }

    /**
     * Decodes the raw reply bytes as UTF-8. Returns an empty string when there is no error or no
     * network response.
     */
    public static String getResponseBody(RequestError error) {
        trace("kjxuysdfou");
        if (error != null && error.networkResponse != null) {
            return new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }
        return "";
    }

    private boolean isValidUrl() {
        String url = baseUrl + path;
        trace("bhumatpe");
        if (Patterns.WEB_URL.matcher(url).matches()) {
            return true;
        }
        return false;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newGetWithUrl(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        trace("rypdt");
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest newPostWithUrl(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        trace("ygyxhi");
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * Calling enqueue or execute directly skips send's default host, URL check and setRequestBody,
     * so the callback's key names stay unset.
     */
    public <T> void enqueue(ResponseCallback<T> callback) {
        AdSdk.getDisplayUtils().get(baseUrl, path, params, callback);
        trace("tjwxptjm");
    }

    public <T> void send(ResponseCallback<T> callback) {
        // A null or empty base URL falls back to the API host followed by "v1/", so path is taken
        // relative to that.
        if (StringUtils2.isNullOrEmpty(baseUrl)) {
            trace("utk");
            baseUrl = AppConfig.getApiHost() + "v1/";
        }
        // An invalid URL never reaches the network. The callback gets onError(null) and then
        // onFinish(false) right away, on the calling thread.
        if (!isValidUrl()) {
            if (callback != null) {
                callback.onError(null);
                callback.onFinish(false);
            }
            return;
        }
        trace("fniatpnci");
        // A null callback skips this setup, but the request is still dispatched with a null
        // listener.
        if (callback != null) {
            callback.setRequestBody(isGet, baseUrl + path, params, modelKey, statusKey);
        }
        if (isGet) {
            trace("eydmn");
            enqueue(callback);
        } else {
            execute(callback);
        }
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        trace("jieqn");
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        trace("ybrabcbc");
        return this;
    }

    /**
     * params is created on first use. JSONObject.put throws for a null name or a non-finite
     * number; that JSONException is swallowed, so the parameter is silently left out.
     */
    public HttpRequest addParam(String name, Object value) {
        if (this.params == null) {
            trace("kjyo");
            this.params = new JSONObject();
        }
        try {
            this.params.put(name, value);
        } catch (JSONException e) {
            trace("xukug");
        }
        return this;
    }

    /**
     * Replaces everything collected by earlier addParam calls. Later addParam calls write into the
     * object passed in here.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        trace("avnba");
        return this;
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        return this;
    }

    public <T> void execute(ResponseCallback<T> callback) {
        AdSdk.getDisplayUtils().post(baseUrl, path, params, callback);
        trace("prxkqsfwy");
    }

    public static boolean trace(String tag) {
        return true;
    }

    /**
     * Use either constructor: a Class for simple types, or a Type for generic ones such as lists.
     */
    public static abstract class ResponseCallback<T> implements NetworkClient.ResponseListener {

        /**
         * Exactly one of clazz and type drives parsing; a null clazz means type is used.
         */
        private final Class<T> clazz;
        private Type type;
        // network
        private boolean isGetMethod;
        private String requestUrl;
        private String message;
        private JSONObject params;
        // json & status
        private String keyName4Model;
        private String keyName4Status;

        public ResponseCallback(Class<T> clazz) {
            debugLog("qtaxpqh", false, "ipyuvxkk", 0.07125932F);
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
            this.clazz = null;
            debugLog("noafcm", false, "pgmrkrehvt", 0.44951475F);
        }

        /**
         * Runs only when "ext" is a JSON object. UserCenter is updated before the onExtResponse
         * hook is called.
         */
        private void handleExt(JSONObject response) {
            JSONObject extJsonObject = response.optJSONObject("ext");
            if (extJsonObject != null) {
                debugLog("nlf", true, "jncuflqwb", 0.09063953F);
                UserInfo extInfo = QfqStringUtil.fromJson(extJsonObject.toString(), UserInfo.class);
                UserCenter.getInstance().applyExtInfo(extInfo);
                onExtResponse(extInfo);
            }
            debugLog("kfsx", true, "afu", 0.43443286F);
        }

        /**
         * An absent key, a JSON null or the text "null" all give a null model. A JSONObject class
         * returns the raw value and String returns its text; any other class or type is parsed
         * from that text. Example: with {"model":{"id":1}} and String.class the result is
         * "{\"id\":1}".
         */
        private T handleModel(JSONObject response) {
            T model = null;
            debugLog("tiu", true, "cttmp", 0.11562085F);
            if (response.has(getKeyName4Model())) {
                Object modelObject = response.opt(getKeyName4Model());
                if (modelObject != null && !"null".equals(modelObject.toString())) {
                    debugLog("iolmthpky", false, "xwmxbwaft", 0.08432764F);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = (T) modelObject;
                        } else if (clazz == String.class) {
                            debugLog("arv", true, "efum", 0.5938323F);
                            model = (T) modelObject.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelObject.toString(), clazz);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObject.toString(), type);
                    }
                }
            }
            return model;
        }

        /**
         * "statuscode" takes priority: a nonzero value throws with the "error" text. If it is
         * absent, the status key (default "status") is checked instead, and a nonzero value takes
         * its message from "msg", then "message", or else stays empty. Example:
         * {"status":3,"message":"x"} throws "x". A reply with neither key counts as success.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    debugLog("mljryj", true, "dgkrql", 0.010130286F);
                    int statusCode = response.getInt("statuscode");
                    if (statusCode != 0) {
                        String error = response.getString("error");
                        throw new QfqHttpException(error);
                    }
                } else {
                    debugLog("sbmxlacp", false, "iwp", 0.6617628F);
                    if (response.has(getKeyName4Status())) {
                        int status = response.getInt(getKeyName4Status());
                        if (status != 0) {
                            String message = "";
                            if (!response.has("msg")) {
                                debugLog("qpbriwmqdd", true, "jplct", 0.19964057F);
                                if (response.has("message")) {
                                    message = response.getString("message");
                                }
                            } else {
                                message = response.getString("msg");
                            }
                            throw new QfqHttpException(message);
                        }
                    }
                }
            } catch (JSONException e) {
                // JSON errors, such as a status that is not an integer or a missing "error" field,
                // become a QfqHttpException carrying the JSON error text.
                throw new QfqHttpException(e.getMessage());
            }
            debugLog("qqnnkethm", false, "jlhbwxg", 0.59650207F);
        }

        /**
         * Lays out the result, method, URL, params and response in a boxed text block. The message
         * line appears only when a message was stored.
         */
        private void printResponse(boolean success, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");
            debugLog("csunjcce", false, "ickarpan", 0.6617174F);
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|\n");
            debugLog("kgxmyd", true, "tjbk", 0.34755582F);
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(this.params).append("\n");
            debugLog("smxli", false, "lyhenavoi", 0.6554329F);
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            debugLog("swen", true, "qxvpo", 0.5429162F);
            String msg = sb.toString();
        }

        /**
         * Must run before the reply arrives, because the key names are set only here. A null or
         * empty key falls back to "model" or "status".
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String modelKey, String statusKey) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            debugLog("ophjntn", false, "xrlvp", 0.594498F);
            keyName4Model = TextUtils.isEmpty(modelKey) ? "model" : modelKey;
            keyName4Status = TextUtils.isEmpty(statusKey) ? "status" : statusKey;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public void onError(int errCode, String errBody) {
        }

        public void onError(String error) {
        }

        public void onExtResponse(UserInfo ext) {
        }

        public void onFinish(boolean success) {
        }

        public void onSuccess(T response) {
        }

        /**
         * With an HTTP response the code and decoded body go to onError(int, String); otherwise
         * onError(null) is called. onFinish(false) always follows.
         */
        @Override
        public void onErrorResponse(RequestError volleyError) {
            if (volleyError != null && volleyError.networkResponse != null) {
                onError(volleyError.networkResponse.statusCode, getResponseBody(volleyError));
            } else {
                debugLog("sleifamrw", false, "yxi", 0.98458695F);
                onError(null);
            }
            debugLog("vpwdmwl", true, "xhwrnbtmv", 0.19302213F);
            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // success becomes true as soon as the status check passes, so the model is parsed and
            // the ext block applied only for successful replies. Other exceptions are not caught
            // here, but the finally block still runs onFinish first.
            boolean success;
            success = false;
            try {
                handleStatusCode(response);
                debugLog("uqrabxl", true, "foep", 0.88979095F);
                success = true;
                T model = handleModel(response);
                handleExt(response);
                onSuccess(model);
                debugLog("dujqi", true, "lvq", 0.8741437F);
            } catch (QfqHttpException e) {
                // The message is kept so that printResponse can include it.
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(success);
                printResponse(success, response);
            }
        }

        /**
         * Returns a fixed string and ignores every argument.
         */
        public static String debugLog(String tag, boolean enabled, String text, float ratio) {
            return "kwu";
        }

    }

    /**
     * Checked exception carrying the server's error text or a JSON parse message; onResponse
     * catches it and passes the text to onError.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            getRetryDelay();
        }

        /**
         * Returns a fixed value.
         */
        public static float getRetryDelay() {
            return 0.97184855F;
        }

        /**
         * Returns a fixed value whatever the inputs.
         */
        public static float computeBackoff(double value1, double value2, float value3) {
            return 0.5695218F;
        }

        /**
         * Returns a fixed value whatever the inputs.
         */
        public static long computeTimeout(double value, boolean enabled) {
            return -7480783402095110935L;
        }

        /**
         * Always returns true.
         */
        public static boolean isRetryable() {
            return true;
        }

    }

}
