/*
 * Shows the Play Core dialog by starting the wrapper activity with a confirmation intent from
 * reviewInfo. It returns a Task that the DialogResultReceiver completes later on the main thread.
 * b() passes the flow request straight to the FlowRequester.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.core.oua;
import app.core.pua;

public final class PlayCoreDialogLauncher implements pua {
    /**
     * Tied to the main looper, so the result receiver's callbacks run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final FlowRequester flowRequester;

    public PlayCoreDialogLauncher(FlowRequester flowRequester) {
        this.flowRequester = flowRequester;
    }

    @Override
    public final Task a(Activity activity, oua reviewInfo) {
        // When reviewInfo.d() is true, no activity starts and an already completed task with a
        // null result is returned.
        if (reviewInfo.d()) {
            return Tasks.forResult(null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.a());
        // Copies the current decor view's system UI visibility flags to the wrapper activity.
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The receiver holds the completion source; the returned task finishes only when the
        // receiver completes it.
        intent.putExtra("result_receiver", new DialogResultReceiver(this, this.handler, taskCompletionSource));
        activity.startActivity(intent);
        // Returns at once, before the dialog has been shown or closed.
        return taskCompletionSource.getTask();
    }

    @Override
    public final Task b() {
        return this.flowRequester.requestFlow();
    }
}
