package app.ad.anim;

/**
 * The animation helper an engine view exposes (EngineView.getEngineUtil) and a view factory hands to
 * the views it builds. The project calls none of its members; it only passes it on.
 */
public interface AnimUtil {
}
