/*
 * Adapts the QfqAdLoader interface onto AdManager2, AdCacheUtil and the AdSdk registry. Cache and
 * readiness calls dispatch on an integer ad type, while load calls build slot settings or
 * listeners and forward SDK events to the caller's callback. Every forwarding listener built here
 * null-checks the caller's callback, so a caller may pass null to ignore events. The
 * AdConfig-based loads first reject an invalid config by reporting failure and making no SDK call.
 * The class holds no state besides TAG, so its calls need no particular order.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.core.data.model.AdCacheInfo;

import ad.bridge.AdManager2;

import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.SplashAd;

import ad.nativebind.DialerSetCallback;
import ad.nativebind.AdSlotConfig;
import ad.nativebind.VideoShowCallback;
import ad.nativebind.AdEventAdapter;
import ad.nativebind.ShowCallback;

import app.util.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告加载实现
 */
public class AdLoaderImpl implements QfqAdLoader {
	//日志前缀
	private final String TAG = this.getClass().getSimpleName();

	/**
	 * 广告缓存
	 */
	@Override
	public void cacheAd(Activity activity, int adType, String adCode){
		// Any Throwable from the cache utility is caught here, so a failed preload never reaches
		// the caller.
		try {
			// Type codes 0, 1, 3, 4, 5 and 6 map to feed, splash, interaction, video, fullscreen
			// and native feed caching; any other code, such as 2, falls out of the switch and does
			// nothing.
			switch (adType) {
				case 0:
					AdCacheUtil.loadFeedAdAt(activity, adCode);
					break;
				case 1:
					AdCacheUtil.loadSplashAdAt(activity, adCode);
					break;
				case 3:
					AdCacheUtil.loadInteractionAdAt(activity, adCode);
					break;
				case 4:
					AdCacheUtil.loadVideoAdAt(activity,adCode);
					break;
				case 5:
					AdCacheUtil.loadFullscreenAdAt(activity,adCode);
					break;
				case 6:
					AdCacheUtil.loadNativeFeedAdAt(activity,adCode);
					break;
			}
		}catch (Throwable e){
			String error = "cacheAd error:" + e;
		}
	}

	/**
	 * 缓存混合视频
	 */
	@Override
	public void cacheMixVideo(Activity activity, String adCode, String adCode2){
		// The second code is preloaded as a fullscreen ad and the first as a video ad, with the
		// fullscreen load started first.
		AdCacheUtil.loadFullscreenAdAt(activity, adCode2);
		AdCacheUtil.loadVideoAdAt(activity, adCode);
	}

	/**
	 * 广告是否缓存
	 */
	@Override
	public boolean isAdCached(Activity activity, int adType, String adCode){
		try {
			// Uses the same type codes as cacheAd; type 6 asks whether a native feed ad exists
			// rather than whether one is ready.
			switch (adType) {
				case 0:
					return AdCacheUtil.isFeedAdReady(activity, adCode);
				case 1:
					return AdCacheUtil.isSplashAdReady(activity, adCode);
				case 3:
					return AdCacheUtil.isInteractionAdReady(activity, adCode);
				case 4:
					return AdCacheUtil.isVideoAdReady(activity,adCode);
				case 5:
					return AdCacheUtil.isFullscreenAdReady(activity,adCode);
				case 6:
					return AdCacheUtil.hasNativeFeedAd(activity,adCode);
			}
		}catch (Throwable e){
			String error = "check ad cached error:" + e;
		}
		// Reached for an unknown type code such as 2, or when a check throws, so both cases read
		// as not cached.
		return false;
	}

	/**
	 * 加载feed广告
	 */
	@Override
	public void loadFeed(Activity activity, ViewGroup container, String adCode){
		// Passes a null callback; the four-argument overload null-checks it before each forward.
		loadFeed(activity,container, adCode,null);
	}

	/**
	 * 加载开屏
	 */
	@Override
	public void loadSplash(Activity act, ViewGroup container, String adCode, QfqSplashGoCallback goCallback){
		AdManager2.loadSplashAd(act,container,adCode,goCallback);
	}

	/**
	 * 加载插屏
	 */
	@Override
	public void loadInteraction(Activity act, int width, String adCode, QfqInteractionCallback qfqInteractionCallback){
		// A dismiss and a load error both end in onFinish, so the caller sees the interstitial as
		// finished either way and cannot tell the two apart; clicks are not forwarded.
		AdManager2.loadInteractionAd(act,width,adCode,true,new BannerAd.AdCallback() {
			//广告展示
			@Override
			public void onAdShow() {
				if(qfqInteractionCallback != null){
					qfqInteractionCallback.onAdShow();
				}
			}
			//广告被点击
			@Override
			public void onAdClicked() {
			}
			//广告被关闭
			@Override
			public void onDismiss() {
				if(qfqInteractionCallback != null){
					qfqInteractionCallback.onFinish();
				}
			}
			//广告加载失败
			@Override
			public void onError(int i, String s) {
				if(qfqInteractionCallback != null){
					qfqInteractionCallback.onFinish();
				}
			}
		});
	}

	/**
	 * 加载视频（带弹窗）
	 */
	@Override
	public void loadVideoWithDialog(Activity activity, int adType, String adCode,
		   String preDesc, int time, String count_down_desc, QfqVideoCallback qfqVideoCallback){
		// Only the success flag reaches the caller; the fromCache flag from the manager is
		// dropped.
		AdManager2.loadVideoWithDialog(activity, adType,adCode,preDesc,time,count_down_desc, (success, fromCache) -> {
			if(qfqVideoCallback != null){
				qfqVideoCallback.onFinish(success);
			}
		});
	}

	/**
	 * 加载视频
	 */
	@Override
	public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback qfqVideoCallback) {
		// Same adaptation as the dialog variant: success is forwarded and fromCache is ignored.
		AdManager2.loadVideoByType(activity,type,adCode, (success, fromCache) -> {
			if(qfqVideoCallback != null){
				qfqVideoCallback.onFinish(success);
			}
		});
	}

	/**
	 * 加载视频（带弹窗）
	 */
	@Override
	public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback){
		// An invalid config is answered at once with failure and a null ad code, and no SDK call
		// is made.
		if(adConfig.isInvalid()){
			if(videoCallback != null){
				videoCallback.onResponse(false,null);
			}
			return;
		}
		// One listener serves both dialog paths, forwarding response, show and skip events
		// unchanged.
		VideoShowCallback adListener = new VideoShowCallback() {
			@Override
			public void onResponse(boolean success, String adCode) {
				if(videoCallback != null){
					videoCallback.onResponse(success,adCode);
				}
			}

			@Override
			public void onVideoShow(String adCode) {
				if(videoCallback != null){
					videoCallback.onVideoShow(adCode);
				}
			}

			@Override
			public void onVideoSkip() {
				if(videoCallback != null){
					videoCallback.onVideoSkip();
				}
			}
		};
		// Dialog type 1 builds the dialog from preDesc, number and unit; any other value, such as
		// 0, uses the two-text variant with text1 and text2.
		if(adConfig.getDialogType() == 1){
			AdManager2.loadVideoWithDialog(adConfig.getActivity(),adConfig.getAdType(),adConfig.getAdCode(),adConfig.getPreDesc(),adConfig.getNumber(),adConfig.getUnit(),adListener);
		}else{
			AdManager2.loadVideoWithTexts(adConfig.getActivity(),adConfig.getAdType(),adConfig.getAdCode(),adConfig.getText1(),adConfig.getText2(),adListener);
		}
	}

	/**
	 * 加载视频
	 */
	@Override
	public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
		// The mix check runs first, so a config flagged for both mix and fullscreen loads a mix
		// video; with neither flag set it falls back to a rewarded video.
		if(adConfig.isLoadMixVideo()){
			loadMixVideo(adConfig,videoCallback);
		} else if(adConfig.isLoadFullScreenVideo()){
			//全屏广告
			loadFullscreenVideo(adConfig,videoCallback);
		} else{
			loadRewardedVideo(adConfig,videoCallback);
		}
	}

	/**
	 * 加载全屏视频
	 */
	@Override
	public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
		// Same invalid-config guard as the AdConfig dialog loader.
		if(adConfig.isInvalid()){
			if(videoCallback != null){
				videoCallback.onResponse(false,null);
			}
			return;
		}
		Activity act = adConfig.getActivity();
		// Copies the config into slot settings: the ad code becomes the title, auto-cache sets
		// enabled and auto-backup sets cached.
		AdSlotConfig adSlotConfig = new AdSlotConfig()
				.setTitle(adConfig.getAdCode())
				.setVertical(adConfig.isVertical())
				.setEnabled(adConfig.isAutoCache())
				.setCached(adConfig.isAutoBackup());
		// Events pass through to the caller unchanged; a null callback just silences them.
		AdManager2.loadFullScreenVideo(act,adSlotConfig,new VideoShowCallback() {
			@Override
			public void onResponse(boolean success, String adCode) {
				if(videoCallback != null){
					videoCallback.onResponse(success,adCode);
				}
			}

			@Override
			public void onVideoShow(String adCode) {
				if(videoCallback != null){
					videoCallback.onVideoShow(adCode);
				}
			}

			@Override
			public void onVideoSkip() {
				if(videoCallback != null){
					videoCallback.onVideoSkip();
				}
			}
		});
	}

	/**
	 * 加载激励视频
	 */
	@Override
	public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
		// Same guard and slot mapping as loadFullscreenVideo; only the manager call differs,
		// loading a rewarded video instead.
		if(adConfig.isInvalid()){
			if(videoCallback != null){
				videoCallback.onResponse(false,null);
			}
			return;
		}
		Activity activity = adConfig.getActivity();
		AdSlotConfig adSlotConfig = new AdSlotConfig()
				.setTitle(adConfig.getAdCode())
				.setVertical(adConfig.isVertical())
				.setEnabled(adConfig.isAutoCache())
				.setCached(adConfig.isAutoBackup());

		AdManager2.loadRewardedVideoByModel(activity,adSlotConfig,new VideoShowCallback() {
			@Override
			public void onResponse(boolean success, String adCode) {
				if(videoCallback != null){
					videoCallback.onResponse(success,adCode);
				}
			}

			@Override
			public void onVideoShow(String adCode) {
				if(videoCallback != null){
					videoCallback.onVideoShow(adCode);
				}
			}

			@Override
			public void onVideoSkip() {
				if(videoCallback != null){
					videoCallback.onVideoSkip();
				}
			}
		});
	}

	/**
	 * 加载插屏（带自动缓存备用广告）
	 */
	@Override
	public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback interactionAdCallback) {
		// Unlike the video loaders, failure here carries no ad code, because this callback's
		// onResponse takes only the success flag.
		if(adConfig.isInvalid()){
			if(interactionAdCallback != null){
				interactionAdCallback.onResponse(false);
			}
			return;
		}
		Activity activity = adConfig.getActivity();
		// A container takes the place of the vertical flag used by the video slots; title, enabled
		// and cached are mapped the same way.
		AdSlotConfig adSlotConfig = new AdSlotConfig()
				.setTitle(adConfig.getAdCode())
				.setContainer(adConfig.getContainer())
				.setEnabled(adConfig.isAutoCache())
				.setCached(adConfig.isAutoBackup());

		AdManager2.loadFullInteractionAd(activity, adSlotConfig, new ShowCallback() {
			@Override
			public void onResponse(boolean success) {
				if (interactionAdCallback != null) {
					interactionAdCallback.onResponse(success);
				}
			}

			@Override
			public void onAdShow() {
				if (interactionAdCallback != null) {
					interactionAdCallback.onAdShow();
				}
			}
		});
	}

	/**
	 * 加载Cpu广告
	 */
	@Override
	public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
		// The caller's callback is handed to the manager as is, with no null check here.
		AdManager2.loadCpuAd(activity, container,adCode,qfqCpuAdCallback);
	}

	/**
	 * 加载feed广告
	 */
	@Override
	public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback qfqFeedCallback){
		// Each override calls super first so the adapter's own handling still runs, then forwards
		// show and error events; other adapter events are not passed on.
		AdManager2.loadFeedAdByGroup(activity, container,adCode,new AdEventAdapter(){
			@Override
			public void onAdShow() {
				super.onAdShow();
				if(qfqFeedCallback != null){
					qfqFeedCallback.onAdShow();
				}
			}
			@Override
			public void onError(int check, String msg) {
				super.onError(check,msg);
				if(qfqFeedCallback != null){
					qfqFeedCallback.onAdError(check,msg);
				}
			}
		});
	}

	/**
	 * 加载feed广告
	 */
	@Override
	public void loadFeed(Activity activity, ViewGroup container, int width, String adCode, QfqFeedCallback qfqFeedCallback){
		// Goes to the same group feed load as the four-argument overload, with the same event
		// mapping.
		AdManager2.loadFeedAdByGroup(activity, container,adCode,new AdEventAdapter(){
			@Override
			public void onAdShow() {
				super.onAdShow();
				if(qfqFeedCallback != null){
					qfqFeedCallback.onAdShow();
				}
			}
			@Override
			public void onError(int check, String msg) {
				super.onError(check,msg);
				if(qfqFeedCallback != null){
					qfqFeedCallback.onAdError(check,msg);
				}
			}
		});
	}

	/**
	 * 加载feed广告
	 */
	@Override
	public void loadNativeFeed(Activity activity, int width, ViewGroup container,
		   String adCode, QfqFeedCallback qfqFeedCallback) {
		// Image width and height of 0 are passed on to the sized native feed loader.
		loadNativeFeed(activity, width,container, 0,0, adCode, qfqFeedCallback);
	}

	/**
	 * 加载混合视频
	 */
	@Override
	public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback){
		if(adConfig.isInvalid()){
			if(videoCallback != null){
				videoCallback.onResponse(false,null);
			}
			return;
		}
		String loadMessage = "loadMixVideo:" + adConfig.getAdCode();
		// The registry builds a single splash ad from both codes; a null result is reported as
		// failure before any listener is attached.
		SplashAd splashAd = AdSdk.getRegistry().createSplash(adConfig.getActivity(),adConfig.getAdCode(),adConfig.getAdCode2());
		if(splashAd == null){
			if(videoCallback != null){
				videoCallback.onResponse(false,null);
			}
			return;
		}
		// Closing the ad is the success path: the caller gets true with the code of the ad
		// actually shown, taken from the close info, while an error gives false with a null code.
		SplashAd.AdCallback splashListener = new SplashAd.AdCallback() {
			@Override
			public void onAdClose(AdCacheInfo reason) {
				String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(reason);
				if(videoCallback != null){
					videoCallback.onResponse(true,reason.getRealShowAdCodeId());
				}
			}

			@Override
			public void onAdShow(String ad_code) {
				if(videoCallback != null){
					videoCallback.onVideoShow(ad_code);
				}
			}

			@Override
			public void onSkippedVideo() {
				if(videoCallback != null){
					videoCallback.onVideoSkip();
				}
			}

			// Clicks are surfaced to the caller as video bar clicks.
			@Override
			public void onClick() {
				if(videoCallback != null){
					videoCallback.onAdVideoBarClick();
				}
			}

			@Override
			public void onError(int i, String s) {
				if(videoCallback != null){
					videoCallback.onResponse(false,null);
				}
			}
		};
		// Loading starts only after the listener is built, and the auto-cache flag goes with the
		// load call.
		splashAd.loadAd(splashListener,adConfig.isAutoCache());
	}

	/**
	 * 加载feed广告
	 */
	@Override
	public void loadNativeFeed(Activity activity, int width, ViewGroup container,
       int imgWidth, int imgHeight, String adCode, QfqFeedCallback qfqFeedCallback) {
		// Sizes, container, code and callback go straight to the manager, with no null check here.
		AdManager2.loadFeedAdWithSizes(activity, width,container,imgWidth,imgHeight, adCode, qfqFeedCallback);
	}


	/**
	 * 加载视频
	 */
	@Override
	public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 qfqVideoCallback) {
		// Show events map to onAdShow and the response maps to onFinish with the success flag; the
		// ad code is dropped.
		AdManager2.loadVideoByType(activity,type,adCode, new DialerSetCallback() {
			@Override
			public void onVideoShow() {
				if(qfqVideoCallback != null){
					qfqVideoCallback.onAdShow();
				}
			}
			@Override
			public void onResponse(boolean success, String adCode) {
				if(qfqVideoCallback != null){
					qfqVideoCallback.onFinish(success);
				}
			}
		});
	}

	/**
	 * 加载视频
	 */
	@Override
	public void loadVideoWithDialog(Activity activity, int adType, String adCode,
       String text, String text2, QfqVideoCallback qfqVideoCallback) {
		// Two-text dialog variant; as with the other callback-based loads, only success reaches
		// the caller.
		AdManager2.loadVideoWithTexts(activity,adType,adCode,text,text2, (success, fromCache) -> {
			if(qfqVideoCallback != null){
				qfqVideoCallback.onFinish(success);
			}
		});
	}

}
