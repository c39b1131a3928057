package storage.scan;

/**
 * 扫描回调
 */
public interface ScanCallback {

    /**
     * 回调总数
     */
    void onTotal(long size);

    /**
     * 回调扫描进度
     */
    void onProgress(int progress, String filePath, long size);

    /**
     * 回调app大小
     */
    void onAppSize(AppSizeInfo info);
}
