/*
 * Builds a 16 by 16 dp white clock glyph as a Compose vector on first read and stores it in a
 * file-private variable. Every later read of the clockIcon extension property returns that same
 * ImageVector instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconSet.IconGroup.clockIcon: ImageVector
    get() {
        if (cachedClockIcon != null) return cachedClockIcon!!
        cachedClockIcon = ImageVector.Builder(
            name = "Icons.Clock",
            defaultWidth = 16.dp, defaultHeight = 16.dp,
            viewportWidth = 16f, viewportHeight = 16f
        ).apply {
            path(
                fill = SolidColor(Color.White)
            ) {
                moveTo(8f, 1.333f)
                curveTo(4.318f, 1.333f, 1.334f, 4.318f, 1.334f, 8f)
                curveTo(1.334f, 11.682f, 4.318f, 14.667f, 8f, 14.667f)
                curveTo(11.682f, 14.667f, 14.667f, 11.682f, 14.667f, 8f)
                curveTo(14.667f, 4.318f, 11.682f, 1.333f, 8f, 1.333f)
                close()
                // The inner circle is traced in the opposite direction to the outer one. Under the
                // default non-zero fill rule it cuts a hole, so the two circles render as a ring.
                moveTo(2.359f, 8f)
                curveTo(2.359f, 4.884f, 4.885f, 2.359f, 8f, 2.359f)
                curveTo(11.116f, 2.359f, 13.641f, 4.884f, 13.641f, 8f)
                curveTo(13.641f, 11.115f, 11.116f, 13.641f, 8f, 13.641f)
                curveTo(4.885f, 13.641f, 2.359f, 11.115f, 2.359f, 8f)
                close()
                // The third subpath draws the hands: a vertical bar running down toward the
                // centre, then a diagonal toward the lower right, with rounded ends.
                moveTo(8.171f, 5.265f)
                curveTo(8.171f, 4.982f, 7.942f, 4.752f, 7.658f, 4.752f)
                curveTo(7.375f, 4.752f, 7.145f, 4.982f, 7.145f, 5.265f)
                verticalLineTo(7.584f)
                curveTo(7.145f, 8.232f, 7.479f, 8.835f, 8.029f, 9.178f)
                lineTo(10.122f, 10.486f)
                curveTo(10.362f, 10.636f, 10.678f, 10.563f, 10.828f, 10.323f)
                curveTo(10.978f, 10.083f, 10.905f, 9.766f, 10.665f, 9.616f)
                lineTo(8.573f, 8.309f)
                curveTo(8.323f, 8.152f, 8.171f, 7.879f, 8.171f, 7.584f)
                verticalLineTo(5.265f)
                close()
            }
        }.build()
        return cachedClockIcon!!
    }

/**
 * File-level cache shared by every IconGroup receiver.
 */
private var cachedClockIcon: ImageVector? = null
