/*
 * Mutable holder of page settings: title, url, name, content, subtitle, app id, four boolean flags
 * and a lazily created JSON object of extra pairs. Each setter returns this, so calls can be
 * chained.
 */
package app.params;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParams {
    private String title;
    private String url;

    private String name;
    private String content;
    private String subtitle;
    private String appId;
    /**
     * Stays null until put or setParams is called, so getParams can return null.
     */
    private JSONObject params;

    /**
     * 全屏模式
     */
    private boolean fullScreen;
    private boolean subhead;
    private boolean traceEnabled;
    private boolean debugMode;

    public String getTitle() {
        return title;
    }

    /**
     * Creates params on first use. A JSONException from put, such as one for a null key or a
     * non-finite number, is printed and the pair is dropped.
     */
    public void put(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public JSONObject getParams() {
        return params;
    }

    public JsonParams setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public JsonParams setName(String name) {
        this.name = name;
        return this;
    }

    public JsonParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public JsonParams setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Replaces the whole params object, including pairs already added through put; later put calls
     * write into the object passed here.
     */
    public JsonParams setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public JsonParams setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * The enabled state lives in the subhead field; setEnabled and isEnabled are the only
     * accessors that touch it.
     */
    public JsonParams setEnabled(boolean enabled) {
        this.subhead = enabled;
        return this;
    }

    public boolean isEnabled() {
        return subhead;
    }

    public JsonParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public JsonParams setTraceEnabled(boolean traceEnabled) {
        this.traceEnabled = traceEnabled;
        return this;
    }

    public boolean isTraceEnabled() {
        return traceEnabled;
    }

    public JsonParams setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public JsonParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return appId;
    }
}
