package app.core

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A height a sheet can rest at. [calculateDetentHeight] gets the container height and the sheet's
 * measured height and returns how much of the sheet shows. Detents compare by identity, so a list
 * of detents can be searched with indexOf.
 */
class SheetDetent(
    val identifier: String,
    val calculateDetentHeight: (containerHeight: Dp, sheetHeight: Dp) -> Dp,
) {
    override fun toString() = "SheetDetent($identifier)"

    companion object {
        /** The sheet is fully below the container. */
        val Hidden = SheetDetent("hidden") { _, _ -> 0.dp }
    }
}

/**
 * Drag state of one sheet: an [AnchoredDraggableState] over the sheet's top offset, with one anchor
 * per detent once the host has measured the container and the sheet.
 */
class ItemState(
    initialDetent: SheetDetent,
    val detents: List<SheetDetent>,
    isDetentAllowed: (SheetDetent) -> Boolean,
) {
    val anchoredState = AnchoredDraggableState(initialDetent, confirmValueChange = isDetentAllowed)

    val currentDetent: SheetDetent
        get() = anchoredState.currentValue

    val targetDetent: SheetDetent
        get() = anchoredState.targetValue

    /** True once the anchors are set, so the sheet has an offset. */
    val isReady: Boolean
        get() = !anchoredState.offset.isNaN()

    /** How far the sheet is from hidden (0) to its last detent (1). */
    val fraction: Float
        get() = progressBetween(SheetDetent.Hidden, detents.last())

    fun progressBetween(from: SheetDetent, to: SheetDetent): Float =
        if (isReady) anchoredState.progress(from, to) else 0f

    suspend fun animateTo(detent: SheetDetent) {
        anchoredState.animateTo(detent)
    }

    /** Places every detent at the offset where its visible height starts, measured from the top. */
    fun updateAnchors(containerHeightPx: Float, sheetHeightPx: Float, density: Density) {
        val anchors = with(density) {
            val containerHeight = containerHeightPx.toDp()
            val sheetHeight = sheetHeightPx.toDp()
            DraggableAnchors {
                (listOf(SheetDetent.Hidden) + detents).distinct().forEach { detent ->
                    detent at containerHeightPx - detent.calculateDetentHeight(containerHeight, sheetHeight).toPx()
                }
            }
        }
        anchoredState.updateAnchors(anchors)
    }
}
