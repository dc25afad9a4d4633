/*
 * Builds a 56 by 56 dp vector icon through an extension property on IconGroup and reuses it after
 * the first access. The getter stores the result in one top-level variable that every IconGroup
 * receiver shares, so the builder runs only while that variable is null. A translucent disc forms
 * the background, and one grouped path on top draws the figure as several subpaths sharing one
 * solid fill.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

/**
 * Null until the first getter call, then holds the built vector.
 */
private var cachedIcon: ImageVector? = null

val IconGroup.idfaCoupon: ImageVector
    get() {
        if (cachedIcon != null) return cachedIcon!!

        // A 56-unit viewport at 56 dp makes one path unit equal one dp.
        cachedIcon = ImageVector.Builder(
            name = "IdfaCoupon",
            defaultWidth = 56.dp,
            defaultHeight = 56.dp,
            viewportWidth = 56f,
            viewportHeight = 56f,
        ).apply {
            // Background disc using the foreground's fill colour at 12 percent opacity.
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 0.12f,
            ) {
                // Four radius-28 quarter arcs, from top to right, bottom, left and back to top,
                // trace a full circle centred at (28, 28). The zero-length lineTo calls between
                // them add nothing.
                moveTo(28f, 0f)
                lineTo(28f, 0f)
                arcTo(28f, 28f, 0f, false, true, 56f, 28f)
                lineTo(56f, 28f)
                arcTo(28f, 28f, 0f, false, true, 28f, 56f)
                lineTo(28f, 56f)
                arcTo(28f, 28f, 0f, false, true, 0f, 28f)
                lineTo(0f, 28f)
                arcTo(28f, 28f, 0f, false, true, 28f, 0f)
                close()
            }

            group {
                // Every moveTo or moveToRelative below starts a new subpath in this one fill. Open
                // subpaths are filled as if closed.
                path(
                    fill = SolidColor(Color(0xFFFCC804)),
                ) {
                    moveTo(22.356f, 13.884f)
                    arcToRelative(3.12f, 3.12f, 0f, false, true, 3.235f, -0.609f)
                    curveToRelative(0.755f, 0.294f, 0.27f, -0.04f, 9.774f, 8.706f)
                    arcToRelative(4.84f, 4.84f, 0f, false, true, 1.557f, 3.553f)
                    verticalLineToRelative(14.34f)
                    arcToRelative(3.06f, 3.06f, 0f, false, true, -3.048f, 3.063f)
                    lineTo(15.048f, 42.937f)
                    arcTo(3.06f, 3.06f, 0f, false, true, 12f, 39.873f)
                    lineTo(12f, 25.534f)
                    arcToRelative(4.84f, 4.84f, 0f, false, true, 1.557f, -3.553f)
                    close()

                    // Oval about 5.9 wide and 6.6 tall, centred near (29.2, 34.8). Each reflective
                    // curve mirrors the previous control point, so only the first and last curves
                    // give explicit handles.
                    moveTo(29.236f, 31.499f)
                    curveToRelative(-1.63f, 0f, -2.954f, 1.472f, -2.955f, 3.281f)
                    reflectiveCurveToRelative(1.326f, 3.282f, 2.954f, 3.282f)
                    reflectiveCurveToRelative(2.955f, -1.472f, 2.955f, -3.282f)
                    curveToRelative(0f, -1.809f, -1.326f, -3.28f, -2.955f, -3.28f)

                    // Relative to where the oval ended, about (29.235, 31.5), so this subpath
                    // starts near (29.72, 14.24).
                    moveToRelative(0.487f, -17.26f)
                    curveToRelative(6.799f, 1.614f, 6.37f, 1.51f, 6.443f, 1.535f)
                    arcToRelative(4.79f, 4.79f, 0f, false, true, 2.828f, 2.62f)
                    curveToRelative(0.026f, 0.063f, 1.722f, 5.003f, 4.773f, 13.884f)
                    arcToRelative(3.044f, 3.044f, 0f, false, true, -1.596f, 3.962f)
                    lineToRelative(-3.372f, 1.445f)
                    verticalLineToRelative(-12.15f)
                    curveToRelative(0f, -1.872f, -0.789f, -3.67f, -2.163f, -4.934f)
                    close()

                    // Slanted bar from about (27.1, 24.6) to (21.3, 36.0). Its ends are rounded by
                    // arcs of radius about 0.94, and the last arc returns exactly to the start.
                    moveTo(27.122f, 24.643f)
                    arcToRelative(0.94f, 0.94f, 0f, false, false, -1.228f, 0.502f)
                    lineToRelative(-4.563f, 10.878f)
                    arcToRelative(0.938f, 0.938f, 0f, false, false, 1.729f, 0.726f)
                    lineToRelative(4.564f, -10.879f)
                    arcToRelative(0.94f, 0.94f, 0f, false, false, -0.502f, -1.227f)

                    // Offset from the bar's start, giving about (29.23, 33.38). This smaller oval
                    // sits inside the larger one drawn earlier.
                    moveToRelative(2.112f, 8.732f)
                    curveToRelative(0.585f, 0f, 1.08f, 0.645f, 1.08f, 1.407f)
                    reflectiveCurveToRelative(-0.495f, 1.406f, -1.08f, 1.407f)
                    curveToRelative(-0.585f, 0f, -1.079f, -0.645f, -1.079f, -1.407f)
                    reflectiveCurveToRelative(0.494f, -1.407f, 1.08f, -1.407f)

                    // From about (29.235, 33.375), this lands near (19.77, 24.06) for a second
                    // oval of the same size.
                    moveToRelative(-9.46f, -9.312f)
                    curveToRelative(-1.63f, 0f, -2.954f, 1.472f, -2.955f, 3.28f)
                    curveToRelative(0f, 1.81f, 1.326f, 3.283f, 2.954f, 3.283f)
                    curveToRelative(1.63f, 0f, 2.956f, -1.473f, 2.956f, -3.282f)
                    curveToRelative(0f, -1.81f, -1.326f, -3.281f, -2.956f, -3.281f)

                    // Starts 1.876 below the previous oval's top, nesting a smaller oval inside
                    // it.
                    moveToRelative(0f, 1.876f)
                    curveToRelative(0.584f, 0f, 1.079f, 0.644f, 1.079f, 1.406f)
                    reflectiveCurveToRelative(-0.495f, 1.406f, -1.08f, 1.406f)
                    reflectiveCurveToRelative(-1.079f, -0.644f, -1.079f, -1.406f)
                    reflectiveCurveToRelative(0.494f, -1.406f, 1.08f, -1.406f)

                    // Lands near (24.67, 18.08). Two arcs of radius 0.937, the first with the
                    // large-arc flag set, go out and back to draw a small circle.
                    moveToRelative(4.895f, -7.858f)
                    arcToRelative(0.937f, 0.937f, 0f, true, false, -0.367f, 1.839f)
                    arcToRelative(0.937f, 0.937f, 0f, false, false, 0.367f, -1.839f)
                }
            }
        }.build()

        // Non-null here because the assignment above has just stored the built vector.
        return cachedIcon!!
    }
