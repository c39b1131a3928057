// Stand-in for the HTTP data source of the vivo ad SDK's bundled ExoPlayer (obfuscated name u5).
// d: the error an HTTP open, read or close throws. u842_2: the request headers sent with every request.
// u6c6_2: a factory of HTTP data sources that hands each one the factory's default request headers.
package com.vivo.google.android.exoplayer3;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.media.DataSource;

public final class u5 {

    public static class d extends IOException {
        public d(String message) {
            super(message);
        }

        public d(String message, IOException cause) {
            super(message, cause);
        }
    }

    public static final class u842_2 {
        private final Map<String, String> properties = new HashMap<>();

        public synchronized void set(String name, String value) {
            properties.put(name, value);
        }

        public synchronized Map<String, String> getSnapshot() {
            return Collections.unmodifiableMap(new HashMap<>(properties));
        }
    }

    public abstract static class u6c6_2 implements DataSource.Factory {
        private final u842_2 defaultRequestProperties = new u842_2();

        @Override
        public final DataSource createDataSource() {
            return ༀ(defaultRequestProperties);
        }

        protected abstract DataSource ༀ(u842_2 defaultRequestProperties);
    }
}
