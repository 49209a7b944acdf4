package listener;

/**
 * Listener for changes on behalf of a target; kind says which role of the target it serves.
 */
public final class ChangeListener {
    public final Object target;
    public final int kind;

    public ChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
