// Stand-in for the ad mediation adapter's reward-video-ad loader: a plain stand-in (does nothing, no network);
// it only holds the ad, which the destroy task releases.
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
