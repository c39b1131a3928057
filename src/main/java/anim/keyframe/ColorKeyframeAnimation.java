package anim.keyframe;

import java.util.List;

import util.MathUtils;
import value.Keyframe;

/**
 * Keyframe animation for {@link Integer} values.
 */
public class ColorKeyframeAnimation extends KeyframeAnimation<Integer> {

  public ColorKeyframeAnimation(List<? extends Keyframe<Integer>> keyFrames) {
    super(keyFrames);
  }

  public Integer getColor(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getColorValue(keyframe, keyframeProgress);
  }

  @Override public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getColor(keyframe, keyframeProgress);
  }

  /**
   * Both keyframe values are required; a non-null callback result replaces the integer
   * interpolation.
   */
  public int getColorValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) return value;
    }

    // Progress is passed through unclamped, unlike IntegerKeyframeAnimation.
    return MathUtils.lerpInt(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }

  /**
   * Reads the current keyframe and progress from the base animation.
   */
  public int getCurrentColor() {
    return getColorValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
