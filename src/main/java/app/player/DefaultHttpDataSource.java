package app.player;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.media.DataSource;

/**
 * Reads a DataSpec over HTTP(S): sends the user agent, the default request properties and a Range
 * for the region asked, follows redirects (to another protocol only when allowed), and tells the
 * listener of the start, each read and the end of the transfer.
 */
public class DefaultHttpDataSource implements DataSource {

    /** Decides from the response's Content-Type whether it is read; null takes every type. */
    public interface ContentTypePredicate {
        boolean evaluate(String contentType);
    }

    private static final int MAX_REDIRECTS = 20;

    private final String userAgent;
    private final ContentTypePredicate contentTypePredicate;
    private final TransferListener<? super DataSource> listener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final u5.u842_2 defaultRequestProperties;

    private HttpURLConnection connection;
    private InputStream inputStream;
    private long bytesRemaining;

    public DefaultHttpDataSource(String userAgent, ContentTypePredicate contentTypePredicate,
        TransferListener<? super DataSource> listener, int connectTimeoutMillis, int readTimeoutMillis,
        boolean allowCrossProtocolRedirects, u5.u842_2 defaultRequestProperties) {
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws p5 {
        try {
            URL url = new URL(dataSpec.uri.toString());
            for (int redirects = 0; ; redirects++) {
                connection = connect(url, dataSpec);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                if (code < 300 || code > 308 || location == null) {
                    break;
                }
                URL next = new URL(url, location);
                connection.disconnect();
                if (redirects >= MAX_REDIRECTS
                    || (!allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol()))) {
                    throw new p5("Redirect not followed: " + next);
                }
                url = next;
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                closeConnection();
                throw new p5("Response code: " + code);
            }
            String contentType = connection.getContentType();
            if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
                closeConnection();
                throw new p5("Invalid content type: " + contentType);
            }
            long contentLength = connection.getContentLengthLong();
            bytesRemaining = dataSpec.length != -1 ? dataSpec.length : contentLength;
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            closeConnection();
            throw e instanceof p5 ? (p5) e : new p5(e);
        }
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return bytesRemaining;
    }

    private HttpURLConnection connect(URL url, DataSpec dataSpec) throws IOException {
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setConnectTimeout(connectTimeoutMillis);
        c.setReadTimeout(readTimeoutMillis);
        c.setInstanceFollowRedirects(false);
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> e : defaultRequestProperties.getSnapshot().entrySet()) {
                c.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != -1) {
                range += dataSpec.position + dataSpec.length - 1;
            }
            c.setRequestProperty("Range", range);
        }
        c.setRequestProperty("User-Agent", userAgent);
        return c;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws u5.d {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == -1 ? readLength : (int) Math.min(readLength, bytesRemaining);
        int read;
        try {
            read = inputStream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw new u5.d("Read failed", e);
        }
        if (read == -1) {
            if (bytesRemaining != -1) {
                throw new u5.d("Stream ended early", null);
            }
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
    public void close() throws u5.d {
        boolean opened = inputStream != null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new u5.d("Close failed", e);
        } finally {
            inputStream = null;
            closeConnection();
            if (opened && listener != null) {
                listener.onTransferEnd(this);
            }
        }
    }

    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }
}
