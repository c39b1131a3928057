package storage.scan;

/**
 * 删除回调
 */
public interface DeleteCallback {

    /**
     * on start
     */
    void onDeleteStart();

    /**
     * on finish
     */
    void onDeleteFinish();
}
