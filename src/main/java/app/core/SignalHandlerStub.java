/*
 * Signal handler whose handle method has an empty body, so it does nothing when a signal arrives.
 */
package app.core;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler {
  @Override
  public void handle(Signal signal) {}
}
