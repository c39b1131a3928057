// Stand-in for the AnyThink (TopOn) download-confirm details of a network (type only; the stand-in
// offers no downloads).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
