/*
 * Lays out the edit and add-post profile actions side by side at equal width. The row hands a
 * weighted modifier to EditButton and AddPostButton. Both build the same tint, medium,
 * icon-plus-label LolaButton and differ only in text and icon.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PersonalProfileActionButtons(
    onEditClick: () -> Unit,
    onAddPostClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Top alignment lines both buttons up at their tops if they end up with different heights.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons get weight(1f), so the 12dp gap is taken first and the rest is split evenly
        // between them.
        EditButton(
            onClick = onEditClick,
            modifier = Modifier.weight(1f)
        )
        AddPostButton(
            onClick = onAddPostClick,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Takes its width only from modifier. PersonalProfileActionButtons supplies weight(1f) there, so
 * the modifier must be passed through to LolaButton.
 */
@Composable
fun EditButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Positional arguments are label, style, layout, left icon, then click handler, modifier and true.
    LolaButton(
        ButtonUiState.Text(
            Res.string.edit_profile.toUiText(),
            ButtonUiState.Style.Tint,
            ButtonUiState.Layout.Medium,
            IconUiState(
                IconUiState.IconToken.VectorToken(IconSet.EditIcon),
                IconUiState.IconSize.MediumSize,
                tint = AppTheme.colors.font.default
            )
        ),
        onClick,
        modifier,
        true
    )
}

@Composable
fun AddPostButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Same tint medium style and icon tint as EditButton. Only the label text and the vector
    // icon differ.
    LolaButton(
        ButtonUiState.Text(
            Res.string.add_post.toUiText(),
            ButtonUiState.Style.Tint,
            ButtonUiState.Layout.Medium,
            IconUiState(
                IconUiState.IconToken.VectorToken(IconScope.getPlusIcon),
                IconUiState.IconSize.MediumSize,
                tint = AppTheme.colors.font.default
            )
        ),
        onClick,
        modifier,
        true
    )
}
