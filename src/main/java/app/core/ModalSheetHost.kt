package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import kotlin.math.roundToInt

/**
 * Remembers the state of one modal sheet that starts at [initialDetent] and can rest at [detents].
 * [isDetentAllowed] is read on each settle, so a lambda that changes between compositions is
 * honoured.
 */
@Composable
fun rememberSheetDetentState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent>,
    isDetentAllowed: (SheetDetent) -> Boolean = { true },
): SheetDetentState {
    val allowed by rememberUpdatedState(isDetentAllowed)
    val scope = rememberCoroutineScope()
    return remember(detents) {
        SheetDetentState(initialDetent, ItemState(initialDetent, detents) { allowed(it) }, scope)
    }
}

/** What [ModalSheetHost] hands its content: the sheet state and the measured container height. */
class ModalSheetScope internal constructor(val sheetState: SheetDetentState) {
    internal var containerHeightPx by mutableFloatStateOf(Float.NaN)
}

/**
 * Hosts one sheet in a window of its own, over the whole screen, as a modal is. A tap outside the
 * sheet, the Back key, or the sheet settling at hidden after it was shown, calls [onDismissRequest].
 */
@Composable
fun ModalSheetHost(
    sheetState: SheetDetentState,
    onDismissRequest: () -> Unit,
    content: @Composable ModalSheetScope.() -> Unit,
) {
    val scope = remember(sheetState) { ModalSheetScope(sheetState) }
    val dismiss by rememberUpdatedState(onDismissRequest)
    val itemState = sheetState.bottomSheetState

    LaunchedEffect(sheetState) {
        var shown = false
        snapshotFlow { itemState.anchoredState.settledValue }.collect { settled ->
            if (settled != SheetDetent.Hidden) shown = true
            else if (shown) dismiss()
        }
    }

    Dialog(
        onDismissRequest = { if (sheetState.targetDetent != SheetDetent.Hidden) dismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // The caller draws the scrim, so the window dims nothing of its own.
        val window = (LocalView.current.parent as DialogWindowProvider).window
        SideEffect { window.setDimAmount(0f) }
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(sheetState) {
                    detectTapGestures {
                        if (sheetState.targetDetent != SheetDetent.Hidden) dismiss()
                    }
                }
        ) {
            val heightPx = constraints.maxHeight.toFloat()
            scope.containerHeightPx = heightPx
            scope.content()
        }
    }
}

/**
 * The sheet itself: drawn at the current drag offset, draggable between its detents when
 * [enableDragToDismiss] is set, and placed on its detents once it has been measured.
 */
@Composable
fun ModalSheetContainer(
    scope: ModalSheetScope,
    modifier: Modifier = Modifier,
    enableDragToDismiss: Boolean = true,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.Unspecified,
    contentColor: Color = LocalContentColor.current,
    content: @Composable () -> Unit,
) {
    val sheetState = scope.sheetState
    val itemState = sheetState.bottomSheetState
    val density = LocalDensity.current
    var sheetHeightPx by remember { mutableFloatStateOf(Float.NaN) }
    val containerHeightPx = scope.containerHeightPx

    LaunchedEffect(containerHeightPx, sheetHeightPx) {
        if (!containerHeightPx.isNaN() && !sheetHeightPx.isNaN()) {
            itemState.updateAnchors(containerHeightPx, sheetHeightPx, density)
            sheetState.setExpanded(true)
        }
    }

    Box(
        modifier = modifier
            .offset {
                val y = itemState.anchoredState.offset
                IntOffset(0, if (y.isNaN()) containerHeightPx.takeIf { !it.isNaN() }?.roundToInt() ?: 0 else y.roundToInt())
            }
            .onSizeChanged { sheetHeightPx = it.height.toFloat() }
            .anchoredDraggable(itemState.anchoredState, Orientation.Vertical, enabled = enableDragToDismiss)
            .pointerInput(Unit) { detectTapGestures { } }
            .background(containerColor, shape)
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            content()
        }
    }
}

/** The grab bar at the top of a sheet; its size and colour come from [modifier]. */
@Composable
fun DragHandle(modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}
