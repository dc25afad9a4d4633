/*
 * Shows the dialog manager's active dialog inside the slot's active child, with fade animations on
 * both the scrim and the content. A LaunchedEffect keyed on the dialog and the child drives one
 * shared visibility transition state, which DialogHost, DialogScrim and DialogContainer all read.
 * Dismissal first animates the content out, waits, and only then asks the component to dismiss. A
 * dismissInProgress latch stops the effect from showing the closing dialog again and blocks
 * repeated dismiss requests until the sequence ends.
 */
package app.core

import androidx.compose.animation.core.EaseOutQuart
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.launch

/**
 * Renders the currently active dialog in the dialog slot with animations.
 */
@Composable
fun DialogSlot(
    component: DialogComponentApi,
    modifier: Modifier = Modifier,
) {
    // The slot supplies the content to draw and the dialog manager supplies the dialog's settings;
    // a dialog is shown only when both are present.
    val slot by component.dialogSlot.subscribeAsState()
    val activeDialog by component.dialogManager
        .activeDialog
        .collectAsState()

    val customContentFromChild = slot.child?.instance // Active child of the slot

    // Starts hidden, so the first show runs the enter animation instead of appearing at once.
    val childVisibleState = rememberDualTransitionState(false)

    val coroutineScope = rememberCoroutineScope()
    val dismissInProgress = remember { mutableStateOf(false) }

    // Copied into a plain local so the null check below can smart-cast it, and so safeDismiss acts
    // on this exact dialog.
    val dialogToClose = activeDialog

    LaunchedEffect(activeDialog, customContentFromChild) {
        val shouldShow = (activeDialog != null && customContentFromChild != null)

        // While a dismiss is running, the target stays false, so a recomposition cannot bring the
        // closing dialog back.
        if (!dismissInProgress.value) {
            childVisibleState.setTarget(shouldShow)
        }

        // Reset dismiss latch once there is nothing left to show.
        if (!shouldShow) {
            dismissInProgress.value = false
        }
    }
    // If either value becomes null, the host leaves composition at once, with no exit animation.
    if (dialogToClose != null && customContentFromChild != null) {
        val uiConfig = dialogToClose.uiConfig

        fun safeDismiss() {
            // A non-dismissible dialog ignores every dismiss request, whatever its source.
            if (!dialogToClose.isDismissible) return
            if (dismissInProgress.value) return

            dismissInProgress.value = true
            childVisibleState.setTarget(false)

            coroutineScope.launch {
                // The 320 ms wait outlasts the 250 ms fade-outs below, so the content is already
                // hidden when dismissDialog removes it.
                kotlinx.coroutines.delay(320)
                component.dismissDialog()
                dismissInProgress.value = false
            }
        }

        DialogHost(
            childVisibleState = childVisibleState,
            dialogProperties = DialogProperties2(
                dismissOnBackPress = dialogToClose.isDismissible && uiConfig.dismissOnBackPress,
                dismissOnClickOutside = dialogToClose.isDismissible && uiConfig.dismissOnClickOutside,
            ),
            onDismiss = { safeDismiss() },
        ) { dialogTransitionScope ->
            val scrimAlpha = uiConfig.scrimAlpha ?: 0.6f
            // The item's overlay flag decides the scrim; a null scrimAlpha takes the default 0.6.
            if (dialogToClose.showOverlay) {
                DialogScrim(
                    scope = dialogTransitionScope,
                    color = Color.Black.copy(alpha = scrimAlpha),
                    enter = fadeIn(
                        animationSpec = tween(
                            durationMillis = 250,
                            easing = EaseOutQuart
                        )
                    ),
                    exit = fadeOut(
                        animationSpec = tween(
                            durationMillis = 250,
                            easing = EaseOutQuart
                        )
                    ),
                )
            }
            DialogContainer(
                scope = dialogTransitionScope,
                modifier = if (uiConfig.isFullScreen) {
                    Modifier
                        .fillMaxSize()
                        .displayCutoutPadding()
                        .systemBarsPadding()
                } else {
                    Modifier
                        .displayCutoutPadding()
                        .systemBarsPadding()
                        .widthIn(min = 280.dp, max = 560.dp)
                },
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 250,
                        easing = EaseOutQuart
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        durationMillis = 250,
                        easing = EaseOutQuart
                    )
                ),
            ) {
                // The caller's modifier applies to this inner Box, not to the host or the
                // container.
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center
                ) {
                    customContentFromChild.Content(Modifier)
                }
            }
        }
    }
}
