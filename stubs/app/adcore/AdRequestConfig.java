// Stand-in for the vivo ad SDK's ad request config (unit id, size and extras), which cannot be had.
package app.adcore;

import java.util.HashMap;

public class AdRequestConfig {

    private final String unitId;
    private final int width;
    private final int height;
    private final HashMap<String, String> extras = new HashMap<>();

    private AdRequestConfig(Builder builder) {
        unitId = builder.unitId;
        width = builder.width;
        height = builder.height;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The request's extras (for a mixed request: each ad type's unit id under the type's number). */
    public HashMap<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private final String unitId;
        private int width;
        private int height;

        public Builder(String unitId) {
            this.unitId = unitId;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public AdRequestConfig build() {
            return new AdRequestConfig(this);
        }
    }
}
