/*
 * A one-button info sheet and the layout it draws with. FeatureInProgressComponent resolves its
 * title and message strings during composition and hands them, with a got-it label, to
 * InfoSheetContent. The button's only effect is onClose. InfoSheetContent is internal, so other
 * sheets in the module can reuse the same centred layout.
 */
package app.shared.core.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.AppTheme
import app.core.ButtonUiState
import app.core.ComponentBase
import app.core.ComposableContent
import app.core.LolaButton
import app.core.Res
import app.core.StringResources
import app.core.compose
import app.core.got_it
import app.core.ofResource
import com.arkivanov.decompose.ComponentContext

/**
 * Sheet telling the user that a chat room action is not ready yet; its one button closes it.
 */
class FeatureInProgressComponent(
    componentContext: ComponentContext,
    private val onClose: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    /**
     * Content keeps no state; each recomposition resolves the strings again and rebuilds the same
     * sheet.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // Title and message are composed to plain strings here, while the button label stays a
        // StringSource, which is what ButtonUiState.Text takes.
        InfoSheetContent(
            title = StringResources.featureInProgressResource().compose(),
            message = StringResources.featureInProgressTextResource().compose(),
            button = Res.string.got_it.ofResource(),
            onClick = onClose,
            modifier = modifier,
        )
    }
}

/** Title, message and one full-width button, centred: the layout of the chat room's info sheets. */
@Composable
internal fun InfoSheetContent(
    title: String,
    message: String,
    button: app.core.StringSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A centred column with 16 dp horizontal and 12 dp vertical padding; the caller's modifier is
    // applied before them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = AppTheme.typography.subtitle1.emphasized,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.font.default,
        )
        // There are 8 dp between the title and the message, and 32 dp before the button.
        Spacer(modifier = Modifier.height(8.dp))
        // The message uses the secondary font colour and the body1 style, so it reads as
        // supporting text under the emphasized title.
        Text(
            text = message,
            style = AppTheme.typography.body1.regular,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.font.secondary,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // enabled is fixed to true, so the button can always be pressed; onClick is passed
        // straight through to it.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = button,
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
            ),
            onClick = onClick,
            enabled = true,
            fillMaxWidth = true,
        )
    }
}
