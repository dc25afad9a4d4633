/*
 * Final class with no members, usable only as a distinct type.
 */
package app.core;

public final class EmptyMarker4 {
}
