// Stand-in for the zk ad rendering engine's state listener (app.ad.anim.AdViewWrapper.setListener), which cannot
// be had. The app calls none of its members.
package app.ad.engine;

public interface AdStateListener {
}
