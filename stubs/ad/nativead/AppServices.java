// Stand-in for the vivo ad SDK's native ad implementation behind ad.nativead.NativeAdLoader (the SDK cannot be
// had). Plain: it fetches nothing; renderAds hands one blank native ad per given model to the listener (through
// SafeNativeAdListener) on the main thread; destroyAds drops what is still pending.
package ad.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfig;

public class AppServices extends BaseNativeAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppServices(Context context, AdConfig config, NativeAdListener listener) {
        super(context, config, listener);
    }

    @Override
    public void renderAds(List<b> ads) {
        final List<ByteTextHelper> rendered = new ArrayList<>();
        if (ads != null) {
            for (b model : ads) {
                if (model != null) rendered.add(new ByteTextHelper(model));
            }
        }
        final NativeAdListener target = listener;
        if (target != null) {
            mainHandler.post(() -> new SafeNativeAdListener(target).onADLoaded(rendered));
        }
    }

    @Override
    public void destroyAds() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
