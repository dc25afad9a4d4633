/*
 * Builds a RulesLinkChecker from a Koin scope, resolving both dependencies by type; the parameters
 * holder is ignored.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RulesLinkCheckerFactory {
  fun create(scope: Scope, p: ParametersHolder): RulesLinkChecker = RulesLinkChecker(
    personalProfileRepository = scope.get(),
    streamerApi = scope.get(),
  )
}
