package request;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ad.sdk.feature.net.error.RequestError;
import app.api.AuthCallbacks;

/**
 * 同步等待请求结果：作为请求的成功和失败监听，get() 阻塞到结果返回。
 * DataLoader 在工作线程直接回调它，因此可以在主线程等待。
 */
public class ResultFuture<T> implements AuthCallbacks.ResponseListener<T>, AuthCallbacks.ErrorCallback {

    private static final long TIMEOUT_SECONDS = 30;

    private final CountDownLatch latch = new CountDownLatch(1);
    private T result;
    private RequestError error;

    public static <E> ResultFuture<E> create() {
        return new ResultFuture<>();
    }

    @Override
    public void onResponse(T response) {
        result = response;
        latch.countDown();
    }

    @Override
    public void onErrorResponse(RequestError requestError) {
        error = requestError;
        latch.countDown();
    }

    public T get() throws InterruptedException, ExecutionException, TimeoutException {
        if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }
}
