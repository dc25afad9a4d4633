/*
 * Compose loading placeholders: a list of thirteen identical items, a row with a 56dp shape beside
 * two bars, and a modifier that paints a box as a shimmering theme-coloured shape. ListPlaceholder
 * fills a LazyColumn through addPlaceholderItems, and RowPlaceholder draws its boxes through
 * shimmerPlaceholder.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun ListPlaceholder(modifier: Modifier = Modifier) {
    LazyColumn(modifier = modifier.fillMaxSize()) {
        addPlaceholderItems()
    }
}

/**
 * Adds 13 separate items that share one placeholderContent lambda. As a LazyListScope extension it
 * can also run inside another LazyColumn.
 */
fun LazyListScope.addPlaceholderItems() = repeat(13) {
    item(content = PlaceholderComposables.placeholderContent)
}

@Composable
fun RowPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the default CircleShape this 56dp square renders as a circle.
        Box(
            modifier = Modifier
                .size(56.dp)
                .shimmerPlaceholder(),
        )
        // weight(1f) gives the column the row width left after the 56dp box and the 12dp gap.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A fixed 108x15dp bar; CircleShape turns a non-square box into a pill with rounded
            // ends.
            Box(
                modifier = Modifier
                    .size(width = 108.dp, height = 15.dp)
                    .shimmerPlaceholder(),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(15.dp)
                    .shimmerPlaceholder(),
            )
        }
    }
}

@Composable
fun rowPlaceholderDefault(modifier: Modifier = Modifier) {
    RowPlaceholder(modifier)
}

/**
 * Always passes visible = true, so the shimmer shows wherever the modifier is applied. The colour
 * defaults to the theme's cardLight, and the highlight uses strokeLight.
 */
@Composable
fun Modifier.shimmerPlaceholder(
    color: Color = ThemeAccessor.colors.optional.cardLight,
    shape: Shape = CircleShape,
): Modifier {
    return placeholder(
        visible = true,
        color = color,
        shape = shape,
        highlight = BorderStyle.shimmer(ThemeAccessor.colors.optional.strokeLight),
    )
}
