// Stand-in for the vivo ad SDK's splash request parameters (position id, timeout, back link, flag),
// which cannot be had.
package adcore;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashRequest {

    private final String posId;
    private final int timeoutMillis;
    private final BackUrlInfo backUrlInfo;
    private final int flag;

    private SplashRequest(Builder builder) {
        this.posId = builder.posId;
        this.timeoutMillis = builder.timeoutMillis;
        this.backUrlInfo = builder.backUrlInfo;
        this.flag = builder.flag;
    }

    public String getPosId() {
        return posId;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getFlag() {
        return flag;
    }

    public static class Builder {

        private final String posId;
        private int timeoutMillis;
        private BackUrlInfo backUrlInfo;
        private int flag;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setTimeoutMillis(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public SplashRequest build() {
            return new SplashRequest(this);
        }
    }
}
