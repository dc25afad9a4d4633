/*
 * Links a navigation component to a crop view model held in the Decompose instance keeper, so the
 * same view model outlives recreation of the component. State comes straight from the view model
 * and UI events go straight to it. A Done output calls the navigateBack callback.
 */
package app.core

import ai.lola.app.feature.new_media_picker.crop.navigation.MediaPickerCropArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

class MediaPickerCropComponent(
    componentContext: ComponentContext,
    args: MediaPickerCropArgs,
    private val navigateBack: () -> Unit,
) : MediaPickerCropComponentBase(componentContext) {

    /**
     * The Koin factory runs only when no instance is kept yet, so a reused view model keeps the
     * args it was first built with.
     */
    private val viewModel: CropComponent = instanceKeeper.getOrCreate(typeOf<CropComponent>()) {
        get<CropComponent>(parameters = { args.createKoinParams() })
    }

    override val state: StateFlow<MediaPickerCropUiState> = viewModel.stateFlow

    init {
        componentScope.launch {
            viewModel.outputFlow.collect {
                when (it) {
                    CropOutput.Done -> navigateBack()
                }
            }
        }
    }

    override fun render(event: MediaPickerCropEvent) {
        viewModel.onEvent(event)
    }

    private companion object {
        /**
         * Passes the args as the only Koin parameter for the CropComponent definition.
         */
        fun MediaPickerCropArgs.createKoinParams(): ParametersHolder = parametersOf(this)
    }
}
