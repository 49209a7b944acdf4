package proxy;

// A client's request for url: rangeOffset is where its Range header starts, or -1 without one.
public final class ProxyRequest {
    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    public ProxyRequest(String uri, long rangeOffset) {
        this.uri = uri;
        this.partial = rangeOffset >= 0;
        this.rangeOffset = Math.max(0, rangeOffset);
    }
}
