/*
 * Builds a CallProcessComponent for Koin by resolving all eight constructor arguments from the
 * given scope. The first and last are requested by explicit type, and the rest are inferred from
 * the constructor's parameter types.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CallComponentFactory : (Scope, ParametersHolder) -> CallProcessComponent {
    override fun invoke(scope: Scope, params: ParametersHolder): CallProcessComponent =
        CallProcessComponent(
            scope.get<CallProcessArgs>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<MessageDao2>()
        )
}
