// Stand-in for the vivo ad SDK's manager (init entry point), which cannot be had (not served by any
// registry); the app imports it under this package. Plain: init records the media id and succeeds on the
// main thread.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequest;

public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    private AdRequest config;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, AdRequest request, AdLoadListener listener) {
        config = request;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onSuccess);
        }
    }
}
