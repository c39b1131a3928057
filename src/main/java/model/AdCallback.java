package model;

/**
 * One junk path of an app for the storage scan. A path from the path database is absolute; a new
 * entry for a package starts at the package's own data folder, relative to external storage.
 */
public class AdCallback {

    private String packageName;
    private String path;
    private long size;

    public AdCallback(String packageName) {
        this(packageName, "/Android/data/" + packageName);
    }

    public AdCallback(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
