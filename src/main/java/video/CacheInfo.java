package video;

/**
 * A cached video source: its url, length in bytes, mime type and the last sync/open time.
 */
public class CacheInfo {
    public final String url;
    public final long length;
    public final String mime;
    public long time;

    public CacheInfo(String url, long length, String mime, long time) {
        this.url = url;
        this.length = length;
        this.mime = mime;
        this.time = time;
    }

    @Override
    public String toString() {
        return "CacheInfo{url='" + url + "', length=" + length + ", mime='" + mime + "', time=" + time + "}";
    }
}
