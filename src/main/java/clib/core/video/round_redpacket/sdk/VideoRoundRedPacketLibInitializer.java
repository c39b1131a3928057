/*
 * Sets up the round red packet library. At creation it maps three module keys to module classes.
 * Once the SDK reports a successful init, it registers two session handlers and sets the drama
 * mode of RoundRedPacketManager from app metadata. Each handler, when run, opens a share page on
 * the top activity whose URL is the share code followed by a fixed path.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.sdk.api.ServiceLocator;

import app.redpacket.RoundRedPacketManager;

import session.SessionManager;

import web.config.WebPageConfig;

import app.util2.ChannelUtils;

import module.CjsModule;
import module.KsModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

/**
 * 前置的初始化器
 */
public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Two keys map to CjsModule and one maps to KsModule, all registered before the base
        // create runs.
        IQfqModule.registerModule("native_cjs_show", CjsModule.class);
        IQfqModule.registerModule("native_switch_show", CjsModule.class);
        IQfqModule.registerModule("native_ks_show", KsModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The lambda runs only when the session entry fires, so the top activity and share code
        // are read at that moment, not at registration.
        SessionManager.getInstance().register("qfq_video_withdraw", () -> {
            ServiceLocator.getShareModule()
                    .initShare(
                            ActivityUtils.getTopActivity(),
                            new WebPageConfig()
                                    .setUrl(String.format("%sluckybrush/account/withdraw", ServiceLocator.getShareModule().getShareCode()))
                    );
        });
        SessionManager.getInstance().register("QFQ_PUNCH_CARD", () -> {
            ServiceLocator.getShareModule()
                    .initShare(
                            ActivityUtils.getTopActivity(),
                            new WebPageConfig()
                                    .setUrl(String.format("%sluckybrush/clockcard/card", ServiceLocator.getShareModule().getShareCode()))
                    );
        });
        // With the literal first, a missing metadata value gives false, so drama mode is on only
        // when the value is exactly drama.
        boolean drama = "drama".equals(ChannelUtils.readMetaData(mContext, "round_red_packet_api"));
        RoundRedPacketManager.getInstance().setDramaMode(drama);
    }
}
