/*
 * Defines a folder outline icon as a lazily built Compose ImageVector extension on IconSet. The
 * getter traces one filled path with two rounded folder contours, an inner one and an outer one,
 * each with a tab. It stores the built vector in a file-private variable so that later reads reuse
 * it.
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

val IconSet.folder: ImageVector
    get() {
        // The vector is built on the first access only and is then returned from _folder on every
        // later read.
        if (_folder != null) return _folder!!
        // The viewport matches the default size of 24 by 25, so one path unit maps to one dp.
        val pathBuilder = ImageVector.Builder(
            name = "Folder",
            defaultWidth = 24.0f.dp,
            defaultHeight = 25.0f.dp,
            viewportWidth = 24.0f,
            viewportHeight = 25.0f
        )
        // NonZero fill with opposite windings leaves the area inside the inner contour unfilled,
        // which produces an outline rather than a solid shape.
        pathBuilder.path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Inner contour, traced counterclockwise on screen: left along the top, down the left
            // side, right along the bottom and up the right side.
            moveTo(7.0f, 4.25f)
            arcTo(3.25f, 3.25f, 0f, false, false, 3.75f, 7.5f)
            verticalLineToRelative(10.0f)
            arcTo(3.25f, 3.25f, 0f, false, false, 7.0f, 20.75f)
            horizontalLineToRelative(10.0f)
            arcToRelative(3.25f, 3.25f, 0f, false, false, 3.25f, -3.25f)
            verticalLineTo(11.0f)
            arcTo(3.25f, 3.25f, 0f, false, false, 17.0f, 7.75f)
            horizontalLineToRelative(-2.596f)
            arcToRelative(3.64f, 3.64f, 0f, false, true, -3.343f, -2.205f)
            arcTo(2.14f, 2.14f, 0f, false, false, 9.096f, 4.25f)
            close()
            // Outer contour, traced clockwise and offset 1.5 units outward (2.25 against 3.75 on
            // the left, 22.25 against 20.75 at the bottom), which gives a stroke 1.5 units wide.
            moveTo(2.25f, 7.5f)
            arcTo(4.75f, 4.75f, 0f, false, true, 7.0f, 2.75f)
            horizontalLineToRelative(2.096f)
            curveToRelative(1.455f, 0.0f, 2.77f, 0.867f, 3.343f, 2.205f)
            arcToRelative(2.14f, 2.14f, 0f, false, false, 1.965f, 1.295f)
            horizontalLineTo(17.0f)
            arcTo(4.75f, 4.75f, 0f, false, true, 21.75f, 11.0f)
            verticalLineToRelative(6.5f)
            arcTo(4.75f, 4.75f, 0f, false, true, 17.0f, 22.25f)
            horizontalLineTo(7.0f)
            arcToRelative(4.75f, 4.75f, 0f, false, true, -4.75f, -4.75f)
            close()
        }
        return pathBuilder.build().also { _folder = it }
    }

/**
 * Cache behind the folder getter; it stays null until the first access builds the icon.
 */
private var _folder: ImageVector? = null
