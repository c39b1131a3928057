/*
 * Forwards APK download status changes from the ad SDK to the loader's reportSimple, reaching the
 * loader through the SplashLoadListener it was built with. Paused, failed, finished and installed
 * events each send one report whose third argument is a string formatted from the callback's
 * values. Active and idle events send nothing. It never calls the caller's AdBanner listener, so
 * download progress does not change the load or show outcome.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

/**
 * APK 下载状态结果回调
 */
public class DownloadListener2 implements TTAppDownloadListener {

    /**
     * Shared with the InteractionListener for the same ad; only its loader field is read here, so
     * it must be set before any download callback arrives.
     */
    public final SplashLoadListener listener;

    public DownloadListener2(SplashLoadListener splashLoadListener) {
        listener = splashLoadListener;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes,
                                 String fileName, String appName) {
        // 下载中：不处理
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes,
                                 String fileName, String appName) {
        // The format call gets four values in this order: total bytes, current bytes, file name,
        // app name.
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        totalBytes, currBytes, fileName, appName)
        );
        // Its return value is dropped, so this call does not affect the report.
        boolStub("", "", 0.16900779521075604);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes,
                                 String fileName, String appName) {
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        totalBytes, currBytes, fileName, appName)
        );
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName,
                                   String appName) {
        // Finished and installed reports format only the file name and app name; totalBytes is
        // received here but is not passed to the format call.
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName)
        );
    }

    @Override
    public void onIdle() {
        // 空闲状态：不处理
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName)
        );
        boolStub("", "", 0.2434459090968495);
    }

    // 返回固定值，无副作用
    public static float floatStub(double number, boolean flag, float value) {
        return 0.73650455F;
    }

    // 返回固定值，无副作用
    public static boolean boolStub(String text, String text1, double number) {
        return false;
    }

}
