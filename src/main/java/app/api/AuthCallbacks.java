package app.api;

import app.ad.sdk.feature.net.error.RequestError;

/**
 * 接口请求的结果回调。
 */
public interface AuthCallbacks {

    interface ResponseListener<T> {
        void onResponse(T response);
    }

    interface ErrorCallback {
        void onErrorResponse(RequestError error);
    }
}
