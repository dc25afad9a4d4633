/*
 * Immutable Holder for one value. of rejects null with a NullPointerException, while EMPTY is
 * built directly through the constructor and holds null.
 */
package app.core;

public final class NonNullHolder implements Holder {
   public static final NonNullHolder EMPTY = new NonNullHolder(null);
   public final Object value;

   public NonNullHolder(Object obj) {
      this.value = obj;
   }

   public static Holder of(Object obj) {
      if (obj != null) {
         return new NonNullHolder(obj);
      } else {
         throw new NullPointerException("instance cannot be null");
      }
   }

   @Override
   public final Object get() {
      return this.value;
   }
}
