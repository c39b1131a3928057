/*
 * Font name mapping and typeface loading; both methods return null for every name.
 */
package ui.font;

import android.graphics.Typeface;

public class FontSource {
    public String mapName(String name) {
        return null;
    }

    public Typeface loadTypeface(String name) {
        return null;
    }
}
