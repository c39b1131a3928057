/*
 * Supplies a value produced by a value callback, passing the fixed value as both start and end
 * with frames of 0. It has no keyframes, its progress is pinned at 1, and updates propagate only
 * while a callback is set.
 */
package anim.keyframe;

import java.util.Collections;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

public class StaticValueAnimation<K, A> extends BaseAnimation<K, A> {
  private final LottieFrameInfo<A> valueHolder = new LottieFrameInfo<>();
  private final A staticValue;

  public StaticValueAnimation(LottieValueCallback<A> valueCallback) {
    // The fixed value is null with this constructor.
    this(valueCallback, null);
  }

  public StaticValueAnimation(LottieValueCallback<A> valueCallback, A value) {
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
    staticValue = value;
  }

  @Override public void updateIfReady() {
    if (valueCallback != null) {
      super.updateIfReady();
    }
  }

  @Override public float getProgress() {
    return 1f;
  }

  @Override public A getValue() {
    // valueCallback is read without a null check, so a callback must be set before getValue is
    // called; the same interpolated progress fills all three progress arguments.
    return valueCallback.getValueInternal(0, 0, staticValue, staticValue, getInterpolatedCurrentKeyframeProgress(),
        getInterpolatedCurrentKeyframeProgress(), getInterpolatedCurrentKeyframeProgress());
  }

  @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
