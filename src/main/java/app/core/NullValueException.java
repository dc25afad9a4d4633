/*
 * NullPointerException subtype, constructed with or without a message.
 */
package app.core;

public class NullValueException extends NullPointerException {
   public NullValueException() {
   }

   public NullValueException(String message) {
      super(message);
   }
}
