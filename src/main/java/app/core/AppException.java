/*
 * Concrete exception that passes a message, a cause or both straight to AppBaseException and adds
 * nothing else.
 */
package app.core;

public final class AppException extends AppBaseException {
   public AppException(String message) {
      super(message);
   }

   public AppException(String message, Throwable cause) {
      super(message, cause);
   }

   public AppException(Throwable cause) {
      super(cause);
   }
}
