/*
 * Each invocation builds a new AttachOwner from the mapper's logger, viewCache and webViewManager.
 */
package app.core

class SessionFactory(private val state: SessionHierarchyMapper) : () -> AttachOwner {
    override fun invoke(): AttachOwner {
        return AttachOwner(state.logger, state.viewCache, state.webViewManager)
    }
}
