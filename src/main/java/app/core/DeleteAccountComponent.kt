/*
 * Backs the delete-account screen with a ManageAccountViewModel that the instance keeper retains
 * across component recreation, exposing its state and forwarding UI events to it. Effects from the
 * view model are collected in the component scope and become navigation callbacks or a
 * confirmation bottom sheet. The sheet's buttons send Dismiss or Submit back through the same
 * event path before closing.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.typeOf

class DeleteAccountComponent(
    componentContext: ComponentContext,
    val navigateBack: () -> Unit,
    val navigateToLogin: () -> Unit,
    val navigateToAnotherAccountLogin: () -> Unit
) : ManageAccountComponent(componentContext),
    BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    private val viewModel: ManageAccountViewModel

    init {
        // Reuse the instance kept by the instance keeper, or resolve a new one from Koin and keep it
        val type = typeOf<ManageAccountViewModel>()
        var instance: InstanceKeeper.Instance? = instanceKeeper.get(type)
        if (instance == null) {
            val self: Any = this
            val koinScope = if (self is KoinScopeComponent) self.scope else getKoin().scopeRegistry.rootScope
            // Uses the component's own Koin scope if it has one, otherwise the root scope; the
            // resolved view model must be an InstanceKeeper.Instance to be stored here.
            instance = koinScope.get<ManageAccountViewModel>(null, null)
            instanceKeeper.put(type, instance)
        }
        viewModel = instance as ManageAccountViewModel
    }

    /**
     * Stays after the first init block because initializers run in source order; placed above it,
     * this would read viewModel before it is assigned.
     */
    override val stateFlow = viewModel.state

    init {
        scope.launch {
            launch {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        ManageAccountEffect.NavigateBack -> navigateBack()
                        ManageAccountEffect.NavigateToLogin -> navigateToLogin()
                        ManageAccountEffect.Confirm -> showDeleteDialog()
                        ManageAccountEffect.NavigateToAnotherAccountLogin -> navigateToAnotherAccountLogin()
                    }
                }
            }
        }
    }

    override fun setModel(event: ManageAccountEvent) {
        viewModel.onEvent(event)
    }

    /**
     * Cancel sends Dismiss and delete sends Submit to the view model before closing, while a plain
     * dismissal only closes the sheet.
     */
    fun showDeleteDialog() {
        this.pushSheet(
            key = "delete_account",
            dismissible = true,
            uiConfig = BottomSheetConfig(
                showDragHandle = true,
            ),
            componentFactory = { ctx, onDismiss ->
                ConfirmDeleteComponent(
                    componentContext = ctx,
                    onCancelClick = {
                        setModel(ManageAccountEvent.Dismiss)
                        onDismiss()
                    },
                    onDeleteClick = {
                        setModel(ManageAccountEvent.Submit)
                        onDismiss()
                    },
                    onDismiss = onDismiss,
                )
            }
        )
    }

}
