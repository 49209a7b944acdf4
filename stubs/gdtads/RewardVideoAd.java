// Stand-in for the ad SDK adapter's RewardVideoAd: a plain stand-in (does nothing, no network); its
// events go to the event callback as SparseArray values.
package gdtads;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoAd {
    public Function<SparseArray<Object>, Object> rewardEventCallback;
}
