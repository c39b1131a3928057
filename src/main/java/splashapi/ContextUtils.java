package splashapi;

/**
 * Listener of the splash: told when the splash ad shows and when the splash ends.
 */
public interface ContextUtils {

    /**
     * @param posId    位置id
     * @param sdkId    广告平台id
     * @param adSource 广告源
     */
    void onAdShow(String posId, String sdkId, String adSource);

    /** The splash ended with the given code. */
    void onFinish(int code);
}
