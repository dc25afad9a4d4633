/*
 * Pairs a title and message in PermissionSettingsTexts and renders them as a centred column,
 * followed by a primary settings button and a text-style cancel button. The component keeps no
 * state. It only forwards clicks to the onOpenSettings and onDismiss callbacks given at
 * construction, so opening settings or closing the sheet is the caller's job. Two extension
 * properties on Res.string return the gallery title and message resources from
 * StringResourcesGToM.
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
import app.core.StringResourcesGToM
import app.core.LolaButton
import app.core.Res
import app.core.StringSource
import app.core.cancel
import app.core.compose
import app.core.ofResource
import com.arkivanov.decompose.ComponentContext
import org.jetbrains.compose.resources.StringResource

/** What the permission settings sheet says: why the permission is needed. */
data class PermissionSettingsTexts(
    val title: StringSource,
    val message: StringSource,
)

/**
 * Sheet shown after a permission was denied: it explains why the permission is needed and offers
 * the system settings, where the user can grant it.
 */
class PermissionSettingsComponent(
    componentContext: ComponentContext,
    private val texts: PermissionSettingsTexts,
    private val onOpenSettings: () -> Unit,
    private val onDismiss: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    /**
     * The texts are fixed for each instance, so showing different wording needs a new component
     * rather than new state.
     */
    @Composable
    override fun Content(modifier: Modifier) {
        // fillMaxWidth comes before padding, so the 16 dp horizontal padding sits inside the full
        // width and every child keeps that inset from both edges.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title uses the emphasized subtitle1 style with the default font colour. The
            // message below uses body1 regular with the secondary colour, which sets the two
            // apart.
            Text(
                text = texts.title.compose(),
                style = AppTheme.typography.subtitle1.emphasized,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.default,
            )
            // The spacers put 8 dp between the title and the message, 32 dp before the first
            // button and 4 dp between the two buttons.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = texts.message.compose(),
                style = AppTheme.typography.body1.regular,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.secondary,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Both buttons are always enabled and fill the width. This one takes its label from
            // StringResourcesGToM.getGoToSettings() and does nothing but call onOpenSettings.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = StringResourcesGToM.getGoToSettings().ofResource(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = onOpenSettings,
                enabled = true,
                fillMaxWidth = true,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // This button has the same XLarge layout as the settings button but the Text style,
            // and it is labelled with the shared cancel resource. Pressing it only runs onDismiss.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = Res.string.cancel.ofResource(),
                    style = ButtonUiState.Style.Text,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = onDismiss,
                enabled = true,
                fillMaxWidth = true,
            )
        }
    }
}

/** Title of the gallery permission sheet: the gallery_access string. */
val Res.string.galleryPermissionTitle: StringResource
    get() = StringResourcesGToM.buildGalleryAccess()

/** Message of the gallery permission sheet: the gallery_access_description string. */
val Res.string.galleryPermissionMessage: StringResource
    get() = StringResourcesGToM.buildGalleryAccessDescription()
