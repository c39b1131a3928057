package anim.keyframe;

import java.util.Collections;

import value.FrameInfo;
import value.Keyframe;
import value.ValueCallback;

/**
 * Has no keyframes; every value comes from the callback, which must be set before getValue is
 * called.
 */
public class StaticValueAnimation<K, A> extends BaseAnimation<K, A> {
  private final FrameInfo<A> valueHolder = new FrameInfo<>();
  private final A staticValue;

  public StaticValueAnimation(ValueCallback<A> valueCallback) {
    this(valueCallback, null);
  }

  public StaticValueAnimation(ValueCallback<A> valueCallback, A value) {
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
    staticValue = value;
  }

  /**
   * Without a callback nothing can produce a value, so updates are skipped.
   */
  @Override public void updateIfReady() {
    if (valueCallback != null) {
      super.updateIfReady();
    }
  }

  @Override public float getProgress() {
    return 1f;
  }

  @Override public A getValue() {
    return valueCallback.getValue(0, 0, staticValue, staticValue, getInterpolatedCurrentKeyframeProgress(),
        getInterpolatedCurrentKeyframeProgress(), getInterpolatedCurrentKeyframeProgress());
  }

  @Override public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
