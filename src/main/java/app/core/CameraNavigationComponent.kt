package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.PermissionsController
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.reflect.typeOf

class CameraNavigationComponent(
    componentContext: ComponentContext,
    override val navigateToCamera: (url: String) -> Unit,
    override val back: () -> Unit,
) : PermissionComponent(componentContext) {

    // Reuses the instance kept across configuration changes, otherwise resolves it from Koin and keeps it
    private val store: CameraVerificationViewModel =
        instanceKeeper.getOrCreate(key = typeOf<CameraVerificationViewModel>()) { get() }
    private val state = store.state

    init {
        // Effects are collected only while lifecycleScope is active, so navigation and back
        // effects stop once the component is destroyed.
        lifecycleScope.launch {
            store.effects.collect { event ->
                when (event) {
                    is VerificationEffect.Navigate -> navigateToCamera(event.url)
                    VerificationEffect.Back -> back()
                }
            }
        }

        // This enabled callback consumes system back presses, and onBackPressed does nothing.
        // Leaving happens only through VerificationEffect.Back.
        backHandler.register(BackCallback(onBack = ::onBackPressed))
    }

    private fun onBackPressed() = Unit

    override fun observeState() = state

    override fun handleEvent(event: ComponentEvent) = store.onEvent(event)

    override fun bindPermissions(controller: PermissionsController) {
        // The controller reaches the store as an event rather than being held here.
        store.onEvent(event = ComponentEvent.PermissionsBound(controller))
    }
}
