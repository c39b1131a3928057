/*
 * Builds DefaultDataSource instances, each wrapping a source from a base factory and sharing one
 * context and one transfer listener. The two shorter constructors use a
 * DefaultHttpDataSourceFactory built from the user agent and the same listener as the base, and
 * the listener is null when none is given.
 */
package app.media;

import android.content.Context;

import app.player.DefaultDataSource;
import app.player.TransferListener;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    public final Context context;
    public final TransferListener<? super DataSource> listener;
    public final DataSource.Factory factory;

    public DefaultDataSourceFactory(Context context,
        String userAgent) {
        this(context, userAgent, null);
    }

    public DefaultDataSourceFactory(Context context, String userAgent,
        TransferListener<? super DataSource> listener) {
        this(context, listener,
            new DefaultHttpDataSourceFactory(userAgent, listener));
    }

    public DefaultDataSourceFactory(Context context,
        TransferListener<? super DataSource> listener,
        DataSource.Factory baseDataSourceFactory) {
        // Holds the application context rather than the one passed in, so the factory does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.factory = baseDataSourceFactory;
    }

    @Override
    public DefaultDataSource createDataSource() {
        // Each call asks the base factory for a new source to wrap.
        return new DefaultDataSource(context, listener, factory.createDataSource());
    }
}
