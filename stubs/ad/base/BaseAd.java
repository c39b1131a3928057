// Stand-in for the vivo ad SDK's base of its ad types, which cannot be had (ad/nativead extends it under this
// package). Plain: it keeps what its subclasses are given (context, slot config, unit id, interval to the next
// ad, show listener); each subclass names its ad type.
package ad.base;

import android.content.Context;

import ad.config.AdConfig;
import ad.show.AdShowListener;

public abstract class BaseAd {

    protected final Context context;
    protected final AdConfig adConfig;
    protected String unitId;
    protected long interval;
    protected AdShowListener showListener;

    public BaseAd(Context context, AdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setShowListener(AdShowListener listener) {
        this.showListener = listener;
    }

    public abstract String getAdType();
}
