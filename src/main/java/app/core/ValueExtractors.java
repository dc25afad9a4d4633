/*
 * Typed reads of ImageOptions extras. The four keys are built with -1, -1L, -1.0 and 2. Each read
 * fetches the extra under its key, casts it to Number and converts it to the return type.
 */
package app.core;

public abstract class ValueExtractors {
   public static final Extras.ExtrasKey intDefault = new Extras.ExtrasKey(-1);
   public static final Extras.ExtrasKey longDefault = new Extras.ExtrasKey(-1L);
   public static final Extras.ExtrasKey doubleDefault = new Extras.ExtrasKey(-1.0);
   public static final Extras.ExtrasKey twoDefault = new Extras.ExtrasKey(2);

   public static final int readInt(ImageOptions options) {
      // A stored value that is not a Number throws ClassCastException here, and a wider number
      // such as a long is narrowed by intValue.
      return ((Number)ExtrasUtils.getExtra(options, intDefault)).intValue();
   }

   public static final long readLong(ImageOptions options) {
      return ((Number)ExtrasUtils.getExtra(options, longDefault)).longValue();
   }

   public static final double readDouble(ImageOptions options) {
      return ((Number)ExtrasUtils.getExtra(options, doubleDefault)).doubleValue();
   }

   public static final int readTwo(ImageOptions options) {
      return ((Number)ExtrasUtils.getExtra(options, twoDefault)).intValue();
   }
}
