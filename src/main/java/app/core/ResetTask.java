/*
 * Queued task that tears down a bound service: it releases the host first, while the service
 * reference is still set, then clears the service and marks it unbound.
 */
package app.core;

public final class ResetTask extends QueuedTask {
   public final BoundServiceConnection connection;

   public ResetTask(BoundServiceConnection connection) {
      super();
      this.connection = connection;
   }

   @Override
   public final void run() {
      ServiceHost.release(this.connection.serviceHost);
      ServiceHost.setService(this.connection.serviceHost, null);
      ServiceHost.setBound(this.connection.serviceHost, false);
   }
}
