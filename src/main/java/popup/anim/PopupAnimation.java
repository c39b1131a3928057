package popup.anim;

/**
 * The animation a popup changes state with, as SwipeListener.onStateChanged reports it. The project
 * calls none of its members.
 */
public interface PopupAnimation {
}
