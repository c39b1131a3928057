package splashapi;

/**
 * The one splash listener SplashManager tells (addListener): the splash ad showed (type, sub type
 * and value of the ad) and the splash ended with a SplashManager.finishSplash code.
 */
public interface ContextUtils {

    default void onAdShow(String type, String subType, String value) {
    }

    default void onFinish(int code) {
    }
}
