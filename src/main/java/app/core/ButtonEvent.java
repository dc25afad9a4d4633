/*
 * Defines a single stateless Click event with a shared INSTANCE, equal to any other Click, with a
 * fixed hash code and the text Click.
 */
package app.core;

public interface ButtonEvent {
   public static final class Click implements ButtonEvent {
      public static final ButtonEvent.Click INSTANCE = new ButtonEvent.Click();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof ButtonEvent.Click) ? false : true;
         }
      }

      @Override
      public int hashCode() {
         return -1565773897;
      }

      @Override
      public String toString() {
         return "Click";
      }
   }
}
