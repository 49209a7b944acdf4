// Stand-in for the ad SDK mediation's native ad: a plain stand-in (does nothing, no network).
package gdtmediation;

public class GdtNativeAd {
    public final String logTag = "TMe";
}
