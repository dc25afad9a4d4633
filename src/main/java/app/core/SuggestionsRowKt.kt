/*
 * Shows a horizontally scrolling row of one-line text chips, one per suggestion, and reports the
 * tapped text to the caller. The list is read by index inside the lazy items block, so the chip's
 * text and its key always come from the same entry.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SuggestionsRow(
    modifier: Modifier = Modifier,
    suggestions: List<String>,
    onSuggestionClick: (String)->Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each item's key is its own text plus how many times that text appeared before it, so a
        // chip keeps its identity when the list is reordered.
        items(
            count = suggestions.size,
            key = { i -> "${suggestions[i]}#${suggestions.subList(0, i).count { it == suggestions[i] }}" },
        ) { index ->
            val suggestion = suggestions[index]
            // The background and click handler come before the padding, so the colored shape and
            // the tap area both cover the 12dp inset around the text.
            Box(
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.optional.cardLight,
                        shape = AppTheme.shapes.medium,
                    )
                    .clickableSingle {
                        // The captured text is passed, not the index, so the callback gets the
                        // chip's own text.
                        onSuggestionClick(suggestion)
                    }
                    .padding(12.dp),
            ) {
                Text(
                    text = suggestion,
                    color = AppTheme.colors.font.default,
                    maxLines = 1,
                    style = AppTheme.typography.body1.emphasized,
                )
            }
        }
    }
}
