/*
 * Defines two stateless phases, Accepting and Connecting, each with a shared INSTANCE. Equality is
 * by class alone, so any two objects of the same phase class are equal, and each class returns one
 * fixed hash code consistent with that. toString gives the bare phase name.
 */
package app.core;

public interface ConnectingPhase {
   public static final class Accepting implements ConnectingPhase {
      public static final ConnectingPhase.Accepting INSTANCE = new ConnectingPhase.Accepting();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Any Accepting object matches, not only INSTANCE.
            return !(other instanceof ConnectingPhase.Accepting) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -2145719417;
      }

      @Override
      public String toString() {
         return "Accepting";
      }
   }

   public static final class Connecting implements ConnectingPhase {
      public static final ConnectingPhase.Connecting INSTANCE = new ConnectingPhase.Connecting();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof ConnectingPhase.Connecting) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -1642090837;
      }

      @Override
      public String toString() {
         return "Connecting";
      }
   }
}
