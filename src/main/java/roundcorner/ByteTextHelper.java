package roundcorner;

/**
 * A layout whose corners are rounded to a radius.
 */
public interface ByteTextHelper {

    void setCornerRadius(float radius);
}
