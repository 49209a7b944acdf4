package support;

/**
 * Set while an action runs, so a second one is refused until a posted task clears it.
 */
public final class BusyGuard {
    public volatile boolean busy;
}
