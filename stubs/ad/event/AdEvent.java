// Stand-in for the vivo ad SDK's click-event type (the argument of ad.nativead.NativeAdListener.onADClicked),
// which cannot be had. The app reads none of its members.
package ad.event;

public class AdEvent {
}
