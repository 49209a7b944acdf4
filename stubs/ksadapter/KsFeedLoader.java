// Stand-in for the ad mediation adapter's feed-ad loader: a plain stand-in (does nothing, no network);
// it never loads an ad, so destroy has nothing to release.
package ksadapter;

public class KsFeedLoader {
    public void destroy() {
    }
}
