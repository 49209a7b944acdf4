/*
 * Single-method callback through which a TaskResult is handed to whoever implements it.
 */
package app.tasks;

import result.TaskResult;

public interface ResultCallback {
    void onResult(TaskResult result);
}
