/*
 * Shows the sheet that a BottomSheetNavigator's controller marks as active, with the navigator
 * slot's child as its content. Everything is keyed by sheet id, so a new sheet gets fresh state
 * and effects. A detent list is built from the sheet's ui config, and the sheet animates from
 * hidden to a saved or default visible detent. The detent the sheet targets is written back to the
 * controller. Dismissal goes through the controller: the dismissing flag runs the hide animation
 * before dismissAll, and leaving composition while still active also calls dismissAll.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlin.coroutines.cancellation.CancellationException

@Composable
fun bottomSheetSlot(
    component: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    config: BottomSheetAnimationConfig = BottomSheetAnimationConfig(),
) {
    val childSlot = component.value.subscribeAsState()
    val controllerState = component.controller.activeSheet.collectAsState()
    val child = childSlot.value.child?.instance
    val sheet = (controllerState.value)
    // Nothing is drawn unless the controller has an active sheet and the slot has a child; if
    // either is null, the slot stays empty.
    if (sheet != null && child != null) {
        key(sheet.id) {
            val uiConfig = sheet.uiConfig
            // Hidden is always index 0, so visible detents start at index 1. The list is rebuilt
            // only when skipPartiallyExpanded or maxHeight changes.
            val sheetDetents = remember(uiConfig.skipPartiallyExpanded, uiConfig.maxHeight) {
                val availableDetents = mutableListOf(SheetDetent.Hidden)
                if (!uiConfig.skipPartiallyExpanded) {
                    // Partial caps the sheet at 70% of the expanded cap. With a container of 1000
                    // and maxHeight 0.8, partial caps at 560 and expanded at 800. Content 400 tall
                    // sits at 400 in both.
                    availableDetents.add(SheetDetent(identifier = "partial") { containerHeight, sheetHeight ->
                        sheetHeight.coerceAtMost(containerHeight * uiConfig.maxHeight * 0.7f)
                    })
                }
                availableDetents.add(SheetDetent(identifier = "expanded") { containerHeight, sheetHeight ->
                    sheetHeight.coerceAtMost(containerHeight * uiConfig.maxHeight)
                })

                availableDetents
            }

            // Hidden is refused only for a non-dismissible sheet that is not already dismissing,
            // so a dismissing sheet can still animate away.
            val sheetState = rememberSheetDetentState(
                initialDetent = SheetDetent.Hidden,
                detents = sheetDetents,
                isDetentAllowed = remember(sheet) {
                    { detent ->
                        !(detent == SheetDetent.Hidden && !sheet.isDismissible && !sheet.isDismissing)
                    }
                },
            )

            val initialDetentIndex = component.controller.savedDetentIndex(sheet.id)

            // Open at the saved detent if it is a visible one, else at the first visible detent.
            val targetDetent = when {
                // With no saved index, index 1 is partial when it exists and expanded otherwise.
                initialDetentIndex == null -> sheetDetents.getOrNull(1)
                // A saved index of 0 (Hidden) or one past the current list falls to the default.
                // For example, index 2 saved before skipPartiallyExpanded became true, with a list
                // of only Hidden and expanded, gives index 1.
                initialDetentIndex in 1..sheetDetents.lastIndex -> sheetDetents.getOrNull(initialDetentIndex)
                else -> sheetDetents.getOrNull(1)
            }

            // The dismissal is finished only once the hide animation has run.
            LaunchedEffect(sheet.isDismissing) {
                if (sheet.isDismissing) {
                    sheetState.animateTo(SheetDetent.Hidden)
                    component.dismissAll()
                }
            }

            // onDispose runs when this block leaves composition; dismissAll fires only if this
            // sheet is still the active one.
            DisposableEffect(Unit) {
                onDispose {
                    // Comparing ids keeps a disposed sheet from closing a newer sheet that has
                    // already replaced it.
                    if (component.controller.activeSheet.value?.id == sheet.id) component.dismissAll()
                }
            }

            // Remember the visible detent the sheet settles on for this sheet id.
            LaunchedEffect(sheetState.targetDetent) {
                // indexOf gives 0 for Hidden and -1 for a detent that is not in the list. Both
                // fail the range check, so hiding never overwrites the saved index.
                val detentIndex = sheetDetents.indexOf(sheetState.targetDetent)
                if (detentIndex in 1..sheetDetents.lastIndex) {
                    component.controller.saveDetentIndex(sheet.id, detentIndex)
                }
            }

            // This runs once per sheet id because of the key above. Any exception, other than
            // cancellation of the animation, closes all sheets.
            LaunchedEffect(Unit) {
                try {
                    if(targetDetent!=null)
                        sheetState.animateTo(targetDetent)

                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the effect still stops when this keyed block
                    // leaves composition, instead of being treated as a failure.
                    throw e
                } catch (e: Exception) {
                    component.dismissAll()
                }
            }

            // Visibility follows the target detent rather than the current position, so the scrim
            // starts fading as soon as a hide begins.
            AnimatedVisibility(
                visible = sheetState.targetDetent != SheetDetent.Hidden && uiConfig.enableOverlay,
                enter = fadeIn(tween(config.scrimEnterDuration), initialAlpha = 0f),
                exit = fadeOut(tween(config.scrimExitDuration), targetAlpha = 0f)
            ) {
                Box(modifier = Modifier.fillMaxSize().background(config.scrimColor))
            }

            ModalSheetHost(
                sheetState = sheetState,
                onDismissRequest = remember(sheet, component) {
                    {
                        // Requests are ignored for non-dismissible sheets and for sheets already
                        // dismissing. Otherwise only dismiss is called, while the other paths in
                        // this function call dismissAll.
                        if (sheet.isDismissible && !sheet.isDismissing) component.dismiss()
                    }
                },
            ) {
                ModalSheetContainer(
                    scope = this,
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding(),
                    enableDragToDismiss = uiConfig.enableDragToDismiss,
                    shape = RoundedCornerShape(
                        topStart = config.cornerRadius.dp,
                        topEnd = config.cornerRadius.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    ),
                    containerColor = AppTheme.colors.optional.card,
                    contentColor = AppTheme.colors.font.default,
                ) {
                    Column(
                        modifier =Modifier.fillMaxWidth().navigationBarPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (uiConfig.showDragHandle) {
                            DragHandle(
                                modifier = Modifier
                                    .padding(top = config.topPadding.dp)
                                    .background(
                                        color = config.dragHandleColor,
                                        shape = RoundedCornerShape(config.dragHandleCornerRadius)
                                    )
                                    .width(config.dragHandleWidth.dp)
                                    .height(config.dragHandleHeight.dp),

                            )
                        }
                        // This spacing comes from the sheet's own uiConfig and is added under the
                        // drag handle, apart from config.topPadding on the handle itself.
                        Spacer(modifier = Modifier.height(uiConfig.topPadding))

                        child.Content(modifier = Modifier)
                    }
                }
            }
        }
    }
}
