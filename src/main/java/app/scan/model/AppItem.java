/*
 * Scan result entry for an app, keyed by package name with an icon and title; it is never
 * ignorable and always reports item type 0.
 */
package app.scan.model;

import android.graphics.drawable.Drawable;

/**
 * @desc 应用Item
 */
public class AppItem extends ScanItem {
    public Drawable icon;
    public String title;
    public String packageName;

    public AppItem(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
