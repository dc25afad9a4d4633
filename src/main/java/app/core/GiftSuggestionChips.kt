/*
 * Lays out each Tag as a text chip in a horizontally scrolling lazy row, and a chip's tap passes
 * its value string up unchanged, so the caller decides what the text does.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The gift suggestion prompts as a row of tappable chips under an empty chat; a tap hands the
 * prompt's text to [onSuggestionTapped].
 */
@Composable
fun GiftSuggestionChips(
    suggestions: List<Tag>,
    onSuggestionTapped: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp side padding insets the first and last chips, and spacedBy puts 8dp only between
    // neighbouring chips.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The click modifier comes first, so the tap area covers the background and the inner
        // padding; background before padding lets the card color fill the 12dp by 8dp inset too.
        items(suggestions) { suggestion ->
            Text(
                text = suggestion.value,
                modifier = Modifier
                    .clickableSingle(onClick = { onSuggestionTapped(suggestion.value) })
                    .background(AppTheme.colors.optional.card, AppTheme.shapes.medium)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.body2.regular,
            )
        }
    }
}
