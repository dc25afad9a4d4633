package app.core;

/**
 * Empty final class with no members, so only its identity and type carry meaning.
 */
public final class OpaqueTag {
}
