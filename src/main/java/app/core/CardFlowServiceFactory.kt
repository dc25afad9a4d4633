/*
 * Builds the CardFlowService for the Koin singleton definition: the module hands this factory its
 * scope, it pulls seven dependencies out of it in the order the constructor takes them, and
 * creation fails if any of them is not registered.
 */
package app.core

import com.sytevel.feature.db.impl.dao.CardActionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so a single instance can serve as the definition's factory.
 */
class CardFlowServiceFactory : (Scope, ParametersHolder) -> CardFlowService {
    /**
     * Each dependency is resolved without a qualifier, and parameters are ignored; argument order
     * must match the CardFlowService constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardFlowService =
        CardFlowService(
            scope.get(FeedRepository::class, null, null),
            (scope.get(FollowingAndFollowersRepository::class, null, null)),
            (scope.get(CardActionDao::class, null, null)),
            scope.get(
                PersonalProfileRepository::class,
                null,
                null,
            ),
            scope.get(OnlineUsersApi::class, null, null),
            scope.get(
                CardsGenderFilter::class,
                null,
                null,
            ),
            scope.get(InterestService::class, null, null),
        )
}
