/*
 * Lazily builds a 24×24 filled check-mark vector the first time IconSet.Check is read, and returns
 * the same ImageVector on every later read. The getter checks a file-private cache, builds the
 * single path with ImageVector.Builder when the cache is empty, stores the result, then returns
 * the cached value.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconSet.Check: ImageVector
    get() {
        // After the first build, every read returns this same instance without rebuilding.
        if (checkIconCache != null) return checkIconCache!!
        checkIconCache = ImageVector.Builder(
            name = "Check",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // One closed outline: a short arm from about (3.47, 11.47) down to the vertex near
                // (8.99, 17.75), then a long arm up to about (19.53, 6.47), with curves rounding
                // each end.
                moveTo(19.531f, 6.47f)
                curveTo(19.823f, 6.763f, 19.823f, 7.238f, 19.53f, 7.53f)
                lineTo(9.524f, 17.531f)
                curveTo(9.384f, 17.671f, 9.193f, 17.75f, 8.994f, 17.75f)
                curveTo(8.795f, 17.75f, 8.604f, 17.671f, 8.463f, 17.53f)
                lineTo(3.469f, 12.53f)
                curveTo(3.177f, 12.237f, 3.177f, 11.762f, 3.47f, 11.469f)
                curveTo(3.763f, 11.177f, 4.238f, 11.177f, 4.531f, 11.47f)
                lineTo(8.995f, 15.939f)
                lineTo(18.47f, 6.47f)
                curveTo(18.763f, 6.177f, 19.238f, 6.177f, 19.531f, 6.47f)
                close()
            }
        }.build()

        return checkIconCache!!
    }

/**
 * Top-level, so one cached vector is shared by every IconSet receiver.
 */
private var checkIconCache: ImageVector? = null
