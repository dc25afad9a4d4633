/*
 * Turns a DialogConfig into a standard dialog card. DialogComponent's Content draws a full-width
 * card with the theme's large shape, and DialogBody fills it with a centred column holding
 * whichever parts of the config are non-null. When showCloseButton is set, a close icon is laid
 * over the card. Clicks go only to the callbacks given to the constructor, and each of those
 * defaults to doing nothing.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * What a standard dialog shows: an optional icon, title and message, then up to two buttons,
 * primary above secondary. showCloseButton adds a close icon in the top end corner that dismisses.
 */
data class DialogConfig(
    val icon: ImageVector? = null,
    val title: ImmutableSerializable? = null,
    val message: ImmutableSerializable? = null,
    val primaryButton: ButtonUiState? = null,
    val secondaryButton: ButtonUiState? = null,
    val isDismissible: Boolean = true,
    val showCloseButton: Boolean = false,
    val isFullScreen: Boolean = false,
)

/**
 * Base of the app's dialogs. It draws [config] with the design system; subclasses with their own
 * layout override [Content]. The dialog slot host is [DialogHostComponent].
 */
open class DialogComponent(
    componentContext: ComponentContext,
    protected val config: DialogConfig,
    private val onPrimaryClick: () -> Unit = {},
    private val onSecondaryClick: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
) : ComponentBase(componentContext), ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(AppTheme.colors.optional.card, AppTheme.shapes.large),
        ) {
            // The body comes first in the Box and the close button after it, so the button sits
            // above the column in the top end corner and gets the taps there.
            DialogBody()
            if (config.showCloseButton) {
                // This calls the same onDismiss passed to the constructor; without one, the
                // default no-op makes the icon do nothing.
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        tint = AppTheme.colors.icon.muted,
                    )
                }
            }
        }
    }

    @Composable
    private fun DialogBody() {
        // Spacing applies only between parts that are drawn, and a null part draws nothing. A
        // config with just a title and a primary button shows those two, 12dp apart, inside 24dp
        // of vertical padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            config.icon?.let {
                Icon(
                    imageVector = it,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = AppTheme.colors.icon.default,
                )
            }
            config.title?.let {
                Text(
                    text = it.compose(),
                    style = AppTheme.typography.h4,
                    color = AppTheme.colors.font.default,
                    textAlign = TextAlign.Center,
                )
            }
            config.message?.let {
                // Unlike the title, the message goes through composeAnnotated, so any styled spans
                // it carries are kept.
                Text(
                    text = it.composeAnnotated(),
                    style = AppTheme.typography.body1.regular,
                    color = AppTheme.colors.font.secondary,
                    textAlign = TextAlign.Center,
                )
            }
            config.primaryButton?.let {
                // A button click only runs its callback; nothing here closes the dialog, so the
                // callback has to dismiss it if needed.
                LolaButton(uiState = it, onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth())
            }
            // The secondary button always comes below the primary, and it can be shown even when
            // there is no primary button.
            config.secondaryButton?.let {
                LolaButton(uiState = it, onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
