package http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ad.sdk.feature.net.error.NoConnectionRequestError;
import app.ad.sdk.feature.net.error.ParseRequestError;
import app.ad.sdk.feature.net.error.RequestError;
import app.ad.sdk.feature.net.error.ServerRequestError;
import app.ad.sdk.feature.net.error.TimeoutRequestError;
import app.api.AuthCallbacks;
import network.NetworkResponse;
import request.AdInstance;
import request.ResultFuture;

/**
 * 请求队列：在后台线程用 HttpURLConnection 执行请求，结果在主线程回调（同步等待的 ResultFuture 在工作线程回调）。
 * 连接失败为 NoConnectionRequestError，超时为 TimeoutRequestError，4xx/5xx 为 ServerRequestError，响应无法解析为 ParseRequestError。
 */
public class DataLoader {

    private volatile int timeoutMs = 10000;

    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 连接和读取超时（毫秒），不大于 0 时不变 */
    public void setTimeout(int timeoutMs) {
        if (timeoutMs > 0) {
            this.timeoutMs = timeoutMs;
        }
    }

    public void enqueue(AdInstance<?> request) {
        executor.execute(() -> perform(request));
    }

    private <T> void perform(AdInstance<T> request) {
        NetworkResponse response;
        try {
            response = execute(request);
        } catch (SocketTimeoutException e) {
            deliverError(request, new TimeoutRequestError(e));
            return;
        } catch (IOException | IllegalArgumentException e) {
            deliverError(request, new NoConnectionRequestError(e));
            return;
        }
        if (response.statusCode < 200 || response.statusCode > 299) {
            deliverError(request, new ServerRequestError(response));
            return;
        }
        T result;
        try {
            result = request.parse(new String(response.data, StandardCharsets.UTF_8));
        } catch (Exception e) {
            deliverError(request, new ParseRequestError(response));
            return;
        }
        deliver(request, () -> {
            if (request.getListener() != null) {
                request.getListener().onResponse(result);
            }
        });
    }

    private NetworkResponse execute(AdInstance<?> request) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            if (request.getMethod() == AdInstance.POST || request.getMethod() == AdInstance.PUT) {
                conn.setRequestMethod(request.getMethod() == AdInstance.PUT ? "PUT" : "POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                byte[] body = request.getBody() == null ? new byte[0] : request.getBody().getBytes(StandardCharsets.UTF_8);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            return new NetworkResponse(status, readAll(in));
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    private void deliverError(AdInstance<?> request, RequestError error) {
        AuthCallbacks.ErrorCallback errorListener = request.getErrorListener();
        if (errorListener != null) {
            deliver(request, () -> errorListener.onErrorResponse(error));
        }
    }

    private void deliver(AdInstance<?> request, Runnable callback) {
        if (request.getListener() instanceof ResultFuture || request.getErrorListener() instanceof ResultFuture) {
            callback.run();
        } else {
            mainHandler.post(callback);
        }
    }
}
