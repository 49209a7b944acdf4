// Stand-in for the ad SDK mediation's banner ad: a plain stand-in (does nothing, no network).
package gdtmediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class GdtBannerAd extends MediationBaseAdBridge {
    // Set once the loader has heard success or failure.
    public boolean resultNotified;
    public UnifiedBannerView bannerView;
    public GdtBannerLoader bannerLoader;
}
