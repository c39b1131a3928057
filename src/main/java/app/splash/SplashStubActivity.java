/*
 * Portrait-locked subclass of the SDK splash activity app.sdk.core.splash.ui.SplashActivity, not
 * the one in this package. It leaves the finish and load-request callbacks empty and starts
 * loading once authentication succeeds.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.ui.SplashActivity;

import annotation.AttrInject;

public class SplashStubActivity extends SplashActivity {
    @Override
    public void onSplashFinished(boolean bRet) {

    }

    /**
     * Always reports portrait as the requested orientation.
     */
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoadRequested() {

    }

    @Override
    public void onCreate(@Nullable @AttrInject Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.5299778534319922d, 0.758787f, 1403483443, -1452527539);
    }

    @Override
    public void onAuthSuccess() {
        // startLoading(true) resolves to the inherited method, because the local static
        // startLoading takes (double, String).
        startLoading(true);
        getNetworkType("hnpiiqt");
    }

    public static void applyConfig(double ratio, float weight, int seed, int flags) {
    }

    public static String getNetworkType(String tag) {
        return "qwxjcqq";
    }

    public static int startLoading(double ratio, String tag) {
        return -1459490958;
    }
}
