/*
 * Produces int values for a list of keyframes by blending each keyframe's start and end values at
 * a given progress. getValue and getInteger both route to getIntValue, and getCurrentIntValue
 * feeds it the current keyframe and current progress.
 */
package anim.keyframe;

import java.util.List;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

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
   * Both values must be present or an IllegalStateException is thrown; a non-null callback result
   * wins, otherwise the ints are lerped, e.g. 0 to 100 at progress 0.25 gives 25, and at 1.5 gives
   * 150.
   */
  public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) return value;
    }

    // Progress is passed through unclamped, unlike ColorKeyframeAnimation.
    return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }

  public int getCurrentIntValue() {
    return getIntValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
