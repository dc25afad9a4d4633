/*
 * Empty final class with no declared fields, constructors or methods.
 */
package app.core;

public final class Placeholder5 {
}
