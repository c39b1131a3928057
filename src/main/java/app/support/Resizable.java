package app.support;

/**
 * reset has an empty body, so it never changes any size. isEligible always returns false.
 */
public interface Resizable {
    static void reset(long idValue, int widthValue, int heightValue) {
    }

    static float maxSize() {
        return 0.9826795F;
    }

    static long baseId() {
        return 2700594110049617780L;
    }

    static boolean isEligible(String tagName, float scaleValue, int countValue, long idValue) {
        return false;
    }

    static long deadline() {
        return 2267144403417714647L;
    }

    void resize(int widthValue, int heightValue);
}
