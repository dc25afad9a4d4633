/*
 * Suspend callback that, when invoked, passes its fixed key to the preference store's storage save
 * call.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class PreferenceWriter(
    private val preferences: PreferenceStore,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        preferences.storage.save(key)
    }
}
