/*
 * Declares a predicate that tests a single object and returns a boolean.
 */
package app.core;

public interface Filter {
    boolean apply(Object obj);
}
