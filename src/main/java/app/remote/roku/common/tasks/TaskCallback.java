/*
 * Result of a CommandTask, delivered on the main thread.
 */
package app.remote.roku.common.tasks;

import app.remote.roku.common.utils.ActionType;

public interface TaskCallback {
    void onSuccess(ActionType actionType, CommandTask.TaskResult taskResult);

    void onError(CommandTask.TaskResult taskResult);
}
