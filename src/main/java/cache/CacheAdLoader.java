package cache;

import android.app.Activity;

import java.util.List;

import app.ads.AdSdkManager;
import app.ads.core.data.model.AdConfig2;
import app.util.AdCacheUtil;

/**
 * Preloads, when the home content shows, the ad slots that the ad config marks for caching
 * (position cache = 1), each by its ad type through AdCacheUtil. It runs once per process unless
 * forced.
 */
public class CacheAdLoader {
    private static final CacheAdLoader INSTANCE = new CacheAdLoader();

    private boolean preloaded;

    public static CacheAdLoader getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity, boolean force) {
        if (activity == null || (preloaded && !force)) {
            return;
        }
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        List<AdConfig2.PositionBean> positions = config == null ? null : config.getPosition();
        if (positions == null) {
            return;
        }
        preloaded = true;
        for (AdConfig2.PositionBean position : positions) {
            if (position == null || position.getCache() != 1) {
                continue;
            }
            String code = position.getCode();
            switch (position.getType()) {
                case 0:
                    AdCacheUtil.loadFeedAdAt(activity, code);
                    break;
                case 1:
                    AdCacheUtil.loadSplashAdAt(activity, code);
                    break;
                case 3:
                case 7:
                    AdCacheUtil.loadInteractionAdAt(activity, code);
                    break;
                case 4:
                    AdCacheUtil.loadVideoAdAt(activity, code);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenAdAt(activity, code);
                    break;
                default:
                    break;
            }
        }
    }
}
