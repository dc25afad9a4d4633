package app.core

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.doOnResume
import com.arkivanov.essenty.lifecycle.doOnStart
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.typeOf

class CoinShopComponent(
    componentContext: ComponentContext,
    private val args: CoinShopArgs,
    val navigateBack: () -> Unit,
) : CoinShopComponentBase(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    // Reuses the view model kept by the instance keeper, creating it through Koin on first use.
    private val viewModel: CoinShopScreenViewModel = run {
        val type = typeOf<CoinShopScreenViewModel>()
        // Looked up by type, so every lookup in this keeper shares one CoinShopScreenViewModel.
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            val self: Any = this
            // Uses the component's own Koin scope when it has one, otherwise the root scope.
            val scope = if (self is KoinScopeComponent) self.scope else getKoin().scopeRegistry.rootScope
            instance = scope.get<CoinShopScreenViewModel>()
            instanceKeeper.put(type, instance)
        }
        instance as CoinShopScreenViewModel
    }

    override val stateFlow: StateFlow<CoinShopUiState> = viewModel.uiState
    val effects: EventFlow<Unit> = viewModel.common

    init {
        // Runs once per construction, before any lifecycle callback below.
        viewModel.start(args, navigateBack)

        // isOneTime = false repeats this on every start, not only the first.
        lifecycle.doOnStart(isOneTime = false) {
            viewModel.openFullShop(args)
        }
        // Repeats on every resume, so a session starts again after each pause.
        lifecycle.doOnResume(isOneTime = false) {
            viewModel.startSession(args)
        }
    }

    override fun handleEvent(event: CoinShopEvent) {
        viewModel.handleEvent(event)
    }

    override fun refresh() {
        // Opens the VIP benefits sheet only when VIP details are available.
        if(stateFlow.value.vipPresentationState == null) return
        pushSheet(
            key = "vip_benefits",
            uiConfig = BottomSheetConfig(true, true, true),
        ) { ctx, onDismiss ->
            VipBenefitsBottomSheetComponent(ctx, onDismiss)
        }
    }
}
