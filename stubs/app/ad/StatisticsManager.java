// Stand-in for the vivo ad SDK's banner ad item of a mixed request, which cannot be had: a blank DataLoader item.
package app.ad;

import android.content.Context;

import app.adcore.AdRequestConfig;
import app.adtype.AdTypeIds;

public class StatisticsManager extends DataLoader {

    public StatisticsManager(Context context, AdRequestConfig config) {
        super(context, config, AdTypeIds.Ids.TYPE_BANNER);
    }
}
