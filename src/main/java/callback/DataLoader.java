package callback;

/**
 * Result of StringUtils2.loadData: 0 once the download was handed on, -1 when it could not be.
 */
public interface DataLoader {

    void onDataLoaded(int code);
}
