package app.core

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Covers what lies under the call blur (CallBlur) with a nearly opaque dark layer, the same cover
 * CallRemoteVideo draws where a real blur is not available, so the blurred video cannot be seen.
 */
fun Modifier.blurOverlay(): Modifier = background(Color.Black.copy(alpha = 0.92f))
