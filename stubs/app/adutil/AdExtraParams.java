// Stand-in for the vivo ad SDK's extra request parameters of a unit, which cannot be had: it reads them from a
// unit id of the form key=value&key=value (a plain unit id gives none).
package app.adutil;

import java.util.HashMap;
import java.util.Map;

public class AdExtraParams {

    public static Map<String, String> parse(String unitId) {
        Map<String, String> params = new HashMap<>();
        if (unitId == null) return params;
        for (String pair : unitId.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return params;
    }
}
