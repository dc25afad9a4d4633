package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A [DualTransitionState] kept across recompositions, starting at [initialState]. */
@Composable
fun rememberDualTransitionState(initialState: Boolean): DualTransitionState =
    remember { DualTransitionState(initialState) }

/**
 * Window of the dialog slot. It stays on screen while either state of [childVisibleState] is still
 * visible, so exit animations finish before the window goes. Back and taps outside the content
 * call [onDismiss] as [dialogProperties] allow. [content] gets the state to animate the scrim
 * (primary) and the dialog (secondary) with.
 */
@Composable
fun DialogHost(
    childVisibleState: DualTransitionState,
    dialogProperties: DialogProperties2,
    onDismiss: () -> Unit,
    content: @Composable (DualTransitionState) -> Unit,
) {
    if (!childVisibleState.isEitherActive &&
        childVisibleState.primaryState.targetState != true
    ) return
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dialogProperties.dismissOnBackPress,
            dismissOnClickOutside = dialogProperties.dismissOnClickOutside,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { if (dialogProperties.dismissOnClickOutside) onDismiss() },
            contentAlignment = Alignment.Center,
        ) {
            content(childVisibleState)
        }
    }
}

/** The dimmed backdrop behind a dialog, shown with the primary state of [scope]. */
@Composable
fun DialogScrim(
    scope: DualTransitionState,
    color: Color,
    enter: EnterTransition,
    exit: ExitTransition,
) {
    @Suppress("UNCHECKED_CAST")
    AnimatedVisibility(
        visibleState = scope.primaryState as androidx.compose.animation.core.MutableTransitionState<Boolean>,
        enter = enter,
        exit = exit,
    ) {
        Box(Modifier.fillMaxSize().background(color))
    }
}

/** The dialog's own content, shown with the secondary state of [scope]. */
@Composable
fun DialogContainer(
    scope: DualTransitionState,
    modifier: Modifier = Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    AnimatedVisibility(
        visibleState = scope.secondaryState as androidx.compose.animation.core.MutableTransitionState<Boolean>,
        modifier = modifier.pointerInput(Unit) { detectTapGestures { } },
        enter = enter,
        exit = exit,
    ) {
        content()
    }
}
