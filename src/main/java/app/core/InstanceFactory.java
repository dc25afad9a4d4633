/*
 * Creates a new object from a single argument of any type.
 */
package app.core;

public interface InstanceFactory {
   Object newInstance(Object argument);
}
