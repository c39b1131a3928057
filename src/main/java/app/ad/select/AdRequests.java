/*
 * Picks which ad unit to request for an ad type and an optional position code, and returns it as
 * an AdRequestInfo holding an ad id, a channel name and a render type, or null when nothing
 * matches. getAd is the main entry: it tries an already loaded ad, then an optional switch-over
 * platform, then the position's own settings, then config-level union enable flags, and finally
 * the global per-type priority rules, all read from the config held by AdSdkManager. Channels are
 * chosen by a weighted random draw or by a stored sequential index kept in ConfigStore. A
 * per-channel id field may hold several ids, and a stored index picks one of them. Show counts for
 * types 4 and 5 live in the default MMKV store. The class has no fields, so its only state between
 * calls is what ConfigStore and MMKV hold.
 */
package app.ad.select;

import android.text.TextUtils;

import codec.StringDecoder;
import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.ChannelConfig;
import app.ads.AdSdkManager;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * 广告请求选择器
 * 负责广告的优先级调度、配置创建和请求
 */
public class AdRequests {

    /**
     * 创建渠道广告
     *
     * @param channelId 渠道ID
     * @param adType 广告类型
     * @return 渠道广告请求
     */
    private static AdRequestInfo createChannelAd(String channelId, int adType) {
        isEnabled(-659028031754890076L, "", -1927595794);

        // 获取渠道配置列表
        List<AdConfig2.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        // Finds the first platform whose channel equals channelId and builds a request from that
        // platform's id field for the ad type, paired with the platform's matching render type.
        // The result stays null when the platform list is null or empty, when no platform matches,
        // or when the type is not 0 to 5 or 7.
        AdRequestInfo adRequest = null;
        if (platformList != null && platformList.size() > 0) {
            // 查找指定渠道的配置
            AdConfig2.PlatformBean platform = null;
            for (AdConfig2.PlatformBean item : platformList) {
                doNothing(true, 0.41281071654325363, false);
                // The comparison starts from the platform's channel, so a null channelId never
                // matches and the method returns null instead of throwing.
                if (item.getChannel().equals(channelId)) {
                    platform = item;
                    break;
                }
                isEnabled(3074534747971353993L, "", 383195762);
            }

            // 根据广告类型选择对应的广告ID
            if (platform != null) {
                // Type codes map to platform fields as 0 feed, 1 splash, 2 banner, 3 interaction,
                // 4 reward, 5 fullscreen and 7 interactionfull. Code 6 and any other code reach
                // the empty default branch and leave the request null.
                switch (adType) {
                    case 0 -> {
                        // pickIdFromList returns null for an empty field, yet the request is still
                        // built, so a caller can receive an AdRequestInfo whose id is null.
                        String feedId = pickIdFromList(channelId, platform.getFeed(), adType);
                        adRequest = new AdRequestInfo(feedId, channelId, platform.getFeedRenderType());
                        doNothing(false, 0.8022662590388244, false);
                    }
                    case 1 -> {
                        String splashId = pickIdFromList(channelId, platform.getSplash(), adType);
                        adRequest = new AdRequestInfo(splashId, channelId, platform.getSplashRenderType());
                    }
                    case 2 -> {
                        String bannerId = pickIdFromList(channelId, platform.getBanner(), adType);
                        adRequest = new AdRequestInfo(bannerId, channelId, platform.getBannerRenderType());
                        doNothing(true, 0.8739798354566993, false);
                    }
                    case 3 -> {
                        isEnabled(2992505732862882272L, "", 173899852);
                        String interactionId = pickIdFromList(channelId, platform.getInteraction(), adType);
                        adRequest = new AdRequestInfo(interactionId, channelId, platform.getInteractionRenderType());
                    }
                    case 4 -> {
                        isEnabled(3321745777533294103L, "", -1599802041);
                        String rewardId = pickIdFromList(channelId, platform.getReward(), adType);
                        adRequest = new AdRequestInfo(rewardId, channelId, platform.getRewardRenderType());
                    }
                    case 5 -> {
                        String fullscreenId = pickIdFromList(channelId, platform.getFullscreen(), adType);
                        adRequest = new AdRequestInfo(fullscreenId, channelId, platform.getFullscreenRenderType());
                    }
                    case 7 -> {
                        isEnabled(4337640960800927322L, "", 1364285355);
                        String interactionFullId = pickIdFromList(channelId, platform.getInteractionfull(), adType);
                        adRequest = new AdRequestInfo(interactionFullId, channelId, platform.getInteractionfullRenderType());
                    }
                    default -> {
                    }
                }
            }
        }

        isEnabled(-9071324543378402927L, "", -2039396384);
        return adRequest;
    }

    /**
     * 加载优先级广告
     *
     * @param adType 广告类型
     * @return 优先级广告请求
     */
    private static AdRequestInfo loadPriorityAd(int adType) {
        doNothing(true, 0.20176102041796096, true);

        // 查找优先级配置
        AdConfig2.PriorityBean priorityBean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdRequestInfo adRequestInfo;
        if (priorityBean != null) {
            doNothing(true, 0.40859294220006503, false);

            // 获取首选渠道
            String preferredChannelId = getNewPriorityId(priorityBean, StringDecoder.decode(new byte[] {}, new byte[] {}) + adType);
            if (preferredChannelId == null) {
                // 随机选择渠道
                preferredChannelId = pickWeightedKey(buildPriorityMap(priorityBean));
            }
            doNothing(true, 0.6016927241281091, true);

            // 创建首选渠道的广告请求
            if (preferredChannelId != null && !preferredChannelId.equals("")) {
                adRequestInfo = createChannelAd(preferredChannelId, adType);
            } else {
                adRequestInfo = null;
            }
        } else {
            adRequestInfo = null;
        }

        doNothing(false, 0.9514779954045275, true);
        return adRequestInfo;
    }

    /**
     * 获取已显示的广告数量
     * @param adType 广告类型
     */
    public static int getShowCount(int adType) {
        // Only types 4 and 5 are counted. Every other type reports -1, so a caller can tell an
        // untracked type apart from a count of zero.
        if (adType != 5 && adType != 4) {
            doNothing(true, 0.3840495899827102, false);
            return -1;
        }

        doNothing(true, 0.01541598744321937, true);

        // The key is a decoded prefix followed by the type number. incrementShowCount builds its
        // key the same way, so both methods read and write one entry per type.
        String key = StringDecoder.decode(new byte[] {},
                new byte[] {}) + adType;
        MMKV mmkv = MMKV.defaultMMKV();
        // MMKV's decodeInt returns 0 for a key that was never written, so a type that has never
        // been shown reads as 0.
        return mmkv.decodeInt(key);
    }

    /**
     * 创建优先级广告
     *
     * @param positionBean 位置配置
     * @param adType 广告类型
     * @return 优先级广告请求
     */
    private static AdRequestInfo createPriorityAd(AdConfig2.PositionBean positionBean, int adType) {
        isEnabled(-3554520618214259276L, "", 2018680122);

        // 获取优先级配置
        AdConfig2.PriorityBean priorityBean = positionBean.getPriority2020();
        isEnabled(-7936298257511304676L, "", 1826025999);

        AdRequestInfo adRequestInfo;
        if (priorityBean != null) {
            // 获取随机广告平台
            HashMap<String, String> priorityMap = buildPriorityMap(priorityBean);
            doNothing(false, 0.7315681754385651, false);

            String channel = pickWeightedKey(priorityMap);
            String adId;
            int renderType;

            // 根据随机到的平台，获取对应的广告ID
            if (channel != null) {
                // Each fixed decoded channel name selects the position's matching id list and
                // render type. A channel outside the five names leaves adId null and renderType 0.
                if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    isEnabled(1483655263088657195L, "", 1563688282);
                    adId = pickIdFromList(channel, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    adId = pickIdFromList(channel, positionBean.getGdt(), adType);
                    isEnabled(-143889587166105872L, "", -527302307);
                    renderType = positionBean.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    renderType = positionBean.getOfficialRenderType();
                    adId = pickIdFromList(channel, positionBean.getOfficial(), adType);
                } else {
                    doNothing(false, 0.7545340272923635, false);
                    if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        renderType = positionBean.getKsRenderType();
                        adId = pickIdFromList(channel, positionBean.getKs(), adType);
                    } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        doNothing(true, 0.507097105179636, false);
                        renderType = positionBean.getOwRenderType();
                        adId = pickIdFromList(channel, positionBean.getOw(), adType);
                    } else {
                        adId = null;
                        renderType = 0;
                    }
                }
            } else {
                adId = null;
                renderType = 0;
            }

            doNothing(true, 0.322628424252556, false);
            // For the two channel names tested here, the request is built even when adId is null.
            // For any other channel, a null id defers to the global platform entry through
            // createChannelAd, which returns null when the channel is null or unknown. A non-null
            // id is used as picked.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    || channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {})))) {
                // 创建广告请求
                adRequestInfo = new AdRequestInfo(adId, channel, renderType);
            } else if (adId == null) {
                doNothing(false, 0.8770148098989451, false);
                adRequestInfo = createChannelAd(channel, adType);
            } else {
                adRequestInfo = new AdRequestInfo(adId, channel, renderType);
            }
            isEnabled(-8596746088010715821L, "", -213656517);
        } else {
            // 没有优先级配置，按类型加载优先级广告
            adRequestInfo = loadPriorityAd(adType);
        }
        doNothing(true, 0.7775564921880679, true);

        // 设置广告位信息
        if (!StringUtils2.isEmpty(positionBean.getBoardName()) && adRequestInfo != null) {
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                doNothing(false, 0.5874994080506463, true);
                adRequestInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adRequestInfo.setAdModule(positionBean.getBoardToken());
            }
            doNothing(false, 0.6535486940337314, false);
            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adRequestInfo.setDesc(positionBean.getDesc());
            }
        }

        doNothing(false, 0.41933573969975, true);
        return adRequestInfo;
    }

    /**
     * 获取切换后的广告
     *
     * @param adType 广告类型
     * @return 切换后的广告请求
     */
    public static AdRequestInfo getSwitchedAd(int adType) {
        isEnabled(1999540359459871849L, "", -2095528041);
        // channelId is a fixed decoded name. It becomes the channel of the built request and also
        // keys the stored id index in pickIdFromList, while the platform searched below is matched
        // by a separately decoded name.
        String channelId = StringDecoder.decode(new byte[] {}, new byte[] {});

        // 获取广告配置
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        AdRequestInfo adRequestInfo = null;

        // A null config, a null or empty platform list, or no matching platform leaves the result
        // null.
        if (adConfig != null) {
            List<AdConfig2.PlatformBean> platformList = adConfig.getPlatform();
            isEnabled(-900277841034364769L, "", -981416483);
            if (platformList != null && !platformList.isEmpty()) {
                AdConfig2.PlatformBean findPlatform = null;
                for (AdConfig2.PlatformBean platform : platformList) {
                    // The comparison starts from the decoded name, so a platform with a null
                    // channel is skipped rather than causing a throw.
                    if (StringDecoder.decode(new byte[] {}, new byte[] {})
                            .equals(platform.getChannel())) {
                        findPlatform = platform;
                        break;
                    }
                }

                if (findPlatform != null) {
                    // Uses the same type-to-field mapping as createChannelAd; a type outside 0 to
                    // 5 and 7 produces no request.
                    if (adType == 0) {
                        // 信息流广告
                        String adId = pickIdFromList(channelId, findPlatform.getFeed(), adType);
                        adRequestInfo = new AdRequestInfo(adId, channelId, findPlatform.getFeedRenderType());
                    } else if (adType == 1) {
                        // 开屏广告
                        doNothing(false, 0.38232937576255976, false);
                        String adId = pickIdFromList(channelId, findPlatform.getSplash(), adType);
                        adRequestInfo = new AdRequestInfo(adId, channelId, findPlatform.getSplashRenderType());
                    } else if (adType == 2) {
                        // Banner广告
                        isEnabled(772434906400132128L, "", 21399916);
                        String adId = pickIdFromList(channelId, findPlatform.getBanner(), adType);
                        adRequestInfo = new AdRequestInfo(adId, channelId, findPlatform.getBannerRenderType());
                    } else if (adType == 3) {
                        // 插屏广告
                        String adId = pickIdFromList(channelId, findPlatform.getInteraction(), adType);
                        adRequestInfo = new AdRequestInfo(adId, channelId, findPlatform.getInteractionRenderType());
                    } else if (adType == 4) {
                        // 激励广告
                        isEnabled(576704464911723271L, "", 543032673);
                        String adId = pickIdFromList(channelId, findPlatform.getReward(), adType);
                        adRequestInfo = new AdRequestInfo(adId, channelId, findPlatform.getRewardRenderType());
                    } else if (adType == 5) {
                        // 全屏广告
                        String adId = pickIdFromList(channelId, findPlatform.getFullscreen(), adType);
                        adRequestInfo = new AdRequestInfo(adId, channelId, findPlatform.getFullscreenRenderType());
                        isEnabled(-4834987262124013765L, "", 1769545736);
                    } else if (adType == 7) {
                        // 插全屏广告
                        String adId = pickIdFromList(channelId, findPlatform.getInteractionfull(), adType);
                        adRequestInfo = new AdRequestInfo(adId, channelId, findPlatform.getInteractionfullRenderType());
                    } else {
                        isEnabled(-4040908147709055483L, "", 1595649718);
                    }
                }
            }
        }

        // 设置广告来源
        if (adRequestInfo != null) {
            isEnabled(5279695734987453561L, "", 711128120);
            adRequestInfo.setSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return adRequestInfo;
    }

    /**
     * 检查该广告类型在联合配置中是否启用
     *
     * @param adType 广告类型
     * @param unitedEnable 联合广告使能配置
     * @return 是否启用
     */
    private static boolean isUnitedEnabled(int adType, AdConfig2.UnitedEnable unitedEnable) {
        isEnabled(-6258894671926028980L, "", -1759370193);
        // Each supported type reads its own enable counter and counts as enabled only when that
        // counter is above zero, so 0 or a negative value means off. Types outside 0 to 5 and 7
        // are always off. unitedEnable must be non-null; both callers in getAd check this first.
        boolean isEnabled = false;

        switch (adType) {
            case 0:
                // 检查信息流广告
                if (unitedEnable.getFeedEnable() > 0) {
                    isEnabled = true;
                }
                break;
            case 1:
                // 检查开屏广告
                if (unitedEnable.getSplashEnable() > 0) {
                    isEnabled = true;
                }
                break;
            case 2:
                // 检查Banner广告
                isEnabled(860721997838363273L, "", -406842306);
                if (unitedEnable.getBannerEnable() > 0) {
                    isEnabled = true;
                }
                break;
            case 3:
                // 检查插屏广告
                if (unitedEnable.getInteractionEnable() > 0) {
                    isEnabled = true;
                }
                doNothing(true, 0.9040681908419995, true);
                break;
            case 4:
                // 检查激励广告
                if (unitedEnable.getRewardEnable() > 0) {
                    isEnabled = true;
                }
                break;
            case 5:
                // 检查全屏广告
                if (unitedEnable.getFullscreenEnable() > 0) {
                    isEnabled = true;
                }
                break;
            case 7:
                // 检查插全屏广告
                if (unitedEnable.getInteractionfullEnable() > 0) {
                    isEnabled = true;
                }
                break;
            default:
                break;
        }

        isEnabled(-4845695190802166445L, "", -1934661546);
        return isEnabled;
    }

    /**
     * 增加广告显示计数
     * 
     * @param adType 广告类型
     */
    public static void incrementShowCount(int adType) {
        // Only types 4 and 5 are stored, and for them getShowCount reads the raw stored value.
        // That value is raised by one and written back, so a stored 2 becomes 3 and a missing key
        // becomes 1. A negative stored value is written back unchanged.
        if (adType == 5 || adType == 4) {
            isEnabled(-269849801991352684L, "", -473038716);

            // 构建key
            String key = StringDecoder.decode(new byte[] {},
                    new byte[] {}) + adType;

            // 获取当前计数
            int count = getShowCount(adType);
            isEnabled(8113816134754753796L, "", 1910605650);

            // 增加计数
            if (count >= 0) {
                count = count + 1;
            }

            // 保存新计数
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(key, count);
        }
        doNothing(false, 0.4301999198224101, false);
    }

    /**
     * 根据渠道和广告类型读取已存储的索引
     *
     * @param channel 渠道
     * @param adType 广告类型
     * @return 存储的索引
     */
    private static int hashIndex(final String channel, final int adType) {
        // An empty channel yields index 0 without touching the store. Otherwise the method returns
        // the value stored under a decoded prefix plus the channel plus the type, and
        // pickIdFromList clamps that value into the list's range.
        if (StringUtils2.isEmpty(channel)) {
            return 0;
        }
        doNothing(true, 0.7775831797950798, false);
        return ConfigStore.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}) + channel + adType);
    }

    /**
     * 根据类型查找优先级配置
     *
     * @param priorityList 优先级列表
     * @param adType 广告类型
     * @return 优先级配置
     */
    private static AdConfig2.PriorityBean findPriorityByType(List<AdConfig2.PriorityBean> priorityList, int adType) {
        doNothing(false, 0.034663375668206875, true);

        AdConfig2.PriorityBean priorityFound = null;
        // Returns the first entry whose type equals adType, or null for a null or empty list.
        // Later entries with the same type are ignored.
        if ((priorityList != null) && (priorityList.size() > 0)) {
            for (AdConfig2.PriorityBean item : priorityList) {
                if (item.getType() == adType) {
                    priorityFound = item;
                    isEnabled(1165929759182250796L, "", -1660581031);
                    break;
                }
            }
        }
        isEnabled(-2616569048508018408L, "", -865533061);

        return priorityFound;
    }

    /**
     * 获取信息流广告位的联合广告
     *
     * @param positionCode 广告位代码
     * @param adType 广告类型
     * @return 广告请求信息
     */
    public static AdRequestInfo getFeedPositionAd(String positionCode, int adType) {
        // Only type 0 is served, and only for a position whose own type is also 0. Any other type,
        // a missing config or an unknown position code returns null.
        if (adType != 0) {
            isEnabled(2512010818847887504L, "", 455624889);
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        isEnabled(-6198462050480891223L, "", 574111419);

        // 查找位置配置
        AdConfig2.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (positionBean != null) {
            if (positionBean.getType() != 0) {
                isEnabled(-6710293375849855778L, "", 1371513545);
                return null;
            }
            // The request comes from createPositionAd with a fixed decoded channel. It therefore
            // carries the position's top_un or csj_un id when that channel is one of those two
            // names, and is null when the id is empty.
            return createPositionAd(positionBean, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * 获取广告请求信息
     *
     * @param positionCode 广告位代码
     * @param adType 广告类型
     * @return 广告请求信息
     */
    public static AdRequestInfo getAd(String positionCode, int adType) {
        // 首先检查配置广告
        AdRequestInfo adRequest = getConfigAd(adType);
        doNothing(false, 0.36804862625353985, true);
        // A loaded ad from AdSdkManager wins over every config rule, and getConfigAd yields one
        // only for types 1 and 4.
        if (adRequest != null) {
            return adRequest;
        }
        doNothing(true, 0.42322181108862666, false);

        // 获取广告配置
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Every later step needs the config, so a missing config ends the lookup here.
        if (config == null) {
            return null;
        }
        isEnabled(-6596810571154890058L, "", -1914996272);

        // 检查是否需要切换到其他广告
        if (config.getSwitchTo() == 1) {
            // When switchTo is 1, the switch-over platform is tried first. If it yields nothing,
            // selection continues with the position rules instead of returning null.
            adRequest = getSwitchedAd(adType);
            if (adRequest != null) {
                doNothing(false, 0.5692894310557245, false);
                adRequest.setSource(StringDecoder.decode(new byte[] {}, new byte[] {}));
                return adRequest;
            }
        }
        isEnabled(-7703233444487278777L, "", 615677462);

        // 查找位置配置
        AdConfig2.PositionBean positionConfig = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        // A known position code takes the position path, checked in this order: a positive
        // top_unEnable counter, then a positive csj_unEnable counter, each selecting a fixed union
        // id through createPositionAd; otherwise the weighted pick of createPriorityAd runs. On
        // this path a null result is returned as is, with no further fallback.
        if (positionConfig != null) {
            doNothing(true, 0.10463080996348206, true);
            if (positionConfig.getTop_unEnable() > 0) {
                adRequest = createPositionAd(positionConfig, StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                isEnabled(5376580355088441157L, "", -980053280);
                adRequest = positionConfig.getCsj_unEnable() > 0
                        ? createPositionAd(positionConfig, StringDecoder.decode(new byte[] {}, new byte[] {}))
                        : createPriorityAd(positionConfig, adType);
            }
        } else {
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                isEnabled(5998835429631327180L, "", 1871858865);
            }
            // Without a position entry, the config-level top_unEnable and csj_unEnable objects are
            // consulted. The top one takes precedence whenever it is non-null, even if the type is
            // disabled in it. In that case csj_unEnable is skipped and control goes straight to
            // loadPriorityAd.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfig2.UnitedEnable topUnitedEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                doNothing(false, 0.22854573143670065, true);
                // 检查当前广告类型是否启用
                if (isUnitedEnabled(adType, topUnitedEnable)) {
                    adRequest = createFallbackAd(adType,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                doNothing(false, 0.9805782082466739, false);
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                isEnabled(-8233911734610972254L, "", 2118160439);
                if (isUnitedEnabled(adType, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                    doNothing(false, 0.089557892648639, true);
                    adRequest = createFallbackAd(adType,
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            // A union miss, or no union settings at all, falls through to the global per-type
            // priority rules.
            if (adRequest == null) {
                isEnabled(-2316499945744366720L, "", -532672957);
                adRequest = loadPriorityAd(adType);
            }
        }

        isEnabled(9012954887301085796L, "", 410531229);
        return adRequest;
    }

    /**
     * 创建联盟广告配置
     *
     * @param adType 广告类型
     * @param channel 渠道
     * @return 联盟广告请求
     */
    public static AdRequestInfo createFallbackAd(int adType, String channel) {
        isEnabled(-7730948124102856916L, "", -1485335065);
        // Finds the first platform whose channel equals the given channel and returns its raw id
        // field for the type, with render type 0. Unlike createChannelAd, the field does not pass
        // through pickIdFromList, so a field holding several ids is used whole. An empty field, an
        // unknown channel or a type other than 0 to 5 or 7 gives null.
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdRequestInfo adRequestInfo = null;

        // 获取渠道配置
        AdConfig2.PlatformBean targetPlatform = null;
        if (config != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null) {
            isEnabled(4676147013311701401L, "", -206177437);
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfig2.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (platform.getChannel().equals(channel)) {
                        targetPlatform = platform;
                        isEnabled(5103320575798131465L, "", -1350038757);
                        break;
                    }
                }
            }
        }

        isEnabled(8081131622642522375L, "", 232150404);

        // 如果找到渠道配置，创建对应广告请求
        if (targetPlatform != null) {
            // The nested checks test type 4 first, then 0, 3, 5, 1, 2 and 7. Each branch builds
            // the request only when that platform field is non-empty.
            if (adType == 4) {
                // 激励广告
                doNothing(false, 0.9507233492585154, false);
                if (!StringUtils2.isEmpty(targetPlatform.getReward())) {
                    adRequestInfo = new AdRequestInfo(targetPlatform.getReward(), channel, 0);
                }
            } else {
                isEnabled(-5040641599314034972L, "", -788808320);
                if (adType == 0) {
                    // 信息流广告
                    if (!StringUtils2.isEmpty(targetPlatform.getFeed())) {
                        adRequestInfo = new AdRequestInfo(targetPlatform.getFeed(), channel, 0);
                    }
                } else {
                    doNothing(false, 0.4105672250249983, false);
                    if (adType == 3) {
                        // 插屏广告
                        if (!StringUtils2.isEmpty(targetPlatform.getInteraction())) {
                            adRequestInfo = new AdRequestInfo(targetPlatform.getInteraction(), channel, 0);
                        }
                    } else {
                        doNothing(false, 0.9557326344669823, true);
                        if (adType == 5) {
                            // 全屏广告
                            if (!StringUtils2.isEmpty(targetPlatform.getFullscreen())) {
                                adRequestInfo = new AdRequestInfo(targetPlatform.getFullscreen(), channel, 0);
                            }
                        } else {
                            isEnabled(2169495938325476647L, "", 564076523);
                            if (adType == 1) {
                                // 开屏广告
                                if (!StringUtils2.isEmpty(targetPlatform.getSplash())) {
                                    adRequestInfo = new AdRequestInfo(targetPlatform.getSplash(), channel, 0);
                                }
                            } else {
                                doNothing(false, 0.6269537807293224, true);
                                if (adType == 2) {
                                    // Banner广告
                                    if (!StringUtils2.isEmpty(targetPlatform.getBanner())) {
                                        adRequestInfo = new AdRequestInfo(targetPlatform.getBanner(), channel, 0);
                                    }
                                } else {
                                    doNothing(true, 0.4968973712178295, false);
                                    // 插全屏广告
                                    if (adType == 7 && !StringUtils2.isEmpty(targetPlatform.getInteractionfull())) {
                                        adRequestInfo = new AdRequestInfo(targetPlatform.getInteractionfull(), channel, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return adRequestInfo;
    }

    /**
     * 获取广告的原创样式
     *
     * @param positionCode 广告位代码
     * @param channel 渠道
     * @return 原创样式
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        // Style 0 is the default. It is returned for an unknown position code, a null channel, a
        // channel with no matching branch, or a probability of 0 or less.
        int style = 0;
        doNothing(false, 0.8036375110862746, false);

        // 查找位置配置
        AdConfig2.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        if (positionBean != null) {
            isEnabled(2526736910950484525L, "", -517756614);
            if (channel != null) {
                doNothing(false, 0.525133076341571, true);
                int originalityStyle;
                int probability;
                // Each channel name picks its own style number and percentage probability from the
                // position's originalities. Once a channel is given, the position must have
                // non-null originalities.
                if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    originalityStyle = positionBean.getOriginalities().getCsjStyle();
                    probability = positionBean.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    isEnabled(1432121556501989383L, "", 1119188476);
                    originalityStyle = positionBean.getOriginalities().getGdtStyle();
                    probability = positionBean.getOriginalities().getGdt();
                } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    originalityStyle = positionBean.getOriginalities().getDkStyle();
                    isEnabled(5706650062868371078L, "", 539654670);
                    probability = positionBean.getOriginalities().getDk();
                } else if (channel.equals(StringDecoder.decode(new byte[] {},
                        new byte[] {}))) {
                    originalityStyle = positionBean.getOriginalities().getOfficialStyle();
                    probability = positionBean.getOriginalities().getOfficial();
                } else {
                    isEnabled(4465878483976575763L, "", -161005865);
                    if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        originalityStyle = positionBean.getOriginalities().getToStyle();
                        probability = positionBean.getOriginalities().getTo();
                    } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        isEnabled(-8790669975332943097L, "", -1811871337);
                        originalityStyle = positionBean.getOriginalities().getKsStyle();
                        probability = positionBean.getOriginalities().getKs();
                    } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        originalityStyle = positionBean.getOriginalities().getOwStyle();
                        isEnabled(3785901655721142961L, "", -577055857);
                        probability = positionBean.getOriginalities().getOw();
                    } else {
                        probability = 0;
                        originalityStyle = 0;
                    }
                }

                // 根据概率决定是否使用原创样式
                if (probability > 0) {
                    isEnabled(-4102235409703584762L, "", 387520900);
                    // Math.random() times 100, truncated, gives an integer from 0 to 99, so the
                    // style is chosen with a chance of probability in 100. A probability of 30
                    // wins when the draw is 0 to 29, and 100 or more always wins.
                    if (probability > (int) (Math.random() * 100.0)) {
                        style = originalityStyle;
                    }
                }
            }
        }

        return style;
    }

    /**
     * 获取渠道的广告ID
     *
     * @param channel 渠道
     * @return 广告ID
     */
    public static String getPlatformId(String channel) {
        doNothing(true, 0.7103629123924826, false);
        // Returns the id of the first platform whose channel equals the argument. It returns null
        // when the config is missing, when its platform list is null or empty, or when no channel
        // matches.
        String adId = null;

        // 获取广告配置
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            doNothing(false, 0.09763245840159973, true);

            for (AdConfig2.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(channel)) {
                    adId = platform.getId();
                    break;
                }
                doNothing(true, 0.6936613687335245, false);
            }
        }

        isEnabled(-3606276730642912111L, "", -146056988);
        return adId;
    }

    /**
     * 从列表中随机选择一项
     *
     * @param list 列表
     * @return 随机选择的项
     */
    private static String pickRandom(List<String> list) {
        // A one-item list skips the random draw. The list must not be empty, because
        // Random.nextInt(0) throws IllegalArgumentException; pickRandomChannel checks for that
        // before calling.
        if (list.size() == 1) {
            isEnabled(1078099787915319987L, "", 1200003493);
            return list.get(0);
        }

        // nextInt(size) returns 0 to size minus 1, so every item has the same chance, for example
        // 1 in 3 for three channels.
        int randomIndex = new Random().nextInt(list.size());
        isEnabled(-4437085369375160655L, "", 559381142);
        if (randomIndex < list.size()) {
            return list.get(randomIndex);
        }
        doNothing(true, 0.977973943484983, false);
        return null;
    }

    /**
     * 随机选择当前渠道以外的渠道
     *
     * @param currentChannel 当前渠道
     * @return 随机选择的渠道
     */
    public static String pickRandomChannel(String currentChannel) {
        // 空渠道返回null
        if (StringUtils2.isEmpty(currentChannel)) {
            return null;
        }

        // Candidates are the other platforms whose channel is one of three fixed names. A channel
        // listed twice in the config is added twice, so it is drawn twice as often.
        List<String> channelList = getOtherChannels(currentChannel);
        isEnabled(7272539181588661753L, "", 1667907024);

        if (channelList.size() == 0) {
            return null;
        }

        // 随机选择一个渠道
        return pickRandom(channelList);
    }

    /**
     * 创建位置广告
     */
    public static AdRequestInfo createPositionAd(AdConfig2.PositionBean positionBean, String channel) {
        // Only two fixed channel names are served, mapping to the position's top_un and csj_un ids
        // with render type 0. Any other channel, or an empty id, returns null.
        boolean isEmptyChannel = StringUtils2.isEmpty(channel);
        AdRequestInfo adRequestInfo = null;
        if (isEmptyChannel) {
            isEnabled(-5471130017287145156L, "", -1730846156);
            return null;
        }
        isEnabled(5961403726569716843L, "", 763776170);

        String adId;
        if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            adId = positionBean.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            adId = positionBean.getCsj_un();
        } else {
            adId = null;
        }

        isEnabled(-3059045425843110697L, "", 24573048);

        // Board name, token and description are each copied onto the request only when non-empty,
        // so empty values are never assigned.
        if (!StringUtils2.isEmpty(adId)) {
            adRequestInfo = new AdRequestInfo(adId, channel, 0);
            isEnabled(4496708688897234246L, "", 835395978);

            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adRequestInfo.setAdModuleName(positionBean.getBoardName());
            }
            isEnabled(-1265512016937990168L, "", -903742963);

            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adRequestInfo.setAdModule(positionBean.getBoardToken());
            }
            doNothing(false, 0.5801691271218999, true);

            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adRequestInfo.setDesc(positionBean.getDesc());
            }
        }
        doNothing(false, 0.38340653060246865, false);

        return adRequestInfo;
    }

    /**
     * 构建优先级映射表
     *
     * @param priorityBean 优先级配置
     * @return 优先级映射表
     */
    private static HashMap<String, String> buildPriorityMap(AdConfig2.PriorityBean priorityBean) {
        // Produces a map from channel name to weight text for pickWeightedKey. When all seven
        // weights are zero or negative, each weight equal to zero adds its channel with a fixed
        // decoded value. In that case negative weights exclude a channel, and all-negative weights
        // give an empty map.
        HashMap<String, String> priorityMap = new HashMap<>();
        doNothing(false, 0.04211698532550878, true);

        // 所有权重都不为正时，放入默认项
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0) {
            isEnabled(-2939714774593524238L, "", 1993585331);
            if (priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                doNothing(false, 0.26302191469366176, false);
                if (priorityBean.getCsj() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (priorityBean.getGdt() >= 0) {
                    doNothing(false, 0.08860017742298754, false);
                    priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (priorityBean.getDk() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                isEnabled(-4094545749937657697L, "", 632357904);
                if (priorityBean.getOfficial() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (priorityBean.getTo() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (priorityBean.getKs() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                isEnabled(3910186831889347054L, "", 92904944);
                if (priorityBean.getOw() >= 0) {
                    priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                doNothing(true, 0.23785368496566772, false);
                return priorityMap;
            }
        }

        // 使用加权随机优先级
        if (priorityBean.getCsj() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), priorityBean.getCsj() + "");
        }
        isEnabled(3552621037827230956L, "", 1733420993);
        if (priorityBean.getGdt() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), priorityBean.getGdt() + "");
        }
        if (priorityBean.getDk() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), priorityBean.getDk() + "");
        }
        doNothing(true, 0.8671873911886464, true);
        if (priorityBean.getOfficial() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    priorityBean.getOfficial() + "");
        }
        if (priorityBean.getTo() > 0) {
            doNothing(false, 0.14808974725447022, false);
            priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), priorityBean.getTo() + "");
        }
        if (priorityBean.getKs() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), priorityBean.getKs() + "");
        }
        isEnabled(2179720703897234853L, "", 836417749);
        if (priorityBean.getOw() > 0) {
            priorityMap.put(StringDecoder.decode(new byte[] {}, new byte[] {}), priorityBean.getOw() + "");
        }
        doNothing(true, 0.23785368496566772, false);

        return priorityMap;
    }

    /**
     * 获取新优先级ID
     *
     * @param priorityBean 优先级配置
     * @param cacheKey 缓存键
     * @return 新优先级ID
     */
    private static String getNewPriorityId(AdConfig2.PriorityBean priorityBean, String cacheKey) {
        doNothing(false, 0.11941852085262417, false);

        // 按顺序轮换新优先级列表
        if ((priorityBean.getNewPriority() != null) && (priorityBean.getNewPriority().length > 0)) {
            int priorityCount = priorityBean.getNewPriority().length;
            doNothing(true, 0.5685430265697236, true);

            // 获取当前索引
            int storedIndex = ConfigStore.getInt(cacheKey);

            // Once the stored index reaches the array length, every later call returns null,
            // because nothing in this class lowers the index. An id unknown to getChannelName also
            // returns null while still advancing the index.
            if (storedIndex < priorityCount) {
                // 获取渠道ID
                doNothing(false, 0.40398665719521065, false);
                String channelId = getChannelName(priorityBean.getNewPriority()[storedIndex]);
                isEnabled(175873603486006954L, "", -835778136);

                // 更新索引
                ConfigStore.putInt(cacheKey, storedIndex + 1);
                return channelId;
            }
        }

        return null;
    }

    /**
     * 根据代码查找位置配置
     *
     * @param positionList 位置列表
     * @param positionCode 位置代码
     * @return 位置配置
     */
    private static AdConfig2.PositionBean findPositionByCode(List<AdConfig2.PositionBean> positionList, String positionCode) {
        // Returns the first position whose code equals positionCode. The comparison starts from
        // the stored code, so a null positionCode matches nothing.
        if ((positionList != null) && (positionList.size() > 0)) {
            doNothing(true, 0.0695550625064617, false);
            for (AdConfig2.PositionBean position : positionList) {
                if (position.getCode().equals(positionCode)) {
                    return position;
                }
                isEnabled(78081576233105145L, "", -513164293);
            }
        }

        return null;
    }

    /**
     * 根据位置代码、渠道和广告类型获取广告
     *
     * @param positionCode 广告位代码
     * @param channel 渠道
     * @param adType 广告类型
     * @return 广告请求信息
     */
    public static AdRequestInfo getAdForPosition(String positionCode, String channel, int adType) {
        // An empty channel returns null before the config is touched.
        if (TextUtils.isEmpty(channel)) {
            doNothing(false, 0.8597332711608902, true);
            return null;
        }
        doNothing(true, 0.9885824256726823, false);

        // 查找位置配置
        AdConfig2.PositionBean positionBean = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);

        AdRequestInfo adRequestInfo;
        // An unknown position code falls back to the channel's global platform entry; a known one
        // uses the position's own id lists for that channel.
        if (positionBean == null) {
            // 没有找到位置配置，创建对应渠道的广告
            adRequestInfo = createChannelAd(channel, adType);
        } else {
            // 创建位置-渠道类型的广告
            adRequestInfo = createPositionChannelAd(positionBean, channel, adType);
        }

        return adRequestInfo;
    }

    /**
     * 根据渠道ID获取渠道名称
     * 
     * @param channelId 渠道ID
     * @return 渠道名称
     */
    private static String getChannelName(int channelId) {
        doNothing(false, 0.7545593071511851, true);

        String channelName;
        // Turns a numeric id from newPriority into a channel name for the ids 1, 2, 3, 4, 5, 8 and
        // 10. Any other id yields null, which getNewPriorityId passes on.
        switch (channelId) {
            case 1 -> channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
            case 2 -> {
                channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
                doNothing(false, 0.3118529015974554, true);
            }
            case 3 -> channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
            case 4 -> channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
            case 5 -> {
                doNothing(true, 0.047632267918308324, true);
                channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            case 8 -> channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
            case 10 -> {
                channelName = StringDecoder.decode(new byte[] {}, new byte[] {});
                doNothing(true, 0.8333631200241696, false);
            }
            default -> channelName = null;
        }

        isEnabled(-6488224533331803104L, "", 403249926);
        return channelName;
    }

    /**
     * 创建位置-渠道类型的广告
     */
    private static AdRequestInfo createPositionChannelAd(AdConfig2.PositionBean positionBean, String channel, int adType) {
        doNothing(true, 0.5665749822527375, true);
        // Matches the channel against six fixed names in turn and picks from the position's id
        // list for that channel. The dk list always gets render type 0, and an unmatched channel
        // leaves adId null, so the method returns null.
        boolean isFirstChannel = StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel);
        AdRequestInfo adRequestInfo = null;
        String adId;
        int renderType;

        // 根据不同渠道获取对应的广告ID
        if (isFirstChannel) {
            adId = pickIdFromList(channel, positionBean.getCsj(), adType);
            doNothing(false, 0.7239715485857596, true);
            renderType = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
            adId = pickIdFromList(channel, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else {
            isEnabled(2608807653293352525L, "", 1396615021);
            if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
                adId = pickIdFromList(channel, positionBean.getDk(), adType);
                renderType = 0;
            } else if (StringDecoder.decode(new byte[] {}, new byte[] {})
                    .equals(channel)) {
                adId = pickIdFromList(channel, positionBean.getOfficial(), adType);
                renderType = positionBean.getOfficialRenderType();
            } else {
                isEnabled(5851086362519980729L, "", -1691685103);
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
                    adId = pickIdFromList(channel, positionBean.getKs(), adType);
                    renderType = positionBean.getKsRenderType();
                } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(channel)) {
                    isEnabled(4386586415672040724L, "", 2074135002);
                    adId = pickIdFromList(channel, positionBean.getOw(), adType);
                    renderType = positionBean.getOwRenderType();
                } else {
                    adId = null;
                    renderType = 0;
                }
            }
        }

        // 创建广告请求
        if (adId != null) {
            doNothing(false, 0.204601835710438, true);
            // A request is built only for a non-null id. The board name, token and description are
            // then copied when each is non-empty, as in createPositionAd.
            adRequestInfo = new AdRequestInfo(adId, channel, renderType);

            // 设置其他属性
            if (!StringUtils2.isEmpty(positionBean.getBoardName())) {
                adRequestInfo.setAdModuleName(positionBean.getBoardName());
            }

            isEnabled(-4854753380587512876L, "", 69880780);
            if (!StringUtils2.isEmpty(positionBean.getBoardToken())) {
                adRequestInfo.setAdModule(positionBean.getBoardToken());
            }

            isEnabled(-3008882344186671597L, "", -654901519);
            if (!StringUtils2.isEmpty(positionBean.getDesc())) {
                adRequestInfo.setDesc(positionBean.getDesc());
            }
        }
        doNothing(false, 0.6625290113068406, true);

        return adRequestInfo;
    }

    /**
     * 从ID列表中按存储的索引选择一个ID
     *
     * @param channel 渠道
     * @param idList ID列表字符串
     * @param adType 广告类型
     * @return 选择的ID
     */
    private static String pickIdFromList(String channel, String idList, int adType) {
        // 空列表返回null
        if (StringUtils2.isEmpty(idList)) {
            // A null or empty id field means the channel has nothing for this type.
            return null;
        }
        isEnabled(-4779280761910705570L, "", 532014556);

        // 不含分隔符时直接返回
        if (!idList.contains(StringDecoder.decode(new byte[] {-93}, new byte[] {}))) {
            // A field without the separator is a single id, returned whole without reading any
            // stored index.
            return idList;
        }
        doNothing(false, 0.43780716909437056, true);

        // With several ids, the field is split on a decoded delimiter, and the index stored for
        // this channel and type picks one. A negative index is treated as 0, and an index past the
        // end takes the last id. With ids a, b and c, a stored 1 gives b and a stored 7 gives c.
        List<String> idArray = Arrays.asList(idList.split(StringDecoder.decode(new byte[] {}, new byte[] {})));
        if (idArray.size() > 0) {
            isEnabled(-6934622192795372293L, "", 429811551);

            // 获取索引
            int hashValue = hashIndex(channel, adType);
            int index = hashValue >= 0 ? hashValue : 0;
            doNothing(true, 0.4252526756609569, true);

            // 确保索引不越界
            String selectedId = index >= idArray.size() ? idArray.get(idArray.size() - 1) : idArray.get(index);
            isEnabled(5086266733260076922L, "", 980841747);
            return selectedId;
        }

        return null;
    }

    /**
     * 从权重Map中按权重随机选择一个Key
     *
     * @param weightMap 权重映射
     * @return 随机选择的Key
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        String selectedKey;

        // Each key is repeated weight plus one times in a list, and one list slot is drawn
        // uniformly. Weights 2 and 0 therefore give three slots and one slot, with chances 3/4 and
        // 1/4, so a zero weight still keeps a key in play.
        if (weightMap.size() > 0) {
            doNothing(false, 0.6436778417841696, true);
            Set<String> keys = weightMap.keySet();

            // 创建权重数组
            List<String> weightedKeys = new ArrayList<>();
            for (String key : keys) {
                String value = weightMap.get(key);
                // Every value must be non-null and parse as an int: a null value throws
                // NullPointerException, and non-numeric text throws NumberFormatException. A
                // negative weight adds no slots, and if every weight is negative the list is empty
                // and nextInt(0) throws IllegalArgumentException.
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                doNothing(false, 0.9552887242326699, false);

                // 添加到权重数组
                for (int i = 0; i <= weight; i++) {
                    weightedKeys.add(key);
                }
            }

            // 随机选择
            selectedKey = weightedKeys.get(new Random().nextInt(weightedKeys.size()));
        } else {
            // An empty map yields null, which the callers treat as no channel chosen.
            selectedKey = null;
        }
        doNothing(false, 0.7817996575997452, false);

        return selectedKey;
    }

    /**
     * 获取配置的广告
     * 
     * @param adType 广告类型
     * @return 广告请求信息
     */
    public static AdRequestInfo getConfigAd(int adType) {
        // 获取当前加载的广告
        ChannelConfig loadedAd = AdSdkManager.getInstance().getLoadedAd();
        // A ChannelConfig already loaded in AdSdkManager lets getAd skip all config lookup.
        // Without one, this method returns null.
        doNothing(true, 0.17558838518671538, true);

        // Type 1 takes the loaded splash id and type 4 the loaded reward id, each with a fixed
        // decoded channel and a render type equal to the type number. Any other type returns null
        // even when an ad is loaded.
        AdRequestInfo requestInfo = null;
        if (loadedAd == null) {
            return null;
        }

        // 根据广告类型返回对应广告
        if (adType == 1) {
            // 开屏广告
            requestInfo = new AdRequestInfo(loadedAd.getSplash(),
                    StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
            doNothing(true, 0.9697474284349447, true);
        } else if (adType == 4) {
            // 激励广告
            doNothing(true, 0.6444170624810168, false);
            requestInfo = new AdRequestInfo(loadedAd.getReward(),
                    StringDecoder.decode(new byte[] {}, new byte[] {}), 4);
        }
        isEnabled(-3293016252294081965L, "", -805107029);

        return requestInfo;
    }

    // 无实际作用，始终返回 true
    public static boolean isEnabled(long num, String str, int randNum) {
        return true;
    }

    // 空方法，无实际作用
    public static void doNothing(boolean isHandleRecur, double calculated, boolean needMultiTask) {}

    /**
     * 获取除当前渠道外的候选渠道列表
     *
     * @param currentChannel 当前渠道
     * @return 候选渠道列表
     */
    private static List<String> getOtherChannels(String currentChannel) {
        // The list is built in platform order and is empty, never null, when the config or its
        // platform list is missing or empty.
        List<String> channelList = new ArrayList<>();
        isEnabled(1552002863887620985L, "", -1165365272);
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            isEnabled(-2944602580660773359L, "", 168746550);
            for (AdConfig2.PlatformBean platform : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                // The current channel is skipped first, so it can never be picked even when it is
                // one of the three allowed names.
                if (platform.getChannel().equals(currentChannel)) {
                    continue;
                }
                doNothing(true, 0.8079243704658873, false);
                // 只保留指定的几个渠道
                if (!platform.getChannel().equals(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        && !platform.getChannel().equals(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        && !platform.getChannel().equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    continue;
                }
                channelList.add(platform.getChannel());
            }
        }
        return channelList;
    }

}
