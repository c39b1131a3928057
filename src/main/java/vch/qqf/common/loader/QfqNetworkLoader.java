package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network access of the app, handed in through QfqSdkInfo.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {

        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
