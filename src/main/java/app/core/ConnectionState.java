/*
 * Abstract running state that offers stopped and running queries and a start() action, all left to
 * subclasses.
 */
package app.core;

public abstract class ConnectionState {

  public abstract boolean isStopped();

  public abstract boolean isRunning();

  public abstract void start();
}
