// Stand-in for the ad mediation adapter's interstitial-ad loader: a plain stand-in (does nothing, no network);
// it only holds the ad, which the destroy task releases.
package ksadapter;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
