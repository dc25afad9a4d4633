package app.core;

import java.util.Locale;

public abstract class DeviceIdProvider {

   public static final String getDeviceId() {
      // While nothing is cached, each call falls back to FallbackDeviceId.create().
      String cached = CachedValueHolder.SHARED.getCachedValue();
      return cached == null?FallbackDeviceId.create():cached;
   }

   /**
    * The device's language code ("en", "de", ...), read anew on every call.
    */
   public static final String currentLanguage() {
      return Locale.getDefault().getLanguage();
   }
}
