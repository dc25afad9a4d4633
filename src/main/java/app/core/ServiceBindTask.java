/*
 * Runnable step that, under the ServiceManager lock, registers its completion source with the
 * manager, bumps the manager's bind counter and then binds with the delegate. The constructor's
 * first source goes to TaskResultRunnable.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceBindTask extends TaskResultRunnable {

   public final TaskCompletionSource completionSource;
   public final TaskResultRunnable delegate;
   public final ServiceManager manager;


   public ServiceBindTask(ServiceManager manager, TaskCompletionSource source, TaskCompletionSource completionSource, TaskResultRunnable delegate) {
      super(source);
      this.completionSource = completionSource;
      this.delegate = delegate;
      this.manager = manager;
   }

   @Override
   public final void execute() {
      synchronized(ServiceManager.getLock(this.manager)) {
         ServiceManager.addTaskSource(this.manager, this.completionSource);
         // getAndIncrement returns the old count, so the first run (count 0) logs nothing and
         // later runs log; bind happens in both cases.
         if(ServiceManager.getBindCounter(this.manager).getAndIncrement() > 0) {
            ServiceManager.getLogger(this.manager).log("Already connected to the service.");
         }

         ServiceManager.bind(this.manager, this.delegate);
      }
   }
}
