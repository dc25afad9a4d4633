/*
 * Declares an abstract class with no fields, methods or declared constructors.
 */
package app.core;

public abstract class EmptyBase2 {
}
