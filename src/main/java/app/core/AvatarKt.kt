/*
 * Draws an image clipped to the given shape, shows a fallback avatar icon when loading fails, and
 * can overlay a small online dot at the bottom-end corner. The same content is either wrapped in
 * SecurityWrapper or emitted directly, depending on isSecured. The dot's visibility depends on
 * forceOnline, the isOnline callback and the current account role's permissions.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.rememberVectorPainter

@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    imageModel: () -> Any?,
    cdnResizeOptions: ImageSizePreset,
    shape: RoundedCornerShape = CircleShape,
    isOnline: () -> Boolean = { false },
    forceOnline: Boolean = false,
    isSecured: Boolean = true,
) {
    // Content is held in a composable lambda so that both the secured branch and the plain branch
    // can emit the same tree without repeating it.
    val content = @Composable {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The caller's modifier is applied to the image, not to the outer Box, so the caller's
            // size settings bound the image and the Box takes its size from it.
            AsyncImage(
                modifier = modifier
                    .align(Alignment.Center)
                    .clip(shape),
                model = imageModel,
                size = cdnResizeOptions,
                error = {
                    // Fallback shown when the image cannot be loaded
                    Image(
                        modifier = Modifier
                            .clip(shape)
                            .fillMaxSize(),
                        painter = rememberVectorPainter(Icons.Avatar),
                        contentDescription = "Avatar"
                    )
                }
            )
            // forceOnline short-circuits, so when it is true neither isOnline() nor the role check
            // runs. Otherwise both must hold: for example, isOnline() returning true while the
            // role lacks ViewOnlineStatus shows no dot.
            val showOnline = forceOnline || (isOnline() &&
                    AccountRole.hasPermission(LocalAccountRole.current, Permission.ViewOnlineStatus)
            )
            if(showOnline){
                // Modifier order gives an 8dp circle in the card colour, then 1dp of padding, then
                // a brand-coloured fill inside it, so a 6dp dot sits in a 1dp ring, inset 3dp from
                // the corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(3.dp)
                        .clip(CircleShape)
                        .size(
                            8.dp
                        )
                        .background(
                            AppTheme.colors.optional.card,
                            CircleShape
                        )
                        .padding(
                            1.dp
                        )
                        .background(
                            AppTheme.colors.brand.active,
                            CircleShape
                        )
                )
            }
        }
    }
    if (isSecured){
        SecurityWrapper {
            content()
        }
    }
    else{
        content()
    }
}
