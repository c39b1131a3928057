/*
 * Mutable holder for one string, which stays null until setText is called.
 */
package text.model;

public class TextHolder {
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
