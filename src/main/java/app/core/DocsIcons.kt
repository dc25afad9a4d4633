/*
 * Defines a docs icon as a Compose ImageVector exposed as an extension property on IconSet, built
 * lazily and kept in a file-private variable for reuse. The getter returns the cached vector if
 * present, otherwise builds one black filled path, stores it and returns it. The receiver is never
 * read, so every IconSet receiver gets the same instance.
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

val IconSet.docsIcon: ImageVector
    get() {
        // Later reads skip the builder and return the vector built on the first read.
        if (_docsIcon != null) {
            return _docsIcon!!
        }
        // The 25 by 24 viewport matches the 25 by 24 dp default size, so one path unit draws as
        // one dp at default size.
        _docsIcon =
            ImageVector
                .Builder(
                    name = "Docs",
                    defaultWidth = 25.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 25f,
                    viewportHeight = 24f,
                ).apply {
                    // Opaque black fill with no stroke, so the stroke width, cap, join and miter
                    // values have no visible effect; NonZero decides which enclosed areas are
                    // filled where subpaths overlap.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // Plain commands use absolute viewport coordinates and the Relative ones
                        // offset from the current point; for example
                        // horizontalLineToRelative(4.0f) after the arc ending at x 10.6 ends at x
                        // 14.6.
                        moveTo(5.852f, 6.877f)
                        quadTo(5.85f, 6.940f, 5.85f, 7.0f)
                        verticalLineToRelative(10.0f)
                        quadToRelative(0.0f, 0.062f, 0.002f, 0.122f)
                        arcTo(2.25f, 2.25f, 0.0f, false, true, 4.35f, 15.0f)
                        lineTo(4.35f, 9.0f)
                        curveToRelative(0.0f, -0.980f, 0.627f, -1.814f, 1.502f, -2.123f)
                        // Starts a new subpath offset from where the curve above ended: 5.852 +
                        // 0.321, 6.877 − 1.603 gives 6.173, 5.274.
                        moveToRelative(0.321f, -1.603f)
                        arcTo(3.75f, 3.75f, 0.0f, false, false, 2.85f, 9.0f)
                        verticalLineToRelative(6.0f)
                        arcToRelative(3.75f, 3.75f, 0.0f, false, false, 3.323f, 3.726f)
                        arcTo(4.75f, 4.75f, 0.0f, false, false, 10.6f, 21.75f)
                        horizontalLineToRelative(4.0f)
                        arcToRelative(4.75f, 4.75f, 0.0f, false, false, 4.427f, -3.024f)
                        arcTo(3.75f, 3.75f, 0.0f, false, false, 22.35f, 15.0f)
                        lineTo(22.35f, 9.0f)
                        arcToRelative(3.75f, 3.75f, 0.0f, false, false, -3.323f, -3.726f)
                        arcTo(4.75f, 4.75f, 0.0f, false, false, 14.6f, 2.25f)
                        horizontalLineToRelative(-4.0f)
                        arcToRelative(4.75f, 4.75f, 0.0f, false, false, -4.427f, 3.024f)
                        moveTo(20.85f, 15.0f)
                        curveToRelative(0.0f, 0.980f, -0.627f, 1.814f, -1.502f, 2.122f)
                        quadToRelative(0.002f, -0.060f, 0.002f, -0.122f)
                        lineTo(19.350f, 7.0f)
                        quadToRelative(0.0f, -0.061f, -0.002f, -0.123f)
                        arcTo(2.25f, 2.25f, 0.0f, false, true, 20.850f, 9.0f)
                        // close() joins the subpath back to its moveTo start point, sealing the
                        // filled region.
                        close()
                        moveTo(7.350f, 7.0f)
                        arcToRelative(3.250f, 3.250f, 0.0f, false, true, 3.250f, -3.25f)
                        horizontalLineToRelative(4.0f)
                        arcTo(3.250f, 3.250f, 0.0f, false, true, 17.85f, 7.0f)
                        verticalLineToRelative(10.0f)
                        arcToRelative(3.250f, 3.250f, 0.0f, false, true, -3.250f, 3.250f)
                        horizontalLineToRelative(-4.0f)
                        arcTo(3.250f, 3.250f, 0.0f, false, true, 7.350f, 17.0f)
                        close()
                        moveTo(10.6f, 7.25f)
                        arcToRelative(0.75f, 0.75f, 0.0f, false, false, 0.0f, 1.5f)
                        horizontalLineToRelative(3.0f)
                        arcToRelative(0.75f, 0.75f, 0.0f, false, false, 0.0f, -1.5f)
                        close()
                        moveTo(9.85f, 16.0f)
                        arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.75f, -0.75f)
                        horizontalLineToRelative(3.0f)
                        arcToRelative(0.75f, 0.75f, 0.0f, false, true, 0.0f, 1.5f)
                        horizontalLineToRelative(-3.0f)
                        arcToRelative(0.75f, 0.75f, 0.0f, false, true, -0.75f, -0.75f)
                        // The subpath above is not closed before this move; for filling, an open
                        // subpath is treated as closed back to its start.
                        moveToRelative(0.75f, -4.75f)
                        arcToRelative(0.75f, 0.75f, 0.0f, false, false, 0.0f, 1.5f)
                        horizontalLineToRelative(5.0f)
                        arcToRelative(0.75f, 0.75f, 0.0f, false, false, 0.0f, -1.5f)
                        close()
                    }
                }.build()
        return _docsIcon!!
    }

/**
 * Shared cache for every docsIcon read; null until the first read builds it.
 */
private var _docsIcon: ImageVector? = null
