/*
 * Defines three stateless click events, ClickBack, ClickGuestMode and ClickMyFans, each exposing a
 * shared INSTANCE for callers to pass around. Each class compares equal to every object of its own
 * class and to nothing else, returns a fixed hash code so equal objects always hash alike, and
 * prints its own simple name.
 */
package app.core;

public interface ClickEvent {
   public static final class ClickBack implements ClickEvent {
      public static final ClickEvent.ClickBack INSTANCE = new ClickEvent.ClickBack();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // The instanceof test is also false for null, so equals(null) returns false.
            return !(other instanceof ClickEvent.ClickBack) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         // A constant suffices because all instances of this class are equal to each other.
         return -169515343;
      }

      @Override
      public String toString() {
         return "ClickBack";
      }
   }

   public static final class ClickGuestMode implements ClickEvent {
      public static final ClickEvent.ClickGuestMode INSTANCE = new ClickEvent.ClickGuestMode();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof ClickEvent.ClickGuestMode) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -1367581679;
      }

      @Override
      public String toString() {
         return "ClickGuestMode";
      }
   }

   public static final class ClickMyFans implements ClickEvent {
      public static final ClickEvent.ClickMyFans INSTANCE = new ClickEvent.ClickMyFans();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof ClickEvent.ClickMyFans) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return 640727766;
      }

      @Override
      public String toString() {
         return "ClickMyFans";
      }
   }
}
