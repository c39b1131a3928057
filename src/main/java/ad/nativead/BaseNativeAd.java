/*
 * Base class for native ad implementations. It keeps the native ad listener passed to its
 * constructor and reports ad type "4", while subclasses render a given ad list and destroy ads.
 */
package ad.nativead;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import ad.base.BaseAd;
import ad.config.AdConfig;

public abstract class BaseNativeAd extends BaseAd {

    public NativeAdListener listener;

    public BaseNativeAd(Context context, AdConfig adBean, NativeAdListener listener) {
        super(context, adBean);
        this.listener = listener;
    }


    @Override
    public String getAdType() {
        return "4";
    }

    public abstract void renderAds(List<b> ads);

    public abstract void destroyAds();
}
