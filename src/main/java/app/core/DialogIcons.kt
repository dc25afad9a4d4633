/*
 * Builds a vector image for the camera dialog's attention state once, caches it in a top-level
 * nullable field, and has the extension getter return that cached instance on later reads. The
 * image is three concentric circles in one color around a center of (39, 39.5) on a 78 by 79
 * viewport. A black exclamation mark is painted last, so it sits on top of the circles.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built image; null until the getter is first read.
 */
private var _cameraDialogAttentionIcon: ImageVector? = null

val IconSet.CameraIcon.dialogAttentionIcon: ImageVector
    get() {
        // Returns early once the image is built, so the builder runs only on the first read.
        _cameraDialogAttentionIcon?.let { return it }

        _cameraDialogAttentionIcon = ImageVector.Builder(
            name = "Dialog.Attenton",
            defaultWidth = 78.dp,
            defaultHeight = 79.dp,
            viewportWidth = 78f,
            viewportHeight = 79f
        ).apply {
            // Outer circle, translucent fill
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 0.12f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Each circle starts at the center, steps left by the radius, then draws two
                // half-circle arcs of diameter length, right and back, to close the shape; here
                // radius 39 spans x 0 to 78.
                moveTo(39f, 39.5f)
                moveToRelative(-39f, 0f)
                arcToRelative(39f, 39f, 0f, true, true, 78f, 0f)
                arcToRelative(39f, 39f, 0f, true, true, -78f, 0f)
            }
            // Outer circle stroked
            path(
                stroke = SolidColor(Color(0xFFFCC804)),
                strokeLineWidth = 1f,
                strokeAlpha = 0.12f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(39f, 39.5f)
                // Radius 38.5 with a 1-wide stroke puts the stroke's outer edge at 39, matching
                // the filled circle beneath it.
                moveToRelative(-38.5f, 0f)
                arcToRelative(38.5f, 38.5f, 0f, true, true, 77f, 0f)
                arcToRelative(38.5f, 38.5f, 0f, true, true, -77f, 0f)
            }
            // Inner circle, opaque fill
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(39f, 39.5f)
                // Radius 29 gives the opaque disc a span of x 10 to 68.
                moveToRelative(-29f, 0f)
                arcToRelative(29f, 29f, 0f, true, true, 58f, 0f)
                arcToRelative(29f, 29f, 0f, true, true, -58f, 0f)
            }
            // Exclamation mark (black, opaque)
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                pathFillType = PathFillType.NonZero
            ) {
                // Line part
                moveTo(39f, 22.5f)
                // The bar tapers from about 5.77 wide at the top (36.115 to 41.885) to about 4.15
                // near the bottom (36.923 to 41.077), with rounded ends.
                curveTo(37.362f, 22.5f, 36.052f, 23.748f, 36.115f, 25.248f)
                lineTo(36.923f, 44.501f)
                curveTo(36.966f, 45.524f, 37.883f, 46.333f, 39f, 46.333f)
                curveTo(40.117f, 46.333f, 41.034f, 45.524f, 41.077f, 44.501f)
                lineTo(41.885f, 25.248f)
                curveTo(41.948f, 23.748f, 40.638f, 22.5f, 39f, 22.5f)
                close()
                // Dot part
                moveTo(39f, 55.5f)
                // Four curves trace an oval centered at (39, 52.75), reaching 3 to each side and
                // 2.75 up and down.
                curveTo(40.657f, 55.5f, 42f, 54.269f, 42f, 52.75f)
                curveTo(42f, 51.231f, 40.657f, 50f, 39f, 50f)
                curveTo(37.343f, 50f, 36f, 51.231f, 36f, 52.75f)
                curveTo(36f, 54.269f, 37.343f, 55.5f, 39f, 55.5f)
                close()
            }
        }.build()

        return _cameraDialogAttentionIcon!!
    }
