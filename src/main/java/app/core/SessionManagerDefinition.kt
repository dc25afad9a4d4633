/*
 * Builds the HttpTimeoutReporter, shared by every client's session interceptor, from EventSender
 * and CrashReporter.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SessionManagerDefinition {
    fun create(scope: Scope, params: ParametersHolder): HttpTimeoutReporter {
        return HttpTimeoutReporter(scope.get<EventSender>(), scope.get<CrashReporter>())
    }
}
