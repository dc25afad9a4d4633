/*
 * Koin calls this to create ReportRepositoryImpl, taking all six constructor dependencies from the
 * scope and ignoring the passed parameters.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReportRepositoryFactory : Function2<Scope, ParametersHolder, ReportRepositoryImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ReportRepositoryImpl{
       // Each get throws if Koin has no definition for that type.
       return ReportRepositoryImpl(scope.get<SuspendRepository>(), scope.get<MediaUploadService>(), scope.get<EventSource>(), scope.get<OnlineUsersRefresher>(), scope.get<BlockedUsersRepository>(), scope.get<ApplicationCoroutineScopeHolder>())
  }
}
