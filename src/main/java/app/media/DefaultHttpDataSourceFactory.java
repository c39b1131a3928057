/*
 * Holds HTTP connection settings and produces DefaultHttpDataSource instances configured with
 * them. The overridden creation method receives default request properties and passes them on,
 * along with the stored user agent, listener, timeouts and redirect flag, to each new source. The
 * defaults are 8-second connect and read timeouts with cross-protocol redirects turned off.
 */
package app.media;

import com.vivo.google.android.exoplayer3.u5;

import app.player.DefaultHttpDataSource;
import app.player.TransferListener;

public final class DefaultHttpDataSourceFactory extends u5.u6c6_2 {

    public final String userAgent;
    public final TransferListener<? super DataSource>
        listener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this(userAgent, null);
    }

    public DefaultHttpDataSourceFactory(String userAgent,
        TransferListener<? super DataSource> listener) {
        // 8 * 1000 ms gives 8 seconds for both the connect and read timeouts.
        this(userAgent,
            listener, 8 * 1000, 8 * 1000, false);
    }

    public DefaultHttpDataSourceFactory(String userAgent,
        TransferListener<? super DataSource> listener,
        int connectTimeoutMillis,
        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public DefaultHttpDataSource ༀ(
        u5.u842_2 defaultRequestProperties) {
        // Every source built here receives null as its second argument.
        return new DefaultHttpDataSource(userAgent, null, listener,
            connectTimeoutMillis,
            readTimeoutMillis,
            allowCrossProtocolRedirects, defaultRequestProperties);
    }
}
