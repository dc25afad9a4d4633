/*
 * Process-wide task runner created lazily: getInstance starts a named HandlerThread once and
 * builds the handler on its looper. callAsync pairs a Callable with a TaskCompletionSource inside
 * a CallableTaskRunnable and posts it through the executor from getExecutor. It then returns the
 * source's Task, whose outcome is whatever the runnable sets on that source.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class MLTaskHandler {
   public final Handler handler;
   public static MLTaskHandler instance;
   public static final Object lock = new Object();

   public static MLTaskHandler getInstance() {
      // Holding lock means concurrent first calls create only one thread and one instance.
      synchronized (lock) {
         if (instance == null) {
            HandlerThread thread = new HandlerThread("MLHandler", 9);
            thread.start();
            // After start, getLooper waits until the thread has prepared its looper, so the
            // handler is not built on a null looper.
            Looper looper = thread.getLooper();
            instance = new MLTaskHandler(looper);
         }

         return instance;
      }
   }

   public MLTaskHandler(Looper looper) {
      this.handler = new zza(looper);
   }

   public Task callAsync(Callable callable) {
      TaskCompletionSource completionSource = new TaskCompletionSource();
      CallableTaskRunnable runnable = new CallableTaskRunnable(callable, completionSource);
      this.post(runnable);
      return completionSource.getTask();
   }

   public void post(Runnable runnable) {
      Executor executor = getExecutor();
      executor.execute(runnable);
   }

   public static Executor getExecutor() {
      MainThreadExecutor2 executor = MainThreadExecutor2.INSTANCE;
      return executor;
   }

   /**
    * Static accessor for the handler of the given instance.
    */
   public static Handler getHandler(MLTaskHandler taskHandler) {
      return taskHandler.handler;
   }
}
