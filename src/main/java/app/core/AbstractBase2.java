/*
 * Abstract base implementing BaseContract, adding no members of its own.
 */
package app.core;

public abstract class AbstractBase2 implements BaseContract {
}
