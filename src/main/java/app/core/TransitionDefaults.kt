/*
 * Shared constants: fade transitions built on a zero-length tween, so content appears or vanishes
 * at once, and padding of 0 dp on every side.
 */
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

val fadeIn: EnterTransition = fadeIn(animationSpec = tween(0))
val fadeOut: ExitTransition = fadeOut(animationSpec = tween(0))
val zeroPadding: PaddingValues = PaddingValues(0.dp)
