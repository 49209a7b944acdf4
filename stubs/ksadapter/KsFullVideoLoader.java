// Stand-in for the ad mediation adapter's full-screen-video-ad loader: a plain stand-in (does nothing, no network);
// it only holds the ad, which the destroy task releases.
package ksadapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
