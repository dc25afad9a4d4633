/*
 * Lazily builds a white 25 by 24 vector icon on first read and caches it in a file-private
 * variable, so later reads return the same ImageVector. It paints three white paths: a ring for a
 * head, a rounded ring below it for a body, and a plus sign to the right. The first two use
 * even-odd fill, so each inner contour cuts a hole whatever its direction; the plus is a single
 * contour and needs no hole.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter below first runs; nothing else here assigns it.
 */
@Suppress("ObjectPropertyName")
private var cachedFollowIcon: ImageVector? = null

/**
 * Returns the cached vector, building it only on the first call.
 */
val IconScope.`Follow`: ImageVector
    get() {
        if (cachedFollowIcon == null) {
            // Default size matches the viewport, so one path unit is one dp at default size.
            cachedFollowIcon = ImageVector.Builder(
                name = "Follow",
                defaultWidth = 25.dp,
                defaultHeight = 24.dp,
                viewportWidth = 25f,
                viewportHeight = 24f
            ).apply {
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Top-left profile
                    moveTo(10.758f, 2.0f)
                    // Four curves trace a circle of radius about 5.37 centred on (10.758, 7.373),
                    // spanning x 5.385 to 16.131.
                    curveTo(7.778f, 2.0f, 5.385f, 4.393f, 5.385f, 7.373f)
                    curveTo(5.385f, 10.353f, 7.779f, 12.746f, 10.758f, 12.746f)
                    curveTo(13.739f, 12.746f, 16.131f, 10.353f, 16.131f, 7.373f)
                    curveTo(16.131f, 4.392f, 13.739f, 2.0f, 10.758f, 2.0f)
                    close()
                    // Inner circle of radius 3.858; with even-odd fill it becomes a hole, leaving
                    // a ring 1.515 units thick.
                    moveTo(10.758f, 3.516f)
                    curveTo(12.902f, 3.516f, 14.616f, 5.229f, 14.616f, 7.373f)
                    curveTo(14.616f, 9.516f, 12.902f, 11.231f, 10.758f, 11.231f)
                    curveTo(8.616f, 11.231f, 6.901f, 9.516f, 6.901f, 7.373f)
                    curveTo(6.901f, 5.23f, 8.615f, 3.516f, 10.758f, 3.516f)
                    close()
                }

                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    // Bottom-left profile
                    moveTo(10.758f, 14.585f)
                    // Outer body outline spans x 2.8 to 18.717 and y 14.585 to 22, leaving a
                    // 1.839-unit gap under the head ring.
                    curveTo(5.676f, 14.585f, 2.8f, 15.549f, 2.8f, 18.282f)
                    curveTo(2.8f, 21.017f, 5.689f, 22.0f, 10.758f, 22.0f)
                    lineTo(11.409f, 21.994f)
                    curveTo(16.084f, 21.913f, 18.717f, 20.916f, 18.717f, 18.303f)
                    curveTo(18.717f, 15.627f, 15.952f, 14.629f, 11.086f, 14.587f)
                    lineTo(10.758f, 14.585f)
                    close()
                    // Inner outline starts 1.516 units lower, so the body ring matches the head
                    // ring's thickness.
                    moveTo(10.758f, 16.101f)
                    curveTo(15.003f, 16.101f, 17.201f, 16.848f, 17.201f, 18.303f)
                    curveTo(17.201f, 19.749f, 15.009f, 20.485f, 10.758f, 20.485f)
                    curveTo(6.514f, 20.485f, 4.315f, 19.737f, 4.315f, 18.282f)
                    curveTo(4.315f, 16.874f, 6.39f, 16.141f, 10.418f, 16.102f)
                    lineTo(10.758f, 16.101f)
                    close()
                }

                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    pathFillType = DefaultFillType
                ) {
                    // Plus sign
                    moveTo(20.182f, 7.980f)
                    // The vertical bar spans x 19.424 to 20.939, 1.515 wide, and y 7.98 to 13.547,
                    // with rounded ends.
                    curveTo(20.565f, 7.980f, 20.882f, 8.265f, 20.932f, 8.635f)
                    lineTo(20.939f, 8.738f)
                    verticalLineTo(10.006f)
                    // The horizontal bar spans y 10.006 to 11.522 and x 17.359 to 23.006; the two
                    // bars cross at about (20.182, 10.764).
                    horizontalLineTo(22.249f)
                    curveTo(22.667f, 10.006f, 23.006f, 10.345f, 23.006f, 10.764f)
                    curveTo(23.006f, 11.147f, 22.721f, 11.465f, 22.351f, 11.515f)
                    lineTo(22.249f, 11.522f)
                    horizontalLineTo(20.939f)
                    verticalLineTo(12.790f)
                    curveTo(20.939f, 13.208f, 20.600f, 13.547f, 20.182f, 13.547f)
                    curveTo(19.798f, 13.547f, 19.481f, 13.262f, 19.431f, 12.892f)
                    lineTo(19.424f, 12.790f)
                    verticalLineTo(11.522f)
                    horizontalLineTo(18.116f)
                    curveTo(17.698f, 11.522f, 17.359f, 11.182f, 17.359f, 10.764f)
                    curveTo(17.359f, 10.380f, 17.644f, 10.063f, 18.014f, 10.013f)
                    lineTo(18.116f, 10.006f)
                    horizontalLineTo(19.424f)
                    verticalLineTo(8.738f)
                    curveTo(19.424f, 8.320f, 19.763f, 7.980f, 20.182f, 7.980f)
                    close()
                }
            }.build()
        }
        // The branch above fills the cache when it is empty, so the assertion holds here.
        return cachedFollowIcon!!
    }
