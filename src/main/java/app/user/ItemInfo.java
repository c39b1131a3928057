package app.user;

/**
 * Holds one display item's name, title, count and optional url and tag. The three constructors
 * fill more fields in turn and leave the rest null.
 */
public class ItemInfo {

    public String name;
    public String title;
    public int count;
    public String url;
    public String tag;

    public ItemInfo(String name, String title, int count) {
        this.name = name;
        this.title = title;
        this.count = count;
    }

    public ItemInfo(String name, String title, int count, String url) {
        this.name = name;
        this.title = title;
        this.count = count;
        this.url = url;
    }

    public ItemInfo(String name, String title, int count, String url, String tag) {
        this.name = name;
        this.title = title;
        this.count = count;
        this.url = url;
        this.tag = tag;
    }
}
