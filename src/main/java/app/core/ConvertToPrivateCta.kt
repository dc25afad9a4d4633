/*
 * Renders a centered call-to-action: a primary text button with a private-call icon and an
 * optional one-line count label, plus a badge overlapping its top-end corner. The title depends on
 * showAlternative. Loading disables the button and supplies a processing title, while inactive
 * only disables it.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun ConvertToPrivateCta(
    showAlternative: Boolean,
    count: Int?,
    loading: Boolean,
    inactive: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The showAlternative flag picks between two string resources, and nothing else in the layout
    // changes with it.
    val titleText =
        if (showAlternative) Res.string.gymRat.toUiText()
        else Res.string.convertToPrivate.toUiText()

    val leftIcon = IconUiState(
        token = IconUiState.IconToken.VectorToken(IconSet.PrivateCall),
        size = IconUiState.IconSize.LargeSize
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks the badge on top of the button, so it can be aligned to the button's
        // corner instead of laid out below it.
        Box {
            // The button is enabled only when neither inactive nor loading is set.
            LolaButton(
                trailingContent = {
                    if (!loading && count != null) {
                        // This label is shown only when not loading and count is non-null. For
                        // example, a count of 3 is passed as "3" into the string, while a null
                        // count leaves the trailing area empty.
                        Text(
                            text = Res.string.ready_to_brighten_slot.compose(count.toString()),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                },
                uiState = ButtonUiState.Text(
                    title = titleText,
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.Medium,
                    leftIcon = leftIcon,
                    enabled = !inactive && !loading,
                    loading = loading,
                    loadingTitle = Res.string.processing.toUiText()
                ),
                onClick = onClick
            )
            // Badge pinned to the button's top-end corner
            CallBetaBadge(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(8.dp, (-8).dp)
            )
        }
    }
}
