package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import ai.lola.app.feature.coinshop.ui.get_coins.OfferType
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlin.reflect.typeOf

class CoinShopComponent2(
    componentContext: ComponentContext,
    val navigateToMain: () -> Unit
) : BaseComponent<GetCoinsEvent, GetCoinsState>(componentContext) {

    private val service  by inject<GetCoinsOfferRepository>()
    /**
     * The store is kept in the instance keeper, so a re-created component reuses the same view
     * model and its state.
     */
    private val store: GetCoinsViewModel =
        instanceKeeper.getOrCreate(typeOf<GetCoinsViewModel>()) { get<GetCoinsViewModel>() }

    override val state: StateFlow<GetCoinsState> = store.state

    init {
        scope.inMain {
            // When there is no offer, the screen is skipped and the user goes straight to main.
            val coinPackage = service.logout()

            if (coinPackage != null) {
                store.initialize(
                    GetCoinsNavArgs(
                        productId = coinPackage.productId,
                        coinAmount = "${coinPackage.coins} COINS",
                        offerType = OfferType.MegaPack,
                        setPrice = coinPackage.localizedPrice ?: "",
                        originalPrice = coinPackage.formattedOriginalPrice,
                        title = coinPackage.title,
                        endTime = coinPackage.timerEndTime,
                        savePercent = coinPackage.savePercent ?: 0
                    )
                )
            } else {
                navigateToMain()
            }
        }

        // This runs in its own coroutine, so Close and Back still work while the offer fetch is
        // pending.
        scope.inMain {
            store.events.collect { effect ->
                when (effect) {
                    GetCoinsEffect.Close, GetCoinsEffect.Back -> {
                        navigateToMain()
                    }
                }
            }
        }
    }

    override fun dispatch(event: GetCoinsEvent) = store.dispatch(event)
}
