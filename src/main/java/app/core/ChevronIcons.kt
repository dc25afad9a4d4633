/*
 * Supplies a left-pointing chevron as a Compose ImageVector on IconSet, built on first read and
 * kept in a file-level cache that later reads return. It is one filled black path in a 16 by 28
 * viewport that matches its default dp size, so one unit is one dp.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until ChevronLeft is first read; being top-level, it is shared by every IconSet receiver.
 */
private var cacheLeft: ImageVector? = null

/**
 * Left chevron icon for `IconSet`, built once as a Compose `ImageVector` and cached.
 */
val IconSet.ChevronLeft: ImageVector
    get() = cacheLeft ?: ImageVector.Builder(
        name = "ChevronLeft",
        defaultWidth = 16.0.dp,
        defaultHeight = 28.0.dp,
        viewportWidth = 16f,
        viewportHeight = 28f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Starts at the tip, x 1.383 at y 14.244, about half of the 28-unit height, and
                // runs up and right to the rounded top end.
                moveTo(1.383f, 14.244f)
                arcToRelative(0.95f, 0.95f, 0.0f, false, true, 0.3f, -0.709f)
                lineToRelative(8.52f, -8.336f)
                arcToRelative(0.96f, 0.96f, 0.0f, false, true, 0.697f, -0.28f)
                curveToRelative(0.559f, 0.0f, 0.989f, 0.42f, 0.989f, 0.978f)
                curveToRelative(0.0f, 0.269f, -0.118f, 0.516f, -0.29f, 0.699f)
                // From (11.599, 6.596) this step reaches the inner corner (3.779, 14.244), level
                // with the tip, before the lower arm mirrors the upper one.
                lineToRelative(-7.82f, 7.648f)
                lineToRelative(7.82f, 7.649f)
                curveToRelative(0.172f, 0.182f, 0.29f, 0.418f, 0.29f, 0.698f)
                curveToRelative(0.0f, 0.558f, -0.43f, 0.977f, -0.989f, 0.977f)
                arcToRelative(0.92f, 0.92f, 0.0f, false, true, -0.698f, -0.29f)
                lineToRelative(-8.518f, -8.325f)
                arcToRelative(0.97f, 0.97f, 0.0f, false, true, -0.301f, -0.709f)
            }.nodes,
            pathFillType = PathFillType.NonZero,
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        )
    }.build().also { cacheLeft = it }
