package callback;

/**
 * Told when a load has finished: {@code code} is the HTTP status of the load, or -1 when it failed.
 */
public interface DataLoader {
    void onDataLoaded(int code);
}
