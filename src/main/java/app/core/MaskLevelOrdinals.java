/*
 * Lookup table for switching on MaskLevel. The index is a constant's ordinal and the value is a
 * case number from 1 to 3; ordinals not listed stay 0. Each assignment catches NoSuchFieldError,
 * so a runtime MaskLevel that lacks that constant only leaves its slot at 0 rather than failing
 * class initialisation.
 */
package app.core;

import com.amplitude.android.sessionreplay.config.MaskLevel;

public abstract class MaskLevelOrdinals {
   public static final int[] $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel;

   static {
      int[] ordinals = new int[MaskLevel.values().length];
      try {
         ordinals[MaskLevel.LIGHT.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[MaskLevel.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinals[MaskLevel.CONSERVATIVE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$amplitude$android$sessionreplay$config$MaskLevel = ordinals;
   }
}
