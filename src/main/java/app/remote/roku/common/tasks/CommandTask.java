/*
 * Sends one Roku command in the background and reports to the callback on the main thread: the
 * parsed answer (a DeviceResponse when the request has a parser) or the exception.
 */
package app.remote.roku.common.tasks;

import android.os.AsyncTask;

import app.remote.roku.common.utils.ActionType;
import roku.api.core.CommandRequest;

public class CommandTask extends AsyncTask<ActionType, Void, CommandTask.TaskResult> {

    public static class TaskResult {
        public Object response;
        public Exception exception;
    }

    private final CommandRequest request;
    private final TaskCallback callback;
    private ActionType actionType;

    public CommandTask(CommandRequest request, TaskCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected TaskResult doInBackground(ActionType... actionTypes) {
        actionType = actionTypes[0];
        TaskResult result = new TaskResult();
        try {
            result.response = request.send();
        } catch (Exception e) {
            result.exception = e;
        }
        return result;
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        if (result.exception != null) {
            callback.onError(result);
        } else {
            callback.onSuccess(actionType, result);
        }
    }
}
