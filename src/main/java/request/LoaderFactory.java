package request;

import android.content.Context;

import http.DataLoader;

/**
 * 创建请求队列。
 */
public class LoaderFactory {

    public static DataLoader create(Context context) {
        return new DataLoader();
    }
}
