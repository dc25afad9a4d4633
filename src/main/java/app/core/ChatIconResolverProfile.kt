/*
 * Defines a 24 by 24 vector icon as an extension on the icon group, built once on first read and
 * then returned from a file-level cache. It draws one white path with three contours: an outer
 * disc, an inner disc that cancels the middle to leave a ring, and a rounded X in the hole.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

/**
 * Holds the built icon; it stays null until the first read of the getter below.
 */
private var _hideChat: ImageVector? = null

/**
 * Hide-chat icon, built on first access and cached afterwards.
 */
public val IconGroup.HideChat: ImageVector
    get() {
        // Returns the cached vector when present, so later reads skip building.
        if (_hideChat != null) {
            return _hideChat!!
        }

        _hideChat = Builder(
            name = "Icons.HideChat",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Under NonZero filling, the outer circle runs counterclockwise on screen and the
            // inner one clockwise, so their windings cancel inside radius 8.462 and leave a ring
            // of width 1.538.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer circle has radius 10 around (12, 12), drawn as four cubic quarter
                // arcs.
                moveTo(12.0f, 2.0f)
                curveTo(6.477f, 2.0f, 2.0f, 6.477f, 2.0f, 12.0f)
                curveTo(2.0f, 17.523f, 6.477f, 22.0f, 12.0f, 22.0f)
                curveTo(17.523f, 22.0f, 22.0f, 17.523f, 22.0f, 12.0f)
                curveTo(22.0f, 6.477f, 17.523f, 2.0f, 12.0f, 2.0f)
                close()

                // The inner circle has radius 8.462 around the same centre, traced the opposite
                // way to cut the hole.
                moveTo(3.538f, 12.0f)
                curveTo(3.538f, 7.327f, 7.327f, 3.538f, 12.0f, 3.538f)
                curveTo(16.673f, 3.538f, 20.462f, 7.327f, 20.462f, 12.0f)
                curveTo(20.462f, 16.673f, 16.673f, 20.462f, 12.0f, 20.462f)
                curveTo(7.327f, 20.462f, 3.538f, 16.673f, 3.538f, 12.0f)
                close()

                // Traces an X whose arms meet at (12, 12), with rounded ends near 9.28 and 14.72;
                // it lies in the hole, so it fills.
                moveTo(14.72f, 14.72f)
                curveTo(14.419f, 15.02f, 13.932f, 15.02f, 13.632f, 14.72f)
                lineTo(12.0f, 13.088f)
                lineTo(10.368f, 14.72f)
                curveTo(10.068f, 15.02f, 9.581f, 15.02f, 9.28f, 14.72f)
                curveTo(8.98f, 14.419f, 8.98f, 13.932f, 9.28f, 13.632f)
                lineTo(10.912f, 12.0f)
                lineTo(9.28f, 10.368f)
                curveTo(8.98f, 10.068f, 8.98f, 9.581f, 9.28f, 9.28f)
                curveTo(9.581f, 8.98f, 10.068f, 8.98f, 10.368f, 9.28f)
                lineTo(12.0f, 10.912f)
                lineTo(13.632f, 9.28f)
                curveTo(13.932f, 8.98f, 14.419f, 8.98f, 14.72f, 9.28f)
                curveTo(15.02f, 9.581f, 15.02f, 10.068f, 14.72f, 10.368f)
                lineTo(13.088f, 12.0f)
                lineTo(14.72f, 13.632f)
                curveTo(15.02f, 13.932f, 15.02f, 14.419f, 14.72f, 14.72f)
                close()
            }
        }.build()

        // The value was assigned just above, so it is non-null here.
        return _hideChat!!
    }
