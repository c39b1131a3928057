package app.scan.model;

import java.io.Serializable;

import adapter.MultiItemType;

/**
 * Base of scan entries. fileSize and selected are shared by every type, and subclasses decide
 * whether an entry can be ignored.
 */
public abstract class ScanItem implements MultiItemType, Serializable {
    public long fileSize;
    public boolean selected;

    /**
     * 是否能忽略
     */
    public abstract boolean isIgnoreType();
}
