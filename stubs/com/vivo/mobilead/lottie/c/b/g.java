// Stand-in for a mask of the vivo ad SDK's bundled Lottie (obfuscated name g): a mask path and its
// opacity. ۆ() and ຈ() hand them on as animatable values; a() on each builds an animation that
// answers the value.
package com.vivo.mobilead.lottie.c.b;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.LottieValueCallback;

import anim.keyframe.BaseAnimation;
import anim.keyframe.StaticValueAnimation;

public class g {

    private final Path path;
    private final int opacity;

    public g(Path path, int opacity) {
        this.path = path;
        this.opacity = opacity;
    }

    public Animatable<ShapeData, Path> ۆ() {
        return new Animatable<>(path);
    }

    public Animatable<Integer, Integer> ຈ() {
        return new Animatable<>(opacity);
    }

    public static class Animatable<K, A> {
        private final A value;

        Animatable(A value) {
            this.value = value;
        }

        public BaseAnimation<K, A> a() {
            return new StaticValueAnimation<>(new LottieValueCallback<>(value), value);
        }
    }
}
