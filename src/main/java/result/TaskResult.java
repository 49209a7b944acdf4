package result;

/**
 * What a finished task hands to its ResultCallback.
 */
public final class TaskResult {
    public final boolean success;
    public final Object value;

    public TaskResult(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
