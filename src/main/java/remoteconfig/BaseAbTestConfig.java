package remoteconfig;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Keeps A/B test answers in preferences, one entry per key.
 */
public abstract class BaseAbTestConfig {

    public JSONObject readFromCache(String key) {
        String json = QfqPreferencesUtil.getString(Utils.getApp(), key, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public void writeToCache(String key, JSONObject value) {
        QfqPreferencesUtil.putString(Utils.getApp(), key, value.toString());
    }
}
