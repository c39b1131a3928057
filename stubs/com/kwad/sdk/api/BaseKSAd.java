// Stand-in for the Kuaishou ad SDK's common ad type (cannot be had). setBidEcpm is reached by reflection
// from the project's bidding helper.
package com.kwad.sdk.api;

public interface BaseKSAd {

    void setBidEcpm(long bidEcpm, long highestLossEcpm);
}
