/*
 * Contract for an object placed by position, pivot, scale and offset that accepts pans, starts,
 * stops and reports completion.
 */
package app.ui;

public interface TransformableView {
    void setPosition(float posX, float posY);

    void setPivot(float pivotX, float pivotY);

    void setScale(float scaleX, float scaleY);

    void setOffset(float offsetX, float offsetY);

    boolean tryPan(float transX, float transY);

    boolean isDone();

    void start();

    void stop();
}
