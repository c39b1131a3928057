package vch.qqf.common.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqImageLoader;
import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * Single holder of what the app hands in: the SDK info (with its ad, network, config and data loaders),
 * the statistics, report and image loaders, and the app's services. The library's other parts reach the
 * app through it.
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private volatile QfqSdkInfo sdkInfo;
    private volatile QfqStatisticsLoader statisticsLoader;
    private volatile QfqReportEventLoader reportEventLoader;
    private volatile QfqImageLoader imageLoader;
    private final List<Object> services = new CopyOnWriteArrayList<>();

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * Adds one of the app's services; a service already added is not added twice.
     */
    public void addService(Object service) {
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }

    /**
     * The first added service of the given type, or null.
     */
    public <T> T getService(Class<T> type) {
        for (Object service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }

    public QfqStatisticsLoader getStatisticsLoader() {
        return statisticsLoader;
    }

    public void setStatisticsLoader(QfqStatisticsLoader statisticsLoader) {
        this.statisticsLoader = statisticsLoader;
    }

    public QfqReportEventLoader getReportEventLoader() {
        return reportEventLoader;
    }

    public void setReportEventLoader(QfqReportEventLoader reportEventLoader) {
        this.reportEventLoader = reportEventLoader;
    }

    public QfqImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(QfqImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
