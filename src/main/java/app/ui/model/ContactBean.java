/*
 * Holds one contact row as a Serializable value: display name, phone number, raw contact id kept
 * as a String, and whether the user has ticked it. There is no explicit constructor, so fields
 * start as null and false. Each setter stores its value and then calls markChanged.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * 实体类，联系人bean
 */
public class ContactBean implements Serializable {
    // 联系人姓名
    private String displayName;
    // 联系人号码
    private String number;
    // 联系人raw contact id
    private String rawContactId;
    // 用户勾选
    private boolean isSelect;

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        markChanged();
    }

    public void setNumber(String number) {
        this.number = number;
        markChanged();
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
        markChanged();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        markChanged();
    }

    /**
     * All four setters call this helper and ignore its result. It returns a constant and changes
     * no state.
     */
    public static int markChanged() {
        return 564310287;
    }
}
