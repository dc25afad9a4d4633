package app.core

import ai.lola.app.feature.locker.ui.verification.navigation.VerificationArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.PermissionsController
import org.koin.core.component.get
import kotlin.reflect.typeOf

class CameraNavigationComponent(
    componentContext: ComponentContext,
    val navigateToCamera: (args: VerificationArgs) -> Unit,
    val back: () -> Unit,
) : PermissionComponent(componentContext) {

    // Reuses the instance kept across configuration changes, otherwise resolves it from Koin and keeps it
    private val store: CameraVerificationViewModel =
        instanceKeeper.getOrCreate(key = typeOf<CameraVerificationViewModel>()) { get() }
    private val state = store.state

    init {
        // Effects are collected only while the component's scope is active, so navigation and back
        // effects stop once the component is destroyed.
        launch {
            store.effects.collect { event ->
                when (event) {
                    is VerificationEffect.NavigateToCamera -> navigateToCamera(event.args)
                    VerificationEffect.Dismiss -> back()
                }
            }
        }

        // This enabled callback consumes system back presses, and onBackPressed does nothing.
        // Leaving happens only through VerificationEffect.Dismiss.
        backHandler.register(BackCallback(onBack = ::onBackPressed))
    }

    private fun onBackPressed() = Unit

    override fun observeState() = state

    override fun handleEvent(event: ComponentEvent) = store.onEvent(event)

    override fun bindPermissions(controller: PermissionsController) {
        // The controller reaches the store as an event rather than being held here.
        store.onEvent(event = ComponentEvent.PermissionsReady(controller))
    }
}
