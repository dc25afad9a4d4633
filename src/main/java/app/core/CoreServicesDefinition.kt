package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CoreServicesDefinition : (Scope, ParametersHolder) -> FlowHelper {
    /**
     * Parameters are ignored, so every argument comes from the scope. If any of these types has no
     * definition there, scope.get() throws and FlowHelper cannot be built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlowHelper {
        return FlowHelper(
            userSessionRepository = scope.get(),
            socketRepository = scope.get(),
            agoraServiceRepository = scope.get(),
            remoteApiRepository = scope.get(),
            applicationScope = scope.get<ApplicationCoroutineScopeHolder>().scope,
        )
    }

}
