/*
 * Draws a pill-shaped, tappable row with a filter icon and the label of the current gender filter
 * choice. The caller owns both the choice and the tap handler. GenderFilterUI keeps no state of
 * its own: it maps genderFilter to text and passes taps on to onClick.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.rememberVectorPainter

@Composable
fun GenderFilterUI(
    onClick: () -> Unit,
    genderFilter: FilterChoice
) {
    // Modifier order matters here. Background comes before padding, so the circle fill spans the
    // 16dp inset. Clickable comes after padding, so taps register only inside that inset and not
    // on the 16dp edges. Setting indication to null removes the press ripple.
    Row(
        modifier = Modifier
            .height(44.dp)
            .background(
                color = AppTheme.colors.optional.background,
                shape = CircleShape
            )
            .padding(horizontal = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description makes screen readers skip the icon. The label text next to it carries
        // the meaning.
        Image(
            painter = rememberVectorPainter(IconSet.IconGroup.matchingFilter),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Text(
            text = genderFilter.label(),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.regular
        )
    }
}

/**
 * The label of the chosen filter: "everyone" for Both, else the gender's name.
 */
@Composable
private fun FilterChoice.label(): String = when (this) {
    // The when is an expression with no else branch, so it must cover every FilterChoice. Adding a
    // new choice will stop compilation until a branch is added here.
    FilterChoice.Both -> Res.string.everyone
    FilterChoice.Men -> menString()
    FilterChoice.Women -> women.value
}.compose()
