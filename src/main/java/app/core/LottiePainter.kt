/*
 * Builds a Compose Painter for a Lottie composition by passing every option, plus a factory for
 * the script runtime, to a library call.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

@Composable
fun rememberLottiePainter(
    composition: LottieCompositionResult?,
    progress: () -> Float,
    clipSpec: LottieClipSpec? = null,
    imageAssetProvider: ImageAssetProvider? = null,
    scriptContext: CoroutineContext = remember { Dispatchers.IO },
    fontProvider: FontProvider? = null,
    autoPlay: Boolean = false,
    restart: Boolean = true,
    applyOpacity: Boolean = false,
    clipToBounds: Boolean = false,
    mergePaths: Boolean = false,
    useCache: Boolean = true,
): Painter = io.github.alexzhirkevich.compottie.d(
    composition,
    progress,
    clipSpec,
    imageAssetProvider,
    scriptContext,
    fontProvider,
    autoPlay,
    restart,
    applyOpacity,
    clipToBounds,
    mergePaths,
    useCache,
    { context, state ->
        createLottieState(context, state)
    },
)

/**
 * Each call creates a new ScriptRuntimeImpl inside a new WrappingScriptRuntime.
 */
fun createLottieState(context: CoroutineContext, state: LayerState): WrappingScriptRuntime =
    WrappingScriptRuntime(ScriptRuntimeImpl(context, state))
