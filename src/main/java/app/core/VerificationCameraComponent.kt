package app.core

import ai.lola.app.feature.locker.ui.verification.navigation.VerificationArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

/**
 * The locker's verification camera step: [LockerCameraViewModel] takes the two gesture photos
 * for the examples in [args]; when both are taken the result step opens, and closing the camera
 * goes back.
 */
class VerificationCameraComponent(
    componentContext: ComponentContext,
    val args: VerificationArgs,
    val navigateToResult: () -> Unit,
    val onBack: () -> Unit,
) : PermissionsComponent(componentContext) {

    // Kept across configuration changes; Koin builds it with the step's arguments.
    private val viewModel: LockerCameraViewModel =
        instanceKeeper.getOrCreate(typeOf<LockerCameraViewModel>()) {
            get<LockerCameraViewModel> { parametersOf(args) }
        }

    override val primaryState: StateFlow<LockerVerificationCameraStepUiState> = viewModel.uiState

    override val secondaryState: StateFlow<CameraUIState> = viewModel.state

    init {
        launch {
            viewModel.eventFlow.collect { effect ->
                when (effect) {
                    LockerCameraEffect.Completed -> navigateToResult()
                    LockerCameraEffect.Close -> onBack()
                }
            }
        }
    }

    override fun attachController(controller: PermissionsController) {
        viewModel.handleEvent(LockerVerificationCameraStepEvent.SetPermissionsController(controller))
    }

    override fun handleEvent(event: LockerVerificationCameraStepEvent) = viewModel.handleEvent(event)

    override fun handleAction(action: CameraUiEvent) = viewModel.dispatch(action)
}
