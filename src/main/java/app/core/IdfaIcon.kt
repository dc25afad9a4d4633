package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

/**
 * Placeholder for the IDFA step's second benefit icon (the art is not in the first commit): one
 * solid rounded square at the size of the other benefit icons.
 */
val IconGroup.idfaIcon: ImageVector by lazy {
    ImageVector.Builder(
        name = "IdfaIcon",
        defaultWidth = 56.dp,
        defaultHeight = 56.dp,
        viewportWidth = 56f,
        viewportHeight = 56f
    ).apply {
        path(fill = SolidColor(Color(0xFF6C63FF))) {
            moveTo(12f, 4f)
            horizontalLineTo(44f)
            arcToRelative(8f, 8f, 0f, false, true, 8f, 8f)
            verticalLineTo(44f)
            arcToRelative(8f, 8f, 0f, false, true, -8f, 8f)
            horizontalLineTo(12f)
            arcToRelative(8f, 8f, 0f, false, true, -8f, -8f)
            verticalLineTo(12f)
            arcToRelative(8f, 8f, 0f, false, true, 8f, -8f)
            close()
        }
    }.build()
}
