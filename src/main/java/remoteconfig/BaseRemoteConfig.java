package remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import com.app.sdk.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.ServiceLocator;
import app.user.AppConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * A remote config fetched from the backend at getApiPath and kept under getConfigKey: fetch answers
 * from the kept copy when there is one (and refreshes it), loadConfig always asks the backend.
 */
public abstract class BaseRemoteConfig {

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

    protected JSONObject readFromCache(String key) {
        Context context = ServiceLocator.getInstance().getApplication();
        String json = context == null ? null : QfqPreferencesUtil.getString(context, key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    protected void writeToCache(String key, JSONObject data) {
        Context context = ServiceLocator.getInstance().getApplication();
        if (context != null && data != null) {
            QfqPreferencesUtil.putString(context, key, data.toString());
        }
    }
}
