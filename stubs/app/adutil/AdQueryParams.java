// Stand-in for the vivo ad SDK's query parameters of one slot of a mixed request, which cannot be had: the unit
// id under the slot's ad type number.
package app.adutil;

import java.util.HashMap;
import java.util.Map;

public class AdQueryParams {

    public static Map<String, String> build(String unitId, int adType) {
        Map<String, String> params = new HashMap<>();
        params.put(String.valueOf(adType), unitId);
        return params;
    }
}
