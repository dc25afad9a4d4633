package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The hang-up glyph of the call buttons, the same one IconSet.CallEnd draws. */
val AppIcons.CallEnd: ImageVector
    get() = IconSet.CallEnd

private var cachedCall: ImageVector? = null

/** Placeholder art for the accept-call button: one solid white disc. */
val AppIcons.Call: ImageVector
    get() {
        cachedCall?.let { return it }
        val image = ImageVector.Builder(
            name = "Call",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color.White)) {
                moveTo(12f, 4f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 20f)
                arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 4f)
                close()
            }
        }.build()
        cachedCall = image
        return image
    }
