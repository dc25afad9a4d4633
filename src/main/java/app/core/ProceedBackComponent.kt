/*
 * Backs a permissions screen with a PermissionViewModel kept by the instance keeper, exposing its
 * UI state and passing events to it. Navigation values from the view model's scopeHolder flow are
 * mapped to the proceed and back callbacks given by the parent. A registered back callback
 * consumes system back presses, so the screen is left only through those callbacks.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ProceedBackComponent(
    componentContext: ComponentContext,
    val proceed: () -> Unit,
    val back: () -> Unit,
    showPrompt: Boolean,
    skipCheck: Boolean,
) : PermissionsScreenComponent(componentContext) {

    // Consumes back presses without further action while enabled.
    private val backCallback: BackCallback = BackCallback(onBack = {})

    init {
        backHandler.register(backCallback)
    }

    // Reuses the retained instance if present, otherwise resolves a new one from Koin and retains it.
    private val store: PermissionViewModel = run {
        val type = typeOf<PermissionViewModel>()
        // The retained value is keyed by the KType, so a later lookup with the same type returns
        // this instance instead of building a second view model.
        val instance = instanceKeeper.get(type)
            ?: get<PermissionViewModel>(parameters = { createParams(showPrompt, skipCheck) })
                .also { instanceKeeper.put(type, it) }
        instance as PermissionViewModel
    }

    override val state: StateFlow<PermissionsUiState> = store.uiStateFlow

    override fun dispatch(event: PermissionEvent) {
        store.handleEvent(event)
    }

    private fun createParams(showPrompt: Boolean, skipCheck: Boolean) =
        parametersOf(PermissionViewModel.ViewArgs(showPrompt, skipCheck))

    /**
     * Initializers run in declaration order, so this block runs after store is set; placed above
     * store, it would read a property that is not yet initialized.
     */
    init {
        // Back presses now reach the empty callback and are consumed from the moment the component
        // is built.
        backCallback.isEnabled = true
        scope.launch {
            launch {
                store.scopeHolder.collect {
                    when (it) {
                        // Any value other than these two singletons throws UnknownEventException
                        // inside the collecting coroutine.
                        PermissionNavigationAction.Proceed.INSTANCE -> proceed()
                        PermissionNavigationAction.Back.INSTANCE -> back()
                        else -> throw UnknownEventException()

                    }
                }
            }
        }
    }
}
