package support;

/**
 * A request to ping the host held by the router before the receive screen opens.
 */
public final class PingRequest {
    public final Object router;

    public PingRequest(Object router) {
        this.router = router;
    }
}
