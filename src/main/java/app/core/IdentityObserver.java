/*
 * Callbacks for identity work: it starts and stops with a tag and reports each result.
 */
package app.core;

public interface IdentityObserver {

    void onStarted(String tag);

    void onResult(Identity identity, IdentityUpdateType identityUpdateType);

    void onStopped(String tag);

}
