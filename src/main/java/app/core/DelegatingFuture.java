/*
 * Future adapter that sends cancel, both get variants and both status checks to the Future
 * returned by getDelegate. It adds no logic and does not wrap exceptions.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends AbstractTask implements Future {
   /**
    * Called again on every forwarded operation. Returning the same Future each time keeps cancel,
    * get and isDone referring to one task.
    */
   public abstract Future getDelegate();

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return this.getDelegate().cancel(mayInterruptIfRunning);
   }

   @Override
   public Object get() throws InterruptedException, ExecutionException {
      return this.getDelegate().get();
   }

   @Override
   public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.getDelegate().get(timeout, unit);
   }

   @Override
   public boolean isCancelled() {
      return this.getDelegate().isCancelled();
   }

   @Override
   public boolean isDone() {
      return this.getDelegate().isDone();
   }
}
