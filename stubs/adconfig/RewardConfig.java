// Stand-in for the vivo ad SDK's reward video request parameters (position id and back link), which
// cannot be had.
package adconfig;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardConfig {

    private final String posId;
    private final BackUrlInfo backUrlInfo;

    private RewardConfig(Builder builder) {
        this.posId = builder.posId;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPosId() {
        return posId;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public static class Builder {

        private final String posId;
        private BackUrlInfo backUrlInfo;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public RewardConfig build() {
            return new RewardConfig(this);
        }
    }
}
