package ads.tapsim.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.api.AdContainer;
import ads.api.AdFactory;
import ads.api.AdSdk;
import ads.model.AdInfo;
import app.ads.core.data.model.AdRequest;

/**
 * Feed ad that a web page asks for at a position (JsBridge2.loadAdvertViewInPos, type "feed"):
 * placed at the page's coordinates, loaded once the listener is set.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo info;
    private AdContainer feedAd;

    public BannerAdView(Activity activity, AdInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) info.posX;
        params.topMargin = (int) info.posY;
        setLayoutParams(params);
    }

    public void setListen(AdContainer.AdEventListener listener) {
        AdFactory factory = AdSdk.getRegistry();
        if (factory == null) {
            listener.onError(-1, "no ad provider");
            return;
        }
        feedAd = factory.createFeedAd(new AdRequest.Builder().adCode(info.adCode).build(), activity);
        if (feedAd == null) {
            listener.onError(-1, "no feed ad");
            return;
        }
        feedAd.loadBanner(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }
}
