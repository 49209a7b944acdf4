// Stand-in for an ad SDK's native ad: a plain stand-in that does nothing, no network.
package com.kwad.sdk.api;

public interface KsNativeAd {
    void setVideoPlayListener(VideoPlayListener listener);

    interface VideoPlayListener {
    }
}
