/*
 * Builds a 24 by 24 vector image from one even-odd filled path made of three closed outlines, and
 * keeps it in a file-level variable so only the first read of cardIcon runs the builder. The
 * getter is an extension on IconSet.IconGroup, but it never uses the receiver, so every receiver
 * shares the one stored ImageVector.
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
 * Holds the built image. It is null until the first read of cardIcon and is never reset
 * afterwards.
 */
private var cachedIcon: ImageVector? = null
/**
 * Card
 */

public val IconSet.IconGroup.cardIcon: ImageVector
  get() {
    // On every read after the first, the stored image is returned and the builder below is
    // skipped.
    if (cachedIcon != null) return cachedIcon!!
    // The default size is 24 dp square and the viewport is 24 by 24 units, so one path unit is one
    // dp at the default size. For example, drawn at 48 dp, each unit becomes 2 dp.
    val cardIcon: ImageVector =
      ImageVector.Builder(
        name = "Icons.Card",
        24.dp,
        24.dp,
        24f,
        24f
        ).apply {
        // Only a fill is painted. Stroke is null, so the stroke width, cap, join and miter values
        // have no visible effect. EvenOdd fill leaves unpainted any point enclosed by an even
        // number of outlines, so the two inner outlines below cut holes in the first outline's
        // shape instead of adding to it.
        path(
          fill = SolidColor(Color(0xFFAAA9AC)),
          fillAlpha = 1f,
          stroke = null,
          strokeAlpha = 1f,
          strokeLineWidth = 0f,
          strokeLineCap = StrokeCap.Butt,
          strokeLineJoin = StrokeJoin.Miter,
          strokeLineMiter = 4f,
          pathFillType = PathFillType.EvenOdd
        ) {
          // The first outline is the outer boundary, spanning roughly x 0.9 to 22.8 and y 1.6 to
          // 22.5 in viewport units. It is traced with cubic curves and short straight segments,
          // then closed back to this start point.
          moveTo(11.111f, 2.045f)
          curveTo(12.366f, 1.613f, 13.86f, 1.68f, 15.59f, 2.088f)
          lineTo(15.591f, 2.087f)
          lineTo(17.261f, 2.478f)
          curveTo(19.428f, 2.985f, 21.034f, 3.814f, 21.911f, 5.228f)
          curveTo(22.788f, 6.642f, 22.817f, 8.447f, 22.311f, 10.609f)
          lineTo(21.33f, 14.787f)
          lineTo(21.331f, 14.788f)
          curveTo(20.896f, 16.658f, 20.22f, 18.109f, 19.133f, 19.04f)
          curveTo(18.079f, 19.941f, 16.748f, 20.262f, 15.173f, 20.155f)
          curveTo(14.52f, 20.56f, 13.747f, 20.893f, 12.863f, 21.181f)
          lineTo(12.862f, 21.18f)
          lineTo(11.285f, 21.701f)
          lineTo(11.28f, 21.702f)
          curveTo(9.226f, 22.364f, 7.472f, 22.483f, 6.028f, 21.745f)
          curveTo(4.585f, 21.006f, 3.655f, 19.514f, 2.987f, 17.459f)
          lineTo(1.707f, 13.509f)
          lineTo(1.706f, 13.508f)
          curveTo(1.044f, 11.455f, 0.923f, 9.699f, 1.658f, 8.254f)
          curveTo(2.394f, 6.809f, 3.882f, 5.878f, 5.936f, 5.215f)
          lineTo(7.516f, 4.696f)
          lineTo(7.524f, 4.693f)
          curveTo(7.821f, 4.599f, 8.12f, 4.511f, 8.415f, 4.44f)
          curveTo(9.055f, 3.27f, 9.93f, 2.453f, 11.111f, 2.045f)
          close()
          // The second outline lies inside the left part of the first. A point inside both is
          // enclosed twice, so EvenOdd leaves it unfilled.
          moveTo(6.404f, 6.64f)
          lineTo(6.401f, 6.642f)
          curveTo(4.486f, 7.259f, 3.462f, 8.019f, 2.995f, 8.935f)
          curveTo(2.528f, 9.853f, 2.516f, 11.132f, 3.134f, 13.047f)
          lineTo(4.414f, 16.997f)
          curveTo(5.037f, 18.912f, 5.796f, 19.941f, 6.712f, 20.41f)
          curveTo(7.571f, 20.849f, 8.747f, 20.888f, 10.469f, 20.382f)
          lineTo(10.82f, 20.274f)
          lineTo(12.396f, 19.755f)
          // Draws a horizontal line to x 12.398, keeping the current y of 19.755.
          horizontalLineTo(12.398f)
          curveTo(12.453f, 19.737f, 12.507f, 19.717f, 12.561f, 19.699f)
          lineTo(11.507f, 19.448f)
          curveTo(10.563f, 19.224f, 9.726f, 18.94f, 9.009f, 18.572f)
          curveTo(8.599f, 18.362f, 8.23f, 18.124f, 7.901f, 17.856f)
          curveTo(7.819f, 17.789f, 7.74f, 17.72f, 7.663f, 17.649f)
          curveTo(7.356f, 17.365f, 7.091f, 17.048f, 6.872f, 16.695f)
          curveTo(6.817f, 16.607f, 6.765f, 16.517f, 6.717f, 16.425f)
          curveTo(6.669f, 16.334f, 6.624f, 16.241f, 6.582f, 16.147f)
          curveTo(6.54f, 16.053f, 6.502f, 15.957f, 6.466f, 15.86f)
          curveTo(6.43f, 15.762f, 6.397f, 15.664f, 6.367f, 15.563f)
          curveTo(6.338f, 15.463f, 6.311f, 15.361f, 6.287f, 15.257f)
          curveTo(6.121f, 14.534f, 6.1f, 13.738f, 6.195f, 12.871f)
          curveTo(6.25f, 12.376f, 6.343f, 11.858f, 6.47f, 11.317f)
          lineTo(7.45f, 7.128f)
          curveTo(7.494f, 6.94f, 7.541f, 6.755f, 7.59f, 6.576f)
          curveTo(7.602f, 6.531f, 7.616f, 6.486f, 7.628f, 6.442f)
          curveTo(7.649f, 6.366f, 7.669f, 6.291f, 7.692f, 6.216f)
          lineTo(6.404f, 6.64f)
          close()
          // The third outline lies inside the right part of the first, beside the second, and its
          // interior is also cut out. What stays filled is the band between the outer boundary and
          // the two holes, plus the strip separating the holes.
          moveTo(15.247f, 3.548f)
          curveTo(13.638f, 3.168f, 12.468f, 3.164f, 11.601f, 3.463f)
          curveTo(10.768f, 3.751f, 10.114f, 4.353f, 9.596f, 5.424f)
          curveTo(9.595f, 5.426f, 9.595f, 5.428f, 9.594f, 5.429f)
          curveTo(9.494f, 5.632f, 9.4f, 5.855f, 9.312f, 6.097f)
          curveTo(9.282f, 6.178f, 9.253f, 6.26f, 9.225f, 6.345f)
          curveTo(9.168f, 6.516f, 9.113f, 6.695f, 9.061f, 6.882f)
          curveTo(9.008f, 7.07f, 8.958f, 7.266f, 8.91f, 7.47f)
          lineTo(7.931f, 11.659f)
          curveTo(7.872f, 11.911f, 7.822f, 12.153f, 7.781f, 12.384f)
          curveTo(7.761f, 12.5f, 7.743f, 12.612f, 7.727f, 12.722f)
          curveTo(7.695f, 12.943f, 7.672f, 13.153f, 7.657f, 13.354f)
          curveTo(7.643f, 13.555f, 7.637f, 13.747f, 7.64f, 13.929f)
          curveTo(7.641f, 14.021f, 7.644f, 14.11f, 7.65f, 14.197f)
          curveTo(7.692f, 14.892f, 7.864f, 15.449f, 8.147f, 15.904f)
          curveTo(8.429f, 16.359f, 8.853f, 16.761f, 9.457f, 17.109f)
          curveTo(9.533f, 17.152f, 9.611f, 17.195f, 9.693f, 17.237f)
          curveTo(9.774f, 17.278f, 9.858f, 17.319f, 9.944f, 17.359f)
          curveTo(10.381f, 17.559f, 10.891f, 17.739f, 11.486f, 17.897f)
          curveTo(11.605f, 17.929f, 11.728f, 17.959f, 11.854f, 17.989f)
          lineTo(13.534f, 18.388f)
          lineTo(13.536f, 18.389f)
          curveTo(13.661f, 18.419f, 13.784f, 18.446f, 13.904f, 18.471f)
          curveTo(14.179f, 18.528f, 14.441f, 18.573f, 14.691f, 18.604f)
          lineTo(15.04f, 18.64f)
          lineTo(15.052f, 18.641f)
          curveTo(16.481f, 18.779f, 17.45f, 18.505f, 18.157f, 17.9f)
          curveTo(18.89f, 17.273f, 19.465f, 16.188f, 19.869f, 14.448f)
          lineTo(19.87f, 14.447f)
          lineTo(20.85f, 10.267f)
          curveTo(21.323f, 8.249f, 21.202f, 6.929f, 20.637f, 6.018f)
          curveTo(20.072f, 5.107f, 18.942f, 4.411f, 16.919f, 3.938f)
          lineTo(15.25f, 3.548f)
          horizontalLineTo(15.247f)
          close()
        }
      }
        .build()
    // Stores the result so that every later read returns this same instance.
    cachedIcon = cardIcon
    return cachedIcon!!
  }
