/*
 * Declares an abstract subclass of DialogBase that adds no members of its own.
 */
package app.core;

public abstract class BaseSheet extends DialogBase {
}
