/*
 * Declares a final class with no members of any kind.
 */
package app.core;

public final class EmptyHolderB {
}
