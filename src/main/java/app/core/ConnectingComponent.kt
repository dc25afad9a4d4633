/*
 * Runs the connecting step of matching. It gets a MatchingProcessViewModel through the instance
 * keeper, sends UI events to it and exposes its uiState. It also turns the view model's navigation
 * events into the callbacks it was given. At start it either joins the call channel named in args
 * or, when args carry a fake accept price, shows a coin sheet after a delay instead.
 */
package app.core

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.call.navigation.CallProcessVideoArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf
import kotlin.reflect.typeOf

class ConnectingComponent(
  private val args: CallProcessArgs,
  componentContext: ComponentContext,
  val navigateToCallProcess: CallProcessNavigation,
  val navigateToCallProcessVideo: (CallProcessVideoArgs) -> Unit,
  val backToSearch: (userWhoLeftTheChat: String?) -> Unit,
  val closeMatching: () -> Unit,
  private val navigateToShop: () -> Unit,
) : BaseFilterComponent<MatchingProcessConnectingUiState>(componentContext),
  BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

  // Reuse the view model kept by the instance keeper, or create it through Koin
  private val viewModel: MatchingProcessViewModel = run {
    // The view model is cached under its Kotlin type, so later lookups in the same instance keeper
    // return the stored instance instead of making a new one.
    val key = typeOf<MatchingProcessViewModel>()
    // Seen as a KoinComponent, the lookup uses the component's own scope when it is a
    // KoinScopeComponent, otherwise the root scope, and passes args to the factory.
    val koinComponent: KoinComponent = this
    (instanceKeeper.get(key)
      ?: (if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope)
        .get<InstanceKeeper.Instance>(MatchingProcessViewModel::class, null) { parametersOf(args) }
        .also { instanceKeeper.put(key, it) }) as MatchingProcessViewModel
  }

  override fun dispatch(event: MatchingProcessEvent) {
    viewModel.handleEvent(event)
  }

  override val stateFlow = viewModel.uiState

  init {
    scope.launch {
      // This collector lives as long as scope, and each navigation event calls one callback.
      launch {
        viewModel.eventFlow.collect { event ->
          when (event) {
            MatchingNavigation.NavigateToShop -> navigateToShop()
            is MatchingNavigation.RestartMatching -> backToSearch(event.userWhoLeftTheChat)
            is MatchingNavigation.CallVideo -> navigateToCallProcessVideo(event.args)
            is MatchingNavigation.Call -> navigateToCallProcess.navigate(event.args)
            MatchingNavigation.CloseMatching -> closeMatching()
          }
        }
      }
    }

    // A fake accept price skips joining the channel entirely, and after 4000 ms the coin dialog
    // opens.
    if (args.fakeAcceptPrice != null) {
      scope.launch {
        delay(4000)
        showDialog()
      }
    } else {
      scope.launch { dispatch(MatchingProcessEvent.JoinChannel(args.channelId.value, args.callId.value, args.humanReadableId)) }
    }
  }

  private fun showDialog() {
    // Either button sets this, so the sheet's onDismiss does not send a second ClickCancel after a
    // button has already sent its event.
    var dismissedOnAccept = false
    enqueueSheet(
      onDismiss = {
        if (!dismissedOnAccept) {
          // Dismissing without a button counts as a cancel.
          dispatch(MatchingProcessEvent.ClickCancel)
        }
      }
    ) { ctx, onDismiss ->
      GetCoinsDialog(
        componentContext = ctx,
        onDismiss = onDismiss,
        onGetCoinsClick = {
          dismissedOnAccept = true
          dispatch(MatchingProcessEvent.ClickGetCoins)
        },
        onCancelClick = {
          dismissedOnAccept = true
          dispatch(MatchingProcessEvent.ClickCancel)
        },
      )
    }
  }
}
