// Stand-in for the vivo ad SDK's shared ad state (last show time, whether an ad plays), which cannot be had.
package app.ad;

public class ContextUtils {

    private static final ContextUtils INSTANCE = new ContextUtils();

    private long lastShowTime;
    private boolean playing;

    public static ContextUtils getInstance() {
        return INSTANCE;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
