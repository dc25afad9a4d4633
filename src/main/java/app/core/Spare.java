package app.core;

/**
 * Final class with no members or behavior.
 */
public final class Spare {
}
