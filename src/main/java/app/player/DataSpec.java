package app.player;

import android.net.Uri;

/**
 * The region of data a data source is asked to open: where it is, the offset to start at and how
 * many bytes to read (-1 for up to the end).
 */
public final class DataSpec {

    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
