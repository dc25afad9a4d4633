/*
 * Reusable lazy grid item contents for the user profile: a 16dp vertical spacer and a 3:4 box
 * drawn with shimmerPlaceholder in a rectangle shape.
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

object UserProfileContentComposables {
    val spacerItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * aspectRatio(3f / 4f) makes the height four thirds of the cell width, so a cell 120dp wide
     * gives a box 160dp tall.
     */
    val boxItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .aspectRatio(3f / 4f)
                .shimmerPlaceholder(shape = RectangleShape)
        )
    }

}
