/*
 * Base for crop-screen components: each exposes a state flow and takes crop events through render.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class MediaPickerCropComponentBase(componentContext: ComponentContext) : ComponentBase(componentContext) {
    abstract val state: StateFlow<*>
    abstract fun render(input: MediaPickerCropEvent)
}
