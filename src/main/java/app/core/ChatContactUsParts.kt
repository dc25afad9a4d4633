package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource

/** The text block of a chat bubble: its children one under another, from the top start. */
@Composable
internal fun ChatMessageScaffold(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, content = content)
}

/** The action buttons under a chat bubble's text. */
@Composable
internal fun ChatMessageActions(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.padding(8.dp), verticalArrangement = Arrangement.Top, content = content)
}

/** A button of a chat bubble: the prominent one filled, the others as text buttons. */
@Composable
internal fun ChatActionButton(
    label: StringResource,
    onClick: () -> Unit,
    prominent: Boolean,
    modifier: Modifier = Modifier,
) {
    LolaButton(
        uiState = ButtonUiState.Text(
            title = label.ofResource(),
            style = if (prominent) ButtonUiState.Style.Primary else ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.Medium,
        ),
        onClick = onClick,
        modifier = modifier,
        enabled = true,
    )
}

/** The thin line between a bubble's details and its buttons. */
@Composable
internal fun PriceDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        thickness = 0.5.dp,
        color = AppTheme.colors.optional.stroke,
    )
}
