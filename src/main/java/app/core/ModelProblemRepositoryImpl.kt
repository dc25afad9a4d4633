/*
 * Keeps the model-problem versions in a state flow driven by auth changes; refresh can also be
 * called directly and returns whatever the flow then holds.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Fetches the model-problem versions each time the user signs in and forgets them on sign-out.
 * [initial] is what [versions] holds before the first fetch.
 */
class ModelProblemRepositoryImpl(
    private val api: ModelProblemApi,
    private val authRepository: AuthRepository,
    applicationScope: CoroutineScope,
    initial: ModelProblemVersionsDomain?,
) : ModelProblemRepository {
    /**
     * Work runs on the IO dispatcher, and the SupervisorJob keeps one failed child from cancelling
     * the others.
     */
    private val scope = CoroutineScope(applicationScope.coroutineContext + Dispatchers.IO + SupervisorJob())
    override val versions = MutableStateFlow(initial)

    init {
        scope.launch {
            // Repeated equal states are dropped, so a repeated Authenticated fetches nothing;
            // other states leave the value as is.
            authRepository.authState().distinctUntilChanged().collect { state ->
                when (state) {
                    AuthState.Authenticated -> refresh()
                    AuthState.SignedOut -> versions.value = null
                    else -> Unit
                }
            }
        }
    }

    override suspend fun refresh(): ModelProblemVersionsDomain? {
        val result = api.fetchModelProblemVersions()
        // A failed fetch keeps the previous value, so the result is the last good versions or
        // null.
        if (result is ApiResult.Success) {
            versions.value = ModelProblemVersionsDomain(result.data.android, result.data.ios)
        }
        return versions.value
    }
}
