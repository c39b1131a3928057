// Stand-in for the vivo ad SDK's ad type lookup of an ad model, which cannot be had: the stand-in models carry
// no type, so each is a feed ad (the type a mixed request always holds).
package app.adutil;

import com.vivo.ad.model.b;

import app.adtype.AdTypeIds;

public class AdTypeResolver {

    public static int resolveType(b adInfo) {
        return AdTypeIds.Ids.TYPE_FEED;
    }
}
