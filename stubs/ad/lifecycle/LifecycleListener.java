// Stand-in for the vivo ad SDK's lifecycle listener (ad.nativead.AdLifecycle.setListener), which cannot be had.
// The app calls none of its members.
package ad.lifecycle;

public interface LifecycleListener {
}
