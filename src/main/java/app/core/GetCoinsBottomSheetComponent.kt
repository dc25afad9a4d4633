/*
 * A Decompose component for the get-coins bottom sheet that holds one view model. It starts the
 * view model only when the nav args carry a product id, and it forwards the view model's close
 * effects and purchase events to the callbacks its parent passes in. Content renders the view
 * model's state and sends every UI action back to it.
 */
package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import kotlin.reflect.typeOf
import org.koin.core.component.get

class GetCoinsBottomSheetComponent(
    componentContext: ComponentContext,
    private val navArgs: GetCoinsNavArgs,
    private val onDismiss: () -> Unit,
    private val onPackagePurchased: (productId: String) -> Unit
) : ComponentBase(componentContext), ChildComponent {
    
    // Reuses the instance held by the instance keeper, creating it through Koin on first use
    private val viewModel: GetCoinsViewModel = run {
        val keeper = instanceKeeper
        val type = typeOf<GetCoinsViewModel>()
        var instance = keeper.get(type)
        if (instance == null) {
            instance = get<GetCoinsViewModel>()
            keeper.put(type, instance)
        }
        // The keeper stores entries under a KType key, so the cast restores the concrete type for
        // both the fresh and the reused case.
        instance as GetCoinsViewModel
    }
    
    val state = viewModel.state
    
    init {
        // With an empty product id, initialize is skipped and the view model keeps its starting
        // state.
        if (navArgs.productId.isNotEmpty()) {
            viewModel.initialize(navArgs)
        }
        
        // Handle events
        scope.launch {
            // Each collect suspends for as long as its flow runs, so the two child launches let
            // both flows be collected at once; in sequence the second would never start.
            launch {
                viewModel.events.collect { event ->
                    when (event) {
                        GetCoinsEffect.Dismiss,
                        GetCoinsEffect.Close -> {
                            onDismiss()
                        }
                    }
                }
            }
            
            // Handle purchase events
            launch {
                viewModel.purchaseEvents.collect { productId ->
                    onPackagePurchased(productId)
                }
            }
        }
    }
    
    @Composable
    override fun Content(modifier: Modifier) {
        val uiState by viewModel.state.collectAsState()
        
        // UI events and navigation requests both go through obtainEvent.
        GetCoinsBottomSheetContent(
            uiState = uiState,
            onEvent = viewModel::obtainEvent,
            onNavigate = viewModel::obtainEvent,
            modifier = modifier
        )
    }
}
