/*
 * Connects a BlockedUsersViewModel to a BlockedListComponent. The list reads the view model's
 * uiState and pagingFlowSource, and UI events are passed to it. Its Back navigation effect calls
 * navigateBack. The view model is taken from instanceKeeper when one is already stored there.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlin.reflect.typeOf
import org.koin.core.component.KoinScopeComponent

class GiftSuggestionComponent(
    componentContext: ComponentContext,
    val navigateBack: () -> Unit,
    private val navigateToUserProfile: NavigateToUserProfile
) : BlockedListComponent(componentContext) {

    // Reuse the retained view model, or resolve it from Koin and retain it
    private val store: BlockedUsersViewModel = run {
        val type = typeOf<BlockedUsersViewModel>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            // Koin is only consulted when nothing is retained yet; a component's own Koin scope
            // wins over the root scope.
            val scope = if (this is KoinScopeComponent) (this as KoinScopeComponent).scope else getKoin().scopeRegistry.rootScope
            instance = scope.get<BlockedUsersViewModel>(BlockedUsersViewModel::class, null, null)
            // The put uses the same typeOf key as the lookup, so the next run finds this instance.
            instanceKeeper.put(type, instance)
        }
        instance as BlockedUsersViewModel
    }
    override fun observeState() = store.uiState
    override fun currentModel() = store.pagingFlowSource

    init {
        scope.launch {
            launch {
                store.eventFlow.collect {
                    when (it) {
                        // Back is the only effect handled here.
                        NavigationEffect.Back -> navigateBack()
                    }
                }
            }
        }
    }

    override fun onEvent(event: BlockedUsersEvent) {
        store.onEvent(event)
    }
}
