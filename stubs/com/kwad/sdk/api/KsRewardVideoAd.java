// Stand-in for an ad SDK's reward video ad: a plain stand-in that does nothing, no network.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
