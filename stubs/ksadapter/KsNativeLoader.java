// Stand-in for the ad mediation adapter's native-ad loader: a plain stand-in (does nothing, no network);
// it only holds the ad, which the destroy task releases.
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    public KsNativeAd nativeAd;
}
