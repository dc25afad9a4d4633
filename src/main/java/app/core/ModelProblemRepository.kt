package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The app versions, per platform, that the backend reports as having the model problem
 * (GET modelproblem). [versions] is null until the first fetch succeeds.
 */
interface ModelProblemRepository {
    val versions: StateFlow<ModelProblemVersionsDomain?>
    suspend fun refresh(): ModelProblemVersionsDomain?
}
