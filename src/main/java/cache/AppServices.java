package cache;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import key.CacheKey;

/**
 * Builds the app's caches.
 */
public class AppServices {

    /** A cache of files in dir that drops its least recently used entries beyond maxSize bytes. */
    public static Cache createDiskCache(File dir, long maxSize) {
        return new DirectoryCache(dir, maxSize);
    }

    private static final class DirectoryCache implements Cache {
        private final File dir;
        private final long maxSize;

        DirectoryCache(File dir, long maxSize) {
            this.dir = dir;
            this.maxSize = maxSize;
        }

        @Override
        public synchronized File getFile(CacheKey key) {
            File file = fileOf(key);
            if (!file.isFile()) {
                return null;
            }
            // Reading counts as a use, so the entry moves to the back of the eviction order.
            file.setLastModified(System.currentTimeMillis());
            return file;
        }

        @Override
        public synchronized void put(CacheKey key, Writer writer) {
            File file = fileOf(key);
            if (file.isFile()) {
                return;
            }
            dir.mkdirs();
            File tmp = new File(dir, file.getName() + ".tmp");
            if (writer.write(tmp) && tmp.renameTo(file)) {
                trimToSize();
            } else {
                tmp.delete();
            }
        }

        @Override
        public synchronized void delete(CacheKey key) {
            fileOf(key).delete();
        }

        @Override
        public synchronized void clear() {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }

        private void trimToSize() {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            long size = 0;
            for (File file : files) {
                size += file.length();
            }
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (int i = 0; i < files.length && size > maxSize; i++) {
                size -= files[i].length();
                files[i].delete();
            }
        }

        private File fileOf(CacheKey key) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(digest);
                StringBuilder name = new StringBuilder();
                for (byte b : digest.digest()) {
                    name.append(String.format("%02x", b));
                }
                return new File(dir, name.toString());
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
