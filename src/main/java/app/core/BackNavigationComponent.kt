/*
 * Connects a shared InterestsViewModel to a navigation component. State and dispatch go straight
 * to the store, and the store's effects are collected in componentScope so that a Back effect
 * calls navigateBack.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import kotlin.reflect.typeOf

class BackNavigationComponent(
    componentContext: ComponentContext,
    val navigateBack: () -> Unit,
) : BaseVerificationComponent(componentContext) {

    // Kept in the instance keeper so it survives configuration changes
    private val store: InterestsViewModel =
        instanceKeeper.getOrCreate(typeOf<InterestsViewModel>()) { get<InterestsViewModel>() }
    /**
     * Exposes the store's own flow, so observers read the same instance that outlives
     * configuration changes.
     */
    override val state: StateFlow<EditProfileInterestsUiState> = store.state

    override fun dispatch(event: EditProfileInterestsEvent) = store.handleEvent(event)

    init {
        // Collection starts in init, so the component reacts to effects for its whole lifetime.
        componentScope.launch {
            launch {
                store.effects.collect { effect ->
                    when (effect) {
                        NavigationEffect.Back -> navigateBack()
                    }
                }
            }
        }
    }
}
