/*
 * Provides a Hide icon as an ImageVector extension on IconSet.IconGroup, built on first read and
 * kept in a file-level variable. The getter returns the kept icon if there is one. Otherwise it
 * runs ImageVector.Builder with one filled path made of several subpaths, stores the result and
 * returns it. Later reads return that same instance, so the path commands are not run again.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first builds the icon; afterwards it holds the instance that later reads
 * return.
 */
private var hideIcon: ImageVector? = null

val IconSet.IconGroup.HideIcon: ImageVector
    get() {
        if (hideIcon != null) {
            return hideIcon!!
        }

        // Viewport 25 by 24 matches the 25 by 24 dp default size, so one path unit draws as one
        // dp.
        hideIcon = ImageVector.Builder(
            name = "Hide",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(22.763f, 3.53f)
                // Radius 0.75 with a move of about 1.5 units (the square root of 1.061 squared
                // plus 1.06 squared) spans a full diameter, giving a half-circle rounded end.
                arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = true, isPositiveArc = false, -1.061f, -1.06f)
                lineToRelative(-3.186f, 3.185f)
                lineToRelative(-0.014f, -0.01f)
                arcTo(9.647f, 9.647f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.03f, 7.7f)
                lineTo(4.18f, 8.856f)
                arcToRelative(5.28f, 5.28f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.027f, 6.303f)
                lineToRelative(2.06f, 2.746f)
                lineToRelative(-2.897f, 2.897f)
                arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = true, isPositiveArc = false, 1.06f, 1.06f)
                // close() joins the current point back to this subpath's start at 22.763, 3.53.
                close()
                moveTo(6.238f, 8.591f)
                arcToRelative(8.147f, 8.147f, 0f, isMoreThanHalf = false, isPositiveArc = true, 11.203f, -1.86f)
                lineToRelative(-2.279f, 2.278f)
                arcToRelative(3.75f, 3.75f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.253f, 5.253f)
                lineToRelative(-2.571f, 2.572f)
                lineToRelative(-1.931f, -2.575f)
                arcToRelative(3.78f, 3.78f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.02f, -4.513f)
                close()
                moveTo(10.988f, 13.185f)
                arcTo(2.24f, 2.24f, 0f, isMoreThanHalf = false, isPositiveArc = true, 10.65f, 12f)
                arcToRelative(2.249f, 2.249f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.435f, -1.913f)
                close()
                // The relative steps below sum back to this start: after +0.57,+0.895, then
                // -2.927,+2.864, then -0.294,-1.472, then +1.756,-1.717 and finally +0.895,-0.57,
                // the pen is again at 15.991, 11.919, so this subpath has no close().
                moveTo(15.991f, 11.919f)
                curveToRelative(0.405f, 0.09f, 0.66f, 0.491f, 0.57f, 0.895f)
                arcToRelative(3.75f, 3.75f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.927f, 2.864f)
                arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = true, isPositiveArc = true, -0.294f, -1.472f)
                arcToRelative(2.25f, 2.25f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.756f, -1.717f)
                arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.895f, -0.57f)
                // Measured from 15.991, 11.919, this starts the next subpath at 20.959, 7.909.
                moveToRelative(4.968f, -4.01f)
                arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = true, isPositiveArc = false, -1.217f, 0.877f)
                lineToRelative(0.71f, 0.986f)
                arcToRelative(3.705f, 3.705f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.114f, 4.48f)
                lineToRelative(-1.065f, 1.331f)
                arcToRelative(8.57f, 8.57f, 0f, isMoreThanHalf = false, isPositiveArc = true, -9.209f, 2.837f)
                lineToRelative(-0.443f, -0.137f)
                arcToRelative(0.75f, 0.75f, 0f, isMoreThanHalf = true, isPositiveArc = false, -0.441f, 1.434f)
                lineToRelative(0.443f, 0.136f)
                arcToRelative(10.07f, 10.07f, 0f, isMoreThanHalf = false, isPositiveArc = false, 10.821f, -3.333f)
                lineToRelative(1.065f, -1.331f)
                arcToRelative(5.206f, 5.206f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.16f, -6.293f)
                close()
            }
        }.build()

        // The assignment above has just made the cache non-null, so this !! returns the instance
        // built in this call.
        return hideIcon!!
    }
