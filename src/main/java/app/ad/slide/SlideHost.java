package app.ad.slide;

import app.ad.touch.PathTracker;

/**
 * The ad view a slide-to-open touch area is attached to: it may turn sliding off and keeps the
 * path tracker of its touch area.
 */
public interface SlideHost {

    boolean isSlideDisabled();

    void setPathTracker(PathTracker tracker);
}
