/*
 * Serves A/B, function and withdraw configuration by starting a fetch on AbTestConfig,
 * PullUpAppConfig or AppJsonConfig and passing the resulting map on to the listener if one was
 * given.
 */
package app.ads.loader;

import app.remote.AppJsonConfig;
import app.remote.AbTestConfig;
import app.remote.PullUpAppConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 配置加载实现
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {

	//ab管理
	public static AbTestConfig abTestManager = new AbTestConfig();

	//获取Ab参数
	@Override
	public void fetchAbTestData(int ab,IConfigResponseListener iConfigResponseListener){
		abTestManager.loadAbTest(ab, mapData -> {
			if(iConfigResponseListener != null){
				iConfigResponseListener.onResponse(mapData);
			}
		});
	}

	//获取功能配置参数
	@Override
	public void fetchFunctionConfigData(IConfigResponseListener iConfigResponseListener){
		PullUpAppConfig.getInstance().fetch(mapData -> {
			if(iConfigResponseListener != null){
				iConfigResponseListener.onResponse(mapData);
			}
		});
	}

	//获取提现配置参数
	@Override
	public void fetchWithdrawConfigData(IConfigResponseListener iConfigResponseListener){
		AppJsonConfig.getInstance().fetch(mapData -> {
			if(iConfigResponseListener != null){
				iConfigResponseListener.onResponse(mapData);
			}
		});
	}
}
