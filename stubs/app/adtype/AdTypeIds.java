// Stand-in for the vivo ad SDK's ad type numbers, which cannot be had.
package app.adtype;

public class AdTypeIds {

    public static class Ids {
        public static final int TYPE_FEED = 1;
        public static final int TYPE_BANNER = 2;
        public static final int TYPE_INSTANCE = 3;
        public static final int TYPE_APP = 4;
    }
}
