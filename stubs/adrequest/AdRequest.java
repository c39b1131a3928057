// Stand-in for the vivo ad SDK's init config (see adloader.AdLoader): the media id and the enabled flag.
package adrequest;

public class AdRequest {

    private final String mediaId;
    private final boolean enabled;

    private AdRequest(Builder builder) {
        this.mediaId = builder.mediaId;
        this.enabled = builder.enabled;
    }

    public static class Builder {
        private String mediaId;
        private boolean enabled;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
