/*
 * Builds a 78 by 79 success badge as a vector image on the first call and stores it in a
 * file-level variable. Later calls return that same instance. The image has four layers, drawn in
 * order: a faint filled disc, a faint thin ring, a solid disc, and a black check mark. All four
 * share the centre point (39, 39.5).
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Null until successIcon first runs. Every receiver shares this one cached value.
 */
private var cachedIcon: ImageVector? = null

fun IconSet.CameraIcon.successIcon(): ImageVector {
  // The receiver is never read, so every IconSet.CameraIcon gets the same image.
  if (cachedIcon != null) {
    return cachedIcon!!
  }
  val builder = ImageVector.Builder(
    name = "Dialog.Success",
    defaultWidth = 78.0.dp,
    defaultHeight = 79.0.dp,
    viewportWidth = 78.0f,
    viewportHeight = 79.0f,
  )
  // Paths
  builder.addPath(
    pathData = PathBuilder().apply {
      // Draws a full circle: start at the centre, step left by the radius to (0, 39.5), then make
      // two half-circle arcs, 78 across and back.
      moveTo(39f, 39.5f)
      moveToRelative(-39f, 0f)
      arcToRelative(39f, 39f, 0f, true, true, 78f, 0f)
      arcToRelative(39f, 39f, 0f, true, true, -78f, 0f)
    }.nodes,
    pathFillType = DefaultFillType,
    name = "",
    fill = SolidColor(Color(0xFFFCC804)),
    fillAlpha = 0.12f,
    strokeAlpha = 1f,
    strokeLineWidth = 0f,
    strokeLineCap = DefaultStrokeLineCap,
    strokeLineJoin = DefaultStrokeLineJoin,
    strokeLineMiter = 4f,
  )
  builder.addPath(
    pathData = PathBuilder().apply {
      moveTo(39f, 39.5f)
      // With radius 38.5 and a 1-unit stroke centred on the path, the ring's outer edge lands at
      // 39, the same edge as the faint disc.
      moveToRelative(-38.5f, 0f)
      arcToRelative(38.5f, 38.5f, 0f, true, true, 77f, 0f)
      arcToRelative(38.5f, 38.5f, 0f, true, true, -77f, 0f)
    }.nodes,
    pathFillType = DefaultFillType,
    name = "",
    fillAlpha = 1f,
    stroke = SolidColor(Color(0xFFFCC804)),
    strokeAlpha = 0.12f,
    strokeLineWidth = 1f,
    strokeLineCap = DefaultStrokeLineCap,
    strokeLineJoin = DefaultStrokeLineJoin,
    strokeLineMiter = 4f,
  )
  builder.addPath(
    pathData = PathBuilder().apply {
      moveTo(39f, 39.5f)
      // Radius 29 makes the solid disc span x from 10 to 68, inside the faint layers.
      moveToRelative(-29f, 0f)
      arcToRelative(29f, 29f, 0f, true, true, 58f, 0f)
      arcToRelative(29f, 29f, 0f, true, true, -58f, 0f)
    }.nodes,
    pathFillType = DefaultFillType,
    name = "",
    fill = SolidColor(Color(0xFFFCC804)),
    fillAlpha = 1f,
    strokeAlpha = 1f,
    strokeLineWidth = 0f,
    strokeLineCap = DefaultStrokeLineCap,
    strokeLineJoin = DefaultStrokeLineJoin,
    strokeLineMiter = 4f,
  )
  builder.addPath(
    pathData = PathBuilder().apply {
      // The check mark is a closed, filled outline rather than a stroked line. The curves round
      // off its ends, and its lowest point is near (34.49, 48.1).
      moveTo(50.296f, 31.205f)
      curveTo(50.735f, 31.644f, 50.735f, 32.356f, 50.295f, 32.796f)
      lineTo(35.286f, 47.796f)
      curveTo(35.075f, 48.007f, 34.789f, 48.125f, 34.491f, 48.125f)
      curveTo(34.192f, 48.125f, 33.906f, 48.006f, 33.695f, 47.795f)
      lineTo(26.204f, 40.295f)
      curveTo(25.765f, 39.855f, 25.765f, 39.143f, 26.205f, 38.704f)
      curveTo(26.645f, 38.265f, 27.357f, 38.265f, 27.796f, 38.705f)
      lineTo(34.492f, 45.409f)
      lineTo(48.705f, 31.204f)
      curveTo(49.144f, 30.765f, 49.856f, 30.765f, 50.296f, 31.205f)
      close()
    }.nodes,
    pathFillType = DefaultFillType,
    name = "",
    fill = SolidColor(Color(0xff000000)),
    fillAlpha = 1f,
    strokeAlpha = 1f,
    strokeLineWidth = 0f,
    strokeLineCap = DefaultStrokeLineCap,
    strokeLineJoin = DefaultStrokeLineJoin,
    strokeLineMiter = 4f,
  )
  // Storing the result here means the next call takes the early return.
  return builder.build().also { cachedIcon = it }
}
