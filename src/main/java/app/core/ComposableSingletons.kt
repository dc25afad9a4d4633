/*
 * Prebuilt composable lambdas for lazy grid items: two 16dp spacers and a placeholder box. Each
 * lambda field only calls its matching extension function, so the same stored instance can be
 * reused instead of creating a new lambda per use.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

// Item contents for the personal profile grid.
object ComposableSingletons {

    val spacerItemLambda1: @Composable LazyGridItemScope.() -> Unit = { spacerItem1() }

    @Composable
    fun LazyGridItemScope.spacerItem1() {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val spacerItemLambda2: @Composable LazyGridItemScope.() -> Unit = { spacerItem2() }

    @Composable
    fun LazyGridItemScope.spacerItem2() {
        Spacer(modifier = Modifier.height(16.dp))
    }

    val aspectBoxItemLambda: @Composable LazyGridItemScope.() -> Unit = { aspectBoxItem() }

    @Composable
    fun LazyGridItemScope.aspectBoxItem() {
        // An aspect ratio of 0.75 is width over height, so a 120dp-wide cell becomes 160dp tall;
        // the placeholder is given a rectangular shape.
        Box(
            Modifier.aspectRatio(0.75f).shimmerPlaceholder(shape = RectangleShape)
        )
    }

}
