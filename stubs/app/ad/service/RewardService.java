// Stand-in for the zk ad rendering engine's value channel to the host app (app.ad.anim.AdViewWrapper queries and
// reports named values through it); the engine cannot be had.
package app.ad.service;

public interface RewardService {

    String queryValue(String name);

    void reportValue(String name, String value);
}
