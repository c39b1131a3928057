/*
 * Plain mutable holder for a message's title, subtitle, content, footer, header and a long
 * timestamp. Fields start as null and 0, and each setter replaces one field without checks, so
 * null or empty strings are stored as given.
 */
package text.model;

public class MessageInfo {
    private String title;
    private String subtitle;
    private String content;
    private String footer;
    private String header;
    /**
     * Any long the caller passes is kept unchanged.
     */
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
