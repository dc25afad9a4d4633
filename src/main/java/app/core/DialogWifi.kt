/*
 * Lazily builds and caches a 78 by 79 vector icon: three concentric circles centered at (39,
 * 39.5), under a black glyph made of two curved bands and a small closed shape below them. The
 * getter on IconSet.CameraIcon checks a file-private cache first, so the builder runs once and
 * later reads return the same ImageVector instance.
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
 * File-private cache for the built icon; null until the first read of getDialogWifi.
 */
private var icon: ImageVector? = null

public val IconSet.CameraIcon.getDialogWifi: ImageVector
  get() {
    // On a cache hit, the paths are not rebuilt on later accesses.
    if (icon != null) {
      return icon!!
    }
    // The viewport equals the dp size, so one path unit maps to one dp.
    icon = ImageVector.Builder(
      name = "Dialog.Wifi",
      defaultWidth = 78.dp,
      defaultHeight = 79.dp,
      viewportWidth = 78f,
      viewportHeight = 79f,
    ).apply {
      // Outermost disc at 12% alpha with radius 39, so it spans the full 78-unit width.
      path(
        fill = SolidColor(Color(0xFFFCC804)),
        fillAlpha = 0.12f,
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
      ) {
        moveTo(39f, 39.5f)
        // Steps from the center (39, 39.5) to the left edge (0, 39.5). Two half arcs of 78 units
        // then go right and back, because a single arc whose end equals its start would draw
        // nothing.
        moveToRelative(-39f, 0f)
        arcToRelative(39f, 39f, 0f, true, true, 78f, 0f)
        arcToRelative(39f, 39f, 0f, true, true, -78f, 0f)
      }
      // Ring of radius 38.5 with a 1-unit stroke. Half of the stroke lies outside the path, so its
      // outer edge lands at 39, flush with the disc beneath.
      path(
        fill = null,
        stroke = SolidColor(Color(0xFFFCC804)),
        strokeAlpha = 0.12f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
      ) {
        moveTo(39f, 39.5f)
        moveToRelative(-38.5f, 0f)
        arcToRelative(38.5f, 38.5f, 0f, true, true, 77f, 0f)
        arcToRelative(38.5f, 38.5f, 0f, true, true, -77f, 0f)
      }
      // Opaque disc of radius 29, spanning x 10 to 68. Every glyph coordinate, from about 25.4 to
      // 52.6 in x, falls inside it.
      path(
        fill = SolidColor(Color(0xFFFCC804)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
      ) {
        moveTo(39f, 39.5f)
        moveToRelative(-29f, 0f)
        arcToRelative(29f, 29f, 0f, true, true, 58f, 0f)
        arcToRelative(29f, 29f, 0f, true, true, -58f, 0f)
      }
      // The black glyph is drawn last so that it paints over the disc. Each contour is ended with
      // close() before the next moveTo.
      path(
        fill = SolidColor(Color(0xFF000000)),
        stroke = null,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
      ) {
        // Upper band: an arc through (38.995, 30.125), a rounded end cap, and a return arc 2.25
        // units higher through (38.994, 27.875).
        moveTo(45.278f, 31.465f)
        curveTo(43.302f, 30.581f, 41.16f, 30.124f, 38.995f, 30.125f)
        curveTo(36.829f, 30.126f, 34.688f, 30.584f, 32.712f, 31.469f)
        curveTo(30.736f, 32.355f, 28.969f, 33.648f, 27.528f, 35.264f)
        curveTo(27.114f, 35.728f, 26.403f, 35.768f, 25.939f, 35.354f)
        curveTo(25.476f, 34.941f, 25.435f, 34.23f, 25.849f, 33.766f)
        curveTo(27.501f, 31.914f, 29.527f, 30.431f, 31.792f, 29.416f)
        curveTo(34.057f, 28.401f, 36.512f, 27.876f, 38.994f, 27.875f)
        curveTo(41.477f, 27.874f, 43.931f, 28.398f, 46.197f, 29.411f)
        curveTo(48.463f, 30.425f, 50.489f, 31.906f, 52.143f, 33.757f)
        curveTo(52.557f, 34.221f, 52.517f, 34.932f, 52.054f, 35.346f)
        curveTo(51.591f, 35.76f, 50.879f, 35.72f, 50.465f, 35.256f)
        curveTo(49.023f, 33.641f, 47.255f, 32.35f, 45.278f, 31.465f)
        close()
        // Narrower lower band with the same 2.25-unit thickness, lying between y 37.625 and y
        // 35.375.
        moveTo(42.828f, 38.442f)
        curveTo(41.623f, 37.903f, 40.317f, 37.625f, 38.997f, 37.625f)
        curveTo(37.676f, 37.625f, 36.371f, 37.905f, 35.166f, 38.445f)
        curveTo(33.961f, 38.985f, 32.884f, 39.773f, 32.005f, 40.758f)
        curveTo(31.591f, 41.222f, 30.88f, 41.263f, 30.416f, 40.849f)
        curveTo(29.953f, 40.435f, 29.912f, 39.724f, 30.326f, 39.261f)
        curveTo(31.416f, 38.039f, 32.752f, 37.061f, 34.246f, 36.392f)
        curveTo(35.74f, 35.722f, 37.359f, 35.375f, 38.996f, 35.375f)
        curveTo(40.633f, 35.375f, 42.252f, 35.72f, 43.747f, 36.388f)
        curveTo(45.242f, 37.057f, 46.578f, 38.034f, 47.669f, 39.255f)
        curveTo(48.083f, 39.718f, 48.043f, 40.429f, 47.58f, 40.843f)
        curveTo(47.116f, 41.257f, 46.405f, 41.217f, 45.991f, 40.754f)
        curveTo(45.111f, 39.769f, 44.034f, 38.981f, 42.828f, 38.442f)
        close()
        // Closed shape below the bands, spanning y from about 42.2 to 50.7. The following contour
        // lies inside it, and whether that contour shows as a hole under NonZero depends on its
        // winding direction.
        moveTo(43.627f, 46.964f)
        curveTo(45.171f, 45.42f, 44.264f, 42.774f, 42.096f, 42.503f)
        lineTo(41.133f, 42.383f)
        curveTo(39.711f, 42.205f, 38.271f, 42.218f, 36.852f, 42.42f)
        lineTo(36.329f, 42.495f)
        curveTo(34.266f, 42.79f, 33.353f, 45.254f, 34.725f, 46.822f)
        lineTo(37.098f, 49.534f)
        curveTo(38.097f, 50.677f, 39.855f, 50.736f, 40.929f, 49.662f)
        lineTo(43.627f, 46.964f)
        close()
        moveTo(41.817f, 44.736f)
        curveTo(42.127f, 44.775f, 42.257f, 45.153f, 42.036f, 45.373f)
        lineTo(39.338f, 48.071f)
        curveTo(39.185f, 48.224f, 38.934f, 48.216f, 38.791f, 48.053f)
        lineTo(36.418f, 45.341f)
        curveTo(36.222f, 45.117f, 36.353f, 44.765f, 36.647f, 44.722f)
        lineTo(37.171f, 44.648f)
        curveTo(38.391f, 44.473f, 39.63f, 44.463f, 40.854f, 44.616f)
        lineTo(41.817f, 44.736f)
        close()
      }
    }.build()
    // The value is non-null here because the assignment above has just stored the built icon.
    return icon!!
  }
