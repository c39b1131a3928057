package anim.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animation whose keyframes hold the same type as the value it produces.
 */
public abstract class KeyframeAnimation<T> extends BaseAnimation<T, T> {

  KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
