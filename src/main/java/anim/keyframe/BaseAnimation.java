package anim.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a value over a list of keyframes: progress (0..1 over the whole animation) picks the
 * keyframe it falls in, and subclasses turn that keyframe and the progress within it into a value.
 */
public abstract class BaseAnimation<K, A> {

  public interface AnimationListener {
    void onUpdate();
  }

  final List<AnimationListener> listeners = new ArrayList<>(1);
  private final List<? extends Keyframe<K>> keyframes;
  protected float progress = 0f;
  protected LottieValueCallback<A> valueCallback;

  BaseAnimation(List<? extends Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public void addUpdateListener(AnimationListener listener) {
    listeners.add(listener);
  }

  public void setProgress(float progress) {
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    updateIfReady();
  }

  /**
   * Tells the listeners that the value changed.
   */
  public void updateIfReady() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onUpdate();
    }
  }

  public float getProgress() {
    return progress;
  }

  public void setValueCallback(LottieValueCallback<A> valueCallback) {
    this.valueCallback = valueCallback;
  }

  /**
   * The keyframe the progress falls in; the first or last one when it lies before or after them,
   * null when there are no keyframes.
   */
  protected Keyframe<K> getCurrentKeyframe() {
    if (keyframes.isEmpty()) {
      return null;
    }
    for (int i = 0; i < keyframes.size(); i++) {
      Keyframe<K> keyframe = keyframes.get(i);
      if (progress < keyframe.getEndProgress()) {
        return keyframe;
      }
    }
    return keyframes.get(keyframes.size() - 1);
  }

  /**
   * Progress within the current keyframe (0..1), without its interpolator.
   */
  float getLinearCurrentKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe == null || keyframe.isStatic()) {
      return 0f;
    }
    float start = keyframe.getStartProgress();
    float end = keyframe.getEndProgress();
    if (end <= start) {
      return 0f;
    }
    float linear = (progress - start) / (end - start);
    return Math.max(0f, Math.min(1f, linear));
  }

  /**
   * Progress within the current keyframe after its interpolator.
   */
  protected float getInterpolatedCurrentKeyframeProgress() {
    Keyframe<K> keyframe = getCurrentKeyframe();
    if (keyframe == null || keyframe.isStatic()) {
      return 0f;
    }
    return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
  }

  /**
   * The progress a value of the current keyframe is taken at.
   */
  protected float getCurrentProgress() {
    return getInterpolatedCurrentKeyframeProgress();
  }

  public A getValue() {
    return getValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
