/*
 * Closed set of one-off screen events, each a stateless singleton exposed as INSTANCE. Every case
 * equals only instances of its own class, returns a fixed hash constant and prints its own name.
 * Consumers can therefore match an event either by type or by equality with INSTANCE.
 */
package app.core;

public interface CallScreenStateEvent {
   /**
    * Singleton event with no data; equality depends only on the class.
    */
   final class CloseCall implements CallScreenStateEvent {
      public static final CallScreenStateEvent.CloseCall INSTANCE = new CallScreenStateEvent.CloseCall();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CallScreenStateEvent.CloseCall ? true : false;
         }
      }

      @Override
      public int hashCode() {
         // A fixed constant keeps hashCode consistent with the type-only equality.
         return 65081602;
      }

      @Override
      public String toString() {
         return "CloseCall";
      }
   }

   /**
    * Singleton event with no fields, compared by type.
    */
   final class FocusInput implements CallScreenStateEvent {
      public static final CallScreenStateEvent.FocusInput INSTANCE = new CallScreenStateEvent.FocusInput();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CallScreenStateEvent.FocusInput ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return -1251513658;
      }

      @Override
      public String toString() {
         return "FocusInput";
      }
   }

   /**
    * Singleton event with no fields, compared by type.
    */
   final class HideKeyboard implements CallScreenStateEvent {
      public static final CallScreenStateEvent.HideKeyboard INSTANCE = new CallScreenStateEvent.HideKeyboard();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CallScreenStateEvent.HideKeyboard ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return -616696003;
      }

      @Override
      public String toString() {
         return "HideKeyboard";
      }
   }

   /**
    * Singleton event with no fields, compared by type.
    */
   final class NavigatedToPremium implements CallScreenStateEvent {
      public static final CallScreenStateEvent.NavigatedToPremium INSTANCE = new CallScreenStateEvent.NavigatedToPremium();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CallScreenStateEvent.NavigatedToPremium ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return -876248963;
      }

      @Override
      public String toString() {
         return "NavigatedToPremium";
      }
   }

   /**
    * Singleton event with no fields, compared by type.
    */
   final class ShowGiftsShop implements CallScreenStateEvent {
      public static final CallScreenStateEvent.ShowGiftsShop INSTANCE = new CallScreenStateEvent.ShowGiftsShop();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CallScreenStateEvent.ShowGiftsShop ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return -676077848;
      }

      @Override
      public String toString() {
         return "ShowGiftsShop";
      }
   }

   /**
    * Singleton event with no fields, compared by type, like the other cases.
    */
   final class ShowMiniGemShop implements CallScreenStateEvent {
      public static final CallScreenStateEvent.ShowMiniGemShop INSTANCE = new CallScreenStateEvent.ShowMiniGemShop();

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CallScreenStateEvent.ShowMiniGemShop ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return 1785280221;
      }

      @Override
      public String toString() {
         return "ShowMiniGemShop";
      }
   }
}
