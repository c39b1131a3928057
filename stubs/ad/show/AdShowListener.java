// Stand-in for the vivo ad SDK's show listener (ad.nativead.NativeAdLoader.setShowListener), which cannot be
// had. The app calls none of its members.
package ad.show;

public interface AdShowListener {
}
