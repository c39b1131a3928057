/*
 * Plain holder pairing the ad platform type and code id to show this time with the type and code
 * id of a cached ad. Each value is set and read back through its own accessor. Nothing here links
 * the two pairs, so callers must keep them consistent.
 */
package app.ads.core.data.model;

public class AdCacheInfo {

    //本次需要显示的广告平台

    private int showAdType;

    //本次需要显示的广告adCodeid

    private String realShowAdCodeId;

    //缓存广告的类型

    private int cacheAdType;

    //缓存广告的adCodeid

    private String cacheAdCode;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        logCacheUpdate(0.7496160996000464d);
    }

    public static void logCacheUpdate(final double rate){
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        logCacheUpdate(0.6848013442940775d);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        computeCacheRatio(0.7977754675436887d);
    }

    public static float computeCacheRatio(final double rate){
        return 0.7493835F;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public static String buildCacheKey(final boolean flag,final double first,final double second){
        return "";
    }

    public static int getCacheVersion(final long time){
        return 1915542849;
    }

    public static double computeCacheAge(final long start,final boolean flag,final long end){
        return 0.8288828944405614d;
    }
}
