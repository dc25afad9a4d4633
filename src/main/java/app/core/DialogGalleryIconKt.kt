/*
 * Builds a 78 by 79 vector icon once and keeps it in a private top-level variable. Three yellow
 * circles centred at (39, 39.5) form the backdrop. One black path draws a framed picture with a
 * hill line and a sun, and the winding direction of its contours decides which areas stay empty.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Icon: Dialog / Gallery
 *
 * A picture (landscape with sun) glyph centred on yellow concentric circles.
 * Built lazily and cached.
 */
private var _DialogGallery: ImageVector? = null

/**
 * The first read builds the vector and stores it in _DialogGallery, and every later read returns
 * that same instance.
 */
public val IconScope.IconBuilderScope.DialogGallery: ImageVector
  get() {
    if (_DialogGallery != null) return _DialogGallery!!
    _DialogGallery = ImageVector.Builder(
      name = "Dialog.Gallery",
      defaultWidth = 78.0.dp,
      defaultHeight = 79.0.dp,
      viewportWidth = 78.0f,
      viewportHeight = 79.0f,
    ).apply {
      // Soft fill
      path(
        fill = SolidColor(Color(0xFFFCC804)),
        fillAlpha = 0.12f,
      ) {
        // Each circle is traced as two half arcs: step left from the centre by the radius, arc
        // across the diameter to the right, then arc back. With radius 39 the circle runs from x 0
        // to 78, the full viewport width.
        moveTo(39f, 39.5f)
        moveToRelative(-39f, 0f)
        arcToRelative(39f, 39f, 0f, isMoreThanHalf = true, isPositiveArc = true, 78f, 0f)
        arcToRelative(39f, 39f, 0f, isMoreThanHalf = true, isPositiveArc = true, -78f, 0f)
      }

      // Outline ring
      path(
        stroke = SolidColor(Color(0xFFFCC804)),
        strokeLineWidth = 1f,
        strokeAlpha = 0.12f,
      ) {
        moveTo(39f, 39.5f)
        // A radius of 38.5 with a 1-unit stroke centred on the path puts the outer stroke edge at
        // 39, the same edge as the soft fill.
        moveToRelative(-38.5f, 0f)
        arcToRelative(38.5f, 38.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 77f, 0f)
        arcToRelative(38.5f, 38.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -77f, 0f)
      }

      // Inner disc
      path(
        fill = SolidColor(Color(0xFFFCC804)),
      ) {
        moveTo(39f, 39.5f)
        // With radius 29 the disc spans x 10 to 68.
        moveToRelative(-29f, 0f)
        arcToRelative(29f, 29f, 0f, isMoreThanHalf = true, isPositiveArc = true, 58f, 0f)
        arcToRelative(29f, 29f, 0f, isMoreThanHalf = true, isPositiveArc = true, -58f, 0f)
      }

      // Gallery glyph
      path(
        fill = SolidColor(Color(0xFF000000)),
      ) {
        // The outer rounded frame spans 24.375 to 53.625 on both axes, with a corner radius of
        // 7.125.
        moveTo(31.5f, 24.875f)
        curveTo(27.565f, 24.875f, 24.375f, 28.065f, 24.375f, 32f)
        verticalLineTo(47f)
        curveTo(24.375f, 50.935f, 27.565f, 54.125f, 31.5f, 54.125f)
        horizontalLineTo(46.5f)
        curveTo(50.435f, 54.125f, 53.625f, 50.935f, 53.625f, 47f)
        verticalLineTo(41.76f)
        curveTo(53.625f, 41.754f, 53.625f, 41.748f, 53.625f, 41.741f)
        verticalLineTo(32f)
        curveTo(53.625f, 28.065f, 50.435f, 24.875f, 46.5f, 24.875f)
        horizontalLineTo(31.5f)
        close()
        // This contour sits 2.25 inside the frame and runs the opposite way, so under the default
        // non-zero fill the area above the hill line stays empty.
        moveTo(51.375f, 39.409f)
        curveTo(49.835f, 38.182f, 47.643f, 38.213f, 46.139f, 39.486f)
        lineTo(40.381f, 44.358f)
        curveTo(39.636f, 44.988f, 38.533f, 44.942f, 37.844f, 44.253f)
        lineTo(37.747f, 44.156f)
        curveTo(36.38f, 42.789f, 34.247f, 42.555f, 32.616f, 43.593f)
        lineTo(26.641f, 47.395f)
        curveTo(26.63f, 47.265f, 26.625f, 47.133f, 26.625f, 47f)
        verticalLineTo(32f)
        curveTo(26.625f, 29.308f, 28.808f, 27.125f, 31.5f, 27.125f)
        horizontalLineTo(46.5f)
        curveTo(49.192f, 27.125f, 51.375f, 29.308f, 51.375f, 32f)
        verticalLineTo(39.409f)
        close()
        // The area below the hill line is also wound opposite to the frame, so it stays empty too,
        // and only the thin band between the two holes is filled as the hill line.
        moveTo(27.355f, 49.568f)
        curveTo(27.441f, 49.539f, 27.524f, 49.5f, 27.604f, 49.449f)
        lineTo(33.824f, 45.491f)
        curveTo(34.565f, 45.019f, 35.535f, 45.126f, 36.156f, 45.747f)
        lineTo(36.253f, 45.844f)
        curveTo(37.77f, 47.361f, 40.196f, 47.461f, 41.834f, 46.076f)
        lineTo(47.592f, 41.203f)
        curveTo(48.277f, 40.624f, 49.275f, 40.611f, 49.975f, 41.171f)
        lineTo(51.375f, 42.291f)
        verticalLineTo(47f)
        curveTo(51.375f, 49.692f, 49.192f, 51.875f, 46.5f, 51.875f)
        horizontalLineTo(31.5f)
        curveTo(29.75f, 51.875f, 28.215f, 50.953f, 27.355f, 49.568f)
        close()
        // The sun contours, radius 1.875 here and 4.125 next, run in opposite directions and leave
        // a filled ring 2.25 wide, matching the frame border.
        moveTo(34.5f, 31.625f)
        curveTo(33.465f, 31.625f, 32.625f, 32.465f, 32.625f, 33.5f)
        curveTo(32.625f, 34.535f, 33.465f, 35.375f, 34.5f, 35.375f)
        curveTo(35.535f, 35.375f, 36.375f, 34.535f, 36.375f, 33.5f)
        curveTo(36.375f, 32.465f, 35.535f, 31.625f, 34.5f, 31.625f)
        close()
        moveTo(30.375f, 33.5f)
        curveTo(30.375f, 31.222f, 32.222f, 29.375f, 34.5f, 29.375f)
        curveTo(36.778f, 29.375f, 38.625f, 31.222f, 38.625f, 33.5f)
        curveTo(38.625f, 35.778f, 36.778f, 37.625f, 34.5f, 37.625f)
        curveTo(32.222f, 37.625f, 30.375f, 35.778f, 30.375f, 33.5f)
        close()
      }
    }.build()
    // The non-null assertion cannot fail, because the value was assigned just above.
    return _DialogGallery!!
  }
