package helper;

/**
 * Holds the view tag id the app reserves for image loading (ids.xml glideTag), so image requests
 * bound to a view do not overwrite the view's own tag.
 */
public class TagHelper {
    private static int tagId;

    public static void registerTag(int id) {
        tagId = id;
    }

    public static int getTagId() {
        return tagId;
    }
}
