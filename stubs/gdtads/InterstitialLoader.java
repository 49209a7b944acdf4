// Stand-in for the ad SDK adapter's InterstitialLoader: a plain stand-in (does nothing, no
// network); load results go to the load callback as SparseArray values.
package gdtads;

import android.util.SparseArray;

import java.util.function.Function;

public class InterstitialLoader {
    public InterstitialAd interstitialAd;
    public Function<SparseArray<Object>, Object> interstitialLoadCallback;

    // Makes the loaded ad ready to hand out; the same ad is kept once made.
    public void prepareInterstitialAd() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd();
        }
    }
}
