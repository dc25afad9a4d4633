package app.core

import ai.lola.app.feature.giftshop.navigation.GiftShopArgs
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Decompose component wrapper for the Gift Shop bottom sheet.
 *
 * Wraps GiftShopViewModel with Decompose lifecycle management, providing
 * the ComposableContent interface and handling ViewModel state collection.
 *
 * ## Dependency Injection
 *
 * ViewModel is resolved via Koin and retained in the component's InstanceKeeper.
 *
 * ## Navigation
 *
 * Handles ShopNavigation effects: dismissal, opening the coin shop and gift sent callbacks.
 *
 * @param componentContext Decompose component context for lifecycle awareness
 * @param targetUserId User ID to send gifts to
 * @param contextType Context where gift shop is opened
 * @param onDismiss Callback when bottom sheet should be dismissed
 * @param onGiftSent Callback when user sends a gift
 * @param openCoinShop Callback to open the coin shop for purchases
 * @param sourceScreen Source screen identifier passed to the view model
 */
class GiftShopBottomSheetComponent(
    componentContext: ComponentContext,
    private val targetUserId: String,
    private val contextType: ChatSource,
    private val onDismiss: () -> Unit,
    private val onGiftSent: (String) -> Unit,
    private val openCoinShop: () -> Unit,
    private val sourceScreen: String,
) : ComponentBase(componentContext),
    ComposableContent {
    /**
     * ViewModel handling gift shop business logic.
     * Resolved via Koin and kept in the InstanceKeeper, keyed by its type.
     */
    private val viewModel: GiftShopViewModel =
        instanceKeeper.getOrCreate(typeOf<GiftShopViewModel>()) {
            // The factory runs only when the InstanceKeeper holds no instance for this key, so the
            // arguments are bound once; a retained view model keeps the first arguments it was
            // given.
            get<GiftShopViewModel> {
                parametersOf(GiftShopArgs(contextType, targetUserId, sourceScreen))
            }
        }

    private val state = viewModel.uiState

    init {
        // Handle one-time navigation effects (ShopNavigation events)
        componentScope.launch {
            launch {
                // Effects are collected for the lifetime of the component scope, so events are not
                // handled once it is cancelled.
                viewModel.effects.collect { effect ->
                    when (effect) {
                        ShopNavigation.Dismiss -> onDismiss()

                        is ShopNavigation.CoinShop -> {
                            logger.d { "Opening full coin shop from gift shop" }
                            openCoinShop()
                        }

                        // The full and mini variants both open the same coin shop callback; only
                        // the log line differs.
                        ShopNavigation.MiniCoinShop -> {
                            logger.d { "Opening mini coin shop from gift shop" }
                            openCoinShop()
                        }

                        is ShopNavigation.GiftSent -> {
                            logger.d { "Gift sent from gift shop: ${effect.giftId}" }
                            onGiftSent(effect.giftId)
                            // Report the gift before dismissing so the caller sees the gift id
                            // while the sheet is still shown.
                            onDismiss()
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Collection pauses while the lifecycle is below STARTED and resumes with the latest
        // state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        GiftShopBottomSheetContent(
            state = uiState,
            onEvent = viewModel::onEvent,
            source = targetUserId,
            modifier = modifier,
        )
    }
}
