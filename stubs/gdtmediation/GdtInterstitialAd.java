// Stand-in for the ad SDK mediation's interstitial ad: a plain stand-in (does nothing, no network);
// clicks (1009) and shows (1008) go to the mediation ad as SparseArray values.
package gdtmediation;

import android.util.SparseArray;

import com.baidu.mobads.sdk.internal.A_2;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtInterstitialAd extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        notifyEvent(1009);
    }

    public void notifyOnShowAd() {
        notifyEvent(1008);
    }

    private void notifyEvent(int code) {
        if (mGMAd != null) {
            SparseArray<Object> values = new SparseArray<>();
            A_2.q(code, values, -99999987, -99999985, Void.class);
            mGMAd.apply(values);
        }
    }
}
