/*
 * Walks a SessionScope's parent chain three ways: past delegating links to the first local or
 * plain scope, up to the nearest ExportCachingScope, or to the topmost scope.
 */
package app.core

fun SessionScope.unwrapToRoot(): SessionScope {
    var s: SessionScope = this
    while (true) {
        if (s is DelegatingScope) {
            // A local DelegatingScope stops the walk and is returned itself.
            if (!s.isLocal) {
                s = s.parent
                continue
            }
        } else if (s is ScopeDelegate) {
            s = s.parent
            continue
        }
        return s
    }
}

fun SessionScope.findAncestorOfType(): ExportCachingScope? {
    var s: SessionScope? = this
    while (s != null) {
        if (s is ExportCachingScope) return s
        s = s.parent
    }
    return null
}

fun SessionScope.findRoot(): SessionScope {
    var current: SessionScope = this
    while (true) {
        current = current.parent ?: return current
    }
}
