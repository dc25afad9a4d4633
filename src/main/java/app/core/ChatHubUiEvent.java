/*
 * A closed set of UI events that carry no arguments; each is a final class with one shared
 * INSTANCE. Equality is by type: equals accepts the same reference or any object of the same
 * class. A second instance made with the implicit public constructor therefore still compares
 * equal. hashCode returns a fixed constant for each class, so equal events always hash alike.
 * toString gives a short label without the Event suffix; for example, AutoReplyEvent prints
 * AutoReply.
 */
package app.core;

public interface ChatHubUiEvent {
   /**
    * A singleton in use only. Compare with equals or instanceof rather than ==, because the public
    * default constructor allows other instances.
    */
   public static final class AutoReplyEvent implements app.core.ChatHubUiEvent {
      public static final app.core.ChatHubUiEvent.AutoReplyEvent INSTANCE = new app.core.ChatHubUiEvent.AutoReplyEvent();

      @Override
      public String toString() {
         return "AutoReply";
      }

      @Override
      public int hashCode() {
         return -1880989488;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Any AutoReplyEvent instance counts as equal. Null and other event types give false,
            // because instanceof fails on them.
            return !(other instanceof app.core.ChatHubUiEvent.AutoReplyEvent) ? false : true;
         }
      }
   }

   /**
    * Same shape as AutoReplyEvent, with its own hash constant and the label ChatRequests.
    */
   public static final class ChatRequestsEvent implements app.core.ChatHubUiEvent {
      public static final app.core.ChatHubUiEvent.ChatRequestsEvent INSTANCE = new app.core.ChatHubUiEvent.ChatRequestsEvent();

      @Override
      public String toString() {
         return "ChatRequests";
      }

      @Override
      public int hashCode() {
         return 1052081351;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.ChatHubUiEvent.ChatRequestsEvent) ? false : true;
         }
      }
   }

   /**
    * Labelled ClickSpam. All its instances are interchangeable as set members and map keys,
    * because equals and hashCode ignore identity.
    */
   public static final class ClickSpamEvent implements app.core.ChatHubUiEvent {
      public static final app.core.ChatHubUiEvent.ClickSpamEvent INSTANCE = new app.core.ChatHubUiEvent.ClickSpamEvent();

      @Override
      public String toString() {
         return "ClickSpam";
      }

      @Override
      public int hashCode() {
         return -1199959226;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.ChatHubUiEvent.ClickSpamEvent) ? false : true;
         }
      }
   }

   /**
    * Labelled ClickStreamerCabinet. Its fixed hash keeps it a stable map key across any number of
    * instances.
    */
   public static final class ClickStreamerCabinetEvent implements app.core.ChatHubUiEvent {
      public static final app.core.ChatHubUiEvent.ClickStreamerCabinetEvent INSTANCE = new app.core.ChatHubUiEvent.ClickStreamerCabinetEvent();

      @Override
      public String toString() {
         return "ClickStreamerCabinet";
      }

      @Override
      public int hashCode() {
         return 877483342;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.ChatHubUiEvent.ClickStreamerCabinetEvent) ? false : true;
         }
      }
   }

   /**
    * Prints MyFans. It is equal only to MyFansEvent objects and never to another event type.
    */
   public static final class MyFansEvent implements app.core.ChatHubUiEvent {
      public static final app.core.ChatHubUiEvent.MyFansEvent INSTANCE = new app.core.ChatHubUiEvent.MyFansEvent();

      @Override
      public String toString() {
         return "MyFans";
      }

      @Override
      public int hashCode() {
         return -1842846377;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.ChatHubUiEvent.MyFansEvent) ? false : true;
         }
      }
   }

   /**
    * Labelled RefreshChatRequests. It stays distinct from ChatRequestsEvent because equality
    * checks the exact class, not the label.
    */
   public static final class RefreshChatRequestsEvent implements app.core.ChatHubUiEvent {
      public static final app.core.ChatHubUiEvent.RefreshChatRequestsEvent INSTANCE = new app.core.ChatHubUiEvent.RefreshChatRequestsEvent();

      @Override
      public String toString() {
         return "RefreshChatRequests";
      }

      @Override
      public int hashCode() {
         return 315078092;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.ChatHubUiEvent.RefreshChatRequestsEvent) ? false : true;
         }
      }
   }

   /**
    * Labelled TriggerGuestModeModal. Like the others it carries no data, so handling depends only
    * on its type.
    */
   public static final class TriggerGuestModeModalEvent implements app.core.ChatHubUiEvent {
      public static final app.core.ChatHubUiEvent.TriggerGuestModeModalEvent INSTANCE = new app.core.ChatHubUiEvent.TriggerGuestModeModalEvent();

      @Override
      public String toString() {
         return "TriggerGuestModeModal";
      }

      @Override
      public int hashCode() {
         return -2064502145;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.ChatHubUiEvent.TriggerGuestModeModalEvent) ? false : true;
         }
      }
   }
}
