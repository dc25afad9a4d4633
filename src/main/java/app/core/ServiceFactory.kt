/*
 * Creates a new ServiceClient on each call from the ServiceApi, PersonalProfileRepository and
 * ServiceStorage found in the given scope. The params are ignored, and scope.get fails if any of
 * these dependencies is not registered.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceClientFactory : (Scope, ParametersHolder) -> ServiceClient {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceClient {
        val serviceApi = scope.get<ServiceApi>()
        val profileRepository = scope.get<PersonalProfileRepository>()
        val serviceStorage = scope.get<ServiceStorage>()
        return ServiceClient(serviceApi, profileRepository, serviceStorage)
    }
}
