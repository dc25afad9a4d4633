/*
 * Defines the SelectRight icon on IconScope as a 25 by 25 dp vector image with one black filled
 * path. The first read builds the image and stores it in a file-private variable, and every later
 * read returns that stored instance, whatever the receiver.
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
 * Stays null until the first SelectRight read and is then never reset.
 */
private var _selectRight: ImageVector? = null

val IconScope.SelectRight: ImageVector
    get() {
        if (_selectRight != null) {
            return _selectRight!!
        }
        // The viewport matches the dp size one to one, so path coordinates are in dp.
        _selectRight = ImageVector.Builder(
            name = "SelectRight",
            defaultWidth = 25.dp,
            defaultHeight = 25.dp,
            viewportWidth = 25f,
            viewportHeight = 25f
        ).apply {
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
                // Starts at (9.798, 3.97) and runs diagonal 6.586-unit segments that meet at a tip
                // rounded with a 2.75 radius. The path returns along an inner edge with a 1.25
                // radius corner, and 0.75 radius arcs round off both ends.
                moveTo(9.798f, 3.97f)
                arcToRelative(0.75f, 0.75f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 1.061f, 0.0f)
                lineToRelative(6.586f, 6.586f)
                arcToRelative(2.75f, 2.75f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, 3.889f)
                lineToRelative(-6.586f, 6.585f)
                arcToRelative(0.75f, 0.75f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.06f, -1.06f)
                lineToRelative(6.585f, -6.586f)
                arcToRelative(1.25f, 1.25f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -1.768f)
                lineTo(9.798f, 5.03f)
                arcToRelative(0.75f, 0.75f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.0f, -1.06f)
            }
        }.build()
        return _selectRight!!
    }
