/*
 * Resolves the NavigationManager from Koin. A scope component uses its own scope and any other
 * component uses the root scope, passing on the optional qualifier and parameters factory.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class NavigationManagerResolver(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : () -> NavigationManager {
  public override operator fun invoke(): NavigationManager {
    return (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(NavigationManager::class,
        qualifier, function)
  }
}
