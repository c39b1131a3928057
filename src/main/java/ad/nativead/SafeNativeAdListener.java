/*
 * Wraps another NativeAdListener so that a Throwable thrown from any of its four callbacks is
 * logged under the tag "SafeNativeAdListener" instead of reaching the ad code that fired the
 * callback. Each method delegates inside its own try block, so one failing callback does not
 * affect the others.
 */
package ad.nativead;

import java.util.List;

import ad.event.AdEvent;
import app.ad.select.LogUtil;

/**
 * 对传入来的listener的方法做异常保护封装
 */
public class SafeNativeAdListener implements NativeAdListener {

    private NativeAdListener delegate;

    public SafeNativeAdListener(NativeAdListener listener) {
        delegate = listener;
    }

    @Override
    public void onADLoaded(List<ByteTextHelper> ads) {
        // Catching Throwable also covers a null delegate, whose NullPointerException is logged
        // like any other error. The + "" turns a null exception message into the text "null".
        try {
            delegate.onADLoaded(ads);
        } catch (Throwable e) {
            LogUtil.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADClicked(AdEvent type) {
        try {
            delegate.onADClicked(type);
        } catch (Throwable e) {
            LogUtil.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADShown(ByteTextHelper ad) {
        try {
            delegate.onADShown(ad);
        } catch (Throwable e) {
            LogUtil.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onADExposed(ByteTextHelper ad) {
        try {
            delegate.onADExposed(ad);
        } catch (Throwable e) {
            LogUtil.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }
}
