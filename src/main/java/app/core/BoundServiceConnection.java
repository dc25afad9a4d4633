/*
 * Relays Android service binding callbacks onto the client's handler. Each callback logs the
 * component name through the client's logger and then posts a task, so the client handles connect
 * and disconnect on the handler's thread instead of inside the binding callback.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {

    public final ServiceClient client;

    public BoundServiceConnection(ServiceClient client, ConnectionTag tag) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceClient.getLogger(this.client).debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The binder travels inside the posted task, so it is only used once the handler runs it.
        this.client.getHandler().post(new ServiceConnectedTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceClient.getLogger(this.client).debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        this.client.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
