/*
 * Android ServiceConnection that logs each connect and disconnect through the owner's logger, then
 * posts a task to the owner's Handler. The work therefore runs when that handler processes the
 * task, not inside the system callback. Connected and disconnected events each get their own task
 * type, and both tasks hold a reference to this connection.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceBinderClient owner;

    public ServiceConnectionImpl(ServiceBinderClient owner, ServiceConnectionAccess access) {
        this.owner = owner;
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceBinderClient.getLogger(this.owner).debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // The binder is captured in the task, so it is used when the handler runs the task rather
        // than immediately.
        ServiceConnectedTask task = new ServiceConnectedTask(this, service);
        this.owner.getHandler().post(task);
    }

    public final void onServiceDisconnected(ComponentName name) {
        ServiceBinderClient.getLogger(this.owner).debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        ServiceDisconnectedTask task = new ServiceDisconnectedTask(this);
        this.owner.getHandler().post(task);
    }
}
