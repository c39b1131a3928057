// Stand-in for the vivo ad SDK's splash ad, which cannot be had. It fetches and pays nothing: show()
// with a position id hands over a blank view, reports show and then ends by the skip path; an empty
// position id gets an error. All callbacks run on the main thread; release() drops pending ones.
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import adcore.AdError2;
import adcore.SplashRequest;

public class SplashAdLoader {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashRequest request;

    public SplashAdLoader(Activity activity, SplashAdListener listener, SplashRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (request == null || TextUtils.isEmpty(request.getPosId())) {
                listener.onAdError(new AdError2(402, "position id is empty"));
                return;
            }
            listener.onAdView(new View(activity));
            listener.onAdShow();
            listener.onAdSkip();
        });
    }

    /** The price of the shown ad; a blank ad has none. */
    public int getPrice() {
        return 0;
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
