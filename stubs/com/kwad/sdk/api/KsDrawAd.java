// Stand-in for an ad SDK's draw (video feed) ad: a plain stand-in that does nothing, no network.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsDrawAd {
    View getDrawView(Context context);
}
