// Stand-in for the vivo ad SDK's slot config (the unit id of one ad type), which cannot be had.
package app.admodel;

public class AdSlotConfig {

    public final String unitId;

    public AdSlotConfig(String unitId) {
        this.unitId = unitId;
    }
}
