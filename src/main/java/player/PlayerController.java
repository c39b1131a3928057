package player;

/**
 * The player of a video list, as its listener sees it.
 */
public interface PlayerController {

    void pause();

    void resume();
}
