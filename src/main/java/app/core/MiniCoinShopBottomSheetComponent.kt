/*
 * Shows a mini coin shop sheet and connects its view model to the caller's callbacks. The view
 * model is kept in the instance keeper, so a recreated component reuses it. Creating the component
 * records one analytics view. A coroutine then forwards purchase events from the view model to
 * onDismiss or onPackagePurchased.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlin.reflect.typeOf

class MiniCoinShopBottomSheetComponent(
    componentContext: ComponentContext,
    private val onDismiss: () -> Unit,
    private val onPackagePurchased: (String) -> Unit,
    private val source: String // String to identify the source of the event
) : ComponentBase(componentContext), ComposableContent {

    /**
     * Keyed by type, so an existing MiniShopViewModel is reused and Koin supplies a new one only
     * when none is kept.
     */
    private val store: MiniShopViewModel =
        instanceKeeper.getOrCreate(typeOf<MiniShopViewModel>()) { get<MiniShopViewModel>() }

    val state = store.uiState

    private val analytics: CoinShopAnalytics by inject()

    init {
        // Track coin shop view when component is initialized
        runCatching {
            // runCatching keeps an analytics failure from aborting component creation.
            analytics.trackCoinShopView(source = source, type = "miniShop")
        }

        scope.launch {
            launch {
                // Dismissed calls onDismiss, and each successful purchase passes its productId to
                // onPackagePurchased.
                store.miniShopState.collect { event ->
                    when (event) {
                        PurchaseEvent.Dismissed -> onDismiss()
                        is PurchaseEvent.PurchaseSucceeded -> onPackagePurchased(event.productId)
                    }
                }
            }
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // The sheet recomposes on every uiState emission.
        val uiState by store.uiState.collectAsState()

        // Sheet dismissal goes to the view model, so onDismiss runs only after miniShopState emits
        // Dismissed.
        shopSheetContent(
            state = uiState,
            onEvent = store::handleEvent,
            onDismiss = store::handleEvent,
            modifier = modifier
        )
    }
}
