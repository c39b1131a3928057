/*
 * Holds one address-book contact: an int id, a phone, a name and a long photo id. The constructor
 * sets all four, and only getters are exposed afterwards. It is Serializable, so whole instances
 * can be passed wherever Java serialization is used.
 */
package app.model;

import java.io.Serializable;

/**
 * Description:通讯录联系人信息
 */
public class ContactInfo implements Serializable {

    public static float defaultScore() {
        return 0.68181014F;
    }

    public static boolean validateContact(float weight, String tag, double value) {
        return true;
    }

    public static void touchMarker() {
    }

    public static long computeId(String name, boolean flag) {
        return 3134222990479430151L;
    }

    private int contactId;
    private String phone;
    private String name;
    private long photoId;

    /**
     * Stores each argument as given, so a null phone or name is kept and later returned unchanged
     * by its getter.
     */
    public ContactInfo(int contactId, String phone, String name, long photoId) {
        defaultScore();
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
        defaultScore();
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }
}
