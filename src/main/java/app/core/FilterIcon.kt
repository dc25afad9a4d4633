/*
 * Defines a 24 by 24 filter glyph as a Compose ImageVector extension on IconSet. The glyph is
 * built on first access and cached in a file-private variable, so later reads return the same
 * instance. The vector holds one solid, fully opaque black path with no stroke, filled with the
 * NonZero rule. The path is made of three subpaths, each begun with a move command.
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

val IconSet.filterIcon: ImageVector
    get() {
        // On a cache hit the stored vector is returned; the builder below runs only while _filter
        // is still null.
        if (_filter != null) return _filter!!
        _filter = ImageVector.Builder(
            name = "Filter",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color(0xff000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Relative commands are offsets from the current point, so changing any absolute
                // point shifts every relative point that follows it up to the next absolute move.
                moveTo(19.014f, 2.5f)
                horizontalLineTo(6.386f)
                arcTo(2.19f, 2.19f, 0f, false, false, 4.2f, 4.692f)
                verticalLineToRelative(2.033f)
                curveToRelative(0f, 0.455f, 0.177f, 0.884f, 0.498f, 1.205f)
                lineToRelative(4.975f, 4.99f)
                curveToRelative(0.23f, 0.23f, 0.355f, 0.536f, 0.355f, 0.861f)
                verticalLineToRelative(6.988f)
                arcToRelative(0.73f, 0.73f, 0f, false, false, 0.73f, 0.731f)
                curveToRelative(0.154f, 0f, 0.308f, -0.05f, 0.436f, -0.146f)
                lineToRelative(3.886f, -2.923f)
                arcToRelative(0.73f, 0.73f, 0f, false, false, 0.291f, -0.585f)
                verticalLineToRelative(-4.064f)
                curveToRelative(0f, -0.325f, 0.127f, -0.631f, 0.356f, -0.861f)
                lineToRelative(4.975f, -4.99f)
                curveToRelative(0.321f, -0.322f, 0.498f, -0.75f, 0.498f, -1.205f)
                verticalLineTo(4.693f)
                curveToRelative(0f, -1.21f, -0.98f, -2.193f, -2.186f, -2.193f)
                // This absolute move starts the second subpath. The first subpath has no close()
                // before this move.
                moveTo(6.386f, 3.962f)
                horizontalLineToRelative(12.628f)
                arcToRelative(0.73f, 0.73f, 0f, false, true, 0.729f, 0.73f)
                verticalLineToRelative(1.705f)
                horizontalLineTo(5.657f)
                verticalLineTo(4.692f)
                arcToRelative(0.73f, 0.73f, 0f, false, true, 0.729f, -0.73f)
                // This relative move is measured from where the second subpath ends, so editing
                // that subpath also moves this third one.
                moveToRelative(8.311f, 7.925f)
                arcToRelative(2.67f, 2.67f, 0f, false, false, -0.783f, 1.895f)
                verticalLineToRelative(3.699f)
                lineToRelative(-2.428f, 1.827f)
                verticalLineToRelative(-5.526f)
                curveToRelative(0f, -0.716f, -0.278f, -1.388f, -0.783f, -1.895f)
                lineTo(6.687f, 7.859f)
                horizontalLineToRelative(12.025f)
                // This close() ends only the third subpath and joins it back to its starting
                // point.
                close()
            }
        }.build()

        // The !! cannot fail here because _filter was assigned just above.
        return _filter!!
    }

/**
 * File-private cache shared by every IconSet receiver, since an extension property has no
 * per-instance storage.
 */
private var _filter: ImageVector? = null
