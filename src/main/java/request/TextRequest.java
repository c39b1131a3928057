package request;

import app.api.AuthCallbacks;

/**
 * 以文本返回响应的 GET 请求。
 */
public class TextRequest extends AdInstance<String> {

    public TextRequest(String url, AuthCallbacks.ResponseListener<String> listener,
                       AuthCallbacks.ErrorCallback errorListener) {
        super(GET, url, null, listener, errorListener);
    }

    @Override
    public String parse(String text) {
        return text;
    }
}
