/*
 * Two stateless singleton outcomes, consumed and triggered. Neither overrides equals, so they
 * compare by identity and callers should use each INSTANCE, while toString gives the lowercase
 * name.
 */
package app.core;

public interface TriggerOutcome {

   public static final class ConsumedOutcome implements TriggerOutcome {

      public static final TriggerOutcome.ConsumedOutcome INSTANCE = new TriggerOutcome.ConsumedOutcome();


      @Override
      public String toString() {
         return "consumed";
      }
   }

   public static final class TriggeredOutcome implements TriggerOutcome {

      public static final TriggerOutcome.TriggeredOutcome INSTANCE = new TriggerOutcome.TriggeredOutcome();


      @Override
      public String toString() {
         return "triggered";
      }
   }
}
