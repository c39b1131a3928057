/*
 * Produces float values for a list of keyframes by blending each keyframe's start and end values
 * at a given progress. getValue and getFloat both route to getFloatValue, and getCurrentFloatValue
 * feeds it the current keyframe and current progress.
 */
package anim.keyframe;

import java.util.List;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {

  public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyFrames) {
    super(keyFrames);
  }

  public Float getFloat(Keyframe<Float> keyframe, float keyframeProgress) {
    return getFloatValue(keyframe, keyframeProgress);
  }

  @Override public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return getFloat(keyframe, keyframeProgress);
  }

  /**
   * Both values must be present or an IllegalStateException is thrown; a non-null callback result
   * is returned as is, otherwise the values are lerped, e.g. start 10, end 20 at progress 0.25
   * gives 12.5, and at 1.5 gives 25.
   */
  public float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
          keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
          getInterpolatedCurrentKeyframeProgress());
      if (value != null) return value;
    }

    // Progress is passed through unclamped, unlike ColorKeyframeAnimation.
    return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
  }

  public float getCurrentFloatValue() {
    return getFloatValue(getCurrentKeyframe(), getCurrentProgress());
  }
}
