// Stand-in for the vivo ad SDK's instance-ad request parameters of a unit, which cannot be had: read as
// AdExtraParams reads them.
package app.adutil;

import java.util.Map;

public class PreconditionsBase {

    public static Map<String, String> parse(String unitId) {
        return AdExtraParams.parse(unitId);
    }
}
