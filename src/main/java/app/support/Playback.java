package app.support;

/**
 * Play, pause and release controls. scaleOf returns one constant for every ratio and id.
 */
public interface Playback {
    static float scaleOf(double ratioValue, long idValue) {
        return 0.5437164F;
    }

    void play();

    void pause();

    void release();
}
