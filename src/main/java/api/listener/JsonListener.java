package api.listener;

import org.json.JSONObject;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface JsonListener {
    /**
     * 回调 json 对象
     */
    void onJson(JSONObject jsonObject);
}
