/*
 * Shows a story image in a 9:16 box and reports the image's pixel size once it loads. AsyncImage's
 * state callback stores a success state in remembered Compose state; recomposition reads its
 * bitmap, and a LaunchedEffect keyed on that bitmap sends width and height to imageSizeSender.
 * Empty, loading and failed states are ignored, so the size is only sent after a successful load
 * with a bitmap.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.coil3.CoilImageState

@Composable
fun StoryPreview(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageSizeSender: (Pair<Int, Int>) -> Unit,
) {
    // Keeps the latest success across recompositions; it starts null, so no size is sent before a
    // load completes.
    val currentState: MutableState<CoilImageState.Success?> = remember {
        mutableStateOf(null)
    }

    var imageSuccess by currentState
    // Null until a success is stored, or when that success has no bitmap; it is the effect's key
    // below.
    val webpBitmap: ImageBitmap? = imageSuccess?.imageBitmap

    // Width fills the parent and height follows at 16/9 of it, so 360 wide gives 640 tall;
    // ContentScale.Fit keeps other image ratios whole inside the box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(9f / 16f)
            .clip(AppTheme.shapes.medium),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImage(
            model = { imageUrl },
            size = ImageSizePreset.LargeSize,
            contentScale = ContentScale.Fit,
            onImageStateChanged = { state ->
                when (state) {
                    CoilImageState.None -> {}
                    CoilImageState.Loading -> {}

                    is CoilImageState.Success -> {
                        val tag = Logger.tag
                        // Only build the message when debug logging is enabled
                        if (Logger.config.minSeverity <= LogLevel.Debug) {
                            Logger.log(
                                LogLevel.Debug,
                                tag,
                                null,
                                "StoryPreview: image loaded, state: ${state.image?.width} ${state.image?.height}"
                            )
                        }
                        // Writing the state recomposes, which recomputes webpBitmap and restarts
                        // the effect.
                        imageSuccess = state
                    }

                    is CoilImageState.Failure -> {}
                }
            },
        )

        // The effect reruns only when the bitmap key changes, so a bitmap of 1080 by 1920 sends
        // Pair(1080, 1920).
        LaunchedEffect(webpBitmap) {
            if (webpBitmap != null) {
                imageSizeSender(
                    Pair(
                        webpBitmap.width,
                        webpBitmap.height
                    )
                )
            }
        }

    }
}
