/*
 * The RxJava form of a Roku command: sends it when subscribed and emits the request once it went
 * through. A device that cannot be reached is logged and ends the stream without an item (key
 * presses ignore the answer).
 */
package app.remote.roku.common.tasks;

import android.util.Log;

import java.io.IOException;

import app.remote.roku.common.utils.ActionType;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import roku.api.core.CommandRequest;

public class CommandObservable implements ObservableOnSubscribe<CommandRequest> {
    private final CommandRequest request;
    private final ActionType actionType;

    public CommandObservable(CommandRequest request, ActionType actionType) {
        this.request = request;
        this.actionType = actionType;
    }

    @Override
    public void subscribe(ObservableEmitter<CommandRequest> emitter) {
        try {
            request.send();
            emitter.onNext(request);
        } catch (IOException e) {
            Log.w("CommandObservable", actionType + " failed: " + e);
        }
        emitter.onComplete();
    }
}
