package deferred;

/**
 * Work handed over now and executed later by whoever posts it.
 */
public interface DeferredAction {
    void execute();
}
