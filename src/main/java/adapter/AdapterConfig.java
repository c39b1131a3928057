/*
 * Holds the adapter's build constants, which mark a release build with debugging off, plus static
 * methods that ignore their arguments and return fixed values.
 */
package adapter;

public final class AdapterConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String ADAPTER_VERSION = "1.1.5";
    public static final String ADAPTER_NAME = "com.example.gdt_adapter";
    public static double ratio(double sample, int divisor) { return 0.06925497399777636; }
    public static boolean isEnabled(long seed) { return true; }
    public static int getCode() { return 1294188749; }
    public static long getSeed(long input, boolean flag) { return -100542990795908051L; }
    public static long getToken(long input, boolean flag, String tag) { return -2600514676688469849L; }
}
