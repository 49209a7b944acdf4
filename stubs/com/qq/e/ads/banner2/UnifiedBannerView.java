// Stand-in for the ad SDK's banner view: a plain stand-in (does nothing, no network); it never
// loads an ad, so it has no bid price.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    // The bid price; -1 when there is none.
    public int getECPM() {
        return -1;
    }

    // The bid price level; null when there is none.
    public String getECPMLevel() {
        return null;
    }
}
