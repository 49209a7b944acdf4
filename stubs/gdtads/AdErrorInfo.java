// Stand-in for the ad SDK adapter's error wrapper: a plain stand-in (does nothing, no network);
// carries the SDK's AdError in an event's values.
package gdtads;

import com.qq.e.comm.util.AdError;

public class AdErrorInfo {
    public final AdError adError;

    public AdErrorInfo(AdError adError) {
        this.adError = adError;
    }

    @Override
    public String toString() {
        return String.valueOf(adError);
    }
}
