/*
 * Empty final class with no declared members, usable as a distinct type.
 */
package app.core;

public final class EmptyPlaceholder {
}
