/*
 * Shows a bio collapsed to two lines, redrawing it cut short with a clickable "...more" suffix
 * when it overflows. The first composition draws the full bio. onTextLayout then detects the
 * overflow, records where line two ends and sets isTruncated, which recomposes with the shortened
 * text. Clicking the link calls onMoreClick and clears isTruncated. With expanded true, maxLines
 * is unlimited and overflow is never flagged.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ProfileBio(
    bio: String,
    expanded: Boolean,
    onMoreClick: () -> Unit,
) {
    val baseStyle = AppTheme.typography.body1.regular
    var isTruncated by remember { mutableStateOf(false) }
    var lastVisibleIndex by remember { mutableIntStateOf(0) }

    val annotated = buildAnnotatedString {
        pushStyle(baseStyle.toSpanStyle().copy(color = AppTheme.colors.font.default))
        // Example: if line two ends at index 80, this keeps 80 - 7 = 73 chars. Trailing spaces and
        // dots are then stripped so the added "..." does not double up.
        val text = if (isTruncated) {
            // Leave room for the trailing "...more" link.
            bio
                .substring(0, lastVisibleIndex)
                .dropLast("...more".length)
                .dropLastWhile { it == ' ' || it == '.' }
        } else {
            bio
        }
        append(text)
        pop()

        if (isTruncated) {
            pushLink(
                LinkAnnotation.Clickable(
                    tag = "more",
                    linkInteractionListener = {
                        onMoreClick()
                        isTruncated = false
                    },
                )
            )
            pushStyle(baseStyle.toSpanStyle().copy(color = AppTheme.colors.font.default))
            append("...")
            pop()
            pushStyle(baseStyle.toSpanStyle().copy(color = AppTheme.colors.brand.primary))
            append("more")
            pop()
            // Closes the link opened by pushLink, so both "..." and "more" respond to the click.
            pop()
        }
    }

    Text(
        text = annotated,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.font.default,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Visible,
        maxLines = if (expanded) Int.MAX_VALUE else 2,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && !expanded) {
                isTruncated = true
                // Line index 1 is the second line. With visibleEnd false, the offset includes any
                // trailing whitespace on that line.
                lastVisibleIndex = layout.getLineEnd(1, false)
            }
        },
        style = baseStyle,
    )
}
