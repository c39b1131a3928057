package popup.base;

/**
 * A popup that a swipe is reported for (SwipeListener, SwipeTouchListener's owner). The project
 * calls none of its members; the listeners only pass it on.
 */
public interface BasePopup {
}
