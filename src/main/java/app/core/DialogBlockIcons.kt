/*
 * Builds and caches a Compose vector icon on a 78 by 79 viewport. From back to front it draws a
 * faint yellow disc, a faint yellow outline, a solid yellow disc, and a black ring with an X mark,
 * all centred on (39, 39.5). The first call builds the image and stores it in a private top-level
 * field, and later calls return that same instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first read of DialogBlock, then holds the built icon for the life of the process.
 */
private var dialogBlock: ImageVector? = null

val IconSet.CameraIcon.DialogBlock: ImageVector
    get() {
        // Returns early on later calls, so the path building below runs only once.
        dialogBlock?.also {
            return it
        }
        // Viewport size equals the default dp size, so one path unit draws as one dp.
        dialogBlock = ImageVector.Builder(
            name = "Dialog.Block",
            defaultWidth = 78.0.dp,
            defaultHeight = 79.0.dp,
            viewportWidth = 78.0f,
            viewportHeight = 79.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 0.12f,
            ) {
                // Each circle uses the same steps: move to the centre, step left by the radius,
                // then draw two half-circle arcs of width twice the radius. For example, with
                // radius 39 the path starts at (0, 39.5), arcs to (78, 39.5) and arcs back.
                moveTo(39.0f, 39.5f)
                moveToRelative(-39.0f, 0.0f)
                arcToRelative(39.0f, 39.0f, 0.0f, true, true, 78.0f, 0.0f)
                arcToRelative(39.0f, 39.0f, 0.0f, true, true, -78.0f, 0.0f)
            }
            // A radius of 38.5 plus half of the 1-unit stroke width puts the outline's outer edge
            // at 39, the same edge as the faint disc.
            path(
                stroke = SolidColor(Color(0xFFFCC804)),
                strokeAlpha = 0.12f,
                strokeLineWidth = 1.0f,
            ) {
                moveTo(39.0f, 39.5f)
                moveToRelative(-38.5f, 0.0f)
                arcToRelative(38.5f, 38.5f, 0.0f, true, true, 77.0f, 0.0f)
                arcToRelative(38.5f, 38.5f, 0.0f, true, true, -77.0f, 0.0f)
            }
            // An opaque disc of radius 29, drawn over the two faint layers.
            path(fill = SolidColor(Color(0xFFFCC804))) {
                moveTo(39.0f, 39.5f)
                moveToRelative(-29.0f, 0.0f)
                arcToRelative(29.0f, 29.0f, 0.0f, true, true, 58.0f, 0.0f)
                arcToRelative(29.0f, 29.0f, 0.0f, true, true, -58.0f, 0.0f)
            }
            // The outer subpath is a circle of radius 15, from x 24 to 54.
            path(fill = SolidColor(Color.Black)) {
                moveTo(39.0f, 24.5f)
                curveTo(30.716f, 24.5f, 24.0f, 31.216f, 24.0f, 39.5f)
                curveTo(24.0f, 47.784f, 30.716f, 54.5f, 39.0f, 54.5f)
                curveTo(47.284f, 54.5f, 54.0f, 47.784f, 54.0f, 39.5f)
                curveTo(54.0f, 31.216f, 47.284f, 24.5f, 39.0f, 24.5f)
                close()
                // This circle of radius 12.692 is traced in the opposite direction to the outer
                // one. Under the default non-zero fill rule its inside stays unfilled, which
                // leaves a ring about 2.3 units thick.
                moveTo(26.308f, 39.5f)
                curveTo(26.308f, 32.49f, 31.99f, 26.808f, 39.0f, 26.808f)
                curveTo(46.01f, 26.808f, 51.692f, 32.49f, 51.692f, 39.5f)
                curveTo(51.692f, 46.51f, 46.01f, 52.192f, 39.0f, 52.192f)
                curveTo(31.99f, 52.192f, 26.308f, 46.51f, 26.308f, 39.5f)
                close()
                // Draws an X with rounded arm ends, centred on (39, 39.5) and about 8.2 units
                // across.
                moveTo(43.079f, 43.579f)
                curveTo(42.629f, 44.03f, 41.898f, 44.03f, 41.448f, 43.579f)
                lineTo(39.0f, 41.132f)
                lineTo(36.552f, 43.579f)
                curveTo(36.102f, 44.03f, 35.371f, 44.03f, 34.921f, 43.579f)
                curveTo(34.47f, 43.129f, 34.47f, 42.398f, 34.921f, 41.948f)
                lineTo(37.368f, 39.5f)
                lineTo(34.921f, 37.052f)
                curveTo(34.47f, 36.602f, 34.47f, 35.871f, 34.921f, 35.421f)
                curveTo(35.371f, 34.97f, 36.102f, 34.97f, 36.552f, 35.421f)
                lineTo(39.0f, 37.868f)
                lineTo(41.448f, 35.421f)
                curveTo(41.898f, 34.97f, 42.629f, 34.97f, 43.079f, 35.421f)
                curveTo(43.53f, 35.871f, 43.53f, 36.602f, 43.079f, 37.052f)
                lineTo(40.632f, 39.5f)
                lineTo(43.079f, 41.948f)
                curveTo(43.53f, 42.398f, 43.53f, 43.129f, 43.079f, 43.579f)
                close()
            }
        }.build().also { dialogBlock = it }
        // Cannot be null here because the also block just above assigned it.
        return dialogBlock!!
    }
