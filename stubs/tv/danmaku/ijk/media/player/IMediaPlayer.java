// Stand-in for ijkplayer's player interface: the info code and the listener types the app uses.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    /** The first video frame was rendered (same value as android.media.MediaPlayer's). */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
