package helper;

/**
 * The view tag id under which image requests are kept on their views (registered by the
 * application at start), so the views' own tags stay free.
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
