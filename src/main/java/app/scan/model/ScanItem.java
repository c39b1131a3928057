/*
 * Common base for scan results, holding size and selection state, the list item type required by
 * MultiItemEntity, and an ignorability check.
 */
package app.scan.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ScanItem implements MultiItemEntity, Serializable {
    public long fileSize;
    public boolean selected;

    /**
     * 是否能忽略
     */
    public abstract boolean isIgnoreType();
}
