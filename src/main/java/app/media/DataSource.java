/*
 * Contract for a source of media bytes: open it with a DataSpec, read into a caller's buffer, then
 * close it, while getUri reports what is being read. Factory lets callers create a fresh source
 * without knowing its concrete type, and DefaultDataSourceFactory is one implementation.
 */
package app.media;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import app.player.DataSpec;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    long open(DataSpec dataSpec) throws l5.a_2, n5.a_2, p5, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException;

    int read(byte[] buffer, int offset, int readLength) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2;

    void close() throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException;

    Uri getUri();
}
