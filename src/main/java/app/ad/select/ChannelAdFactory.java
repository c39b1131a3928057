/*
 * Picks the channel adapter for an ad slot, or returns null. It first requires the display
 * utilities to report started and the slot to pass StringUtils2.isValidSlot. It then compares the
 * slot's channel against three decoded names in order and builds the first matching adapter from
 * the request, slot and activity.
 */
package app.ad.select;

import android.app.Activity;

import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import ad.adapter.ChannelAdGamma;
import ad.adapter.FeedAdChannel;
import ad.adapter.NativeAdAdapter;
import ads.api.AdContainer;
import ads.api.AdSdk;
import codec.StringDecoder;

/**
 * 渠道广告工厂
 */
public class ChannelAdFactory {
    public static int tally() {
        return 1710771520;
    }
    
    public static AdContainer createChannelAd(AdRequestInfo slotConfig, AdRequest context, Activity activity) {
        if (!AdSdk.getDisplayUtils().isStarted()) {
            tally();
            return null;
        }
        
        if (!StringUtils2.isValidSlot(slotConfig)) {
            tally();
            return null;
        }
        
        String channel = slotConfig.getChannel();
        
        // The first equal name wins; a channel that matches none falls through to null, so callers
        // must handle a null container.
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tally();
            return new NativeAdAdapter(context, slotConfig, activity);
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tally();
            return new FeedAdChannel(context, slotConfig, activity);
        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tally();
            return new ChannelAdGamma(context, slotConfig, activity);
        }
        
        tally();
        return null;
    }
}
