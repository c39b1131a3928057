/*
 * Plain bundle of listeners, a debug flag, SDK info and parsed config, filled in by onConfigLoaded
 * and handed to the SDK loader's init.
 */
package sdk.qfq;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.adconfig2.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {

    public INovelInitListener novelListener;

    public DPSdkConfig.InitListener dpListener;

    public boolean debugMode;

    public QfqSdkInfo sdkInfo;

    public AdConfig2 config;
}
