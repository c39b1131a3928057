/*
 * Starts PopAdActivity from the caller's activity to show or preload a full-screen ad, passing the
 * ad unit or product id in the Intent's extras Bundle. Each call builds a fresh Intent and Bundle,
 * and no state is kept between calls.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dralarel.cnopnog9.yuers2.varuxda3.popad.PopAdActivity;

import codec.StringDecoder;

import ads.api.FullScreenAd;

/**
 * Activity 跳转实现
 */
public class ActivityLauncher implements FullScreenAd {

    @Override
    public void showFullScreen(Activity activity, String adUnitId, boolean isFullScreen) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        getDelayFactor();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        // setClass makes the intent explicit for PopAdActivity, and startActivity is called on the
        // activity that was passed in.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void preloadFullScreen(Activity activity, String productId) {
        Intent intent = new Intent();
        resetState();
        Bundle bundle = new Bundle();
        // Unlike showFullScreen, only the id goes into the bundle here, with no boolean extra.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), productId);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        getDelayFactor();
        activity.startActivity(intent);
    }

    public static float getDelayFactor() {
        return 0.06888157f;
    }

    public static void resetState() {
    }
}
