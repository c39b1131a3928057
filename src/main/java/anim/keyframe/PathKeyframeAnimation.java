/*
 * Moves a point along the path held by each path keyframe, placing it at the progress fraction of
 * that path's length. One PathMeasure is reused and rebound only when the keyframe changes, and
 * the result is written into one shared PointF, so a caller that keeps it across calls must copy
 * it.
 */
package anim.keyframe;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

public class PathKeyframeAnimation extends KeyframeAnimation<PointF> {

  private final PointF point = new PointF();
  private final float[] posTan = new float[2];
  private PathMeasure pathMeasure;

  /**
   * Keyframe whose path is loaded into pathMeasure, compared by identity.
   */
  private PathKeyframe pathMeasureSource;

  public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyFrames) {
    super(keyFrames);
    pathMeasure = new PathMeasure();
  }

  @Override public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
    Path path = pathKeyframe.getPath();
    // With no path, the keyframe's start value is returned with no callback and no measuring.
    if (path == null) {
      return keyframe.startValue;
    }

    if (valueCallback != null) {
      PointF value = valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue,
          pathKeyframe.endValue, getLinearCurrentKeyframeProgress(), keyframeProgress,
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) {
        return value;
      }
    }

    // Rebinding only on a new keyframe avoids remeasuring the same path every frame; false keeps
    // the path open.
    if (pathMeasureSource != pathKeyframe) {
      pathMeasure.setPath(path, false);
      pathMeasureSource = pathKeyframe;
    }

    float pathLength = pathMeasure.getLength();
    // Distance is length times progress, e.g. length 200 at progress 0.25 samples the point 50
    // units in; only the position is requested.
    pathMeasure.getPosTan(pathLength * keyframeProgress, posTan, null);

    point.set(posTan[0], posTan[1]);
    return point;
  }
}
