/*
 * Tracks a bottom sheet's detent and expanded flag in Compose snapshot state, and derives progress
 * and expansion values from the wrapped ItemState. animateTo moves a visible sheet directly. When
 * the sheet is fully hidden, it records the target and launches a job that waits for the expanded
 * flag and a measured offset, then turns the visibility transition on and animates. For that wait
 * to finish, setExpanded(true) must be called.
 */
package app.core

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SheetDetentState(
    initialDetent: SheetDetent,
    val bottomSheetState: ItemState,
    private val scope: CoroutineScope
) {
    /**
     * Holds the pending show-then-animate coroutine so that a later animateTo call can cancel it.
     */
    var job: Job? = null

    private val detentState = mutableStateOf(initialDetent)
    /**
     * Starts visible unless the initial detent is Hidden; for a hidden sheet, animateTo sets the
     * target to true only after awaitSettled returns.
     */
    val transitionState = MutableTransitionState(initialDetent != SheetDetent.Hidden)
    private val expandedState = mutableStateOf(false)

    val detent: SheetDetent
        get() = detentState.value

    val currentDetent: SheetDetent
        get() = detent

    val targetDetent: SheetDetent
        get() = bottomSheetState.targetDetent

    val isExpanded: Boolean
        get() = expandedState.value

    val isSheetReady: Boolean
        get() = bottomSheetState.isReady

    private val progress: State<Float> = derivedStateOf {
        distanceBetween(currentDetent, targetDetent)
    }

    /**
     * Stays 0 while the sheet is not expanded; otherwise it follows the sheet fraction and is
     * recomputed when either state changes.
     */
    private val expansionState: State<Float> = derivedStateOf {
        if (!isExpanded) 0f else bottomSheetState.fraction
    }

    val expansion: Float
        get() = expansionState.value

    fun distanceBetween(
        from: SheetDetent,
        to: SheetDetent
    ): Float {
        return bottomSheetState.progressBetween(from, to)
    }

    fun setDetent(value: SheetDetent) {
        detentState.value = value
    }

    fun setExpanded(value: Boolean) {
        expandedState.value = value
    }

    suspend fun animateTo(detent: SheetDetent) {
        // Only a fully hidden sheet needs to be shown before it can move
        if (bottomSheetState.currentDetent != SheetDetent.Hidden ||
            bottomSheetState.targetDetent != SheetDetent.Hidden) {
            bottomSheetState.animateTo(detent)
            return
        }

        // Records the requested detent before waiting, so detent already reports the target while
        // the sheet is still hidden.
        setDetent(detent)
        // Cancels any earlier pending show, so two launched jobs never both animate the sheet.
        job?.cancel()
        job = scope.launch {
            awaitSettled()
            transitionState.targetState = true
            bottomSheetState.animateTo(detent)
        }
        // Suspends the caller until the job finishes or is cancelled, so both branches return only
        // after the animation call.
        job?.join()
    }

    suspend fun awaitSettled() {
        // expandedFlow passes values through only while isExpanded is true, so first() resumes
        // only after setExpanded(true).
        snapshotFlow { isExpanded }
            .distinctUntilChanged()
            .expandedFlow()
            .first()

        // Wait until the sheet offset has been initialized.
        snapshotFlow {
            !bottomSheetState.anchoredState.offset.isNaN()
        }.visibleFlow().first()
    }

    /**
     * Drops false values, so first() returns at the first true value.
     */
    private fun Flow<Boolean>.visibleFlow(): Flow<Boolean> {
        val source = this
        return flow { source.collect { value -> if (value) emit(value) } }
    }

    /**
     * Filters on the live isExpanded property, not on the emitted value.
     */
    private fun Flow<Boolean>.expandedFlow(): Flow<Boolean> {
        val source = this
        return flow { source.collect { value -> if (isExpanded) emit(value) } }
    }
}
