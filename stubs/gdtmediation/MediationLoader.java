// Stand-in for the ad SDK mediation's loader: a plain stand-in (does nothing, no network); it keeps
// the bidding mode it was given and the outcome it is told.
package gdtmediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

public class MediationLoader {
    public boolean clientBidding;
    public boolean multiBidding;
    public MediationBaseAdBridge loadedAd;
    public Function<SparseArray<Object>, Object> loadedMediationAd;
    public int errorCode;
    public String errorMsg;

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public void notifyAdSuccess(MediationBaseAdBridge ad,
            Function<SparseArray<Object>, Object> mediationAd) {
        loadedAd = ad;
        loadedMediationAd = mediationAd;
    }

    public void notifyAdFailed(int code, String message) {
        errorCode = code;
        errorMsg = message;
    }
}
