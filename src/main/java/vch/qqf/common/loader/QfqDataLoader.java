package vch.qqf.common.loader;

/**
 * App data the library asks for, handed in through QfqSdkInfo.
 */
public interface QfqDataLoader {

    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
