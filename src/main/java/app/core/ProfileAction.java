/*
 * Action type with a single stateless singleton case; all of its instances compare equal and share
 * one hash.
 */
package app.core;

public interface ProfileAction {
   final class UserProfileStateEventConsumedNone implements ProfileAction {
      public static final ProfileAction.UserProfileStateEventConsumedNone INSTANCE = new ProfileAction.UserProfileStateEventConsumedNone();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Equality is by type alone, so any instance of this class equals INSTANCE.
            return !(other instanceof ProfileAction.UserProfileStateEventConsumedNone) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -990135292;
      }

      @Override
      public String toString() {
         return "RefreshList";
      }
   }
}
