/*
 * Process-wide holder for one QfqAdLoader and one QfqConfigInterfaceLoader, so the code that sets
 * them and the code that reads them share the same references.
 */
package sdk.qfq;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdLoaderManager {

    private AdLoaderManager() {
    }

    private QfqConfigInterfaceLoader configLoader;

    private QfqAdLoader adLoader;

    private static AdLoaderManager instance;

    public static AdLoaderManager getInstance() {
        if (instance == null) { // 加锁的双重校验单例设计
            synchronized (AdLoaderManager.class) {
                if (instance == null) {
                    instance = new AdLoaderManager();
                }
            }
        }
        return instance;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        // Replaces any loader set before; each getter returns null until its matching setter has
        // run.
        this.adLoader = adLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader loader) {
        this.configLoader = loader;
    }

}
