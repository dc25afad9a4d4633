/*
 * Final class with no members, so it carries no state or behaviour.
 */
package app.core;

public final class EmptyHolder09 {
}
