// Stand-in for the AnyThink (TopOn) info of one shown ad. The stand-in's ads are blank: no network
// (firm id 0), no price (eCPM 0), a fresh show id, and the placement the app asked for.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {

    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
