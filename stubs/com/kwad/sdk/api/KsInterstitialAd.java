// Stand-in for an ad SDK's interstitial ad: a plain stand-in that does nothing, no network.
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
