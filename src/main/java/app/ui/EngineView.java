/*
 * Contract for a view that is scaled, moved, pivoted, faded and rotated through float setters, can
 * be shown, hidden or reset, carries a label, and exposes its AnimUtil.
 */
package app.ui;

import app.ad.anim.AnimUtil;

public interface EngineView {
    AnimUtil getEngineUtil();

    void setVisibility(float isX);

    void setActive(float isX);

    void setScaleXY(float scaleX, float scaleY);

    void setPositionXY(float positionX, float positionY);

    void setPivotXY(float pivotX, float pivotY);

    void setExtraAlpha(float isX);

    void setExtraRotation(float isX);

    void setExtraRotationX(float isX);

    void setExtraRotationY(float isX);

    void show();

    void hide();

    void reset();

    void setLabel(String label);
}
