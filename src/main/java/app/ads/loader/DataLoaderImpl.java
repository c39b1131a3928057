/*
 * Reports manual ads and install expiry as always off, and returns AdFacade's cached channel as
 * the config.
 */
package app.ads.loader;

import ads.util.AdFacade;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 数据加载实现
 */
public class DataLoaderImpl implements QfqDataLoader {
	@Override
	public boolean isManualAdOpen(){
		return false;
	}

	@Override
	public boolean isInstallExpired(){
		return false;
	}

	@Override
	public String getConfig() {
		return AdFacade.getCachedChannel();
	}
}
