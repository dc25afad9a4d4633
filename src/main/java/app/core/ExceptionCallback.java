package app.core;

public interface ExceptionCallback {
   /**
    * Only Exception is accepted, so Errors and other Throwables cannot be passed here.
    */
   void onError(Exception exception);
}
