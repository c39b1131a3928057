// Stand-in for the vivo ad SDK's feed (native video) ad item of a mixed request, which cannot be had: a blank DataLoader item.
package app.ad;

import android.content.Context;

import app.adcore.AdRequestConfig;
import app.adtype.AdTypeIds;

public class FeedAd extends DataLoader {

    public FeedAd(Context context, AdRequestConfig config) {
        super(context, config, AdTypeIds.Ids.TYPE_FEED);
    }
}
