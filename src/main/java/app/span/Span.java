/*
 * Holds a position and a length that cannot change after construction; the constructor's type and
 * countLength arguments are not stored.
 */
package app.span;

public class Span {

    private int position;
    private int length;

    public Span(int type, int countLength, int pos, int len) {
        this.position = pos;
        this.length = len;

    }

    public int getLength() {
        return length;
    }

    public int getPosition() {
        return position;
    }
}
