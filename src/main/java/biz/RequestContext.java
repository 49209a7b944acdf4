package biz;

// Names the caller on whose behalf a check runs, for its log lines.
public final class RequestContext {
    public final String name;

    public RequestContext(String name) {
        this.name = name;
    }
}
