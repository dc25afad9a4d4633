/*
 * Remote task that asks a bound integrity service for a token. execute builds the request from the
 * nonce and the cloud project number, then sends it to the service with a callback tied to the
 * completion source stored on this task. fail converts connection failures to code -9 before
 * passing them on. A RemoteException during the call is logged and completes the stored source
 * with code -100.
 */
package app.core;

import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenTask extends RemoteTask {
    public final IntegrityTokenRequest request;
    public final byte[] nonce;
    public final Long cloudProjectNumber;
    public final TaskCompletionSource completionSource;
    public final IntegrityServiceClient manager;

    public IntegrityTokenTask(
        IntegrityServiceClient manager,
        TaskCompletionSource completionSource,
        byte[] nonce,
        Long cloudProjectNumber,
        Parcelable unused,
        TaskCompletionSource fallbackCompletionSource,
        IntegrityTokenRequest request) {
        super(completionSource);
        this.manager = manager;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
        // This field holds the fallbackCompletionSource argument, not the one given to the
        // superclass; execute's callback and its remote errors use this field.
        this.completionSource = fallbackCompletionSource;
        this.request = request;
    }

    @Override
    public final void fail(Exception cause) {
        // Only ConnectionException is wrapped, with code -9; every other cause goes to the
        // superclass unchanged.
        if (!(cause instanceof ConnectionException)) {
            super.fail(cause);
            return;
        }

        super.fail(new CodedException(-9, cause));
    }

    @Override
    public final void execute() {
        try {
            CallbackInterface service = (CallbackInterface) manager.serviceConnection.getService();
            service.onResult(IntegrityServiceClient.createRequest(manager, nonce, cloudProjectNumber, null),
                new IntegrityTokenCallback(manager, completionSource));
        } catch (RemoteException exception) {
            IntegrityServiceClient client = manager;
            Object[] args = { request };
            IntegrityServiceClient.getLogger(client).error(exception, "requestIntegrityToken(%s)", args);
            completionSource.trySetException(new CodedException(-100, exception));
        }
    }
}
