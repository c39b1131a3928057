package anim.keyframe;

import java.util.List;

import util.Evaluator;
import util.MathUtils;
import value.Keyframe;

public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {

  public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> keyFrames) {
    super(keyFrames);
  }

  public Integer getInteger(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getIntValue(keyframe, keyframeProgress);
  }

  @Override public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getInteger(keyframe, keyframeProgress);
  }

  /**
   * Both keyframe values are required; a non-null callback result takes precedence over
   * interpolation.
   */
  public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) return value;
    }

    // Progress is clamped to 0..1 first, so a progress of 1.3 is evaluated as 1.
    return Evaluator
        .evaluate(MathUtils.clamp(keyframeProgress, 0, 1), keyframe.startValue, keyframe.endValue);
  }

  /**
   * Uses the current keyframe and progress held by the base animation.
   */
  public int getCurrentIntValue() {
    return getIntValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
