package app.core;

public abstract class DeviceIdProvider {

   public static final String getDeviceId() {
      // While nothing is cached, each call falls back to FallbackDeviceId.create().
      String cached = CachedValueHolder.SHARED.getCachedValue();
      return cached == null?FallbackDeviceId.create():cached;
   }
}
