/*
 * Builds ScreenshotMonitor instances for Koin: invoke delegates to create, which takes the
 * AppContainer and a second dependency from the same scope.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceInstanceFactory : Function2<Scope, ParametersHolder, ScreenshotMonitor> {
  public override fun invoke(p1: Scope, p2: ParametersHolder): ScreenshotMonitor {
    return create(p1, p2)
  }

  public fun create(koinScope: Scope, params: ParametersHolder): ScreenshotMonitor {
    val scopeProvider = koinScope.get<AppContainer>()
    // The second argument's type is inferred from the ScreenshotMonitor constructor, and params
    // goes unused.
    return ScreenshotMonitor(scopeProvider.scope, koinScope.get())
  }
}
