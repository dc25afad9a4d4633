/*
 * Collects the component's state flow as Compose state and passes it, with the component's event
 * callback, to MegaPack for rendering.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

@Composable fun SpecialOfferUI(component: SpecialOfferComponent, modifier: Modifier = Modifier) {
    val state by component.state.collectAsState()
    MegaPack(state, modifier, component::dispatch)
}
