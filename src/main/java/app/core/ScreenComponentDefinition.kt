/*
 * Koin definition for UserStoriesViewModel that takes the initial UserStoriesUiState and three
 * dependencies from the scope and passes them to the constructor by name. The call parameters are
 * unused. Any scope.get throws if its type is not registered, so those registrations must exist.
 */
package app.core

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScreenComponentDefinition() : Function2<Scope, ParametersHolder, UserStoriesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserStoriesViewModel {
        val userStoriesUiState = scope.get<UserStoriesUiState>()
        val followingAndFollowersRepository = scope.get<FollowingAndFollowersRepository>()
        val interestService = scope.get<InterestService>()
        val personalProfileMediaRepository = scope.get<PersonalProfileMediaRepository>()
        return UserStoriesViewModel(
            initialState = userStoriesUiState,
            followingAndFollowersRepository = followingAndFollowersRepository,
            interestService = interestService,
            personalProfileMediaRepository = personalProfileMediaRepository,
        )
    }
}
