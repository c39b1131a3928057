package ads.util;

/**
 * 数据源：请求数据并交给回调（ServiceLocator 持有的 ModelFetcher）。
 */
public interface ResultCallback {

    void onResult(ModelCallback callback);
}
