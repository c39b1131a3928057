package splashapi;

/**
 * Listener of the splash (SplashManager.addListener): told when a splash ad shows and when the
 * splash ends, with SplashManager.finishSplash's code (0 closed, 1 ad timeout, 2 no ad,
 * 3 intercepted, 4 load timeout). Listeners are dropped once told the end.
 */
public interface ContextUtils {

    default void onAdShow(String posId, String sdkId, String adSource) {
    }

    void onFinish(int extra);
}
