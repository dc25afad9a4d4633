/*
 * Draws a photo story as layers in a full-size box: the image, then an avatar indicator when the
 * component is enabled, then a moderation banner while it is on moderation, with later children
 * drawn on top.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun PhotoUI(component: PhotoStoryComponent, modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.fillMaxSize(),
    ) {
        // Width fills the box and height follows the 9/16 ratio, so 360dp wide gives 640dp tall;
        // Fit keeps the whole picture inside that frame.
        AsyncImage(
            model = { component.getTitle() },
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f * 9 / 16)
                .align(Alignment.Center),
        )


        if (component.isEnabled()) {
            AvatarIndicator(
                Modifier
                    .padding(start = 16.dp, top = 64.dp)
            )
        }

        if (component.getStateModel() == ModerationStatus.OnModeration) {
            ModerationBannerBig(
                text = ofResource(moderatingYourPhotoString())
            )
        }
    }
}
