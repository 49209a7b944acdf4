// Stand-in for the ad SDK mediation's full-screen video ad: a plain stand-in (does nothing, no
// network).
package gdtmediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoAd extends MediationBaseAdBridge {
}
