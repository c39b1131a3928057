// Stand-in for the vivo ad SDK's reward video listener, which cannot be had.
package rewardvideo;

import adconfig.AdError2;

public interface RewardAdListener {

    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onAdClick();

    void onRewardVerify();

    void onAdError(AdError2 adError);
}
