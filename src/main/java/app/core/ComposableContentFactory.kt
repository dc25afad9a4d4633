/*
 * Wraps a composable lambda as sheet content: the public factory hands it to a private component
 * that registers the back callback when built and draws the lambda inside a Box.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback

/**
 * Sheet content drawn by [content]. While the sheet is shown, back presses go to [onBackPressed].
 */
fun ComposableContent(
    componentContext: ComponentContext,
    onBackPressed: () -> Unit,
    content: @Composable () -> Unit,
): ComposableContent = LambdaContentComponent(componentContext, onBackPressed, content)

private class LambdaContentComponent(
    componentContext: ComponentContext,
    onBackPressed: () -> Unit,
    private val content: @Composable () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    init {
        // Registered once at construction, so this component's back handler sends back presses to
        // onBackPressed.
        backHandler.register(BackCallback(onBack = onBackPressed))
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // The Box carries the caller's modifier, since content takes none.
        Box(modifier = modifier) {
            content()
        }
    }
}
