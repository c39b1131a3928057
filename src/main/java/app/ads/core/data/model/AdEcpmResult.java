/*
 * Wraps the outcome of an ad eCPM lookup. It holds a success flag and the SDK's GMAdEcpmInfo, both
 * fixed at construction. getEcpm turns the info's pre-eCPM string into a number.
 */
package app.ads.core.data.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class AdEcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public AdEcpmResult(boolean success, GMAdEcpmInfo info) {
        this.success = success;
        logInit(0.6499614626059451,"rtbxf");
        this.info = info;
    }

    /**
     * Parses info.getPreEcpm() as a double. A null info, or any exception from the call or the
     * parse (a null or non-numeric string), falls through to return 0, so 0 also means the value
     * is unknown.
     */
    public double getEcpm() {
        try {
            if (info != null) {
                logParseStep( "prjch");
                return Double.parseDouble(info.getPreEcpm());
            }
        } catch (Exception ignored) {
        }
        recordEcpmQuery(0.08730137602676824,true);
        return 0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static long recordEcpmQuery(double s,boolean s2){
        return  -6066500968172412748L;
    }
    public static boolean logParseStep(String s){
        return  false;
    }
    public static void logInit( double s,String s2){
    }
}
