/*
 * Receives the SDK's splash load outcome and routes it to the caller's AdBanner listener. An error
 * or a timeout becomes onFailure with code 2100, and a loaded ad is placed in the container at
 * once. Its three fields are shared with the ErrorPostRunnable, DownloadListener2 and
 * InteractionListener it creates, which read the loader and callback from it. Success is not
 * reported here; the caller learns of it only when the ad first shows.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import codec.StringDecoder;

import ads.api.AdBanner;

/**
 * 开屏加载回调
 *
 * 职责：处理穿山甲开屏广告的加载成功/失败/超时回调
 */
public class SplashLoadListener implements TTAdNative.SplashAdListener {

    public final SplashAdLoader loader;

    public final ViewGroup container;

    public final AdBanner.Listener callback;

    public SplashLoadListener(SplashAdLoader splashAdLoader, ViewGroup viewGroup,
                                       AdBanner.Listener listener1) {
        loader = splashAdLoader;
        container = viewGroup;
        callback = listener1;
    }

    /**
     * 开屏广告加载失败
     */
    @Override
    public void onError(int error, String message) {
        // The SDK's error code is neither reported nor passed on; only the message travels.
        loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                message
        );
        // The caller hears of the error through a post to the container, so onFailure runs on the
        // container's thread rather than the SDK's callback thread.
        container.post(new ErrorPostRunnable(this, message));
    }

    /**
     * 开屏广告加载成功
     *
     * 广告返回后立即在容器中展示。
     */
    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad counts as a failure, reported with the same 2100 code used for errors and
        // timeouts.
        if (ad == null) {
            longStub(9098426828353895704L, "", 0.009474695F);
            loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            callback.onFailure(
                2100,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                loader.getSlotId()
            );
            return;
        }
        textStub(753904411, true);
        // Clears the container first so that the splash view is its only child.
        container.removeAllViews();
        // 获取穿山甲提供的开屏 View，并添加到容器
        View splashView = ad.getSplashView();
        textStub(734143575, true);
        // addView without layout params, so the container's defaults apply if the view has none of
        // its own.
        container.addView(splashView);
        // The listeners below are attached after the view is in the container, and each keeps this
        // object to reach the loader and the caller.
        intStub("", 0.708771F);
        // 设置 APK 下载监听器
        ad.setDownloadListener(new DownloadListener2(this));
        // 设置广告交互监听器
        ad.setSplashInteractionListener(new InteractionListener(this));
    }

    /**
     * 开屏广告加载超时
     */
    @Override
    public void onTimeout() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        intStub("", 0.837686F);
        loader.reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Unlike onError, onFailure is called directly on the thread that delivers the timeout,
        // not posted to the container.
        callback.onFailure(
                2100,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                loader.getSlotId()
        );
    }

    // 返回固定值，无副作用
    public static int intStub(String text, float value) {
        return 634287582;
    }

    // 返回固定值，无副作用
    public static long longStub(long number, String text, float value) {
        return -3440578097920335574L;
    }

    // 返回固定值，无副作用
    public static String textStub(int number, boolean flag) {
        return "";
    }
}
