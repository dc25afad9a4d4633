/*
 * Renders a list of interests as a wrapping row of pill-shaped tags, each styled by whether it is
 * selected. InterestFlowRow reads the ambient account role and emits nothing without the view
 * permission. Otherwise it passes each item to InterestTag, which picks its border and text weight
 * from the selected flag.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun InterestFlowRow(
    interests: List<Interest2>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
) {
    // Nothing is shown unless the current access policy grants viewing interests.
    if (!AccountRole.isGranted(LocalAccountRole.current, Permission2.ViewInterests)) return
    // FlowRow moves tags to a new line when the width runs out. The caller's modifier gets full
    // width and a 16 dp top padding added.
    androidx.compose.foundation.layout.FlowRow(
        modifier = modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each tag gets a fresh Modifier, so the row's modifier never reaches the tags.
        interests.forEach { interest ->
            InterestTag(interest, Modifier)
        }
    }
}

@Composable
fun InterestTag(interest: Interest2, modifier: Modifier = Modifier) {
    val containerColor = when (interest.selected) {
            true -> ThemeAccessor.colors.optional.cardLight
            false -> ThemeAccessor.colors.optional.cardLight
    }

    val contentColor = when (interest.selected) {
        true -> ThemeAccessor.colors.font.default
        false -> ThemeAccessor.colors.font.default
    }

    // Selection shows only in the border (brand primary, or the same color as the fill when
    // unselected) and in the text weight below.
    val borderColor = when (interest.selected) {
        true -> ThemeAccessor.colors.brand.primary
        false -> ThemeAccessor.colors.optional.cardLight
    }

    val textStyle = when (interest.selected) {
        true -> ThemeAccessor.typography.subtitle2.emphasized
        false -> ThemeAccessor.typography.subtitle2.regular
    }

    // The background is drawn before the clip and the border. The padding comes last, so it insets
    // the text 8 dp inside the 28 dp-high pill.
    Box(
        modifier = modifier
            .height(28.dp)
            .background(containerColor, shape = CircleShape)
            .clip(CircleShape)
            .border(width = 1.dp, color = borderColor, shape = CircleShape)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = interest.title,
            style = textStyle,
            color = contentColor,
        )
    }
}
