/*
 * Hosts a private call flow as a Decompose child stack that moves between a permissions screen, an
 * incoming or outgoing call screen, and the active call screen. The stack starts from
 * initialPoints. The child factory builds one component per NavPoint and hands it callbacks from
 * this class. Those callbacks either swap the whole stack or end the flow through back with a
 * PrivateCallEndAction. Every screen change here replaces the stack rather than pushing onto it,
 * so it holds one entry at a time.
 */
package ai.lola.app.feature.private_call.ui.root

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import app.core.DefaultCallProcessComponent
import app.core.CoinShopNavigation
import app.core.IncomingCallComponent
import app.core.OutgoingCallComponent
import app.core.PrivateCallViewModel
import app.core.ProceedBackComponent
import co.touchlab.kermit.Logger
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.essenty.instancekeeper.getOrCreate
import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.camera.CAMERA
import dev.icerock.moko.permissions.microphone.RECORD_AUDIO
import kotlinx.serialization.Serializable
import org.koin.core.component.get
import kotlin.reflect.typeOf

/**
 * back ends the whole flow. navigateToCoinShop is given to the incoming screen and
 * navigateToCoinShopReplace to the outgoing one. permissionsGranted only decides the first stack
 * entry.
 */
internal class DefaultPrivateCallRootComponent(
    componentContext: ComponentContext,
    val args: PrivateCallRootArgs,
    override val back: (PrivateCallEndAction) -> Unit,
    override val navigateToCoinShop: CoinShopNavigation,
    val navigateToCoinShopReplace: CoinShopNavigation,
    private val permissionsGranted: Boolean,
) : PrivateCallRootComponent(componentContext) {

    /**
     * The view model lives in the instance keeper, so recreating this component reuses the same
     * instance instead of asking Koin for a new one. It is the outgoing call's (Koin builds it with
     * the Outgoing args), so it is made on first use, not for an incoming call.
     */
    private val viewModel: PrivateCallViewModel by lazy {
        instanceKeeper.getOrCreate(typeOf<PrivateCallViewModel>()) { get<PrivateCallViewModel>() } }
    private val permissionsController: PermissionsController = get()

    private val navigation = StackNavigation<NavPoint>()

    private val requiredPermissions: List<Permission> = listOf(
        Permission.CAMERA,
        Permission.RECORD_AUDIO,
    )

    /**
     * The stack is saved and restored with NavPoint.serializer, so after recreation it comes back
     * from saved state and initialPoints is used only when there is none.
     */
    override val childStack = childStack(
        source = navigation,
        serializer = NavPoint.serializer(),
        initialStack = { initialPoints() },
        childFactory = ::child,
    )

    /**
     * Reading state touches viewModel and so creates it on first read, even when the flow is an
     * incoming call.
     */
    val state get() = viewModel.uiState

    /**
     * Each point carries its args so its child can be rebuilt from the saved stack; any args type
     * used here must stay serializable.
     */
    @Serializable
    internal sealed interface NavPoint {
        @Serializable
        data class Call(val args: CallProcessArgs) : NavPoint

        @Serializable
        data class Incoming(val args: PrivateCallRootArgs.Incoming) : NavPoint

        @Serializable
        data class Outgoing(val args: PrivateCallRootArgs.Outgoing) : NavPoint

        @Serializable
        data object Permissions : NavPoint
    }

    // The permissions screen comes first until permissions are granted.
    private fun initialPoints(): List<NavPoint> =
        if (!permissionsGranted) listOf(NavPoint.Permissions)
        else when (val args = args) {
            is PrivateCallRootArgs.Incoming -> listOf(NavPoint.Incoming(args))
            is PrivateCallRootArgs.Outgoing -> listOf(NavPoint.Outgoing(args))
        }

    /**
     * Builds the component for a point and wires its exits to the methods below. For example, an
     * Outgoing point gets navigateToCoinShopReplace while an Incoming point gets
     * navigateToCoinShop.
     */
    private fun child(point: NavPoint, context: ComponentContext): PrivateCallRootComponent.ChildInstance {
        return runCatching {
            Logger.d { "child: navPoint = $point" }

            when (point) {
                is NavPoint.Incoming -> PrivateCallRootComponent.ChildInstance.RatingChild(
                    component = IncomingCallComponent(
                        componentContext = context,
                        args = point.args,
                        navigateToCall = ::navigateToCall,
                        navigateToCoinShop = navigateToCoinShop,
                        closeIncomingCall = ::onIncomingDismissed,
                    ),
                )

                is NavPoint.Outgoing -> PrivateCallRootComponent.ChildInstance.SummaryChild(
                    OutgoingCallComponent(
                        componentContext = context,
                        args = point.args,
                        navigateBack = ::onOutgoingDismissed,
                        navigateBackWithRate = ::onOutgoingCancelled,
                        navigateToCallProcess = ::logAndNavigateToCall,
                        navigateToIncomingCall = ::navigateToIncoming,
                        navigateToCoinShop = navigateToCoinShopReplace,
                    ),
                )

                is NavPoint.Call -> PrivateCallRootComponent.ChildInstance.CallChild(
                    DefaultCallProcessComponent(
                        componentContext = context,
                        args = point.args,
                        onFinished = ::handleChildEvent,
                    ),
                )

                // proceed goes on to the call screen for args; back closes the
                // whole flow as Dismissed.
                NavPoint.Permissions -> PrivateCallRootComponent.ChildInstance.FeedbackChild(
                    component = ProceedBackComponent(
                        componentContext = context,
                        proceed = ::reinitializeStack,
                        back = ::onPermissionsDismissed,
                        showPrompt = true,
                        skipCheck = true,
                    ),
                )
            }
        }.onFailure {
            // A failure is logged and then rethrown by getOrThrow, so a child that cannot be built
            // still fails stack creation rather than being skipped.
            Logger.e(it) { "PrivateCallRootComponent| Failed to create subcomponent" }
        }.getOrThrow()
    }

    private fun navigateToCall(args: CallProcessArgs) {
        // replaceAll leaves Call as the only entry, so the incoming or outgoing screen is
        // destroyed and cannot be returned to.
        navigation.replaceAll(NavPoint.Call(args))
    }

    private fun logAndNavigateToCall(args: CallProcessArgs) {
        // Same as navigateToCall apart from this log line; it is the outgoing screen's route into
        // the call.
        Logger.withTag("DefaultPrivateCallOutgoingComponent").d { "Navigate To call" }
        navigation.replaceAll(NavPoint.Call(args))
    }

    private fun navigateToIncoming(args: PrivateCallRootArgs.Incoming) {
        // Lets the outgoing screen turn into the incoming screen, which again becomes the only
        // entry.
        navigation.replaceAll(NavPoint.Incoming(args))
    }

    private fun handleChildEvent(s: String?, action: PrivateCallEndAction?) {
        // The string is ignored, and a null action ends the flow as Cancelled; for example,
        // handleChildEvent("x", null) calls back(Cancelled).
        back(action ?: PrivateCallEndAction.Cancelled)
    }

    private fun reinitializeStack() {
        // Rebuilds the stack from args alone, ignoring permissionsGranted. The Permissions entry
        // is dropped and replaced by the single Incoming or Outgoing point.
        navigation.navigate {
            when (val args = args) {
                is PrivateCallRootArgs.Incoming -> listOf(NavPoint.Incoming(args))
                is PrivateCallRootArgs.Outgoing -> listOf(NavPoint.Outgoing(args))
            }
        }
    }

    /**
     * Only the outgoing cancel reports Cancelled; the other three exits report Dismissed.
     */
    private fun onIncomingDismissed() = back(PrivateCallEndAction.Dismissed)
    private fun onOutgoingDismissed() = back(PrivateCallEndAction.Dismissed)
    private fun onOutgoingCancelled() = back(PrivateCallEndAction.Cancelled)
    private fun onPermissionsDismissed() = back(PrivateCallEndAction.Dismissed)
}
