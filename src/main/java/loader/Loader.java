package loader;

public final class Loader {
    // Gives up on the load after the error.
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(false);

    private Loader() {
    }
}
