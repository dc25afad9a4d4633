/*
 * Adapts an IntegrityTokenClient to the Play Integrity IntegrityManager interface by forwarding
 * each token request unchanged and returning the client's Task.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityManagerAdapter implements IntegrityManager {
    public final IntegrityTokenClient delegate;

    public IntegrityManagerAdapter(IntegrityTokenClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Task requestIntegrityToken(IntegrityTokenRequest request) {
        return delegate.requestToken(request);
    }
}
