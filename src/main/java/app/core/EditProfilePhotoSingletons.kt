/*
 * Holds one shared composable lambda for use inside a Box. It draws the IconSet.BrandRound vector
 * as an image clipped to a circle and labelled "Avatar" for accessibility.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter

internal object EditProfilePhotoSingletons {
    val avatarContent: @Composable BoxScope.() -> Unit = {
        val modifier: Modifier = Modifier.clip(CircleShape)

        Image(
            painter = rememberVectorPainter(IconSet.BrandRound),
            contentDescription = "Avatar",
            modifier = modifier
        )
    }
}
