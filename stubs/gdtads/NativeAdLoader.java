// Stand-in for the ad SDK adapter's native ad loader: a plain stand-in (does nothing, no network);
// load results go to the load callback as SparseArray values.
package gdtads;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class NativeAdLoader {
    public Function<SparseArray<Object>, Object> nativeLoadCallback;

    // Reports a failed load (60001) with the error under 50006, if a load callback is set.
    public static void notifyNativeLoadFailed(NativeAdLoader loader, AdError adError) {
        if (loader.nativeLoadCallback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(-99999985, null);
            values.put(50006, new AdErrorInfo(adError));
            loader.nativeLoadCallback.apply(values);
        }
    }
}
