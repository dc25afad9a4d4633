/*
 * Connects a username bottom sheet to a ProfileEditViewModel: the sheet reads the model's state,
 * and dispatch forwards its events to the model. On creation it seeds the text field with the
 * current username, and any effect the model emits closes the sheet through onDismiss.
 */
package app.core

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class UsernameEditComponent(
    componentContext: ComponentContext,
    private val currentUsername: String,
    val onDismiss: () -> Unit,
) : UsernameBottomSheetComponent(componentContext) {

    // The store is kept in the instance keeper under its type and created through Koin on first use.
    private val store: ProfileEditViewModel = instanceKeeper.getOrCreate(key = typeOf<ProfileEditViewModel>()) {
        get(parameters = { parametersOf(currentUsername) })
    }

    override val state: StateFlow<EditUsernameBottomSheetUiState> = store.state

    init {
        scope.launch {
            // The selection puts the cursor at the end of the name, so "alice" gives TextRange(5).
            dispatch(EditUsernameEvent.TextChanged(TextFieldValue(currentUsername, selection = TextRange(currentUsername.length))))
        }
        // The effect's value is ignored, so every emission calls onDismiss.
        scope.launch { store.effects.collect { onDismiss() } }
    }

    override fun dispatch(event: EditUsernameEvent) {
        store.handleEvent(event)
    }
}
