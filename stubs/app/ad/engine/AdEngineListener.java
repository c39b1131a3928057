// Stand-in for the zk ad rendering engine's listener handed to app.ad.anim.BannerAdHandler (the engine cannot be
// had). The app calls none of its members.
package app.ad.engine;

public interface AdEngineListener {
}
