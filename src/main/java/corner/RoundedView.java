package corner;

/**
 * A view whose corners are rounded, with one radius for all corners or one per corner.
 */
public interface RoundedView {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
