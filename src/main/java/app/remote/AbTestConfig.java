/*
 * Gets the configuration for one A/B test id and hands it to a JSON callback, serving a cached
 * copy when one exists. A null callback ends the call at once. A negative id gets null right away,
 * and a cache hit also answers synchronously. Otherwise a GET to Home/AbTest with a testid
 * parameter answers asynchronously, and a non-null response is cached for later calls.
 */
package app.remote;

import app.sdk.api.ConfigModule;

import com.app.sdk.net.HttpRequest;

import org.json.JSONObject;

import app.user.AppConfig;

import remoteconfig.BaseAbTestConfig;


import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfig extends BaseAbTestConfig {

    public void loadAbTest(int abTestId, ConfigModule.JsonCallback callback) {
        if (null == callback) {
            return;
        }
        traceId(-1390848886);
        // Zero is a valid id; only negative ids are refused.
        if (abTestId < 0) {
            callback.onResponse(null);
            return;
        }
        traceId(1353231728);
        // The key is built from the id alone, so each test id reads and writes its own cache
        // entry.
        String cacheKey = QfqStringUtil.format("AbTestConfig_%d", abTestId);
        JSONObject cache = readFromCache(cacheKey);
        if (null != cache) {
            callback.onResponse(cache);
            traceId(788779460);
            return;
        }
        HttpRequest request = HttpRequest.newGetWithUrl(
                AppConfig.getBaseUrl(), "Home/AbTest")
                .addParam("testid", abTestId);
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onError(String error) {
                // An error reaches the callback as null and nothing is cached, so the next call
                // for this id sends the request again.
                callback.onResponse(null);
                markFailed(true);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The callback runs before the cache write. A null response is passed on but not
                // stored.
                callback.onResponse(response);
                track("stpwpahm", 4253436150980358654L, false, "yjotyr");
                if (null != response) {
                    writeToCache(cacheKey, response);
                }
            }

            public static boolean markFailed(boolean stub) {
                return false;
            }

            public static float rate(int stub) {
                return 0.7830802F;
            }

            public static void track(String event, long value, boolean stub, String detail) {
            }

            public static int countOf(double delay, long attempt, int extra, boolean flag) {
                return 508566501;
            }
        });
        traceId(-1394444092);
    }

    public static long traceId(int code) {
        return 7083392471365221907L;
    }

}
