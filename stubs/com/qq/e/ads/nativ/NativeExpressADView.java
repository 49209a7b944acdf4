// Stand-in for the ad SDK's express ad view: a plain stand-in (does nothing, no network); an empty
// view that never shows an ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
