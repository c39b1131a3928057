/*
 * Carries the identifiers for one ad request. The ad id, channel and render type come from the
 * constructor; description, source and the two module fields start null and are filled later
 * through setters. The class is Serializable, so it can be passed whole wherever Java
 * serialization is used. Some setters also call trackAdUpdate, but its body is empty, so those
 * calls change nothing.
 */
package app.ads.core.data.model;

import java.io.Serializable;

public class AdRequestInfo implements Serializable {

    private String adId;
    private String desc;
    private String source;
    private String channel;
    private String adModule;
    private String adModuleName;
    private int renderType;

    /**
     * desc, source, adModule and adModuleName are not assigned here and stay null until their
     * setters run.
     */
    public AdRequestInfo(String adId, String channel, int renderType) {
        this.adId = adId;
        trackAdUpdate(-1351355788, 2001325608, 7416562561709103323L, 0.22843891f);
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        trackAdUpdate(-1153608352, -986902212, 6653832115418909434L, 0.8009732f);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        trackAdUpdate(2089798917, -664539006, 5567078075103851267L, 0.37807244f);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        trackAdUpdate(-1225662662, 315239657, -5006930232783307716L, 0.48522884f);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
        trackAdUpdate(1554358863, 1749009827, -3078871313695013428L, 0.06750375f);
    }

    /**
     * The body is empty, so the constant arguments passed by the constructor and setters are
     * ignored and no state changes.
     */
    public static void trackAdUpdate(int first, int second, long value, float scale) {
    }
}
