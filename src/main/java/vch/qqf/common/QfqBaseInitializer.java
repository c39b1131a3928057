package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the app's androidx.startup initializers (listed as meta-data of the InitializationProvider in
 * the manifest). Every created initializer is kept, and notifyPrivacyConfirm / notifySdkInitSuccess reach
 * each one. An initializer created after such a notice gets it at creation.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new CopyOnWriteArrayList<>();
    private static volatile boolean privacyConfirmed;
    private static volatile QfqSdkInfo initSdkInfo;

    protected Context mContext;

    /**
     * Keeps the initializer and hands it the notices already sent. Subclasses register their modules
     * first and then call super.create.
     */
    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INITIALIZERS.add(this);
        if (privacyConfirmed) {
            onPrivacyConfirm();
        }
        QfqSdkInfo sdkInfo = initSdkInfo;
        if (sdkInfo != null) {
            onQfqSdkInitSuccess(sdkInfo);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Called once the user has accepted the privacy policy.
     */
    public void onPrivacyConfirm() {
    }

    /**
     * Called once the SDK is initialised, with the info that carries the app's loaders.
     */
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

    /**
     * Tells every created initializer that the privacy policy is accepted; sent once per process.
     */
    public static void notifyPrivacyConfirm() {
        synchronized (INITIALIZERS) {
            if (privacyConfirmed) {
                return;
            }
            privacyConfirmed = true;
        }
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onPrivacyConfirm();
        }
    }

    /**
     * Publishes the SDK info in QfqService and hands it to every created initializer.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        if (sdkInfo == null) {
            return;
        }
        QfqService.getInstance().setSdkInfo(sdkInfo);
        initSdkInfo = sdkInfo;
        for (QfqBaseInitializer<?> initializer : INITIALIZERS) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }
}
