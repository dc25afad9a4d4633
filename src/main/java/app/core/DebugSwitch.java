/*
 * Exposes a debug switch that is always false, plus a static array of four distinct ThreadLocal
 * slots created when the class loads.
 */
package app.core;

public abstract class DebugSwitch {
   public static final boolean enabled;
   public static final ThreadLocal[] threadLocals;

   static {
      enabled = false;
      ThreadLocal[] locals = new ThreadLocal[4];

      for (int index = 0; index < 4; ++index) {
         locals[index] = new ThreadLocal();
      }

      threadLocals = locals;
   }

   public static final boolean isEnabled() {
      return enabled;
   }
}
