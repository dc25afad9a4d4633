/*
 * Builds a 24dp lock glyph as a Compose ImageVector on the first read of IconSet.Lock and stores
 * it in a file-private field, so later reads return that same object. One filled path holds the
 * outer outline, inner cut-out contours and keyhole circles.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal val IconSet.Lock: ImageVector
    get() {
        // The !! is needed because Kotlin cannot smart-cast a mutable top-level var.
        if (_lock != null) {
            return _lock!!
        }
        // The viewport equals the default size, so one path unit renders as one dp.
        _lock = Builder(
            name = "Lock", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Under NonZero fill, an inner contour becomes a hole only when it is wound opposite
            // to the contour around it.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Outer outline: a shackle from x 6.25 to 17.75, then a body from x 2.25 to 21.75
                // reaching down to y 21.75.
                moveTo(11.0f, 2.25f)
                arcTo(4.75f, 4.75f, 0.0f, false, false, 6.25f, 7.0f)
                verticalLineToRelative(2.309f)
                curveToRelative(-2.267f, 0.36f, -4.0f, 2.323f, -4.0f, 4.691f)
                verticalLineToRelative(3.0f)
                arcTo(4.75f, 4.75f, 0.0f, false, false, 7.0f, 21.75f)
                horizontalLineToRelative(10.0f)
                arcTo(4.75f, 4.75f, 0.0f, false, false, 21.75f, 17.0f)
                verticalLineToRelative(-3.0f)
                arcToRelative(4.75f, 4.75f, 0.0f, false, false, -4.0f, -4.691f)
                lineTo(17.75f, 7.0f)
                arcTo(4.75f, 4.75f, 0.0f, false, false, 13.0f, 2.25f)
                close()
                // Shackle opening, spanning x 7.75 to 16.25 with its top at y 3.75.
                moveTo(16.25f, 9.25f)
                horizontalLineToRelative(-8.5f)
                lineTo(7.75f, 7.0f)
                arcTo(3.25f, 3.25f, 0.0f, false, true, 11.0f, 3.75f)
                horizontalLineToRelative(2.0f)
                arcTo(3.25f, 3.25f, 0.0f, false, true, 16.25f, 7.0f)
                close()
                // Body interior, inset 1.5 units from the outline on the left, right and bottom.
                moveTo(7.0f, 10.75f)
                horizontalLineToRelative(10.0f)
                arcTo(3.25f, 3.25f, 0.0f, false, true, 20.25f, 14.0f)
                verticalLineToRelative(3.0f)
                arcTo(3.25f, 3.25f, 0.0f, false, true, 17.0f, 20.25f)
                lineTo(7.0f, 20.25f)
                arcTo(3.25f, 3.25f, 0.0f, false, true, 3.75f, 17.0f)
                verticalLineToRelative(-3.0f)
                arcTo(3.25f, 3.25f, 0.0f, false, true, 7.0f, 10.75f)
                // Moving from (7, 10.75) lands at (12, 14.75); the two 1.25-radius half arcs draw
                // a circle centred on (12, 16).
                moveToRelative(5.0f, 4.0f)
                arcToRelative(1.25f, 1.25f, 0.0f, true, false, 0.0f, 2.5f)
                arcToRelative(1.25f, 1.25f, 0.0f, false, false, 0.0f, -2.5f)
                moveTo(9.25f, 16.0f)
                arcToRelative(2.75f, 2.75f, 0.0f, true, true, 5.5f, 0.0f)
                arcToRelative(2.75f, 2.75f, 0.0f, false, true, -5.5f, 0.0f)
            }
        }.build()
        return _lock!!
    }

@Suppress("ObjectPropertyName")
private var _lock: ImageVector? = null
