package app.dialer.callsetting.util;

import android.util.Pair;

/** Sizes a video inside a view. */
public class ViewSizeUtils {

    private ViewSizeUtils() {
    }

    /**
     * The largest size with the video's aspect ratio that fits inside the container
     * (both as width, height).
     */
    public static Pair<Integer, Integer> fitPair(Pair<Integer, Integer> container, Pair<Integer, Integer> video) {
        int width = container.first;
        int height = container.second;
        if (video.first <= 0 || video.second <= 0) {
            return container;
        }
        if ((long) width * video.second > (long) height * video.first) {
            width = (int) ((long) height * video.first / video.second);
        } else {
            height = (int) ((long) width * video.second / video.first);
        }
        return new Pair<>(width, height);
    }
}
