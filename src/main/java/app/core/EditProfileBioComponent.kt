/*
 * Connects a profile-bio view model to the UI. State and events pass straight through, and the
 * model's Back navigation effect calls the back callback.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

class EditProfileBioComponent(
    componentContext: ComponentContext,
    val back: () -> Unit
) : CallLimitComponent(componentContext) {
    /**
     * instanceKeeper keeps the same view model across configuration changes, and Koin creates it
     * only when none is stored yet.
     */
    private val model: ProfileBioViewModel =
        instanceKeeper.getOrCreate(typeOf<ProfileBioViewModel>()) { get<ProfileBioViewModel>() }

    override val state: StateFlow<EditProfileBioUiState> = model.state

    init {
        scope.launch {
            launch {
                model.navigation.collect {
                    when (it) {
                        NavigationEffect.Back -> back()
                    }
                }
            }
        }
    }

    override fun sendEvent(action: EditProfileBioEvent) = model.onEvent(action)
}
