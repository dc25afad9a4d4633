/*
 * Builds a 25 by 25 vector icon once and exposes it as an extension property on IconSet, keeping
 * the built ImageVector in a file-level variable so that later reads return the same instance. The
 * single filled path draws an outer ring with a cross-shaped stem below it, then an inner subpath
 * that cuts the hole of the ring.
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

/**
 * Top-level rather than per instance, so it is shared by every IconSet receiver; it stays null
 * until female is first read.
 */
private var cached: ImageVector? = null

public val IconSet.female: ImageVector
    get() {
        // On a miss the builder runs and also stores the result before returning it; the viewport
        // units map one to one onto the dp size.
        return cached ?: ImageVector.Builder(
            name = "Female",
            defaultWidth = 25.dp,
            defaultHeight = 25.dp,
            viewportWidth = 25f,
            viewportHeight = 25f
        ).apply {
            // The black fill is only a base: Icon replaces it with its tint unless the tint is
            // Color.Unspecified.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The two arcs and the curve trace the outer ring, and the fourth segment ends at
                // 11.617, 16.554, where the stem begins.
                moveTo(17.806f, 14.468f)
                arcToRelative(7.18f, 7.18f, 0.0f, false, false, 0.0f, -10.332f)
                curveToRelative(-2.926f, -2.848f, -7.686f, -2.848f, -10.612f, 0.0f)
                arcToRelative(7.18f, 7.18f, 0.0f, false, false, 0.0f, 10.332f)
                arcToRelative(7.55f, 7.55f, 0.0f, false, false, 4.423f, 2.086f)
                verticalLineTo(19.0f)
                // The crossbar runs from y 19 to 20.72 with rounded 0.87-radius ends, and the stem
                // reaches 2.42 units below it to y 24.
                horizontalLineTo(9.852f)
                arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.883f, 0.86f)
                curveToRelative(0.0f, 0.474f, 0.395f, 0.86f, 0.883f, 0.86f)
                horizontalLineToRelative(1.765f)
                verticalLineToRelative(2.42f)
                curveToRelative(0.0f, 0.475f, 0.395f, 0.86f, 0.883f, 0.86f)
                arcToRelative(0.87f, 0.87f, 0.0f, false, false, 0.883f, -0.86f)
                verticalLineToRelative(-2.42f)
                horizontalLineToRelative(1.765f)
                arcToRelative(0.87f, 0.87f, 0.0f, false, false, 0.883f, -0.86f)
                arcToRelative(0.87f, 0.87f, 0.0f, false, false, -0.883f, -0.86f)
                horizontalLineToRelative(-1.765f)
                verticalLineToRelative(-2.446f)
                arcToRelative(7.55f, 7.55f, 0.0f, false, false, 4.423f, -2.086f)
                // Measured from 17.806, 14.468, where the outer outline closed, so the inner ring
                // starts at 8.443, 13.253; its arcs use sweep true, opposite to the outer ones, so
                // NonZero fill leaves the inner area empty.
                moveToRelative(-9.363f, -1.215f)
                arcToRelative(5.49f, 5.49f, 0.0f, false, true, 0.0f, -7.901f)
                curveToRelative(2.237f, -2.178f, 5.877f, -2.178f, 8.114f, 0.0f)
                arcToRelative(5.49f, 5.49f, 0.0f, false, true, 0.0f, 7.9f)
                curveToRelative(-2.237f, 2.18f, -5.877f, 2.18f, -8.114f, 0.0f)
            }
        }.build().also { cached = it }
    }
