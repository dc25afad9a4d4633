/*
 * Builds a ConvertToPrivatePrefs for Koin from the preferences DataStore and the application
 * coroutine scope, both resolved from the given scope; the parameters are ignored.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConvertToPrivatePrefsFactory : Function2<Scope, ParametersHolder, ConvertToPrivatePrefs> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConvertToPrivatePrefs {
        val dataStore = scope.get<DataStore<Preferences>>()
        val appScope = scope.get<ApplicationCoroutineScopeHolder>().scope
        return ConvertToPrivatePrefs(dataStore, appScope)
    }
}
