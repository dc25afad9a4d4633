/*
 * Combines CallScopeOwner and ReadableStore into one interface with no added members.
 */
package app.core;

public interface ReadWriteStore extends CallScopeOwner, ReadableStore {
}
