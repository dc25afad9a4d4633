/*
 * Returns a new Android Notification.ProgressStyle on every create call.
 */
package app.core;

import android.app.Notification;

public abstract class ProgressStyleFactory {
   public static Notification.ProgressStyle create() {
      return new Notification.ProgressStyle();
   }
}
