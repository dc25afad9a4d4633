/*
 * Builds Decompose stack animations that slide screens sideways, dim the screen behind and follow
 * predictive back gestures. Both public builders go through backStackAnimation. It asks
 * canPredictive whether the active configuration gets gesture-driven back, and asks the selector
 * for an animator for each transition, using the slide animator when the selector gives null. The
 * returned animation also keeps a BackCallback registered with the handler while it is composed,
 * so back presses reach onBack. Gesture progress drives enterSlide and exitSlide, while normal
 * transitions drive iosLikeSlide.
 */
package app.core

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.PredictiveBackParams
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimation
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimator
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction
import com.arkivanov.decompose.extensions.compose.stack.animation.isFront
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.predictiveBackAnimatable
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackEvent
import com.arkivanov.essenty.backhandler.BackHandler

/**
 * Default stack animator: a horizontal slide similar to iOS.
 */
@OptIn(ExperimentalDecomposeApi::class)
fun defaultStackAnimator(
    animationSpec: FiniteAnimationSpec<Float> = tween()
): StackAnimator = createStackAnimator(animationSpec)

/**
 * Front screens shift by the full factor. Back screens shift by half of it and are dimmed with
 * dimmed(1 + fraction), so the dim alpha works out to -fraction / 4. For example, a back screen at
 * fraction -1 sits half a width to the left under a 0.25 black overlay, and at fraction 0 it is in
 * place and clear.
 */
@Composable
fun iosLikeSlide(
    fraction: Float,
    direction: Direction,
): Modifier {
    // The front screen moves by the full fraction, the screen behind it by half of it
    val modifier = Modifier
        .then(
            // Only the screen behind is dimmed
            if (direction.isFront) Modifier else Modifier.dimmed((1 + fraction))
        )
        .fractionalWidthLayout(if (!direction.isFront) fraction * 0.5f else fraction)

    return modifier
}

/**
 * Measures with the incoming constraints and keeps the measured size, so only the drawn position
 * moves. For example, a width of 1080 at fraction 0.5 is placed 540 px over, truncated by toInt.
 * placeRelative mirrors the offset in right-to-left layouts.
 */
private fun Modifier.fractionalWidthLayout(fraction: Float) =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) {
            val xOffset = (placeable.width * fraction).toInt()
            placeable.placeRelative(xOffset, 0)
        }
    }

/**
 * Used on the screen being revealed during a predictive back gesture. At progress 0 it sits half a
 * width to the left with 0.25 dim, and at progress 1 it is in place and clear.
 */
fun Modifier.exitSlide(fraction: Float) =
    this
        .dimmed(fraction)
        .fractionalWidthLayout((fraction - 1f) * 0.5f)

/**
 * Used on the front screen during a predictive back gesture: it slides right by progress times its
 * width.
 */
fun Modifier.enterSlide(fraction: Float) = fractionalWidthLayout(fraction)

/**
 * The default back animation, with predictive back enabled for every configuration.
 */
@OptIn(ExperimentalDecomposeApi::class)
fun <C : Any, T : Any> defaultBackStackAnimation(
    backHandler: BackHandler,
    onBack: () -> Unit
): StackAnimation<C, T> =
    backStackAnimation(
        backHandler = backHandler,
        onBack = onBack,
        canPredictive = { alwaysPredictive(it) },
        selector = { _, _, _, _ -> noAnimator() },
        defaultAnimator = defaultStackAnimator(),
    )

/**
 * Lets the caller limit predictive back to chosen configurations and pick animators per
 * transition; a null from the selector falls back to the default slide.
 */
@OptIn(ExperimentalDecomposeApi::class)
fun <C : Any, T : Any> customBackStackAnimation(
    backHandler: BackHandler,
    onBack: () -> Unit,
    canPredictive: (C) -> Boolean,
    selector: (child: Child.Created<C, T>, other: Child.Created<C, T>, direction: Direction, isPredictiveBack: Boolean) -> StackAnimator?,
): StackAnimation<C, T> =
    backStackAnimation(
        backHandler = backHandler,
        onBack = onBack,
        canPredictive = canPredictive,
        selector = selector,
        defaultAnimator = defaultStackAnimator()
    )

/**
 * Builds a stack animation with predictive back support and a back callback that is registered
 * while the stack is shown.
 */
@OptIn(ExperimentalDecomposeApi::class)
private fun <C : Any, T : Any> backStackAnimation(
    backHandler: BackHandler,
    onBack: () -> Unit,
    canPredictive: (C) -> Boolean,
    selector: (child: Child.Created<C, T>, other: Child.Created<C, T>, direction: Direction, isPredictiveBack: Boolean) -> StackAnimator?,
    defaultAnimator: StackAnimator,
): StackAnimation<C, T> {
    val animation = stackAnimation<C, T>(
        predictiveBackParams = {
            stack ->
            if (canPredictive(stack.active.configuration)) {
                // Gesture events are turned into the custom slide modifiers by
                // createPredictiveBackAnimatable.
                PredictiveBackParams(
                    backHandler = backHandler,
                    onBack = onBack,
                    animatable = { createPredictiveBackAnimatable(it) }
                )
            } else {
                // Null turns off gesture-driven back for this active configuration; ordinary
                // transitions still animate.
                null
            }
        },
    ) { enteredChild, exitedChild, direction, isPredictiveBack ->
        selectAnimator(
            selector,
            defaultAnimator,
            enteredChild,
            exitedChild,
            direction,
            isPredictiveBack
        )
    }

    // One callback per shown stack, kept across rebuilds and unregistered when the stack leaves the
    // composition. It takes back only while a screen lies under the active one, so back on the
    // first screen goes on to the system.
    return object : StackAnimation<C, T> {
        @Composable
        override fun invoke(
            stack: ChildStack<C, T>,
            modifier: Modifier,
            content: @Composable StackAnimationScope.(child: Child.Created<C, T>) -> Unit,
        ) {
            // Keyed on backHandler, so a new handler gets a new callback, while recompositions
            // keep the same one.
            val callback = remember(backHandler) { BackCallback { onBack() } }
            // Updated on every recomposition, so the callback takes back only while the back stack
            // has entries.
            callback.isEnabled = stack.backStack.isNotEmpty()
            // Registration follows the handler: a handler change or leaving the composition
            // unregisters the old callback first.
            DisposableEffect(backHandler) {
                backHandler.register(callback)
                onDispose { backHandler.unregister(callback) }
            }
            animation(stack, modifier, content)
        }
    }
}

/**
 * The exit modifier applies to the screen leaving the front, and the enter modifier to the screen
 * beneath it, both fed the gesture progress.
 */
@OptIn(ExperimentalDecomposeApi::class)
private fun createPredictiveBackAnimatable(event: BackEvent): PredictiveBackAnimatable =
    predictiveBackAnimatable(
        event,
        exitModifier = { progress, _ -> Modifier.enterSlide(progress) },
        enterModifier = { progress, _ -> Modifier.exitSlide(progress) },
    )

/**
 * Uses the selector's animator, falling back to [animator] when it returns null.
 */
@OptIn(ExperimentalDecomposeApi::class)
private fun <C : Any, T : Any> selectAnimator(
    selector: (child: Child.Created<C, T>, other: Child.Created<C, T>, direction: Direction, isPredictiveBack: Boolean) -> StackAnimator?,
    animator: StackAnimator,
    enteredChild: Child.Created<C, T>,
    exitedChild: Child.Created<C, T>,
    direction: Direction,
    isPredictiveBack: Boolean
): StackAnimator = selector(enteredChild, exitedChild, direction, isPredictiveBack) ?: animator

/**
 * Accepts every configuration, turning predictive back on for all screens.
 */
fun alwaysPredictive(it: Any) = true

/**
 * A null selector result makes selectAnimator use the default animator for every transition.
 */
@OptIn(ExperimentalDecomposeApi::class)
fun noAnimator(): StackAnimator? = null

/**
 * Draws the content first, then a black overlay on top with alpha (1 - fraction) / 4: 0.25 at
 * fraction 0 and transparent at fraction 1.
 */
private fun Modifier.dimmed(fraction: Float): Modifier =
    drawWithContent {
        drawContent()
        drawRect(color = Color.Black.copy(alpha = (1f - fraction) / 4f))
    }

/**
 * The animator supplies the animation factor and direction for each child, and iosLikeSlide turns
 * them into the offset and dim.
 */
@OptIn(ExperimentalDecomposeApi::class)
private fun createStackAnimator(animationSpec: FiniteAnimationSpec<Float>): StackAnimator =
    stackAnimator(animationSpec = animationSpec) { factor, direction ->
        iosLikeSlide(factor, direction)
    }
