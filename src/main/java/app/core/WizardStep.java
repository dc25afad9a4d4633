/*
 * Three wizard step values that carry no data; each is a final class with a shared INSTANCE.
 * equals matches any object of the same class. hashCode is a fixed constant per class so that it
 * agrees with equals. toString returns the simple class name.
 */
package app.core;

public interface WizardStep {
   /**
    * Equal to every MediaPicker object, including any made with the public default constructor, so
    * test it with equals or instanceof.
    */
   public static final class MediaPicker implements app.core.WizardStep {
      public static final app.core.WizardStep.MediaPicker INSTANCE = new app.core.WizardStep.MediaPicker();

      @Override
      public String toString() {
         return "MediaPicker";
      }

      @Override
      public int hashCode() {
         return 1042113935;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.WizardStep.MediaPicker) ? false : true;
         }
      }
   }

   /**
    * Carries no step data. Equality and hashing depend only on the class, so all NextStep objects
    * behave the same in sets and maps.
    */
   public static final class NextStep implements app.core.WizardStep {
      public static final app.core.WizardStep.NextStep INSTANCE = new app.core.WizardStep.NextStep();

      @Override
      public String toString() {
         return "NextStep";
      }

      @Override
      public int hashCode() {
         return -1178558078;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.WizardStep.NextStep) ? false : true;
         }
      }
   }

   /**
    * Never equal to NextStep or MediaPicker, because equals checks the exact nested class with
    * instanceof.
    */
   public static final class PreviousStep implements app.core.WizardStep {
      public static final app.core.WizardStep.PreviousStep INSTANCE = new app.core.WizardStep.PreviousStep();

      @Override
      public String toString() {
         return "PreviousStep";
      }

      @Override
      public int hashCode() {
         return 1681909254;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof app.core.WizardStep.PreviousStep) ? false : true;
         }
      }
   }
}
