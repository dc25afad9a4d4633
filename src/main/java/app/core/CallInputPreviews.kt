/*
 * Renders CallInput in the Compose preview tool with fixed states, each built inline as a
 * CallInputState and passed with an event handler that only prints events and a new
 * FocusRequester. The three direct previews differ in one setting each: whether the jump button is
 * visible, and whether the input gets Modifier.fillMaxWidth. nestedPreview reuses fillWidthPreview
 * inside PreviewContainer. An extension on AnimatedVisibilityScope supplies a label styled with
 * AppTheme typography and colors.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview composables and their configuration for CallInput
 */
internal object CallInputPreviews {

    @Preview
    @Composable
    fun defaultPreview() {
        // The only value that sets this state apart from the two below is isVisibleJumpButton =
        // true.
        val previewState = CallInputState(
            isLoading = false,
            isRecording = false,
            initialText = "Hello from preview!",
            placeholder = null,
            firstName = "John",
            messageCounter = 25,
            isSending = false,
            isVisibleJumpButton = true,
            inputMode = InputMode.Text
        )

        CallInput(
            state = previewState,
            onEvent = { event -> println("Preview event: $event") },
            focusRequester = FocusRequester()
        )
    }

    @Preview
    @Composable
    fun compactPreview() {
        // Same values as the default preview except that the jump button is hidden, and no
        // modifier is passed to CallInput.
        val previewState = CallInputState(
            isLoading = false,
            isRecording = false,
            initialText = "Hello from preview!",
            placeholder = null,
            firstName = "John",
            messageCounter = 25,
            isSending = false,
            isVisibleJumpButton = false,
            inputMode = InputMode.Text
        )

        CallInput(
            state = previewState,
            onEvent = { event -> println("Preview event: $event") },
            focusRequester = FocusRequester()
        )
    }

    @Preview
    @Composable
    fun fillWidthPreview() {
        val previewState = CallInputState(
            isLoading = false,
            isRecording = false,
            initialText = "Hello from preview!",
            placeholder = null,
            firstName = "John",
            messageCounter = 25,
            isSending = false,
            isVisibleJumpButton = false,
            inputMode = InputMode.Text
        )

        // Modifier.fillMaxWidth is the only difference from the compact preview, whose state
        // values match this one.
        CallInput(
            modifier = Modifier.fillMaxWidth(),
            state = previewState,
            onEvent = { event -> println("Preview event: $event") },
            focusRequester = FocusRequester()
        )
    }

    @Preview
    @Composable
    fun nestedPreview() {
        // Calling another composable preview directly composes its whole content inside
        // PreviewContainer's lambda.
        PreviewContainer {
            fillWidthPreview()
        }
    }

    // Content shown inside the input's AnimatedVisibility
    @Composable
    fun AnimatedVisibilityScope.animatedVisibilityContent() {
        // The label text comes from BannerStringKeys.callInputLabel, mapped through textResource
        // and then stringResource.
        Text(
            stringResource(textResource(BannerStringKeys.callInputLabel)),
            style = AppTheme.typography.body2.regular,
            color = AppTheme.colors.font.secondary
        )
    }
}
