/*
 * Defines a 25 by 24 warning glyph as an ImageVector extension on IconSet, built once on first
 * read and cached in a file-private variable. One black, NonZero-filled path with no stroke holds
 * four subpaths. The first two are closed outlines. The third is a vertical bar with rounded ends,
 * and the last is a dot made from two half-circle arcs.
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

val IconSet.warningIcon: ImageVector
    get() {
        // On a cache hit the stored vector is returned; the builder below runs only while _warning
        // is still null.
        if (_warning != null) return _warning!!
        _warning = ImageVector.Builder(
            name = "Warning",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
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
                moveTo(14.865f, 5.654f)
                curveToRelative(-0.858f, -1.539f, -3.072f, -1.539f, -3.93f, 0f)
                lineTo(5.042f, 16.225f)
                curveToRelative(-0.836f, 1.5f, 0.248f, 3.346f, 1.965f, 3.346f)
                horizontalLineToRelative(11.786f)
                curveToRelative(1.717f, 0f, 2.801f, -1.846f, 1.965f, -3.346f)
                close()
                // This absolute move starts the second outline independently of the first, which
                // was already closed.
                moveTo(9.625f, 4.924f)
                curveToRelative(1.43f, -2.565f, 5.12f, -2.565f, 6.55f, 0f)
                lineToRelative(5.893f, 10.57f)
                curveToRelative(1.394f, 2.5f, -0.413f, 5.577f, -3.275f, 5.577f)
                lineTo(7.007f, 21.071f)
                curveToRelative(-2.862f, 0f, -4.669f, -3.077f, -3.275f, -5.576f)
                close()
                // The bar starts at this point. Its three 0.75 arcs and the two 5-unit vertical
                // lines bring it back to the same point, giving a bar 1.5 wide with rounded ends.
                moveTo(12.9f, 8.071f)
                arcToRelative(0.75f, 0.75f, 0f, false, true, 0.75f, 0.75f)
                verticalLineToRelative(5f)
                arcToRelative(0.75f, 0.75f, 0f, false, true, -1.5f, 0f)
                verticalLineToRelative(-5f)
                arcToRelative(0.75f, 0.75f, 0f, false, true, 0.75f, -0.75f)
                // This move is relative to where the bar ended, which is its start at 12.9, 8.071.
                // The dot therefore begins at 12.9, 17.589.
                moveToRelative(0f, 9.518f)
                // Two arcs of radius 1, first 2 up and then 2 back down, trace a full circle of
                // diameter 2 without a close().
                arcToRelative(1f, 1f, 0f, true, false, 0f, -2f)
                arcToRelative(1f, 1f, 0f, false, false, 0f, 2f)
            }
        }.build()

        // The !! cannot fail here because _warning was assigned just above.
        return _warning!!
    }

/**
 * File-private cache shared by every IconSet receiver, since an extension property has no
 * per-instance storage.
 */
private var _warning: ImageVector? = null
