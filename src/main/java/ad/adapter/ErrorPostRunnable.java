/*
 * Carries a load error message onto the thread that runs the container's queue, and there reports
 * failure to the caller's listener with code 2100 and the loader's slot id.
 */
package ad.adapter;

/**
 * 投递到容器所在线程，回调加载失败
 */
public class ErrorPostRunnable implements Runnable {

    public final SplashLoadListener listener;

    public final String message;

    public ErrorPostRunnable(SplashLoadListener splashLoadListener, String errMsg) {
        listener = splashLoadListener;
        message = errMsg;
    }

    @Override
    public void run() {
        // Callback and loader are read when run() executes, not when the runnable is posted.
        SplashLoadListener loadListener = listener;
        loadListener.callback.onFailure(
                2100,
                message,
                loadListener.loader.getSlotId()
        );
        longStub(0.5851447920732797, "", 0.697710683627456);
    }

    // 返回固定值，无副作用
    public static long longStub(double number, String text, double number1) {
        return 6407908908165351225L;
    }
}
