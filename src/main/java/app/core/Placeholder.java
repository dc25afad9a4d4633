/*
 * An empty, non-final public class with no fields or methods, which other classes may extend.
 */
package app.core;

public class Placeholder {
}
