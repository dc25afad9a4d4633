/*
 * Builds a 32 by 32 white vector icon as one filled path and keeps it in a field, so later reads
 * of the getter return the same ImageVector instead of rebuilding it. The getter checks that field
 * first. Otherwise it runs ImageVector.Builder with a single path() call holding eleven closed
 * subpaths made of absolute moveTo, curveTo and line commands, then stores the built result and
 * returns it. All subpaths share one white fill and the nonzero fill rule, so where they overlap,
 * their winding directions decide whether the overlap is filled or left empty.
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
 * Holds no settings; its only state is the cache field, which every read of the extension getter
 * below shares.
 */
internal object EnableEffectIcon {
    // Built on first access, then reused.
    private var cachedIcon: ImageVector? = null

    /**
     * Declared as an extension on IconSet.IconGroup inside this object, so callers read it like a
     * property while the object's members are in scope; the getter body never uses the receiver.
     */
    val IconSet.IconGroup.getEnableEffectIcon: ImageVector
        get() {
            // Once the field has been set it is never cleared, so after the first build this
            // returns the stored vector and the path commands below are skipped.
            if (cachedIcon != null) return cachedIcon!!
            // Default size and viewport are both 32, so one viewport unit is one dp at the default
            // size: x = 16 lands at 16.dp, the horizontal middle. Drawn at 48.dp, that point
            // scales by 48 / 32 = 1.5 to 24.dp.
            cachedIcon = ImageVector.Builder(
                name = "Icons.EnableEffect",
                defaultWidth = 32.dp,
                defaultHeight = 32.dp,
                viewportWidth = 32f,
                viewportHeight = 32f,
            ).apply {
                // Fill only: stroke is null and its width is 0, so the cap, join and miter values
                // shape nothing. DefaultFillType is the nonzero rule, and every subpath in this
                // one block is filled under it together, so a subpath leaves an empty area only
                // where its winding cancels the winding around it.
                path(
                    fill = SolidColor(Color.White),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4f,
                    pathFillType = DefaultFillType
                ) {
                    // First of eleven subpaths. Each starts with an absolute moveTo and ends with
                    // close(). Coordinates are viewport units with y growing downward, so y =
                    // 28.237 sits near the bottom of the 32-unit box.
                    moveTo(
                        x = 26.096f,
                        y = 28.237f
                    )
                    // curveTo draws a cubic Bezier from the current point, pulled toward (x1, y1)
                    // and (x2, y2), and ending at (x3, y3), which becomes the next current point;
                    // here it runs from (26.096, 28.237) to (26.432, 29.334).
                    curveTo(
                        x1 = 26.646f,
                        y1 = 28.084f,
                        x2 = 27.126f,
                        y2 = 29.127f,
                        x3 = 26.432f,
                        y3 = 29.334f
                    )
                    // Returns to the start point, so the two curves form a small loop. Its
                    // endpoints span only 0.336 by 1.097 units, though the control points reach
                    // from x 25.413 to 27.126.
                    curveTo(
                        x1 = 25.583f,
                        y1 = 29.586f,
                        x2 = 25.413f,
                        y2 = 28.428f,
                        x3 = 26.096f,
                        y3 = 28.237f
                    )
                    // close() adds a straight segment back to the start only when the pen is
                    // elsewhere; here it already sits at (26.096, 28.237), so nothing visible is
                    // added and the next moveTo begins a separate subpath.
                    close()
                    // Second subpath: ten curves, one horizontal step and two straight lines, with
                    // endpoints spanning x 16.536 to 25.23 and y 21.117 to 29.337, the lower right
                    // part of the box.
                    moveTo(
                        x = 17.509f,
                        y = 22.293f
                    )
                    // Rises from (17.509, 22.293) to (21.229, 21.117), the highest endpoint of
                    // this subpath.
                    curveTo(
                        x1 = 18.169f,
                        y1 = 21.542f,
                        x2 = 20.412f,
                        y2 = 20.13f,
                        x3 = 21.229f,
                        y3 = 21.117f
                    )
                    curveTo(
                        x1 = 21.769f,
                        y1 = 21.77f,
                        x2 = 21.979f,
                        y2 = 23.467f,
                        x3 = 22.503f,
                        y3 = 24.268f
                    )
                    // Reaches (25.23, 26.999), the farthest right this subpath goes.
                    curveTo(
                        x1 = 23.072f,
                        y1 = 25.137f,
                        x2 = 24.582f,
                        y2 = 26.133f,
                        x3 = 25.23f,
                        y3 = 26.999f
                    )
                    curveTo(
                        x1 = 25.688f,
                        y1 = 27.609f,
                        x2 = 25.319f,
                        y2 = 28.26f,
                        x3 = 24.641f,
                        y3 = 27.965f
                    )
                    curveTo(
                        x1 = 23.942f,
                        y1 = 27.661f,
                        x2 = 22.817f,
                        y2 = 25.871f,
                        x3 = 22.023f,
                        y3 = 25.49f
                    )
                    // Ends at (21.07, 26.69), which the next command shifts by just 0.001 units in
                    // x.
                    curveTo(
                        x1 = 21.814f,
                        y1 = 25.47f,
                        x2 = 20.693f,
                        y2 = 26.385f,
                        x3 = 21.07f,
                        y3 = 26.69f
                    )
                    // horizontalLineTo keeps y at 26.69 and changes only x, here from 21.07 to
                    // 21.069, a segment one thousandth of a unit long.
                    horizontalLineTo(x = 21.069f)
                    // Two straight segments stand in for curves here: (21.069, 26.69) to (22.673,
                    // 28.234), then on to (23.002, 28.908).
                    lineTo(x = 22.673f, y = 28.234f)
                    lineTo(x = 23.002f, y = 28.908f)
                    // Turns back left along the bottom, ending at (22.236, 29.337), the largest y
                    // of any endpoint in the icon.
                    curveTo(
                        x1 = 22.92f,
                        y1 = 29.241f,
                        x2 = 22.565f,
                        y2 = 29.433f,
                        x3 = 22.236f,
                        y3 = 29.337f
                    )
                    curveTo(
                        x1 = 21.906f,
                        y1 = 29.239f,
                        x2 = 20.363f,
                        y2 = 27.354f,
                        x3 = 19.862f,
                        y3 = 27.001f
                    )
                    curveTo(
                        x1 = 19.136f,
                        y1 = 26.489f,
                        x2 = 16.959f,
                        y2 = 26.032f,
                        x3 = 16.536f,
                        y3 = 25.433f
                    )
                    // Lands exactly on the start (17.509, 22.293), so close() below adds no extra
                    // segment.
                    curveTo(
                        x1 = 15.984f,
                        y1 = 24.65f,
                        x2 = 16.948f,
                        y2 = 22.931f,
                        x3 = 17.509f,
                        y3 = 22.293f
                    )
                    close()
                    // Third and largest subpath: 31 curves and one horizontal step, with endpoints
                    // from x 5.034 to 27.058 and y 5.854 to 29.021, and control points reaching up
                    // to y 1.985. Seven of the other ten subpaths have all their endpoints inside
                    // that range, so under the nonzero rule each of them adds to or cuts out of
                    // this area depending on its winding direction.
                    moveTo(
                        x = 11.262f,
                        y = 5.976f
                    )
                    // Arches over the top from (11.262, 5.976) to (20.771, 5.854), with both
                    // control points near y 2, well above either end.
                    curveTo(
                        x1 = 13.085f,
                        y1 = 2.073f,
                        x2 = 18.869f,
                        y2 = 1.985f,
                        x3 = 20.771f,
                        y3 = 5.854f
                    )
                    // This and the next short curve step the outline down from y 5.854 to 8.268
                    // before the long curve down the right side.
                    curveTo(
                        x1 = 21.001f,
                        y1 = 6.322f,
                        x2 = 21.12f,
                        y2 = 7.132f,
                        x3 = 21.33f,
                        y3 = 7.46f
                    )
                    curveTo(
                        x1 = 21.464f,
                        y1 = 7.67f,
                        x2 = 22.09f,
                        y2 = 8.047f,
                        x3 = 22.312f,
                        y3 = 8.268f
                    )
                    // Runs down the right side to (25.097, 15.505); the next step then moves right
                    // by 0.002 units to x 25.099.
                    curveTo(
                        x1 = 24.249f,
                        y1 = 10.203f,
                        x2 = 25.162f,
                        y2 = 12.777f,
                        x3 = 25.097f,
                        y3 = 15.505f
                    )
                    horizontalLineTo(x = 25.099f)
                    // Reaches (27.058, 17.453), the rightmost endpoint of this outline; the next
                    // curve's first control point, at x 27.274, pushes the edge slightly further
                    // out.
                    curveTo(
                        x1 = 26.054f,
                        y1 = 15.669f,
                        x2 = 26.91f,
                        y2 = 16.491f,
                        x3 = 27.058f,
                        y3 = 17.453f
                    )
                    curveTo(
                        x1 = 27.274f,
                        y1 = 18.865f,
                        x2 = 27.06f,
                        y2 = 20.633f,
                        x3 = 25.557f,
                        y3 = 21.211f
                    )
                    curveTo(
                        x1 = 25.277f,
                        y1 = 21.318f,
                        x2 = 24.725f,
                        y2 = 21.312f,
                        x3 = 24.568f,
                        y3 = 21.445f
                    )
                    curveTo(
                        x1 = 24.228f,
                        y1 = 21.739f,
                        x2 = 23.932f,
                        y2 = 23.892f,
                        x3 = 23.156f,
                        y3 = 23.895f
                    )
                    curveTo(
                        x1 = 22.982f,
                        y1 = 23.895f,
                        x2 = 22.59f,
                        y2 = 23.453f,
                        x3 = 22.583f,
                        y3 = 23.284f
                    )
                    curveTo(
                        x1 = 22.574f,
                        y1 = 23.061f,
                        x2 = 22.984f,
                        y2 = 22.472f,
                        x3 = 23.082f,
                        y3 = 22.218f
                    )
                    curveTo(
                        x1 = 23.282f,
                        y1 = 21.696f,
                        x2 = 23.504f,
                        y2 = 21.05f,
                        x3 = 23.632f,
                        y3 = 20.509f
                    )
                    curveTo(
                        x1 = 23.735f,
                        y1 = 20.076f,
                        x2 = 24.135f,
                        y2 = 17.684f,
                        x3 = 23.851f,
                        y3 = 17.507f
                    )
                    // From (23.851, 17.507) the outline turns back left toward the middle,
                    // reaching (18.13, 15.462).
                    curveTo(
                        x1 = 21.842f,
                        y1 = 17.443f,
                        x2 = 19.706f,
                        y2 = 16.733f,
                        x3 = 18.13f,
                        y3 = 15.462f
                    )
                    curveTo(
                        x1 = 17.837f,
                        y1 = 15.225f,
                        x2 = 16.825f,
                        y2 = 14.075f,
                        x3 = 16.643f,
                        y3 = 14.023f
                    )
                    curveTo(
                        x1 = 16.561f,
                        y1 = 14.001f,
                        x2 = 16.483f,
                        y2 = 13.992f,
                        x3 = 16.401f,
                        y3 = 14.023f
                    )
                    // Crosses the vertical middle line x = 16 while running from (16.401, 14.023)
                    // to (8.261, 17.422).
                    curveTo(
                        x1 = 13.931f,
                        y1 = 15.648f,
                        x2 = 11.131f,
                        y2 = 16.725f,
                        x3 = 8.261f,
                        y3 = 17.422f
                    )
                    curveTo(
                        x1 = 8.077f,
                        y1 = 17.631f,
                        x2 = 8.21f,
                        y2 = 18.88f,
                        x3 = 8.25f,
                        y3 = 19.222f
                    )
                    curveTo(
                        x1 = 8.634f,
                        y1 = 22.523f,
                        x2 = 10.706f,
                        y2 = 25.709f,
                        x3 = 13.633f,
                        y3 = 27.299f
                    )
                    curveTo(
                        x1 = 14.061f,
                        y1 = 27.532f,
                        x2 = 15.777f,
                        y2 = 28.249f,
                        x3 = 16.167f,
                        y3 = 28.205f
                    )
                    curveTo(
                        x1 = 16.385f,
                        y1 = 28.18f,
                        x2 = 16.98f,
                        y2 = 27.94f,
                        x3 = 17.229f,
                        y3 = 27.848f
                    )
                    curveTo(
                        x1 = 17.728f,
                        y1 = 27.662f,
                        x2 = 19.377f,
                        y2 = 26.67f,
                        x3 = 19.157f,
                        y3 = 27.983f
                    )
                    curveTo(
                        x1 = 19.111f,
                        y1 = 28.254f,
                        x2 = 18.133f,
                        y2 = 28.708f,
                        x3 = 17.837f,
                        y3 = 28.833f
                    )
                    // Reaches (14.734, 29.021), the lowest endpoint of this outline.
                    curveTo(
                        x1 = 16.555f,
                        y1 = 29.377f,
                        x2 = 16.065f,
                        y2 = 29.485f,
                        x3 = 14.734f,
                        y3 = 29.021f
                    )
                    curveTo(
                        x1 = 11.85f,
                        y1 = 28.016f,
                        x2 = 9.376f,
                        y2 = 25.601f,
                        x3 = 8.099f,
                        y3 = 22.856f
                    )
                    curveTo(
                        x1 = 7.957f,
                        y1 = 22.554f,
                        x2 = 7.725f,
                        y2 = 21.643f,
                        x3 = 7.585f,
                        y3 = 21.487f
                    )
                    curveTo(
                        x1 = 7.456f,
                        y1 = 21.344f,
                        x2 = 6.73f,
                        y2 = 21.274f,
                        x3 = 6.427f,
                        y3 = 21.14f
                    )
                    // Ends at x 5.034, the leftmost endpoint of the outline, with a control point
                    // at x 4.917.
                    curveTo(
                        x1 = 5.035f,
                        y1 = 20.526f,
                        x2 = 4.917f,
                        y2 = 19.084f,
                        x3 = 5.034f,
                        y3 = 17.726f
                    )
                    curveTo(
                        x1 = 5.127f,
                        y1 = 16.654f,
                        x2 = 5.91f,
                        y2 = 15.642f,
                        x3 = 7.002f,
                        y3 = 15.504f
                    )
                    // Climbs from (7.002, 15.504) to (9.507, 8.551); the right side's curve ended
                    // at (25.097, 15.505), so the two sides reach almost the same height, 15.504
                    // and 15.505.
                    curveTo(
                        x1 = 6.972f,
                        y1 = 12.988f,
                        x2 = 7.754f,
                        y2 = 10.394f,
                        x3 = 9.507f,
                        y3 = 8.551f
                    )
                    curveTo(
                        x1 = 9.8f,
                        y1 = 8.242f,
                        x2 = 10.616f,
                        y2 = 7.697f,
                        x3 = 10.769f,
                        y3 = 7.46f
                    )
                    // Lands on the start (11.262, 5.976), so the close() below adds no segment.
                    curveTo(
                        x1 = 10.97f,
                        y1 = 7.144f,
                        x2 = 11.07f,
                        y2 = 6.386f,
                        x3 = 11.262f,
                        y3 = 5.976f
                    )
                    close()
                    // Fourth subpath: one curve, a straight line from (17.571, 24.822) to (19.944,
                    // 25.758), then three curves back to the start. Its endpoints span x 17.571 to
                    // 21.236 and y 21.937 to 25.758, inside the second subpath's endpoint range.
                    moveTo(
                        x = 20.164f,
                        y = 21.937f
                    )
                    curveTo(
                        x1 = 18.865f,
                        y1 = 22.273f,
                        x2 = 17.63f,
                        y2 = 23.441f,
                        x3 = 17.571f,
                        y3 = 24.822f
                    )
                    lineTo(x = 19.944f, y = 25.758f)
                    curveTo(
                        x1 = 20.241f,
                        y1 = 25.433f,
                        x2 = 21.209f,
                        y2 = 24.716f,
                        x3 = 21.236f,
                        y3 = 24.32f
                    )
                    curveTo(
                        x1 = 21.25f,
                        y1 = 24.104f,
                        x2 = 20.478f,
                        y2 = 22.117f,
                        x3 = 20.339f,
                        y3 = 22.002f
                    )
                    curveTo(
                        x1 = 20.285f,
                        y1 = 21.958f,
                        x2 = 20.238f,
                        y2 = 21.921f,
                        x3 = 20.164f,
                        y3 = 21.937f
                    )
                    close()
                    // Fifth subpath: six curves in a narrow region, x 6.448 to 7.259 and y 16.756
                    // to 20.225, near the left edge of the large outline.
                    moveTo(
                        x = 6.795f,
                        y = 16.756f
                    )
                    curveTo(
                        x1 = 5.958f,
                        y1 = 16.981f,
                        x2 = 6.002f,
                        y2 = 19.24f,
                        x3 = 6.448f,
                        y3 = 19.803f
                    )
                    curveTo(
                        x1 = 6.558f,
                        y1 = 19.941f,
                        x2 = 6.98f,
                        y2 = 20.267f,
                        x3 = 7.154f,
                        y3 = 20.225f
                    )
                    curveTo(
                        x1 = 7.315f,
                        y1 = 20.122f,
                        x2 = 7.264f,
                        y2 = 20.078f,
                        x3 = 7.259f,
                        y3 = 19.942f
                    )
                    curveTo(
                        x1 = 7.239f,
                        y1 = 19.401f,
                        x2 = 7.039f,
                        y2 = 18.686f,
                        x3 = 7.011f,
                        y3 = 18.111f
                    )
                    curveTo(
                        x1 = 6.997f,
                        y1 = 17.829f,
                        x2 = 7.117f,
                        y2 = 16.976f,
                        x3 = 7.099f,
                        y3 = 16.891f
                    )
                    curveTo(
                        x1 = 7.071f,
                        y1 = 16.763f,
                        x2 = 6.925f,
                        y2 = 16.721f,
                        x3 = 6.795f,
                        y3 = 16.756f
                    )
                    close()
                    // Sixth subpath: five curves over x 24.845 to 25.846 and y 16.741 to 19.941.
                    // Its start sits 9.136 units right of x = 16, while the fifth subpath's start
                    // sits 9.205 units left of it, at nearly the same height (16.741 against
                    // 16.756).
                    moveTo(
                        x = 25.136f,
                        y = 16.741f
                    )
                    curveTo(
                        x1 = 24.973f,
                        y1 = 16.845f,
                        x2 = 25.028f,
                        y2 = 16.89f,
                        x3 = 25.033f,
                        y3 = 17.022f
                    )
                    curveTo(
                        x1 = 25.049f,
                        y1 = 17.51f,
                        x2 = 25.12f,
                        y2 = 17.987f,
                        x3 = 25.087f,
                        y3 = 18.481f
                    )
                    curveTo(
                        x1 = 25.056f,
                        y1 = 18.941f,
                        x2 = 24.863f,
                        y2 = 19.501f,
                        x3 = 24.845f,
                        y3 = 19.941f
                    )
                    curveTo(
                        x1 = 24.817f,
                        y1 = 20.596f,
                        x2 = 25.697f,
                        y2 = 19.873f,
                        x3 = 25.846f,
                        y3 = 19.429f
                    )
                    curveTo(
                        x1 = 26.069f,
                        y1 = 18.763f,
                        x2 = 26.102f,
                        y2 = 16.874f,
                        x3 = 25.137f,
                        y3 = 16.741f
                    )
                    // The last curve stopped at x 25.137, 0.001 right of the start; this step
                    // brings the pen back to exactly (25.136, 16.741) before close().
                    horizontalLineTo(x = 25.136f)
                    close()
                    // Seventh subpath: five curves and one vertical step over x 18.21 to 21.743
                    // and y 18.077 to 19.732.
                    moveTo(
                        x = 20.47f,
                        y = 18.477f
                    )
                    curveTo(
                        x1 = 20.841f,
                        y1 = 18.355f,
                        x2 = 21.3f,
                        y2 = 17.693f,
                        x3 = 21.743f,
                        y3 = 18.249f
                    )
                    curveTo(
                        x1 = 22.389f,
                        y1 = 19.061f,
                        x2 = 20.394f,
                        y2 = 19.782f,
                        x3 = 19.79f,
                        y3 = 19.732f
                    )
                    curveTo(
                        x1 = 19.476f,
                        y1 = 19.706f,
                        x2 = 18.371f,
                        y2 = 19.227f,
                        x3 = 18.21f,
                        y3 = 18.959f
                    )
                    curveTo(
                        x1 = 18.061f,
                        y1 = 18.711f,
                        x2 = 18.035f,
                        y2 = 18.18f,
                        x3 = 18.376f,
                        y3 = 18.077f
                    )
                    // verticalLineTo keeps x at 18.376 and moves y by 0.001, from 18.077 to
                    // 18.078.
                    verticalLineTo(y = 18.078f)
                    curveTo(
                        x1 = 19.09f,
                        y1 = 17.863f,
                        x2 = 19.348f,
                        y2 = 18.843f,
                        x3 = 20.47f,
                        y3 = 18.477f
                    )
                    close()
                    // Eighth subpath: five curves over x 10.221 to 13.933 and y 18.076 to 19.731,
                    // nearly the same height as the seventh. The centres of the two x ranges,
                    // 12.077 and 19.977, lie 3.923 and 3.977 units either side of x = 16.
                    moveTo(
                        x = 12.243f,
                        y = 18.577f
                    )
                    curveTo(
                        x1 = 12.661f,
                        y1 = 18.544f,
                        x2 = 13.622f,
                        y2 = 17.611f,
                        x3 = 13.933f,
                        y3 = 18.247f
                    )
                    curveTo(
                        x1 = 14.347f,
                        y1 = 19.094f,
                        x2 = 12.809f,
                        y2 = 19.749f,
                        x3 = 12.171f,
                        y3 = 19.731f
                    )
                    curveTo(
                        x1 = 11.631f,
                        y1 = 19.716f,
                        x2 = 10.221f,
                        y2 = 19.257f,
                        x3 = 10.221f,
                        y3 = 18.577f
                    )
                    curveTo(
                        x1 = 10.221f,
                        y1 = 18.41f,
                        x2 = 10.4f,
                        y2 = 18.126f,
                        x3 = 10.563f,
                        y3 = 18.076f
                    )
                    curveTo(
                        x1 = 11.102f,
                        y1 = 17.91f,
                        x2 = 11.543f,
                        y2 = 18.632f,
                        x3 = 12.243f,
                        y3 = 18.577f
                    )
                    close()
                    // Ninth subpath: ten curves across x 8.141 to 23.869 and y 8.686 to 16.325,
                    // finished by a one-thousandth step back to the exact start.
                    moveTo(
                        x = 21.099f,
                        y = 8.685f
                    )
                    // One long curve spanning 12.958 units in x, from (21.099, 8.685) to (8.141,
                    // 14.901); its first control point at y 4.323 bows it upward.
                    curveTo(
                        x1 = 15.745f,
                        y1 = 4.323f,
                        x2 = 8.377f,
                        y2 = 8.166f,
                        x3 = 8.141f,
                        y3 = 14.901f
                    )
                    curveTo(
                        x1 = 8.133f,
                        y1 = 15.121f,
                        x2 = 8.105f,
                        y2 = 15.972f,
                        x3 = 8.186f,
                        y3 = 16.088f
                    )
                    curveTo(
                        x1 = 8.36f,
                        y1 = 16.337f,
                        x2 = 9.623f,
                        y2 = 15.914f,
                        x3 = 9.916f,
                        y3 = 15.83f
                    )
                    curveTo(
                        x1 = 12.061f,
                        y1 = 15.21f,
                        x2 = 14.492f,
                        y2 = 13.986f,
                        x3 = 16.362f,
                        y3 = 12.771f
                    )
                    curveTo(
                        x1 = 16.716f,
                        y1 = 12.54f,
                        x2 = 17.964f,
                        y2 = 11.464f,
                        x3 = 18.266f,
                        y3 = 11.472f
                    )
                    curveTo(
                        x1 = 18.509f,
                        y1 = 11.479f,
                        x2 = 18.82f,
                        y2 = 11.89f,
                        x3 = 18.768f,
                        y3 = 12.154f
                    )
                    curveTo(
                        x1 = 18.602f,
                        y1 = 12.99f,
                        x2 = 17.163f,
                        y2 = 12.781f,
                        x3 = 17.937f,
                        y3 = 13.774f
                    )
                    // The longest rightward run of this subpath, from (17.937, 13.774) to (23.869,
                    // 16.325).
                    curveTo(
                        x1 = 19.107f,
                        y1 = 15.275f,
                        x2 = 21.986f,
                        y2 = 16.447f,
                        x3 = 23.869f,
                        y3 = 16.325f
                    )
                    // Curves up from (23.869, 16.325) to (23.085, 11.167); the next curve then
                    // heads back toward the start near (21.1, 8.69).
                    curveTo(
                        x1 = 24.12f,
                        y1 = 14.668f,
                        x2 = 23.845f,
                        y2 = 12.679f,
                        x3 = 23.085f,
                        y3 = 11.167f
                    )
                    curveTo(
                        x1 = 22.689f,
                        y1 = 10.379f,
                        x2 = 21.783f,
                        y2 = 9.244f,
                        x3 = 21.098f,
                        y3 = 8.686f
                    )
                    // The previous curve stops at (21.098, 8.686); this line moves 0.001 in each
                    // axis so the pen lands exactly on the start point.
                    lineTo(x = 21.099f, y = 8.685f)
                    close()
                    // Tenth subpath: two curves forming a small loop over x 19.15 to 19.979 and y
                    // 10.46 to 11.243, inside the ninth subpath's range.
                    moveTo(
                        x = 19.15f,
                        y = 11.243f
                    )
                    curveTo(
                        x1 = 18.746f,
                        y1 = 10.674f,
                        x2 = 19.528f,
                        y2 = 10.034f,
                        x3 = 19.979f,
                        y3 = 10.46f
                    )
                    curveTo(
                        x1 = 20.592f,
                        y1 = 11.039f,
                        x2 = 19.6f,
                        y2 = 11.873f,
                        x3 = 19.15f,
                        y3 = 11.243f
                    )
                    close()
                    // Eleventh subpath: four curves and one short line over x 12.287 to 19.815 and
                    // y 5.03 to 6.574, a thin band 1.544 units tall.
                    moveTo(
                        x = 18.679f,
                        y = 5.03f
                    )
                    curveTo(
                        x1 = 16.569f,
                        y1 = 3.31f,
                        x2 = 13.637f,
                        y2 = 4.085f,
                        x3 = 12.287f,
                        y3 = 6.344f
                    )
                    // A straight step of 0.14 by 0.229 units joins the leftward curve to the
                    // rightward one.
                    lineTo(x = 12.427f, y = 6.573f)
                    curveTo(
                        x1 = 14.276f,
                        y1 = 5.637f,
                        x2 = 16.415f,
                        y2 = 5.498f,
                        x3 = 18.406f,
                        y3 = 6.057f
                    )
                    curveTo(
                        x1 = 18.894f,
                        y1 = 6.193f,
                        x2 = 19.334f,
                        y2 = 6.428f,
                        x3 = 19.815f,
                        y3 = 6.574f
                    )
                    curveTo(
                        x1 = 20.005f,
                        y1 = 6.377f,
                        x2 = 18.888f,
                        y2 = 5.201f,
                        x3 = 18.679f,
                        y3 = 5.03f
                    )
                    // Closes the last subpath. After it the lambda and the apply block end, and
                    // build() turns the recorded commands into an ImageVector.
                    close()
                }
            }.build()
            // Non-null here because the field was assigned just above, during this same call.
            return cachedIcon!!
        }
}
