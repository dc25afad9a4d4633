/*
 * Draws the media picker's navigation stack and lays loading and error overlays on top of it. The
 * component's child stack decides which screen shows, and each push or pop is animated as a slide.
 * Its UI state decides whether a spinner and an error message appear. Both overlays are drawn
 * after the stack in one full-size Box, so they paint over the current child. When loading and an
 * error are set together, the error text sits over the spinner.
 */
package ai.lola.app.feature.media_picker.ui.root

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.core.AppTheme
import app.core.MediaPickerRootUiState
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MediaPickerRootUI(
    component: MediaPickerRootComponent,
    modifier: Modifier = Modifier,
) {
    // Both sources are observed as Compose state, so a new child stack or a new UI state
    // recomposes this screen.
    // The component exposes both star-projected, so they are cast to what the root builds.
    @Suppress("UNCHECKED_CAST")
    val childStack by (component.childStack as Value<ChildStack<*, MediaPickerRootComponent.MediaPickerRootChild>>).subscribeAsState()
    @Suppress("UNCHECKED_CAST")
    val uiState by (component.uiState as StateFlow<MediaPickerRootUiState>).collectAsState()
    
    Box(modifier = modifier.fillMaxSize()) {
        // Each active child is drawn through MediaPickerRootUIComposables.RenderChild. The stack
        // gets a fresh Modifier, so the caller's modifier applies only to the outer Box.
        Children(
            stack = childStack,
            modifier = Modifier.fillMaxSize(),
            animation = stackAnimation(slide()),
        ) { child ->
            MediaPickerRootUIComposables.RenderChild(child)
        }
        
        // Loading overlay
        if (uiState.isLoading) {
            // This overlay fills the screen and sets no background, so the current child stays
            // visible behind the centred spinner.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner takes its colour from the app theme's brand primary.
                CircularProgressIndicator(
                    color = AppTheme.colors.brand.primary,
                )
            }
        }
        
        // Error overlay
        uiState.error?.let { error ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Any non-null error is shown as given, centred, with no further formatting.
                Text(
                    text = error,
                    style = AppTheme.typography.body1.regular,
                    color = AppTheme.colors.font.default,
                )
            }
        }
    }
}
