/*
 * Immutable, module-internal holder of three UiText values and a Compose TextAlign.
 */
package app.core

import androidx.compose.ui.text.style.TextAlign

internal data class GiftMessageFooterUiState(
    internal val text: UiText,
    internal val giftName: UiText,
    internal val premiumMessageLabel: UiText,
    internal val textAlign: TextAlign
)
