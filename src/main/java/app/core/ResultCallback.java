/*
 * Two-way callback: onSuccess gets a result object and onFailure gets a Throwable.
 */
package app.core;

public interface ResultCallback {
   void onFailure(Throwable throwable);

   void onSuccess(Object result);
}
