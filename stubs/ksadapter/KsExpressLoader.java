// Stand-in for the ad mediation adapter's express-ad loader: a plain stand-in (does nothing, no network);
// it never loads an ad, so destroy has nothing to release.
package ksadapter;

public class KsExpressLoader {
    public void destroy() {
    }
}
