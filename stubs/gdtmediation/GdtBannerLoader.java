// Stand-in for the ad SDK mediation's banner loader: a plain stand-in (does nothing, no network).
package gdtmediation;

public class GdtBannerLoader {
    public MediationLoader mediationLoader;
}
