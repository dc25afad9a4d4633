/*
 * Connects the fans screen's view model to navigation and analytics. The view model is held in the
 * instance keeper, and its state is exposed as this component's state. Its effects are collected
 * in the component scope and turned into calls on the navigator callbacks passed to the
 * constructor. On start the component dispatches the initial event built from its arguments, and
 * every resume schedules a delayed refresh.
 */
package app.core

import ai.lola.app.feature.my_fans.navigation.MyFansArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.Lifecycle
import dev.icerock.moko.permissions.PermissionsController
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.component.inject

class MyFansComponent(
    componentContext: ComponentContext,
    private val args: MyFansArgs,
    val navigateToUserProfile: NavigateToUserProfile,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToChatRoom: ChatRoomNavigator,
    val navigateToCoins: () -> Unit,
    val navigateBack: () -> Unit,
    val navigateToMatching: () -> Unit,
) : FlowComponent(componentContext) {

    /**
     * The factory runs only when the instance keeper has no entry for this type, so later
     * component instances on the same keeper reuse the existing view model.
     */
    private val viewModel: MyFansViewModel =
        instanceKeeper.getOrCreate(typeOf<MyFansViewModel>()) { get<MyFansViewModel>() }
    private val store: CoinShopAnalytics by inject()

    override val state: StateFlow<MyFansUiState> = viewModel.state
    private val permissionsController: PermissionsController = get()

    init {
        // The effect collector is launched before the initial dispatch, so it is started ahead of
        // any effects that the Initial event leads to.
        scope.launch {
            launch {
                viewModel.effects.collect { event ->
                    when (event) {
                        Route.Back -> navigateBack()
                        is Route.ChatRoom -> navigateToChatRoom.navigate(event.args)
                        Route.CoinShop -> {
                            // A failure while tracking the coin shop view is swallowed, so it
                            // never stops the navigation to the coins screen below.
                            runCatching {
                                store.trackCoinShopView(
                                    source = "my_fans",
                                    type = "fullShop"
                                )
                            }
                            navigateToCoins()
                        }

                        Route.Matching -> navigateToMatching()
                        is Route.OutgoingCall -> navigateToOutgoingCall.navigate(
                            event.payload,
                            PermissionChecker.isCameraAndMicrophoneGranted(
                                controller = permissionsController
                            )
                        )

                        is Route.UserProfile -> navigateToUserProfile.navigateToUserProfile(event.args)

                        // The view model sends no other route.
                        else -> Unit
                    }
                }
            }
            launch {
                dispatch(MyFansUiEvent.Initial(args = args))
            }
        }

        lifecycle.subscribe(
            callbacks = object : Lifecycle.Callbacks {
                override fun onResume() {
                    // Reload the data shortly after the screen is resumed.
                    scope.launch {
                        // Each resume launches its own delayed refresh, and nothing cancels an
                        // earlier one, so two resumes within a second refresh twice.
                        delay(1.seconds)
                        viewModel.refresh()
                    }
                }
            }
        )
    }

    /**
     * Every UI event, including the Initial one sent from init, reaches the view model through
     * this single call.
     */
    override fun dispatch(event: MyFansUiEvent) {
        viewModel.onEvent(event)
    }
}
