/*
 * Builds a 32 by 32 white vector icon on first use and keeps it in a file-level variable, so later
 * calls return that same instance instead of rebuilding it. The icon is one filled path made of
 * several closed subpaths. These are a large outer outline with an inner cut-out, a ring in its
 * middle, and a row of small rounded dashes curving beneath and beside it.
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
 * Stays null until the first call to getDarkCirclesEffect and then holds the built icon for the
 * rest of the process; the IconGroup receiver plays no part in the result.
 */
private var cachedIcon: ImageVector? = null

fun IconSet.IconGroup.getDarkCirclesEffect(): ImageVector {
    // Returns the memoized icon, so the path data below is turned into an ImageVector only once.
    cachedIcon?.let { return it }

    // The viewport equals the default size in dp, so one path unit maps to one dp at default size,
    // e.g. the point (15.271, 25.206) sits about 15 dp from the left.
    return ImageVector.Builder(
        name = "Icons.DarkCiclesEffect",
        defaultWidth = 32.dp, defaultHeight = 32.dp,
        viewportWidth = 32f, viewportHeight = 32f
    ).apply {
        // Only the white solid fill is drawn; stroke is null, so the stroke width, cap, join and
        // miter values have no visible effect.
        path(
            fill = SolidColor(Color.White),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f,
            pathFillType = DefaultFillType
        ) {
            // Small rounded dash centred near x 16, spanning roughly y 25.1 to 26.7, the lowest of
            // the dashes under the main shape.
            moveTo(15.271f, 25.206f)
            curveTo(15.514f, 25.152f, 16.885f, 25.142f, 17.102f, 25.206f)
            curveTo(17.569f, 25.343f, 17.666f, 26.029f, 17.256f, 26.351f)
            curveTo(16.93f, 26.605f, 15.495f, 26.675f, 15.106f, 26.548f)
            curveTo(14.471f, 26.34f, 14.573f, 25.363f, 15.271f, 25.207f)
            // Closes the gap between the curve's end at y 25.207 and the subpath's start at y
            // 25.206 before close().
            verticalLineTo(25.206f)
            close()
            // The next four subpaths are further dashes, each a few units long, placed left and
            // right along the arc below the main outline.
            moveTo(11.345f, 24.178f)
            curveTo(11.818f, 24.038f, 13.556f, 24.762f, 13.614f, 25.335f)
            curveTo(13.751f, 26.695f, 11.78f, 25.846f, 11.234f, 25.371f)
            curveTo(10.794f, 24.986f, 10.767f, 24.349f, 11.345f, 24.178f)
            close()
            moveTo(20.229f, 23.711f)
            curveTo(20.92f, 23.594f, 21.478f, 24.167f, 21.001f, 24.768f)
            curveTo(20.857f, 24.949f, 19.615f, 25.725f, 19.391f, 25.78f)
            curveTo(18.749f, 25.937f, 18.212f, 25.383f, 18.565f, 24.761f)
            curveTo(18.649f, 24.617f, 20.045f, 23.742f, 20.229f, 23.711f)
            close()
            moveTo(8.607f, 21.637f)
            curveTo(8.925f, 21.679f, 9.492f, 22.278f, 9.729f, 22.531f)
            curveTo(9.994f, 22.812f, 10.324f, 22.992f, 10.249f, 23.451f)
            curveTo(10.15f, 24.059f, 9.495f, 24.114f, 9.04f, 23.827f)
            curveTo(8.838f, 23.7f, 8.037f, 22.815f, 7.926f, 22.604f)
            curveTo(7.66f, 22.104f, 8.046f, 21.563f, 8.607f, 21.637f)
            close()
            moveTo(23.122f, 21.094f)
            curveTo(23.72f, 20.956f, 24.235f, 21.371f, 23.998f, 21.967f)
            curveTo(23.933f, 22.13f, 22.991f, 23.185f, 22.824f, 23.318f)
            curveTo(22.205f, 23.812f, 21.474f, 23.256f, 21.694f, 22.565f)
            curveTo(21.764f, 22.347f, 22.875f, 21.152f, 23.122f, 21.094f)
            close()
            // Large outer outline spanning about x 3.5 to 27.4 and y 5 to 22.7; it runs left to
            // right along its top edge, and that direction matters for the cut-out at 86.
            moveTo(4.869f, 12.749f)
            curveTo(10.423f, 4.836f, 18.464f, 3.403f, 25.169f, 11.014f)
            // Horizontal step of 0.001 units joining the previous curve's end to the next
            // segment's start.
            horizontalLineTo(25.17f)
            curveTo(25.71f, 11.627f, 26.386f, 12.459f, 26.836f, 13.134f)
            curveTo(26.945f, 13.299f, 27.318f, 13.892f, 27.338f, 14.037f)
            curveTo(27.412f, 14.586f, 26.631f, 15.165f, 26.608f, 15.519f)
            curveTo(26.58f, 15.963f, 27.428f, 16.401f, 26.656f, 16.962f)
            curveTo(26.06f, 17.396f, 25.792f, 16.719f, 25.577f, 16.815f)
            curveTo(24.822f, 17.581f, 24.147f, 18.447f, 23.336f, 19.158f)
            curveTo(20.867f, 21.321f, 17.565f, 22.662f, 14.232f, 22.184f)
            curveTo(10.725f, 21.68f, 7.934f, 19.383f, 5.716f, 16.775f)
            curveTo(5.617f, 16.777f, 5.317f, 18.442f, 4.365f, 17.563f)
            curveTo(3.553f, 16.812f, 4.767f, 16.04f, 4.733f, 15.519f)
            curveTo(4.71f, 15.164f, 3.931f, 14.586f, 4.005f, 14.038f)
            curveTo(4.056f, 13.651f, 4.652f, 13.058f, 4.869f, 12.749f)
            close()
            // Dash on the lower left, between x 5.3 and 7.8, continuing the arc of dashes.
            moveTo(6.107f, 18.479f)
            curveTo(6.466f, 18.463f, 7.449f, 19.737f, 7.561f, 20.07f)
            curveTo(7.847f, 20.924f, 7.106f, 21.393f, 6.463f, 20.889f)
            curveTo(6.351f, 20.801f, 5.465f, 19.512f, 5.43f, 19.394f)
            curveTo(5.292f, 18.937f, 5.678f, 18.561f, 6.107f, 18.48f)
            verticalLineTo(18.479f)
            close()
            // Inner outline traced right to left along its top, the reverse of the outer one, so
            // under the default non-zero fill rule it leaves an unfilled band inside the outer
            // shape.
            moveTo(23.393f, 11.389f)
            curveTo(18.332f, 6.148f, 12.418f, 6.407f, 7.573f, 11.759f)
            curveTo(7.265f, 12.1f, 5.841f, 13.88f, 5.856f, 14.195f)
            curveTo(5.989f, 14.536f, 6.255f, 14.882f, 6.474f, 15.177f)
            curveTo(9.329f, 19.041f, 13.632f, 21.813f, 18.595f, 20.21f)
            curveTo(21.023f, 19.426f, 23.97f, 16.647f, 25.342f, 14.526f)
            curveTo(25.408f, 14.424f, 25.483f, 14.323f, 25.488f, 14.195f)
            curveTo(25.003f, 13.181f, 24.184f, 12.207f, 23.394f, 11.389f)
            horizontalLineTo(23.393f)
            close()
            // Dash on the lower right, between x 24 and 26.4, mirroring the one at 79.
            moveTo(25.365f, 17.915f)
            curveTo(25.873f, 17.763f, 26.402f, 18.14f, 26.313f, 18.666f)
            curveTo(26.272f, 18.898f, 25.486f, 20.12f, 25.294f, 20.273f)
            curveTo(24.737f, 20.719f, 24.029f, 20.298f, 24.195f, 19.552f)
            curveTo(24.251f, 19.306f, 25.12f, 17.989f, 25.365f, 17.915f)
            close()
            // Filled disc of about 10 units across, centred near (15.5, 14), traced in the same
            // direction as the outer outline.
            moveTo(14.806f, 9.318f)
            curveTo(19.905f, 8.586f, 22.367f, 15.02f, 18.384f, 18.131f)
            curveTo(14.625f, 21.066f, 9.59f, 16.692f, 11.346f, 12.308f)
            curveTo(11.909f, 10.903f, 13.261f, 9.541f, 14.806f, 9.318f)
            close()
            // Smaller opposite-direction outline inside the disc, which leaves it hollow so the
            // disc draws as a ring.
            moveTo(14.528f, 17.216f)
            curveTo(19.62f, 19.097f, 20.391f, 9.906f, 14.898f, 10.907f)
            curveTo(12.16f, 11.407f, 11.711f, 16.174f, 14.528f, 17.216f)
            close()
        }
    }.build().also { cachedIcon = it }
}
