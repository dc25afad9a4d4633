/*
 * Shows a circular, clickable gift button, but only for account roles that have the SendGift
 * permission. On iOS it draws a static vector icon. On other platforms it reads a Lottie JSON
 * asset in the background, parses it, and then loops the animation with a pause between runs.
 * StaticGiftFallback stands in while loading or when loading fails.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import io.github.alexzhirkevich.compottie.JsonString
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.rememberLottieAnimatable
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Кнопка подарка: Lottie-анимация из files/dancing-gift.json, повторяемая каждые 2 секунды.
// Если файл не прочитан или анимация ещё не готова — статичная иконка.
@Composable
fun AnimatedGiftButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // When the check fails, the function returns before composing anything, so the caller's
    // modifier and click handler are never applied.
    if (!AccountRole.hasPermission(LocalAccountRole.current, Permission.SendGift)) return

    val useWebP = PlatformFlags.current.isIos
    if (useWebP) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .clickable { onClick() }
                .clip(CircleShape),
        ) {
            Image(
                imageVector = IconSet.IconGroup.giftIcon,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Fit,
            )
        }
    } else {
        // The state starts as null and is filled once by the coroutine. Any exception while
        // reading leaves it null, so the fallback stays on screen for good.
        val jsonStr by produceState<String?>(null) {
            value = try {
                Res.readBytes("files/dancing-gift.json").decodeToString()
            } catch (_: Exception) {
                null
            }
        }

        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .clickable { onClick() }
                .clip(CircleShape),
        ) {
            // A local copy lets the delegated state be smart-cast to non-null String in the branch
            // below.
            val json = jsonStr
            if (json != null) {
                val composition by rememberLottieComposition {
                    LottieCompositionSpec.JsonString(json)
                }
                val progress = rememberLottieAnimatable()

                // Keyed on composition, the effect restarts once parsing turns it from null into a
                // value. It is cancelled when the button leaves composition.
                LaunchedEffect(composition) {
                    if (composition == null) return@LaunchedEffect
                    // Each cycle plays one full iteration, then waits. A 1.5-second animation
                    // therefore restarts every 3.5 seconds.
                    while (true) {
                        progress.animate(
                            composition = composition,
                            iterations = 1,
                        )
                        delay(2.seconds)
                    }
                }

                if (composition != null) {
                    Image(
                        painter = rememberLottiePainter(
                            composition = composition,
                            progress = { progress.progress },
                        ),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                        contentScale = ContentScale.Fit,
                    )
                } else {
                    StaticGiftFallback()
                }
            } else {
                StaticGiftFallback()
            }
        }
    }
}

/**
 * Fills whatever size the parent gives it via fillMaxSize, since it is also used outside the
 * matchParentSize setup.
 */
@Composable
fun StaticGiftFallback() {
    Image(
        imageVector = IconSet.IconGroup.giftIcon,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
    )
}
