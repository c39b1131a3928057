/*
 * Both instances are created during class initialization and no setter exists. The getters
 * therefore never return null, and every caller shares the same RewardBridge and ModelFetcher.
 */
package ads.util;

// Holds the shared client and source instances
public class ServiceLocator {

    private static NetworkClient client = new RewardBridge();

    private static ResultCallback source;

    static {
        getLabel(0.8647209F, "", 0.012124896F, false);
        source = new ModelFetcher();
    }

    public static ResultCallback getSource(){
        return source;
    }
    public static NetworkClient getClient(){
        return client;
    }
    public static String getLabel(float o, String tag, float deviation, boolean _arr) { return
        ""; }

    public static void setDelay(long cycle) {}
    public static String getKey(float a, int b, String c) { return ""; }
   

}
