/*
 * Looks up an image loader factory on the application context rather than the given one, returning
 * null when the application does not implement it.
 */
package app.core;

import android.content.Context;

public abstract class ContextUtil {
   public static final ImageLoaderProvider.ImageLoaderFactory getImageLoaderFactory(Context context) {
      Context applicationContext = context.getApplicationContext();
      if (applicationContext instanceof ImageLoaderProvider.ImageLoaderFactory) {
         return (ImageLoaderProvider.ImageLoaderFactory) applicationContext;
      }

      return null;
   }
}
