// Stand-in for the vivo ad SDK's request and show event tracker, which cannot be had: it sends nothing.
package app.adutil;

import java.util.Map;

public class AdEventTracker {

    public static void trackRequest(String scene, String types, String unitId, Map<String, String> extras,
            int count, boolean mixed) {
    }

    public static void trackShow(String scene, String id, String price, String title, String desc, String token,
            String imageUrl, String clickUrl, String adCode, boolean mixed) {
    }
}
