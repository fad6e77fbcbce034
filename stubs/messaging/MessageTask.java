// Stand-in for Firebase Messaging's bind request (app/tasks/DispatchRunnable kind 8 finishes one whose service took too
// long): the intent and the task completed when it is done.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class MessageTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

    public MessageTask(Intent intent) {
        this.intent = intent;
    }
}
