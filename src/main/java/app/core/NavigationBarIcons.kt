/*
 * Lazily builds a 24 by 24 vector image from three white filled paths and caches it in a
 * file-private variable, so the IconSet extension property returns one shared instance after the
 * first read. Every path uses the nonzero fill rule. Where a path's inner subpath is traced in the
 * opposite direction to its outer one, the overlap stays unfilled, which turns solid shapes into
 * outlines 1.5 units wide.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * This cache is shared by every IconSet receiver, because the property reads and writes this one
 * top-level variable instead of state on the receiver.
 */
private var icon: ImageVector? = null

val IconSet.navigationBarMyFans: ImageVector
    get() {
        // The builder runs only while the cache is null, and later reads skip it.
        if (icon == null) {
            // Viewport and default size are both 24, so one path unit equals one dp.
            icon = ImageVector.Builder(
                name = "NavigationBarMyFans",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // The outer circle is centred at (7.75, 7.0) with radius 4.75, spanning x 3.0 to
                // 12.5, and is drawn top, left, bottom, right.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(7.75f, 2.25f)
                    curveTo(5.127f, 2.25f, 3.0f, 4.377f, 3.0f, 7.0f)
                    curveTo(3.0f, 9.623f, 5.127f, 11.75f, 7.75f, 11.75f)
                    curveTo(10.373f, 11.75f, 12.5f, 9.623f, 12.5f, 7.0f)
                    curveTo(12.5f, 4.377f, 10.373f, 2.25f, 7.75f, 2.25f)
                    close()
                    // The inner circle has radius 3.25 and is drawn left, top, right, bottom, the
                    // opposite way, so nonzero filling cuts it out and leaves a ring 4.75 - 3.25 =
                    // 1.5 wide.
                    moveTo(4.5f, 7.0f)
                    curveTo(4.5f, 5.205f, 5.955f, 3.75f, 7.75f, 3.75f)
                    curveTo(9.545f, 3.75f, 11.0f, 5.205f, 11.0f, 7.0f)
                    curveTo(11.0f, 8.795f, 9.545f, 10.25f, 7.75f, 10.25f)
                    curveTo(5.955f, 10.25f, 4.5f, 8.795f, 4.5f, 7.0f)
                    close()
                }
                // This band wraps the left side of (7.75, 17.5). Its outer edge spans y 13.25 to
                // 21.75 and reaches x 0.0, and its inner edge spans y 14.75 to 20.25 and reaches x
                // 1.5, so it is 1.5 thick and open on the right.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(5.223f, 15.001f)
                    curveTo(6.02f, 14.836f, 6.879f, 14.75f, 7.75f, 14.75f)
                    curveTo(8.216f, 14.75f, 8.678f, 14.774f, 9.129f, 14.823f)
                    // A rounded cap near x 10.009 closes the upper end, going from the inner edge
                    // at y 14.823 to the outer edge at y 13.341.
                    curveTo(9.589f, 14.872f, 10.009f, 14.523f, 10.009f, 14.059f)
                    curveTo(10.009f, 13.695f, 9.744f, 13.382f, 9.382f, 13.341f)
                    curveTo(8.846f, 13.281f, 8.299f, 13.25f, 7.75f, 13.25f)
                    curveTo(6.783f, 13.25f, 5.821f, 13.345f, 4.919f, 13.532f)
                    curveTo(4.018f, 13.719f, 3.183f, 13.995f, 2.465f, 14.354f)
                    curveTo(1.75f, 14.712f, 1.141f, 15.156f, 0.705f, 15.682f)
                    curveTo(0.265f, 16.213f, 0.0f, 16.833f, 0.0f, 17.5f)
                    curveTo(0.0f, 18.167f, 0.265f, 18.787f, 0.705f, 19.318f)
                    curveTo(1.141f, 19.844f, 1.75f, 20.288f, 2.465f, 20.646f)
                    curveTo(3.183f, 21.005f, 4.018f, 21.281f, 4.919f, 21.468f)
                    curveTo(5.821f, 21.655f, 6.783f, 21.75f, 7.75f, 21.75f)
                    curveTo(8.299f, 21.75f, 8.846f, 21.719f, 9.382f, 21.659f)
                    // A matching cap mirrored about y 17.5 closes the lower end and returns to the
                    // inner edge at y 20.177.
                    curveTo(9.744f, 21.618f, 10.009f, 21.305f, 10.009f, 20.941f)
                    curveTo(10.009f, 20.478f, 9.589f, 20.128f, 9.129f, 20.177f)
                    curveTo(8.678f, 20.226f, 8.216f, 20.25f, 7.75f, 20.25f)
                    curveTo(6.879f, 20.25f, 6.02f, 20.164f, 5.223f, 19.999f)
                    curveTo(4.426f, 19.834f, 3.718f, 19.595f, 3.136f, 19.304f)
                    curveTo(2.551f, 19.011f, 2.128f, 18.684f, 1.86f, 18.361f)
                    curveTo(1.597f, 18.043f, 1.5f, 17.752f, 1.5f, 17.5f)
                    curveTo(1.5f, 17.248f, 1.597f, 16.957f, 1.86f, 16.639f)
                    curveTo(2.128f, 16.316f, 2.551f, 15.988f, 3.136f, 15.696f)
                    curveTo(3.718f, 15.405f, 4.426f, 15.166f, 5.223f, 15.001f)
                    close()
                }
                // The heart outline spans x 11.25 to 24.0. Its lobes meet in a notch at (17.625,
                // 13.328), and its base is rounded between (18.98, 23.658) and (16.27, 23.658).
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType,
                ) {
                    moveTo(11.25f, 16.325f)
                    curveTo(11.25f, 14.167f, 12.977f, 12.402f, 15.127f, 12.402f)
                    curveTo(16.083f, 12.402f, 16.954f, 12.752f, 17.625f, 13.328f)
                    curveTo(18.299f, 12.752f, 19.172f, 12.402f, 20.122f, 12.402f)
                    curveTo(22.273f, 12.402f, 24.0f, 14.167f, 24.0f, 16.325f)
                    curveTo(24.0f, 20.476f, 20.635f, 22.772f, 18.98f, 23.658f)
                    curveTo(18.128f, 24.114f, 17.122f, 24.114f, 16.27f, 23.658f)
                    curveTo(14.615f, 22.772f, 11.25f, 20.476f, 11.25f, 16.325f)
                    close()
                    // The inner heart is inset 1.5 at the sides (x 12.75 to 22.5) and traced the
                    // opposite way, so only the outline fills, and its notch dips to (17.625,
                    // 15.174).
                    moveTo(15.127f, 13.902f)
                    curveTo(13.825f, 13.902f, 12.75f, 14.976f, 12.75f, 16.325f)
                    curveTo(12.75f, 19.575f, 15.398f, 21.49f, 16.977f, 22.335f)
                    curveTo(17.387f, 22.554f, 17.863f, 22.554f, 18.273f, 22.335f)
                    curveTo(19.852f, 21.49f, 22.5f, 19.575f, 22.5f, 16.325f)
                    curveTo(22.5f, 14.976f, 21.426f, 13.902f, 20.122f, 13.902f)
                    curveTo(19.355f, 13.902f, 18.663f, 14.278f, 18.229f, 14.868f)
                    curveTo(18.088f, 15.06f, 17.863f, 15.174f, 17.625f, 15.174f)
                    curveTo(17.387f, 15.174f, 17.162f, 15.06f, 17.021f, 14.868f)
                    curveTo(16.586f, 14.278f, 15.9f, 13.902f, 15.127f, 13.902f)
                    close()
                }
            }.build()
        }
        // The branch above has just filled the cache if it was null, so the assertion holds here.
        return icon!!
    }
