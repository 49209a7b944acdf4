// Stand-in for the ad SDK adapter's UnifiedVideoAd: a plain stand-in (does nothing, no network);
// its events go to the event callback as SparseArray values.
package gdtads;

import android.util.SparseArray;

import com.baidu.mobads.sdk.internal.A_2;

import java.util.function.Function;

public class UnifiedVideoAd {
    public Function<SparseArray<Object>, Object> videoEventCallback;

    // Passes a click (event 60004) on to the event callback, if one is set.
    public void handleVideoClick() {
        if (videoEventCallback != null) {
            SparseArray<Object> values = new SparseArray<>();
            A_2.q(60004, values, -99999987, -99999985, Void.class);
            videoEventCallback.apply(values);
        }
    }
}
