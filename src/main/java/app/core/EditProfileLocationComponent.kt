/*
 * Wires the edit-profile location screen to a Koin-resolved view model kept in the instance
 * keeper. UI intents go to the view model, its state flow is exposed as-is, and its Back event
 * triggers the navigateBack callback.
 */
package app.core

import ai.lola.app.feature.edit_profile.ui.location.navigation.EditProfileLocationArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class EditProfileLocationComponent(
    componentContext: ComponentContext,
    val navigateBack: () -> Unit,
    private val args: EditProfileLocationArgs,
) : BaseEditProfileLocationComponent(componentContext) {
    // Kept in the instance keeper so the view model survives configuration changes
    private val viewModel: ChatRoomActionsUseCase = instanceKeeper.getOrCreate {
        // Passes the current location wrapped in Location, or null when the args have none.
        get<ChatRoomActionsUseCase> { parametersOf(args.currentLocation?.let(::Location)) }
    }

    override fun observeState(): StateFlow<EditProfileLocationUiState> = viewModel.state

    init {
        scope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    NavigationEffect.Back -> navigateBack()
                }
            }
        }
    }

    override fun sendIntent(intent: EditProfileLocationEvent) {
        viewModel.onEvent(event = intent)
    }
}
