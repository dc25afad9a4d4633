/*
 * Supplies a new ComposeModifierMapper on each invocation, built from the holder's logger, its
 * view cache and the _nodeIdSource value read at call time.
 */
package app.core

internal class ComposeStateLambda(private val stateHolder: ComposeStateHolder) : () -> ComposeModifierMapper {
    override fun invoke(): ComposeModifierMapper = ComposeModifierMapper(
        logger = stateHolder.logger,
        viewCache = stateHolder.viewCache,
        nodeDataCache = stateHolder._nodeIdSource.value
    )
}
