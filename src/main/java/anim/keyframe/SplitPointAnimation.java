/*
 * Builds a point from two separate float animations, one for x and one for y, both driven by the
 * same progress.
 */
package anim.keyframe;

import android.graphics.PointF;

import java.util.Collections;

import com.airbnb.lottie.value.Keyframe;

public class SplitPointAnimation extends BaseAnimation<PointF, PointF> {
  private final BaseAnimation<Float, Float> xAnimation;
  private final BaseAnimation<Float, Float> yAnimation;

  private final PointF point = new PointF();

  public SplitPointAnimation(BaseAnimation<Float, Float> xAnimation, BaseAnimation<Float, Float> yAnimation) {
    // No keyframes of its own; the point comes only from the two child animations.
    super(Collections.emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Composes the initial point at construction, so getValue returns a value before any later
    // setProgress call.
    setProgress(getInterpolatedCurrentKeyframeProgress());
  }

  /**
   * Both children get the same progress before the point is recomposed, then each listener is
   * notified in order.
   */
  @Override public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    point.set(xAnimation.getValue(), yAnimation.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onUpdate();
    }
  }

  @Override public PointF getValue() {
    return getCurrentPoint();
  }

  /**
   * Arguments are ignored; the point from the last setProgress is returned.
   */
  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    return point;
  }

  public PointF getCurrentPoint() {
    return getValue(null, 0);
  }
}
