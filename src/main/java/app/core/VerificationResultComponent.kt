package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.reflect.typeOf

/**
 * Result screen that also hosts its own bottom sheets; every BottomSheetNavigator call forwards
 * unchanged to a BottomSheetComponentImpl.
 */
internal class VerificationResultComponent(
    componentContext: ComponentContext,
    val navigateNext: () -> Unit,
    val backToVerificationIntro: () -> Unit,
) : StatefulComponent7(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    // Kept across configuration changes, keyed by its type
    private val viewModel: LockerResultViewModel =
        instanceKeeper.getOrCreate(typeOf<LockerResultViewModel>()) { get<LockerResultViewModel>() }

    /**
     * The state belongs to the view model, so it outlives configuration changes together with it.
     */
    override fun observeState() = viewModel.uiState

    init {
        // Collection lasts as long as componentScope.
        componentScope.launch {
            viewModel.navigationFlow.collect { event ->
                when (event) {
                    LockerResultNavigation.Finish -> navigateNext()
                    LockerResultNavigation.Camera -> backToVerificationIntro()
                    // Confirming the try-again dialog submits the gestures again through
                    // updateState.
                    LockerResultNavigation.NoConnection -> showTryAgainDialog { updateState(LockerVerificationResultStepEvent.SubmitGestures) }
                }
            }
        }
        // The empty callback consumes system back presses, so this screen is left only through
        // Next or Back events.
        backHandler.register(BackCallback(onBack = ::onBackIgnored))
    }

    /**
     * State changes all go to the view model; this component keeps none of its own.
     */
    override fun updateState(state: LockerVerificationResultStepEvent) {
        viewModel.onEvent(state)
    }

    private fun onBackIgnored() {}
}
