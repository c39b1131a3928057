// Stand-in for the vivo ad SDK's request monitor, which cannot be had: it sends nothing.
package app.adutil;

import app.adcore.AdSlotLoader;

public class AdMonitor {

    public static void track(AdSlotLoader loader, String eventKey) {
    }
}
