/*
 * Completes a service binding once its binder arrives. It turns the IBinder into an interface
 * through the connector registered for the host, stores that interface and reports the host as
 * bound. It then clears the connecting flag and runs the queued actions. All this state lives in
 * BindingRegistry, keyed by serviceHost. The order matters: the pending runnables run only after
 * the service is set and connecting is false.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class ServiceConnectionImpl2
extends ServiceConnectionBase {
    public final BoundServiceConnection state;
    public final IBinder binder;

    public ServiceConnectionImpl2(BoundServiceConnection state, IBinder iBinder) {
        this.state = state;
        this.binder = iBinder;
    }

    @Override
    public final void onConnected() {
        IInterface iInterface = (IInterface) BindingRegistry.getConnector(this.state.serviceHost).asInterface(this.binder);
        BindingRegistry.setService(this.state.serviceHost, iInterface);
        BindingRegistry.onBound(this.state.serviceHost);
        BindingRegistry.setConnecting(this.state.serviceHost, false);
        for (Runnable runnable : (List<Runnable>) BindingRegistry.getPending(this.state.serviceHost)) {
            runnable.run();
        }
        // The list is cleared only after every runnable has run; if one throws, the rest are
        // skipped and the list keeps all entries.
        BindingRegistry.getPending(this.state.serviceHost).clear();
    }
}
