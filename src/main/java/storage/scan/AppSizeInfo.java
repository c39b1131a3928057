package storage.scan;

import android.graphics.drawable.Drawable;

/**
 * Junk size found for one app by StorageScanner, with its label and icon. complete is false while
 * the app's folders are still being summed.
 */
public class AppSizeInfo {

    private String packageName;
    private String label;
    private Drawable icon;
    private long size;
    private boolean loading;
    private boolean complete;

    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public Drawable getIcon() { return icon; }
    public void setIcon(Drawable icon) { this.icon = icon; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public boolean isLoading() { return loading; }
    public void setLoading(boolean loading) { this.loading = loading; }
    public boolean isComplete() { return complete; }
    public void setComplete(boolean complete) { this.complete = complete; }
}
