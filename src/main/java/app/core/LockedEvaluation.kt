package app.core

import kotlinx.coroutines.sync.withLock

class LockedEvaluation(
    parent: ModuleRegistry,
    expression: ResultResolver,
) : BaseEvaluation(parent, expression), ProfileStateSource {

    private val guard = ExportCachingScope(parent)

    override fun getState(): ExportCachingScope {
        return guard
    }

    // Resolves the state at most once; the flag is set even when resolving fails.
    override suspend fun loadState() {
        mutex().withLock {
            // The flag is checked inside the lock, so a caller waiting on the mutex finds it set
            // and returns without resolving again.
            if (getState().exporting) return
            try {
                resolveState(getState())
            } finally {
                getState().exporting = true
            }
        }
    }

}
