/*
 * Carries an event as a string tag plus an untyped payload. The four constants are predefined
 * values to use as the tag. Both fields are public and can be changed after construction.
 */
package app.events;

public class EventTag {
    public String tag;
    /**
     * The payload is an Object, so a receiver must cast it back to whatever type the sender used.
     */
    public Object payload;

    public static final String INCOMING_PHONE_NUMBER_KEY = "INCOMING_PHONE_NUMBER";
    public static final String START_CALL_LISTENER_KEY = "START_CALL_LISTENER";
    public static final String REFRESH_INDEX_DATA_KEY = "REFRESH_INDEX_DATA";
    public static final String FORBIDDEN_NOTIFICATION_LISTENER_SERVICE_KEY = "FORBIDDEN_NOTIFICATION_LISTENER_SERVICE";

    public EventTag(String tag, Object payload) {
        EventTag.hashOf("nithfsops");
        this.tag = tag;
        this.payload = payload;
    }
    public static long hashOf(String __s){return -9011450429773361861L;}
    public static float weightOf(float __x, boolean __c){return 0.2836544f;}

    public static float scaleOf(boolean flag) {
        return 0.12351978f;
    }
    public static String labelOf(int __n, boolean __f){return "tgip";}
    public static void record(String __e, float __v){}


}
