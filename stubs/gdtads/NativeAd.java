// Stand-in for the ad SDK adapter's native ad: a plain stand-in (does nothing, no network); wraps
// the SDK's ad data, and its events go to the event callback as SparseArray values.
package gdtads;

import android.util.SparseArray;

import com.baidu.mobads.sdk.internal.A_2;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

public class NativeAd {
    public boolean handled;
    // Listens to the SDK's events for this ad.
    public NativeADEventListener nativeTask;
    public NativeUnifiedADData nativeAdData;
    public Function<SparseArray<Object>, Object> nativeEventCallback;

    // Passes a click (event 60004) on to the event callback, if one is set.
    public void handleNativeClick() {
        if (nativeEventCallback != null) {
            SparseArray<Object> values = new SparseArray<>();
            A_2.q(60004, values, -99999987, -99999985, Void.class);
            nativeEventCallback.apply(values);
        }
    }
}
