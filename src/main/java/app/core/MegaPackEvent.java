/*
 * Defines two stateless events, Close and GetCoins, each with a shared INSTANCE, equality by class
 * alone, a fixed hash code and its simple name as text.
 */
package app.core;

public interface MegaPackEvent {
   public static final class Close implements MegaPackEvent {
      public static final MegaPackEvent.Close INSTANCE = new MegaPackEvent.Close();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Any Close object matches, so comparing against INSTANCE works even for separately
            // built instances.
            return !(other instanceof MegaPackEvent.Close) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return 524988635;
      }

      @Override
      public String toString() {
         return "Close";
      }
   }

   public static final class GetCoins implements MegaPackEvent {
      public static final MegaPackEvent.GetCoins INSTANCE = new MegaPackEvent.GetCoins();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof MegaPackEvent.GetCoins) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         // Fixed value; since every GetCoins equals every other, one hash is enough.
         return -1476532087;
      }

      @Override
      public String toString() {
         return "GetCoins";
      }
   }
}
