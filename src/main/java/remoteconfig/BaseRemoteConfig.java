package remoteconfig;


import com.app.sdk.net.HttpRequest;

import org.json.JSONObject;

import app.user.AppConfig;

/**
 * A remote config fetched from the backend at getApiPath and kept under getConfigKey: fetch answers
 * from the kept copy when there is one (and refreshes it), loadConfig always asks the backend.
 */
public abstract class BaseRemoteConfig extends BaseAbTestConfig {

    public interface ConfigCallback {
        void onResponse(JSONObject data);
    }

    private JSONObject cached;

    public abstract String getConfigKey();

    public abstract String getApiPath();

    public void fetch(ConfigCallback callback) {
        JSONObject data = getCached();
        if (data != null) {
            if (callback != null) {
                callback.onResponse(data);
            }
            loadConfig(null);
            return;
        }
        loadConfig(callback);
    }

    public void loadConfig(ConfigCallback callback) {
        HttpRequest.newGetWithUrl(AppConfig.getBaseUrl(), getApiPath())
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        if (response != null) {
                            store(response);
                        }
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onResponse(getCached());
                        }
                    }
                });
    }

    public JSONObject getCached() {
        if (cached == null) {
            cached = readFromCache(getConfigKey());
        }
        return cached;
    }

    private void store(JSONObject data) {
        cached = data;
        writeToCache(getConfigKey(), data);
    }
}
