// Stand-in for the vivo ad SDK's slot config handed to its ad types (see ad.base.BaseAd), which cannot be had.
// The app reads none of its members, it only passes it on.
package ad.config;

public class AdConfig {
}
