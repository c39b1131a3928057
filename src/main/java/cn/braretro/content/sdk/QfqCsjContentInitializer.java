/*
 * Startup initializer that, in create, maps seven content type keys to module classes and then
 * defers to the base initializer, returning its result. When the SDK reports a successful init, it
 * hands the SDK's config loader and ad loader to AdLoaderManager. It then configures
 * SdkInitializer and QfqSdkLoader with the same SdkInfo.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.module.DramaModule;
import app.module.LiveModule;
import app.module.NewsModule;
import app.module.NewsOneTabModule;
import app.module.NovelModule;
import app.module.PreviewModule;
import app.module.VideoModule;

import loader.QfqSdkLoader;

import sdk.qfq.AdLoaderManager;
import sdk.qfq.SdkInitializer;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // Both loaders are set on the AdLoaderManager singleton before the two init calls, which
        // get the base class's mContext and the same SdkInfo.
        AdLoaderManager.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        AdLoaderManager.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        SdkInitializer.getInstance().configure(mContext, true, qfqSdkInfo);
        QfqSdkLoader.getInstance().init(mContext, true, qfqSdkInfo);
    }

    @Override
    public Void create(Context context) {
        // All registrations finish before super.create runs.
        IQfqModule.registerModule("TT_DRAW_VIDEO_FULL_SCREEN",
            VideoModule.class);
        
        IQfqModule.registerModule("TT_NOVEL_LIST",
            NovelModule.class);
        
        IQfqModule.registerModule("TT_NEWS_FULL_SCREEN",
            NewsModule.class);
        
        IQfqModule.registerModule("TT_NEWS_ONE_TAB_FULL_SCREEN",
            NewsOneTabModule.class);
        
        IQfqModule.registerModule("TT_LIVE_PREVIEW",
            PreviewModule.class);
        IQfqModule.registerModule("TT_DRAW_LIVE",
            LiveModule.class);
        IQfqModule.registerModule("TT_DRAMA_HOME", DramaModule.class);

        return super.create(context);
    }
}
