/*
 * Pairs an Android Picture with a Compose Offset.
 */
package app.core

import android.graphics.Picture
import androidx.compose.ui.geometry.Offset

data class PictureData(
    val picture: Picture,
    val offset: Offset
)
