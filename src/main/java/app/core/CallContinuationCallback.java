/*
 * Bridges an OkHttp asynchronous Call to a suspended coroutine: the callback resumes the
 * continuation with the Response or the IOException, and as a Throwable-to-Unit function it can
 * serve as the continuation's cancellation handler so that cancelling the coroutine cancels the
 * call.
 */
package app.core;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuationCallback implements Callback, Function1<Throwable, Unit> {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallContinuationCallback(Call call, CancellableContinuation continuation) {
        super();
        this.call = call;
        this.continuation = continuation;
    }

    public void onFailure(Call call, IOException e) {
        // Failures on a call already cancelled are not forwarded; cancellation reaches the call
        // through invoke, when the continuation has itself been cancelled.
        if (call.isCanceled()) return;
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }

    public void onResponse(Call call, Response response) {
        this.continuation.resumeWith(response);
    }

    public Unit invoke(Throwable object) {
        this.cancelCall(object);
        return Unit.INSTANCE;
    }

    public void cancelCall(Throwable throwable) {
        try {
            // Exceptions from cancel are swallowed so the cancellation handler never throws back
            // into the coroutine machinery.
            this.call.cancel();
        } catch (Throwable ignored) {}
    }
}
