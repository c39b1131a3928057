/*
 * Callbacks for a swipe-tracking touch listener. onSwipeDismiss receives the popup, a flag, a tag,
 * a direction sign, the measured swipe distance, and raw and view-local touch coordinates.
 */
package popup.events;

import popup.anim.PopupAnimation;

import popup.base.BasePopup;

public interface SwipeListener {
    void onSwipe(BasePopup popup, boolean isFirst, String the, int orientation, int x, int y, int touchMode);

    void onStateChanged(BasePopup backgroundColor, PopupAnimation popupAnimation, boolean displayToMe);

    void onSwipeDismiss(BasePopup backgroundColor, boolean isDetached, String the, int orientation, double swipeDistance, int x, int y, int touchX, int touchY);
}
