// Stand-in for the ad mediation's bidding wrapper: a plain stand-in (does nothing, no network);
// it pairs an ad with the price (cost per mille) it bid.
package mediation;

import com.kwad.sdk.api.KsAd;

public class KsBidAd {
    public final KsAd ksAd;
    private final double cpm;

    public KsBidAd(KsAd ksAd, double cpm) {
        this.ksAd = ksAd;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
