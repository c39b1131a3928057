package app.player;

import android.content.Context;
import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.media.DataSource;

/**
 * Reads local data itself (a file path or file://, asset:// or file:///android_asset/, content:// and
 * android.resource://) and hands every other URI (http, https ...) to the base data source.
 */
public class DefaultDataSource implements DataSource {

    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private final TransferListener<? super DataSource> listener;
    private final DataSource baseDataSource;

    private DataSource openBase;
    private InputStream localStream;
    private String localScheme;
    private Uri uri;
    private long bytesRemaining;

    public DefaultDataSource(Context context, TransferListener<? super DataSource> listener,
        DataSource baseDataSource) {
        this.context = context;
        this.listener = listener;
        this.baseDataSource = baseDataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws l5.a_2, n5.a_2, p5, FileDataSource.FileDataSourceException,
        CacheDataSink.CacheDataSinkException {
        uri = dataSpec.uri;
        String scheme = uri.getScheme();
        boolean asset = "asset".equals(scheme)
            || ((scheme == null || "file".equals(scheme)) && uri.getPath() != null
            && uri.getPath().startsWith(ASSET_PREFIX));
        if (!asset && scheme != null && !"file".equals(scheme) && !"content".equals(scheme)
            && !"android.resource".equals(scheme)) {
            openBase = baseDataSource;
            return baseDataSource.open(dataSpec);
        }
        localScheme = asset ? "asset" : scheme == null ? "file" : scheme;
        try {
            long available;
            if (asset) {
                String host = uri.getHost();
                String path = "asset".equals(scheme)
                    ? (host == null || host.isEmpty() ? uri.getPath().substring(1) : host + uri.getPath())
                    : uri.getPath().substring(ASSET_PREFIX.length());
                localStream = context.getAssets().open(path);
                available = localStream.available();
            } else if ("file".equals(localScheme)) {
                File file = new File(uri.getPath());
                localStream = new FileInputStream(file);
                available = file.length();
            } else {
                localStream = context.getContentResolver().openInputStream(uri);
                if (localStream == null) {
                    throw new IOException("Could not open " + uri);
                }
                available = -1;
            }
            if (localStream.skip(dataSpec.position) < dataSpec.position) {
                throw new IOException("Could not skip to " + dataSpec.position);
            }
            bytesRemaining = dataSpec.length != -1 ? dataSpec.length
                : available == -1 ? -1 : available - dataSpec.position;
        } catch (IOException e) {
            closeQuietly();
            if ("asset".equals(localScheme)) {
                throw new l5.a_2(e);
            } else if ("file".equals(localScheme)) {
                throw new FileDataSource.FileDataSourceException(e);
            }
            throw new n5.a_2(e);
        }
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws l5.a_2, n5.a_2, u5.d,
        FileDataSource.FileDataSourceException, y5.a_2 {
        if (openBase != null) {
            return openBase.read(buffer, offset, readLength);
        }
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(readLength, bytesRemaining);
        int read;
        try {
            read = localStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            if ("asset".equals(localScheme)) {
                throw new l5.a_2(e);
            } else if ("file".equals(localScheme)) {
                throw new FileDataSource.FileDataSourceException(e);
            }
            throw new n5.a_2(e);
        }
        if (read == -1) {
            return -1;
        }
        if (bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        if (listener != null) {
            listener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public void close() throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException,
        CacheDataSink.CacheDataSinkException {
        if (openBase != null) {
            DataSource base = openBase;
            openBase = null;
            base.close();
            return;
        }
        boolean opened = localStream != null;
        closeQuietly();
        if (opened && listener != null) {
            listener.onTransferEnd(this);
        }
    }

    private void closeQuietly() {
        try {
            if (localStream != null) {
                localStream.close();
            }
        } catch (IOException ignored) {
            // Nothing is left to read from it either way.
        } finally {
            localStream = null;
        }
    }

    @Override
    public Uri getUri() {
        return openBase != null ? openBase.getUri() : uri;
    }
}
