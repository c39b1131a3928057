package remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.ServiceLocator;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Keeps the answers the backend gave (A/B tests, and the remote configs of BaseRemoteConfig), one entry
 * per key, in the app's preferences.
 */
public abstract class BaseAbTestConfig {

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
