package anim.keyframe;

import java.util.List;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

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
   * Both keyframe values are required; a non-null callback result replaces the color
   * interpolation.
   */
  public int getColorValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) return value;
    }

    // Progress is clamped to 0..1 first, so a progress of 1.3 is evaluated as 1; the channels of the
    // two colors are blended, not the packed ints.
    return GammaEvaluator
        .evaluate(MiscUtils.clamp(keyframeProgress, 0, 1), keyframe.startValue, keyframe.endValue);
  }

  /**
   * Reads the current keyframe and progress from the base animation.
   */
  public int getCurrentColor() {
    return getColorValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
