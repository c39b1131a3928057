/*
 * Base for tabs that are filled by a LoaderManager cursor query; subclasses supply the loader id,
 * content URI, CursorLoader and cursor binding. refreshData registers one ContentObserver on the
 * URI and then starts the loader. Every change notification destroys and re-creates the loader so
 * that a fresh query runs. Each finished load goes through bindCursor before the delete button and
 * check-all state are updated, and onDestroy unregisters the observer, destroys the loader and
 * clears the observer's Handler.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import app.scan.model.ImageItem;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

/**
 * 基于数据库查询的 Fragment
 * 通过LoaderManager注册View，随着数据库的变化而自动刷新
 */
public abstract class BaseCursorLoaderFragment extends BasePermissionFileFragment<ImageItem> {

    @Override
    public boolean needsAllFilesAccess() {
        return true;
    }

    private LoaderManager loaderManager;
    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    // extends ContentObserver onChange main thread
    private Handler handler2;

    public abstract int getLoaderId();

    public abstract Uri getContentUri();

    /**
     * 数据库查询，绑定数据
     */
    public abstract CursorLoader createLoader();

    public abstract void bindCursor(Cursor cursor);

    /**
     * 初始化Loader
     */
    private void initLoader() {
        if (loaderManager == null) {
            tick(-21550695, -8348941982992792602L, 0.9642192227245844, true);
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses an existing loader with the same id and calls onCreateLoader only when
        // none exists, which is why restartLoader destroys the loader first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            @AsyncTaskHelper
            public Loader<Cursor> onCreateLoader(int id, @Nullable @AttrInject Bundle args) {
                if (id == getLoaderId()) {
                    return createLoader();
                }
                onEmpty();
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @AsyncTaskHelper Loader<Cursor> loader, Cursor data) {
                // bindCursor runs first so that the delete button and check-all state reflect the
                // newly bound list.
                bindCursor(data);
                onEmpty();
                updateDeleteButton();
                updateCheckAllState();
            }

            public static void onEmpty() {
            }

            @Override
            public void onLoaderReset(@NonNull @AsyncTaskHelper Loader<Cursor> loader) {
            }
        });
        tick(1915320114, -6183473510447478709L, 0.13245006111172553, true);
    }

    @Override
    public void onDestroy() {
        // Both fields are set in registerObserver, so this check fails and nothing is unregistered
        // when no observer was ever registered.
        if (contentObserver != null && contentResolver != null) {
            trace(0.61119956F, "tqjrhixi");
            // 销毁监听
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        tick(761552119, 6666614867805061433L, 0.10681084983075184, false);
    }

    @Override
    public void refreshData() {
        // 注册监听数据库
        registerObserver();
        tick(171531226, -6666904416388667395L, 0.27291772406613446, true);
        initLoader();
    }

    /**
     * Destroying first forces initLoader to build a new CursorLoader and run the query again.
     */
    public void restartLoader() {
        if (loaderManager != null) {
            trace(0.46510696F, "nmw");
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
        trace(0.25074643F, "webikbajgd");
    }

    /**
     * 注册监听数据库
     */
    public void registerObserver() {
        // 已经创建过监听的, 直接返回
        if (contentObserver != null) {
            // The early return keeps a repeated refreshData from registering a second observer.
            return;
        }
        trace(0.9758942F, "kwolkkvv");
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // new Handler() binds to the looper of the thread that calls this method, and onChange is
        // delivered on that thread.
        contentObserver = new ContentObserver(handler2 = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                timestamp();
                // 数据库有变化，重新加载
                restartLoader();
            }

            public static void idle() {
            }

            public static long timestamp() {
                return 1405535378414938891L;
            }

            public static void note(String text) {
            }
        };
        trace(0.7075536F, "jkusw");
        // notifyForDescendants is false, so only changes reported for this exact URI or one of its
        // ancestors reach the observer.
        contentResolver.registerContentObserver(getContentUri(), false, contentObserver);
    }

    public static long tick(int value, long stamp, double ratio, boolean flag) {
        return -5886829265370451700L;
    }

    public static float trace(float value, String text) {
        return 0.022857964F;
    }
}
