// Stand-in for the vivo ad SDK's slot helpers, which cannot be had: the slots of a mixed request are read from
// its extras, where each ad type's unit id stands under the type's number.
package app.adutil;

import java.util.HashMap;
import java.util.Map;

import app.admodel.AdSlotConfig;

public class AdSlotUtils {

    public static HashMap<Integer, AdSlotConfig> buildSlots(Map<String, String> extras) {
        HashMap<Integer, AdSlotConfig> slots = new HashMap<>();
        for (Map.Entry<String, String> e : extras.entrySet()) {
            try {
                slots.put(Integer.parseInt(e.getKey()), new AdSlotConfig(e.getValue()));
            } catch (NumberFormatException ignored) {
                // not a slot entry
            }
        }
        return slots;
    }

    public static String eventKeyOf(int event) {
        return "ad_event_" + event;
    }
}
