/*
 * Immutable pair of a Koin Scope and a TaggedLogger, typed as a SocketLogger; it declares no
 * behaviour itself.
 */
package app.core;

import org.koin.core.scope.Scope;

public final class ScopeDefinitionHolder implements SocketLogger {
    public final Scope koinScope;
    public final TaggedLogger parameters;

    public ScopeDefinitionHolder(Scope koinScope, TaggedLogger parameters) {
        this.koinScope = koinScope;
        this.parameters = parameters;
    }
}
