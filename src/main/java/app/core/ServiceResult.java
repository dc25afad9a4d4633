/*
 * Lets callers register cancel callbacks, optionally with an exception callback.
 */
package app.core;

public interface ServiceResult {
   void onCancel(CancelCallback callback);

   void onCancelWith(CancelCallback callback, ExceptionCallback exceptionCallback);
}
