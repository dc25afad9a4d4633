/*
 * Holds one shared composable lambda that draws an empty Box filled with the theme's optional
 * background colour, aligned to the start.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ChatTypingSingletons {
    /**
     * The colour is read inside the lambda, so it is looked up from the theme each time the lambda
     * is composed.
     */
    val chatTypingLambda: @Composable () -> Unit = {
        val color = AppTheme.colors.optional.background
        Box(
            modifier = Modifier.background(color),
            contentAlignment = Alignment.CenterStart
        ) {}
    }
}
