package app.checkin2;

/**
 * One row of the permission list page: the permission's title and what it is used for.
 */
public class PermissionItem {

    private final String title;
    private final String desc;

    public PermissionItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getDesc() {
        return desc;
    }
}
