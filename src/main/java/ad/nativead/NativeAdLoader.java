/*
 * Facade that always builds an AppServices implementation and forwards the interval, unit id, show
 * listener, load and destroy calls to it. loadAds passes the list it is given straight to
 * renderAds, so this class makes no ad request of its own; what it renders depends entirely on the
 * caller's list.
 */
package ad.nativead;

import android.content.Context;

import com.vivo.ad.model.b;

import java.util.List;

import ad.config.AdConfig;
import ad.show.AdShowListener;

/**
 * 原生广告加载器
 */
public class NativeAdLoader {

    private BaseNativeAd adImpl;

    public NativeAdLoader(Context context, AdConfig config, NativeAdListener listener) {
        adImpl = new AppServices(context, config, listener);
    }

    public void setInterval(long intervalUntilNext) {
        adImpl.setInterval(intervalUntilNext);
    }

    public void setUnitId(String unitId) {
        adImpl.setUnitId(unitId);
    }

    public void setShowListener(AdShowListener listener) {
        adImpl.setShowListener(listener);
    }

    public void loadAds(List<b> ads) {
        adImpl.renderAds(ads);
    }

    public void destroy() {
        adImpl.destroyAds();
    }
}
