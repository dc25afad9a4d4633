/*
 * Builds a HubViewModel for Koin by resolving five dependencies from the scope by class, with no
 * qualifier.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FaceModuleFactory : Function2<Scope, ParametersHolder, HubViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HubViewModel =
        createInstance(scope, parameters)

    /**
     * Injection parameters are ignored; a dependency that cannot be found makes scope.get throw.
     */
    fun createInstance(scope: Scope, parameters: ParametersHolder): HubViewModel =
        HubViewModel(
            scope.get(PersonalProfileRepository::class, null, null),
            scope.get(ChatStorageApi::class, null, null),
            scope.get(AnalyticsTracker3::class, null, null),
            scope.get(RemoteApi::class, null, null),
            scope.get(CoinShopRepository::class, null, null)
        )

}
