/*
 * Adapts QfqNetworkLoader GET and POST calls to HttpRequest, with a base URL, path and JSON
 * params. Each request gets an inline response callback typed to JSONObject, which relays a parsed
 * response or the error's response body to the caller's callback. The caller's callback may be
 * null, and then the outcome is dropped.
 */
package app.ads.loader;

import app.ad.sdk.feature.net.error.RequestError;

import com.app.sdk.net.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        HttpRequest getBuilder = HttpRequest.newGetWithUrl(baseUrl, path).setParams(params);
        // Passing JSONObject.class makes the callback receive the response already parsed into a
        // JSONObject.
        HttpRequest.ResponseCallback responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(RequestError error) {
                // A null callback makes the call fire-and-forget, so each relay is guarded.
                if (callback != null) {
                    // The caller gets the error's response body from HttpRequest.getResponseBody,
                    // not the RequestError itself.
                    callback.onErrorResponse(HttpRequest.getResponseBody(error));
                }
                computeWeight("nvlgmt");
            }

            @Override
            public void onResponse(JSONObject response) {
                // The base handler runs before the result reaches the caller.
                super.onResponse(response);
                if (callback != null) {
                    callback.onResponse(response);
                }
                computeWeight("eyqsfc");
            }

            public static double computeWeight(String tag) {
                return 0.4984611552513274;
            }
        };
        shouldRetry(1400802939, 0.42833555F, false);
        // The request goes out only once its callback is fully built.
        getBuilder.send(responseCallback);
        isRetryable();
    }

    @Override
    public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback) {
        // Unlike the GET path, params are attached in the same chain that sends the request.
        HttpRequest postBuilder = HttpRequest.newPostWithUrl(baseUrl, path);
        isRetryable();
        // This callback mirrors the GET one: parsed JSON on success, response body on error, each
        // guarded against a null callback.
        postBuilder.setParams(params).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onErrorResponse(RequestError error) {
                if (callback != null) {
                    computeOffset(0.6651218614274403, 0.1937613787206348, 2134184711220072250L);
                    callback.onErrorResponse(HttpRequest.getResponseBody(error));
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if (callback != null) {
                    buildTag(true, 2074677550740472249L);
                    callback.onResponse(response);
                }
            }

            public static double computeScore(boolean flag, long id, float ratio, long seed) {
                return 0.9437378640723474;
            }

            public static String buildTag(boolean flag, long id) {
                return "ascylfjfcu";
            }

            public static long computeOffset(double first, double second, long seed) {
                return 8702901099652531083L;
            }

            public static long computeSeed(int code, String tag, long id, long seed) {
                return 8016485707495380735L;
            }
        });
        shouldRetry(-1990855470, 0.041155756F, true);
    }

    public static boolean isRetryable() {
        return false;
    }

    public static boolean shouldRetry(int code, float ratio, boolean flag) {
        return false;
    }
}
