/*
 * Adds a flashOn property to IconSet.IconGroup that returns a 24dp lightning-bolt vector drawn on
 * a 24 by 24 viewport.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * 白色实心闪光图标，首次访问时构建并缓存
 */
private var _flashOnIcon: ImageVector? = null

val IconSet.IconGroup.flashOn: ImageVector
    get() {
        // Later reads return the cached instance, so the builder runs only while the cache is
        // null.
        if (_flashOnIcon != null) return _flashOnIcon!!
        _flashOnIcon = ImageVector.Builder(
            name = "Icons.FlashOn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(fill = SolidColor(Color(0xFFFFFFFF))) {
                // The outline starts at the upper left edge and curves around the rounded top tip.
                // It drops to y 9.925, steps right to x 18.219, curves round the right corner,
                // then runs diagonally to the bottom tip. The second half mirrors this about
                // roughly (12.49, 11.68), for example 15.736 plus 9.236 and 9.925 plus 13.425.
                moveTo(12.694f, 2.574f)
                curveTo(13.771f, 1.394f, 15.736f, 2.156f, 15.736f, 3.754f)
                verticalLineTo(9.925f)
                horizontalLineTo(18.219f)
                curveTo(19.740f, 9.925f, 20.537f, 11.732f, 19.511f, 12.855f)
                lineTo(12.279f, 20.777f)
                curveTo(11.201f, 21.957f, 9.236f, 21.195f, 9.236f, 19.597f)
                verticalLineTo(13.425f)
                horizontalLineTo(6.753f)
                curveTo(5.232f, 13.425f, 4.436f, 11.618f, 5.461f, 10.495f)
                lineTo(12.694f, 2.574f)
                close()
            }
        }.build()
        // The cache was assigned just above, so it cannot be null here.
        return _flashOnIcon!!
    }
