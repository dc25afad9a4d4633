package app.core;

/** Handler for acknowledgement callbacks. */
public interface AckCallback {
  /** A callback that will be executed on acknowledgement. */
  void call(Object... ack);
}
