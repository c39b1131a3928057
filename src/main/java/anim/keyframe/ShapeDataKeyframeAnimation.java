/*
 * Blends gradient colors between keyframes into one preallocated GradientColor whose arrays are
 * sized from the first keyframe's start value.
 */
package anim.keyframe;

import java.util.List;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

public class ShapeDataKeyframeAnimation extends KeyframeAnimation<GradientColor> {
  private final GradientColor shapeData;

  public ShapeDataKeyframeAnimation(List<? extends Keyframe<GradientColor>> keyFrames) {
    super(keyFrames);
    int shapePointsCount = 0;
    // The keyframe list must be non-empty; a null first start value leaves both arrays empty.
    GradientColor firstShapeData = keyFrames.get(0).startValue;
    if (firstShapeData != null) {
      shapePointsCount = firstShapeData.getSize();
    }
    shapeData = new GradientColor(
        new float[shapePointsCount],
        new int[shapePointsCount]);
  }

  @Override public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    // The same instance is overwritten on each call, so a returned object changes on the next
    // call.
    shapeData.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return shapeData;
  }
}
