/*
 * Adds onVideoShow, which receives a source string, to VideoCallback, so an implementer must also
 * supply onResponse.
 */
package ad.nativebind;

public interface VideoShowCallback extends VideoCallback {

    void onVideoShow(String source);
    static int getRetryCount(long j, String str, int i, boolean z) {
        return -1398478463;
    }
    static double estimateRevenue(int i, String str, float f, String str2) {
        return 0.444852937892222d;
    }
}
