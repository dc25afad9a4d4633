package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores parameters and resolves all four dependencies from the scope. A missing registration for
 * any of them makes creation throw.
 */
class ScreenComponentDefinition() : Function2<Scope, ParametersHolder, UserStoriesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserStoriesViewModel {
        val userStoriesUiState = scope.get<UserStoriesUiState>()
        val followingAndFollowersRepository = scope.get<FollowingAndFollowersRepository>()
        val interestService = scope.get<InterestService>()
        // This legacy type fills the callHistoryDependency argument.
        val callHistoryDependencyLegacy = scope.get<CallHistoryDependencyLegacy>()
        return UserStoriesViewModel(
            userStoriesUiState = userStoriesUiState,
            followingAndFollowersRepository = followingAndFollowersRepository,
            interestService = interestService,
            callHistoryDependency = callHistoryDependencyLegacy,
        )
    }
}
