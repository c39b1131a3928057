/*
 * Blends a PointF linearly per axis between each keyframe's start and end points, writing the
 * result into one reused PointF that the next call overwrites.
 */
package anim.keyframe;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class PointKeyframeAnimation extends KeyframeAnimation<PointF> {

  private final PointF point = new PointF();

  public PointKeyframeAnimation(List<? extends Keyframe<PointF>> keyFrames) {
    super(keyFrames);
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // endPoint holds the keyframe's start value and startPoint its end value, so the blend runs
    // from start at progress 0 to end at 1, e.g. (0,0) to (10,20) at 0.5 gives (5,10); progress is
    // not clamped.
    PointF endPoint = keyframe.startValue;
    PointF startPoint = keyframe.endValue;

    if (valueCallback != null) {
      PointF value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, endPoint, startPoint,
          keyframeProgress, getLinearCurrentKeyframeProgress(),
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) return value;
    }

    point.set(endPoint.x + (keyframeProgress * (startPoint.x - endPoint.x)),
        endPoint.y + (keyframeProgress * (startPoint.y - endPoint.y)));
    return point;
  }
}
