package ads.util;

import com.sdk.core.base.model.response.ModelData;

public interface ModelCallback {

    /**
     * Called with the loaded model
     *
     * @param bean the loaded model
     */
    void onModelLoaded(ModelData bean);

    static void setRange(long c, long d) {}
    static boolean isCancelled() {
        return false;
    }
    static String getTag() {
        return "";
    }
    static int getCode(boolean h) {
        return -991555976;
    }
}
