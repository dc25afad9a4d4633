package app.core;

/**
 * Final class with no members, so there is nothing to configure.
 */
public final class Spare7 {
}
