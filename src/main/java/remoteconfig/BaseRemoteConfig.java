package remoteconfig;

import com.blankj.utilcode.util.Utils;
import com.app.sdk.net.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.ConfigModule;
import app.user.AppConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * A remote config fetched from the app's backend (AppConfig base URL + getApiPath) and kept under
 * getConfigKey: in memory once loaded, and in preferences so a failed request still answers with
 * the last value (or null when there is none).
 */
public abstract class BaseRemoteConfig {
    private JSONObject config;

    public abstract String getConfigKey();

    public abstract String getApiPath();

    public JSONObject getConfig() {
        return config;
    }

    public void fetch(ConfigModule.JsonCallback callback) {
        if (config != null) {
            if (callback != null) {
                callback.onResponse(config);
            }
            return;
        }
        HttpRequest.newGetWithUrl(AppConfig.getBaseUrl(), getApiPath())
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        if (response != null) {
                            config = response;
                            QfqPreferencesUtil.putString(Utils.getApp(), getConfigKey(), response.toString());
                        }
                        if (callback != null) {
                            callback.onResponse(response != null ? response : readCache());
                        }
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        if (callback != null) {
                            callback.onResponse(readCache());
                        }
                    }
                });
    }

    private JSONObject readCache() {
        String json = QfqPreferencesUtil.getString(Utils.getApp(), getConfigKey(), "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
