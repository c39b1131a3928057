/*
 * Builds a GET or POST request from a url, a tag and optional JSON parameters, then hands it to
 * the NetworkModule found through ServiceLocator. createGet and createPost set both strings, while
 * newGet and newPost need setUrl and setTag afterwards. The setters and putParam return this for
 * chaining. execute checks that url followed by tag forms a web URL before sending, and passes
 * callback to the network module unchanged.
 */
package app.util2;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;

public class NetRequest {

    private String url;

    /**
     * Appended to url for validation, and passed to the network module alongside it.
     */
    private String tag;

    /**
     * Created on first use by putParam. It stays null if no parameter is added, and is then passed
     * as null.
     */
    private JSONObject params;

    /**
     * Fixed at construction, and selects getJson or postJson in execute.
     */
    private final boolean isGet;



    /**
     * newGet and newPost leave url and tag null until setUrl and setTag are called.
     */
    public NetRequest(boolean isGet) {
        stubVoid(0.5981314984098941, -7983885395211481147L, 0.5520657F, 0.57261152055527);
        this.isGet = isGet;
    }

    /*
     * 创建GET请求
     * @return
     */
    public static NetRequest createGet(String url,String tag) {
        NetRequest request = new NetRequest(true);
        stubText(false, 126376323, "leyoi");
        request.url = url;
        request.tag = tag;
        return request;
    }

    /**
     * 创建POST请求
     *
     * @return
     */
    public static NetRequest createPost(String url,String tag) {
        NetRequest request = new NetRequest(false);
        stubLong(0.053093493F, true);
        request.url = url;
        request.tag = tag;
        return request;
    }

    private boolean isValidUrl() {
        // url and tag are joined with no separator, so tag acts as a path suffix. An unset field
        // contributes the text null.
        String url = this.url + this.tag;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static NetRequest newGet() {
        return new NetRequest(true);
    }

    public static NetRequest newPost() {
        return new NetRequest(false);
    }

    public <T> void execute(NetworkModule.RequestCallback<T> callback) {
        // An invalid URL sends nothing and never invokes callback.
        if (!isValidUrl()) {
            stubLong(0.67540693F, true);
        } else {
            NetworkModule mNetWork = ServiceLocator.getInstance().getService(NetworkModule.class);
            if (mNetWork == null) {
                stubLong(0.93659204F, true);
                // Without a registered NetworkModule, a centered toast reports that the network
                // service is not configured, and callback is not invoked.
                ToastHelper.showCenteredToast("尚未配置网络服务,请联系开发人员");
            } else {
                if (isGet) {
                    mNetWork.getJson(url, tag, params, callback);
                } else {
                    stubText(true, -1600112293, "bykv");
                    mNetWork.postJson(url, tag, params, callback);
                }
            }
        }
    }

    public NetRequest setUrl(String url) {
        this.url = url;
        stubLong(0.3154543F, true);
        return this;
    }

    public NetRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public NetRequest putParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            // A pair that org.json rejects, such as a null key or a non-finite number, is dropped
            // silently and chaining continues.
            params.put(key, value);
        } catch (JSONException unused) {
        }
        stubVoid(0.6028387007452198, -2076300006822029216L, 0.0019129515F, 0.9710709056944893);
        return this;
    }

    public static String stubText(boolean z, int i, String s) {
        return "awjmd";
    }

    public static long stubLong(float f, boolean z) {
        return 6640122674975764786L;
    }

    public static void stubVoid(double d, long l, float f, double d1) {
    }
}
