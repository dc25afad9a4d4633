package app.core;

import java.io.IOException;

import kotlin.Result;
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
        // Failures of a cancelled call are dropped, so the continuation is not resumed for them.
        boolean canceled = call.isCanceled();
        if (canceled) return;
        CancellableContinuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        Object result = ResultKt.createFailure(e);
        continuation.resumeWith(result);
    }

    /**
     * The response is passed on unread; whoever resumes owns it and must close its body.
     */
    public void onResponse(Call call, Response response) {
        CancellableContinuation continuation = this.continuation;
        Object result = response;
        continuation.resumeWith(result);
    }

    /**
     * Takes the cancellation cause and cancels the underlying HTTP call.
     */
    public Unit invoke(Throwable object) {
        this.cancelCall((Throwable) object);
        return Unit.INSTANCE;
    }

    public void cancelCall(Throwable throwable) {
        // Errors from cancel() are swallowed so cancellation handling never throws.
        try {
            Call call = this.call;
            call.cancel();
            return;
        } catch (Throwable ignored) {}
    }
}
