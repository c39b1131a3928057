// Stand-in for the vivo ad SDK's splash listener, which cannot be had.
package splash;

import android.view.View;

import adcore.AdError2;

public interface SplashAdListener {

    void onAdView(View view);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdError(AdError2 error);
}
