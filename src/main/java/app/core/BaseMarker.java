/*
 * Declares an abstract base class with no fields, methods or constructors.
 */
package app.core;

public abstract class BaseMarker {
}
