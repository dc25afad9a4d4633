/*
 * Loads one coin package through service.logout() and hands it to a kept GetCoinsViewModel as a
 * MegaPack offer, whose state becomes this component's state. With no package, the component
 * leaves for main at once. Close and Back effects from the store, and Close actions from the
 * screen, all lead to navigateToMain.
 */
package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import ai.lola.app.feature.coinshop.ui.get_coins.OfferType
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlin.reflect.typeOf

class SpecialOfferComponent(
    componentContext: ComponentContext,
    val navigateToMain: () -> Unit
) : BaseComponent(componentContext) {

    private val service  by inject<GetCoinsOfferRepository>()
    /**
     * Kept in the instance keeper under its type, so the same view model and its state are reused
     * when the component is recreated.
     */
    private val store: GetCoinsViewModel =
        instanceKeeper.getOrCreate(typeOf<GetCoinsViewModel>()) { get<GetCoinsViewModel>() }

    override val state: StateFlow<GetCoinsUiState> = store.state

    init {
        scope.launch {
            val coinPackage = service.logout()

            if (coinPackage != null) {
                // Missing price becomes an empty string and missing savePercent becomes 0; a
                // package of 500 coins is named "500 COINS".
                store.initialize(
                    GetCoinsNavArgs(
                        productId = coinPackage.productId,
                        packageName = "${coinPackage.coins} COINS",
                        offerType = OfferType.MegaPack,
                        price = coinPackage.localizedPrice ?: "",
                        originalPrice = coinPackage.formattedOriginalPrice,
                        title = coinPackage.title,
                        timerEndTime = coinPackage.timerEndTime,
                        discount = coinPackage.savePercent ?: 0
                    )
                )
            } else {
                // No package means no offer to show.
                navigateToMain()
            }
        }

        scope.launch {
            // Runs for the life of the component's scope.
            store.events.collect { effect ->
                when (effect) {
                    GetCoinsEffect.Close, GetCoinsEffect.Back -> {
                        navigateToMain()
                    }
                }
            }
        }
    }

    /** Close leaves the offer; GetCoins buys it, and a confirmed purchase closes it too. */
    override fun dispatch(action: MegaPackEvent) {
        when (action) {
            is MegaPackEvent.Close -> navigateToMain()
            is MegaPackEvent.GetCoins -> store.obtainEvent(GetCoinsEvent.GetCoinsClicked)
        }
    }
}
