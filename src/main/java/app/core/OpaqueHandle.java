package app.core;

/**
 * Empty final class with no members, so only its identity and its type can be used.
 */
public final class OpaqueHandle {
}
