/*
 * Builds a 78 by 79 dp vector icon on the first read of getDialogUpdate and keeps it in a
 * file-level variable, so later reads reuse one instance. The image stacks four paths in draw
 * order: a faint filled circle, a faint ring over its edge, a smaller solid disc, and a black
 * multi-part glyph on top. The first three share one ARGB color and one center point.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first getter call; after that it holds the built vector and is never cleared
 * here.
 */
private var dialogUpdateCache: ImageVector? = null
val IconSet.CameraIcon.getDialogUpdate: ImageVector
    get() {
        // Cache hit: skips building entirely.
        dialogUpdateCache?.let { return it }

        // Viewport matches the default size, so one path unit is one dp; every circle is centered
        // at (39, 39.5).
        val vector = ImageVector.Builder(
            name = "Dialog.Update",
            defaultWidth = 78.dp,
            defaultHeight = 79.dp,
            viewportWidth = 78f,
            viewportHeight = 79f,
        ).apply {
            // Outer layer: filled circle of radius 39 at 12% alpha, touching both side edges (x 0
            // to 78); its stroke has zero width.
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 0.12f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f
            ) {
                // Circles are drawn as two half arcs: move to the center, step left by the radius
                // to (0, 39.5), arc 78 units right to (78, 39.5), then arc back; a single arc
                // whose end equals its start would draw nothing.
                moveTo(39f, 39.5f)
                moveToRelative(-39f, 0f)
                arcToRelative(39f, 39f, 0f, true, true, 78f, 0f)
                arcToRelative(39f, 39f, 0f, true, true, -78f, 0f)
            }

            // Ring of radius 38.5 with a 1-unit stroke, so the stroke spans radii 38 to 39 and its
            // outer edge meets the filled circle's rim.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFFCC804)),
                strokeAlpha = 0.12f,
                strokeLineWidth = 1f
            ) {
                moveTo(39f, 39.5f)
                moveToRelative(-38.5f, 0f)
                arcToRelative(38.5f, 38.5f, 0f, true, true, 77f, 0f)
                arcToRelative(38.5f, 38.5f, 0f, true, true, -77f, 0f)
            }

            // Solid disc of radius 29, covering x 10 to 68 and y 10.5 to 68.5.
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f
            ) {
                moveTo(39f, 39.5f)
                moveToRelative(-29f, 0f)
                arcToRelative(29f, 29f, 0f, true, true, 58f, 0f)
                arcToRelative(29f, 29f, 0f, true, true, -58f, 0f)
            }

            // Glyph layer: several closed subpaths, each begun by moveTo and ended by close(); its
            // points stay roughly within x 25 to 53 and y 25 to 54, inside the solid disc.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f
            ) {
                moveTo(51.323f, 26.06f)
                curveTo(51.769f, 26.149f, 52.117f, 26.497f, 52.206f, 26.943f)
                lineTo(52.832f, 30.075f)
                curveTo(53.155f, 31.69f, 53.051f, 33.361f, 52.53f, 34.923f)
                curveTo(51.875f, 36.89f, 50.59f, 38.588f, 48.875f, 39.754f)
                lineTo(45.483f, 42.061f)
                lineTo(45.659f, 43.164f)
                curveTo(46.168f, 46.345f, 45.334f, 49.595f, 43.356f, 52.138f)
                lineTo(42.445f, 53.31f)
                curveTo(42.223f, 53.595f, 41.877f, 53.757f, 41.515f, 53.743f)
                curveTo(41.154f, 53.73f, 40.821f, 53.544f, 40.62f, 53.243f)
                lineTo(36.44f, 46.972f)
                lineTo(31.302f, 41.835f)
                lineTo(25.573f, 38.189f)
                curveTo(25.264f, 37.992f, 25.07f, 37.658f, 25.053f, 37.293f)
                curveTo(25.036f, 36.927f, 25.198f, 36.576f, 25.486f, 36.352f)
                lineTo(27.026f, 35.154f)
                curveTo(29.328f, 33.364f, 32.219f, 32.504f, 35.125f, 32.745f)
                lineTo(36.172f, 32.832f)
                lineTo(38.512f, 29.391f)
                curveTo(39.678f, 27.676f, 41.376f, 26.391f, 43.343f, 25.736f)
                curveTo(44.905f, 25.215f, 46.576f, 25.111f, 48.191f, 25.434f)
                lineTo(51.323f, 26.06f)
                close()
                moveTo(37.451f, 44.801f)
                lineTo(41.239f, 42.226f)
                lineTo(36.04f, 37.027f)
                lineTo(33.464f, 40.815f)
                lineTo(37.451f, 44.801f)
                close()
                moveTo(43.133f, 40.938f)
                lineTo(47.61f, 37.894f)
                curveTo(48.917f, 37.005f, 49.896f, 35.711f, 50.396f, 34.211f)
                curveTo(50.793f, 33.021f, 50.872f, 31.747f, 50.626f, 30.517f)
                lineTo(50.146f, 28.119f)
                lineTo(47.749f, 27.64f)
                curveTo(46.519f, 27.394f, 45.245f, 27.473f, 44.055f, 27.87f)
                curveTo(42.555f, 28.37f, 41.261f, 29.349f, 40.372f, 30.656f)
                lineTo(37.328f, 35.133f)
                lineTo(43.133f, 40.938f)
                close()
                moveTo(38.868f, 46.559f)
                lineTo(41.627f, 50.696f)
                curveTo(43.188f, 48.654f, 43.844f, 46.06f, 43.437f, 43.52f)
                lineTo(43.428f, 43.458f)
                lineTo(38.868f, 46.559f)
                close()
                moveTo(34.717f, 34.971f)
                curveTo(32.449f, 34.837f, 30.205f, 35.532f, 28.408f, 36.93f)
                lineTo(28.128f, 37.148f)
                lineTo(31.694f, 39.417f)
                lineTo(34.717f, 34.971f)
                close()
                // Four curves through the corners of a square from (43.678, 31.406) to (46.86,
                // 34.588) approximate a circle centered near (45.27, 33.0) with radius about 2.25.
                moveTo(46.86f, 31.406f)
                curveTo(47.739f, 32.285f, 47.739f, 33.709f, 46.86f, 34.588f)
                curveTo(45.981f, 35.467f, 44.557f, 35.467f, 43.678f, 34.588f)
                curveTo(42.799f, 33.709f, 42.799f, 32.285f, 43.678f, 31.406f)
                curveTo(44.557f, 30.527f, 45.981f, 30.527f, 46.86f, 31.406f)
                close()
                moveTo(31.746f, 46.52f)
                curveTo(29.925f, 44.7f, 26.832f, 45.37f, 25.928f, 47.78f)
                lineTo(24.895f, 50.535f)
                curveTo(24.231f, 52.306f, 25.96f, 54.035f, 27.73f, 53.371f)
                lineTo(30.485f, 52.338f)
                curveTo(32.896f, 51.434f, 33.566f, 48.341f, 31.746f, 46.52f)
                close()
                moveTo(28.035f, 48.57f)
                curveTo(28.364f, 47.692f, 29.491f, 47.448f, 30.154f, 48.111f)
                curveTo(30.818f, 48.775f, 30.574f, 49.902f, 29.695f, 50.231f)
                lineTo(27.039f, 51.227f)
                lineTo(28.035f, 48.57f)
                close()
            }
        }.build()

        // Stored before returning so the next read takes the early return above.
        dialogUpdateCache = vector
        return vector
    }
