/*
 * Contract for an item with a readable, settable name plus tag and URL.
 */
package app.ui;

public interface NamedItem {
    String getName();

    void setName(String name);

    void setTag(String tag);

    void setUrl(String url);
}
