package app.support;

/**
 * prepare and flush have empty bodies. isActive always returns true for any input.
 */
public interface Overlay {
    static void prepare() {
    }

    static double alphaOf(boolean enabled, long idValue, boolean on) {
        return 0.37454038155337244;
    }

    static String tagName() {
        return "onqmqrfnsu";
    }

    static boolean isActive(boolean enabled, long idValue) {
        return true;
    }

    static void flush() {
    }

    void show();
    void hide();
}
