// Stand-in for the ad SDK adapter's RewardVideoLoader: a plain stand-in (does nothing, no network);
// load results go to the load callback as SparseArray values.
package gdtads;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardVideoLoader {
    public RewardVideoAd rewardVideoAd;
    public Function<SparseArray<Object>, Object> rewardLoadCallback;

    // Makes the loaded ad ready to hand out; the same ad is kept once made.
    public void prepareRewardVideoAd() {
        if (rewardVideoAd == null) {
            rewardVideoAd = new RewardVideoAd();
        }
    }
}
