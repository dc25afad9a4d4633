/*
 * A reusable composable lambda that draws the avatar at full available size, blurred by 24 dp. A
 * null URL is passed on as an empty string.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

val searchBackgroundImage: @Composable (String?) -> Unit = { avatarUrl ->
    val modifier = Modifier
        .fillMaxSize()
        .blur(24.dp)
    AsyncImage(
        model = { avatarUrl.orEmpty() },
        modifier = modifier,
        size = ImageSizePreset.LargeSize
    )
}
