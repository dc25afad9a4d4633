/*
 * Builds the DeviceInfoSync for Koin from the resolving scope's DeviceInfoStorage and AuthService,
 * ignoring any passed parameters.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CallHistoryFactory : (Scope, ParametersHolder) -> DeviceInfoSync {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceInfoSync = DeviceInfoSync(scope.get(
        DeviceInfoStorage::class, null, null),
        scope.get(AuthService::class, null, null))
}
