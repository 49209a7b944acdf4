// Stand-in for an ad SDK's ad that takes part in bidding: a plain stand-in that does nothing, no network.
package com.kwad.sdk.api;

public interface KsAd {
    /** Tells the ad its bid won at the given price. */
    void sendWinNotification(int price);
}
