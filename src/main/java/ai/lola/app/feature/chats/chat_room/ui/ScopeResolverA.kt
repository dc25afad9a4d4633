/*
 * Resolves an AuthSession from Koin on each call. A KoinScopeComponent uses its own scope and any
 * other component uses the root scope. The optional qualifier and parameter provider pass straight
 * to scope.get.
 */
package ai.lola.app.feature.chats.chat_room.ui

import app.core.AuthSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopeResolverA(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> AuthSession {
    override fun invoke(): AuthSession {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // If no definition matches, scope.get throws rather than returning null.
        return scope.get(AuthSession::class, qualifier, function)
    }
}
