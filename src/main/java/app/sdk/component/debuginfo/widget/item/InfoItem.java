package app.sdk.component.debuginfo.widget.item;

/**
 * One row of the debug info list: a key on the left and its value on the right.
 */
public class InfoItem {

    private final CharSequence leftText;
    private final CharSequence rightText;

    public InfoItem(CharSequence leftText, CharSequence rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public CharSequence getLeftText() {
        return leftText;
    }

    public CharSequence getRightText() {
        return rightText;
    }
}
