/*
 * Interface that extends CallScopeOwner without adding any members.
 */
package app.core;

public interface CallCoroutineOwner extends CallScopeOwner {
}
