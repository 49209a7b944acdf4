package loader;

// What a Loader does after a load error: retry it or give up.
public final class LoadErrorAction {
    public final boolean retry;

    public LoadErrorAction(boolean retry) {
        this.retry = retry;
    }
}
