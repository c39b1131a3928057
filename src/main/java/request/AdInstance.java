package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AuthCallbacks;

/**
 * 一个接口请求：没有请求体时为 GET，有请求体时为 POST（JSON），也可指定 PUT；响应解析为 JSONObject。
 * 由 DataLoader 在后台线程执行，结果回调给监听。
 */
public class AdInstance<T> {

    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;

    private final int method;
    private final String url;
    private final String body;
    private final AuthCallbacks.ResponseListener<T> listener;
    private final AuthCallbacks.ErrorCallback errorListener;

    public AdInstance(String url, String body, AuthCallbacks.ResponseListener<T> listener,
                      AuthCallbacks.ErrorCallback errorListener) {
        this(body == null ? GET : POST, url, body, listener, errorListener);
    }

    public AdInstance(int method, String url, String body, AuthCallbacks.ResponseListener<T> listener,
                      AuthCallbacks.ErrorCallback errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public AuthCallbacks.ResponseListener<T> getListener() {
        return listener;
    }

    public AuthCallbacks.ErrorCallback getErrorListener() {
        return errorListener;
    }

    /**
     * 把响应文本解析成监听要的类型。
     */
    @SuppressWarnings("unchecked")
    public T parse(String text) throws JSONException {
        return (T) new JSONObject(text);
    }
}
