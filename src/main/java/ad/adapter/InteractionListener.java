/*
 * Turns splash ad interaction events from the SDK into a report through the loader and a matching
 * call on the caller's AdBanner listener: a click goes to onAdClicked, a skip to onClosed, and the
 * end of the countdown to onTimeout. The show event is where the caller first learns of success.
 * onLoaded is sent only once per loader, guarded by the loader's splashShown flag, which this
 * class reads and sets through SplashAdLoader's static accessors. Each event is reported before
 * the caller is called back.
 */
package ad.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;

/**
 * 广告交互监听器
 *
 * 职责：监听开屏广告的展示、点击、跳过、倒计时结束事件
 *
 * 事件说明：
 * - onAdShow      广告展示
 * - onAdClicked   用户点击广告
 * - onAdSkip      用户跳过广告
 * - onAdTimeOver  广告倒计时结束
 */
public class InteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashLoadListener listener;

    public InteractionListener(SplashLoadListener splashLoadListener) {
        listener = splashLoadListener;
    }

    /**
     * 广告被点击
     */
    @Override
    public void onAdClicked(View view, int type) {
        // type is sent as its decimal text, e.g. 3 becomes "3".
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                type + ""
        );
        intStub("", "", 0.02275621379720827, 0.74319416F);
        listener.callback.onAdClicked();
    }

    /**
     * 广告展示成功
     *
     * 首次展示时向调用方回调展示成功，并上报展示事件。
     */
    @Override
    public void onAdShow(View view, int type) {
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                type + ""
        );
        intStub("", "spufeh", 0.4475812210445945, 0.46439892F);
        // Check-then-set keeps onLoaded to one call per loader even if the SDK fires onAdShow more
        // than once.
        if (!SplashAdLoader.isSplashShown(listener.loader)) {
            // Both arguments are null, so the caller's onLoaded must accept nulls here.
            listener.callback.onLoaded(null, null);
            SplashAdLoader.setSplashShown(listener.loader, true);
        }
        emptyText();
        // Runs on every show, not only the first, with the source's channel and code 1.
        listener.loader.reportErrorCode(listener.loader.getSource().getChannel(), 1);
    }

    /**
     * 用户手动跳过
     */
    @Override
    public void onAdSkip() {
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );
        floatStub(0.83522046F, 0.7749552624689572);
        // A skip is passed on as a close; the caller gets no separate skip signal.
        listener.callback.onClosed();
    }

    /**
     * 广告倒计时结束
     */
    @Override
    public void onAdTimeOver() {
        listener.loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );
        floatStub(0.02705723F, 0.10971993892375953);
        // Here the caller's onTimeout means the countdown ended after the ad was shown; a load
        // timeout instead reaches onFailure through SplashLoadListener.
        listener.callback.onTimeout();
    }

    // 返回固定值，无副作用
    public static String emptyText() {
        return "";
    }

    // 返回固定值，无副作用
    public static long longStub(int number, long value) {
        return 3436316367140310421L;
    }

    // 返回固定值，无副作用
    public static float floatStub(float value, double number) {
        return 0.70939565F;
    }

    // 空操作
    public static void noOp(int number, float value, String text) {}

    // 返回固定值，无副作用
    public static int intStub(String text, String text1, double number, float value) {
        return 1551579148;
    }
}
