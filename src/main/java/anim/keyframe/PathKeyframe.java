package anim.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

/**
 * A point keyframe that moves along a path from its start point to its end point: a cubic curve
 * through the keyframe's control points, or a straight line when it has none.
 */
public class PathKeyframe extends Keyframe<PointF> {
  private final Path path;

  public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
    super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
        keyframe.startFrame, keyframe.endFrame);
    PointF start = keyframe.startValue;
    PointF end = keyframe.endValue;
    if (start == null || end == null || start.equals(end.x, end.y)) {
      // No movement: the animation answers the start point.
      path = null;
      return;
    }
    path = new Path();
    path.moveTo(start.x, start.y);
    PointF cp1 = keyframe.pathCp1;
    PointF cp2 = keyframe.pathCp2;
    if (cp1 != null && cp2 != null) {
      path.cubicTo(start.x + cp1.x, start.y + cp1.y, end.x + cp2.x, end.y + cp2.y, end.x, end.y);
    } else {
      path.lineTo(end.x, end.y);
    }
  }

  Path getPath() {
    return path;
  }
}
