/*
 * Builds a 78-by-78 vector icon from layered paths the first time the extension property is read,
 * stores it in the file-private cachedIcon and returns that same instance on every later read.
 * Children are painted in the order they are added, so each path covers earlier ones: a faint disc
 * and ring, a circle-clipped group, an outline group, a stack of filled and stroked shapes, and a
 * last outline group. Each outline group pairs a clip shape with black strips about one unit wide
 * that straddle the same outline, so only a thin inner line survives. Clip shapes copy the
 * coordinates of the shapes they trace.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var cachedIcon: ImageVector? = null

/**
 * The getter never uses its receiver, so every IconGroup value gets the same vector. On the first
 * read cachedIcon is null, so the whole tree is built and stored. Each later read takes the early
 * return. Only this getter writes cachedIcon, and it never sets it back to null.
 */
public val IconSet.IconGroup.SwitchToSexualPreferenceFemale: ImageVector
    get() {
        // Once the first build has stored the vector, reads return it here without rebuilding any
        // path data or brushes.
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // defaultWidth and viewportWidth are both 78, so at the default size one viewport unit
        // maps to one dp. Drawn at 39.dp, the same coordinates scale by 0.5. Every coordinate
        // below is in this 0..78 space. The builder keeps children in the order they are added,
        // and later children paint over earlier ones, so reordering blocks changes what is
        // visible.
        cachedIcon = ImageVector.Builder(
            name = "Icons.IcSwitchToSexialPreferenceFemale",
            defaultWidth = 78.0.dp,
            defaultHeight = 78.0.dp,
            viewportWidth = 78.0f,
            viewportHeight = 78.0f,
        ).apply {
            // Translucent disc filling the viewport: fillAlpha 0.12 scales the solid color's
            // opacity to 12%. No stroke brush is given, so the stroke settings have nothing to
            // draw.
            path(
                fill = SolidColor(Color(0xFFFCC804)),
                fillAlpha = 0.12f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // The circle is drawn as two half-circle arcs rather than one, because an arc
                // whose end point equals its start point is dropped under SVG arc rules. Trace:
                // moveTo(39,39) then moveToRelative(-39,0) puts the pen at (0,39). The first
                // radius-39 arc moves +78 to (78,39) and the second moves -78 back to (0,39),
                // giving a full circle of diameter 78 centred at (39,39).
                moveTo(39f, 39f)
                moveToRelative(-39f, 0f)
                arcToRelative(39f, 39f, 0f, true, true, 78f, 0f)
                arcToRelative(39f, 39f, 0f, true, true, -78f, 0f)
            }
            // Ring over the disc. This path has a stroke brush but no fill. Its radius is 38.5 and
            // strokeLineWidth is 1, so the stroke covers radii 38 to 39 and its outer edge lands
            // exactly on the disc's edge. strokeAlpha 0.12 keeps it as faint as the disc.
            path(
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFFFCC804)),
                strokeAlpha = 0.12f,
                strokeLineWidth = 1f,
                pathFillType = DefaultFillType
            ) {
                moveTo(39f, 39f)
                // The pen starts at (39 - 38.5, 39) = (0.5, 39). The two arcs of +77 and -77 close
                // the circle the same way as the disc above.
                moveToRelative(-38.5f, 0f)
                arcToRelative(38.5f, 38.5f, 0f, true, true, 77f, 0f)
                arcToRelative(38.5f, 38.5f, 0f, true, true, -77f, 0f)
            }
            // Everything in this group is clipped to the inner circle.
            group(
                clipPathData = PathBuilder().apply {
                    // Clip circle of radius 29 around (39,39), built from four absolute quarter
                    // arcs through (39,10), (68,39), (39,68) and (10,39). largeArc is false
                    // because each arc spans 90 degrees. With sweep true and y pointing down, the
                    // arcs run clockwise and bulge away from the centre. Everything drawn in this
                    // group is cut to this circle.
                    moveTo(39f, 10f)
                    lineTo(39f, 10f)
                    arcTo(29f, 29f, 0f, false, true, 68f, 39f)
                    lineTo(68f, 39f)
                    arcTo(29f, 29f, 0f, false, true, 39f, 68f)
                    lineTo(39f, 68f)
                    arcTo(29f, 29f, 0f, false, true, 10f, 39f)
                    lineTo(10f, 39f)
                    arcTo(29f, 29f, 0f, false, true, 39f, 10f)
                    close()
                }.nodes
            ) {
                // Opaque disc of radius 29 that exactly fills the clip and sits behind the next
                // path. It uses the same two-arc trace as the outer disc: the pen starts at
                // (10,39), moves +58 to (68,39), then -58 back.
                path(
                    fill = SolidColor(Color(0xFFFCC804)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(39f, 39f)
                    moveToRelative(-29f, 0f)
                    arcToRelative(29f, 29f, 0f, true, true, 58f, 0f)
                    arcToRelative(29f, 29f, 0f, true, true, -58f, 0f)
                }
                // A linear gradient is interpolated along the line from start to end. Each stop
                // pairs a fraction of that line with a color, and the default clamp tile mode
                // extends the end colors beyond it. Here the line runs from (47.825,22.705) to
                // (50.993,52.727), almost straight down. So the 0.258 stop sits near
                // (48.64,30.45): 22.705 + 0.258 × 30.022 ≈ 30.45.
                path(
                    fill = Brush.linearGradient(
                        colorStops = *arrayOf(
                            0.0f to Color(0xFFB1462E),
                            0.258f to Color(0xFFA33F2A),
                            0.743f to Color(0xFF7F2E1F),
                            1.0f to Color(0xFF692318),
                        ),
                        start = Offset(47.825f, 22.705f),
                        end = Offset(50.993f, 52.727f)
                    ),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    pathFillType = DefaultFillType
                ) {
                    // Closed shape of eight cubic curves that starts and ends at (40.089,19.084).
                    // Its control and end points reach x ≈ 89.8 and y ≈ 104.4, far outside the
                    // radius-29 circle. The group clip trims it, so only the part inside that
                    // circle shows. The same curve, shifted by at most 0.001, is the clip of the
                    // next group, so edits here must be copied there.
                    moveTo(40.089f, 19.084f)
                    curveTo(43.306f, 20.174f, 54.22f, 16.492f, 55.309f, 32.679f)
                    curveTo(56.068f, 43.945f, 55.32f, 39.915f, 64.508f, 42.712f)
                    curveTo(73.697f, 45.509f, 67.305f, 52.7f, 67.904f, 61.289f)
                    curveTo(68.503f, 69.878f, 88.179f, 55.846f, 88.978f, 70.028f)
                    curveTo(89.777f, 84.211f, 68.503f, 104.435f, 44.333f, 83.262f)
                    curveTo(20.163f, 62.088f, 28.752f, 61.089f, 25.956f, 55.696f)
                    curveTo(23.16f, 50.302f, 6.39f, 51.041f, 18.116f, 35.77f)
                    curveTo(22.41f, 30.178f, 24.11f, 13.667f, 40.089f, 19.084f)
                    close()
                }
            }
            // The clip is the same closed curve as the gradient shape above, restarted at
            // (18.115,35.77), where that shape's last curve begins. The black strips below are
            // centred on this curve, and the clip removes whatever falls outside it.
            group(
                clipPathData = PathBuilder().apply {
                    moveTo(18.115f, 35.77f)
                    curveTo(22.41f, 30.178f, 24.11f, 13.667f, 40.089f, 19.084f)
                    curveTo(43.307f, 20.174f, 54.219f, 16.492f, 55.309f, 32.679f)
                    curveTo(56.067f, 43.945f, 55.32f, 39.915f, 64.508f, 42.712f)
                    curveTo(73.697f, 45.508f, 67.305f, 52.7f, 67.905f, 61.289f)
                    curveTo(68.504f, 69.878f, 88.179f, 55.846f, 88.978f, 70.028f)
                    curveTo(89.777f, 84.211f, 68.503f, 104.435f, 44.333f, 83.261f)
                    curveTo(20.164f, 62.088f, 28.752f, 61.089f, 25.956f, 55.696f)
                    curveTo(23.16f, 50.303f, 6.39f, 51.041f, 18.115f, 35.77f)
                    close()
                }.nodes
            ) {
                // Black fill made of many small closed subpaths, filled with DefaultFillType, the
                // nonzero rule. Cut by the clip above, it becomes a thin line along the inside of
                // the outline.
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(18.115f, 35.77f)
                    lineTo(17.719f, 35.466f)
                    lineTo(17.719f, 35.466f)
                    lineTo(18.115f, 35.77f)
                    close()
                    moveTo(40.089f, 19.084f)
                    lineTo(39.929f, 19.557f)
                    lineTo(39.929f, 19.557f)
                    lineTo(40.089f, 19.084f)
                    close()
                    moveTo(55.309f, 32.679f)
                    lineTo(55.808f, 32.645f)
                    verticalLineTo(32.645f)
                    lineTo(55.309f, 32.679f)
                    close()
                    moveTo(64.508f, 42.712f)
                    lineTo(64.654f, 42.233f)
                    lineTo(64.654f, 42.233f)
                    lineTo(64.508f, 42.712f)
                    close()
                    moveTo(67.905f, 61.289f)
                    lineTo(67.406f, 61.324f)
                    lineTo(67.905f, 61.289f)
                    close()
                    moveTo(88.978f, 70.028f)
                    lineTo(89.477f, 70.0f)
                    lineTo(88.978f, 70.028f)
                    close()
                    moveTo(44.333f, 83.261f)
                    lineTo(44.004f, 83.638f)
                    lineTo(44.333f, 83.261f)
                    close()
                    moveTo(25.956f, 55.696f)
                    lineTo(26.4f, 55.466f)
                    lineTo(26.4f, 55.466f)
                    lineTo(25.956f, 55.696f)
                    close()
                    // From here each subpath is a strip about one unit wide centred on one curve
                    // of the outline. Trace of the first strip: from (18.115,35.77), a step of
                    // (0.397,0.305), length ≈ 0.5, reaches (18.512,36.075). Curves then follow the
                    // outline to (39.929,19.557). The pen crosses the outline at (40.089,19.084)
                    // to (40.25,18.61), 0.5 beyond it. Curves return along that side to
                    // (17.719,35.466), and the strip closes. The clip keeps about 0.5 of the
                    // width.
                    moveTo(18.115f, 35.77f)
                    lineTo(18.512f, 36.075f)
                    curveTo(19.63f, 34.619f, 20.568f, 32.472f, 21.569f, 30.247f)
                    curveTo(22.584f, 27.993f, 23.681f, 25.618f, 25.128f, 23.589f)
                    curveTo(26.571f, 21.566f, 28.34f, 19.919f, 30.685f, 19.091f)
                    curveTo(33.027f, 18.264f, 36.011f, 18.229f, 39.929f, 19.557f)
                    lineTo(40.089f, 19.084f)
                    lineTo(40.25f, 18.61f)
                    curveTo(36.178f, 17.23f, 32.957f, 17.228f, 30.352f, 18.148f)
                    curveTo(27.75f, 19.067f, 25.83f, 20.882f, 24.314f, 23.008f)
                    curveTo(22.801f, 25.129f, 21.669f, 27.591f, 20.658f, 29.837f)
                    curveTo(19.633f, 32.111f, 18.748f, 34.125f, 17.719f, 35.466f)
                    lineTo(18.115f, 35.77f)
                    close()
                    // Same pattern for the curve from (40.089,19.084) to (55.309,32.679): out 0.5
                    // on one side, along the curve, across at the end point, then back along the
                    // other side. Each following strip covers the next curve in turn. The strips
                    // chain around the closed outline and meet at the shared end points.
                    moveTo(40.089f, 19.084f)
                    lineTo(39.929f, 19.557f)
                    curveTo(40.399f, 19.717f, 40.979f, 19.781f, 41.593f, 19.816f)
                    curveTo(42.203f, 19.852f, 42.929f, 19.862f, 43.651f, 19.891f)
                    curveTo(45.132f, 19.952f, 46.765f, 20.098f, 48.32f, 20.688f)
                    curveTo(49.862f, 21.272f, 51.338f, 22.298f, 52.5f, 24.145f)
                    curveTo(53.669f, 26.002f, 54.541f, 28.719f, 54.81f, 32.712f)
                    lineTo(55.309f, 32.679f)
                    lineTo(55.808f, 32.645f)
                    curveTo(55.532f, 28.545f, 54.631f, 25.652f, 53.347f, 23.612f)
                    curveTo(52.056f, 21.563f, 50.399f, 20.407f, 48.674f, 19.753f)
                    curveTo(46.963f, 19.103f, 45.196f, 18.954f, 43.692f, 18.892f)
                    curveTo(42.922f, 18.861f, 42.258f, 18.853f, 41.651f, 18.818f)
                    curveTo(41.048f, 18.783f, 40.583f, 18.723f, 40.25f, 18.61f)
                    lineTo(40.089f, 19.084f)
                    close()
                    moveTo(55.309f, 32.679f)
                    lineTo(54.81f, 32.712f)
                    curveTo(54.998f, 35.509f, 55.095f, 37.402f, 55.279f, 38.677f)
                    curveTo(55.461f, 39.941f, 55.747f, 40.774f, 56.458f, 41.279f)
                    curveTo(56.798f, 41.521f, 57.2f, 41.661f, 57.645f, 41.765f)
                    curveTo(58.087f, 41.869f, 58.617f, 41.948f, 59.224f, 42.043f)
                    curveTo(60.449f, 42.233f, 62.098f, 42.501f, 64.362f, 43.19f)
                    lineTo(64.508f, 42.712f)
                    lineTo(64.654f, 42.233f)
                    curveTo(62.323f, 41.524f, 60.62f, 41.247f, 59.378f, 41.054f)
                    curveTo(58.751f, 40.957f, 58.269f, 40.885f, 57.874f, 40.792f)
                    curveTo(57.482f, 40.7f, 57.224f, 40.597f, 57.037f, 40.464f)
                    curveTo(56.691f, 40.218f, 56.447f, 39.771f, 56.269f, 38.535f)
                    curveTo(56.092f, 37.309f, 55.999f, 35.481f, 55.808f, 32.645f)
                    lineTo(55.309f, 32.679f)
                    close()
                    moveTo(64.508f, 42.712f)
                    lineTo(64.362f, 43.19f)
                    curveTo(66.592f, 43.868f, 67.784f, 44.785f, 68.399f, 45.839f)
                    curveTo(69.02f, 46.901f, 69.113f, 48.198f, 68.931f, 49.77f)
                    curveTo(68.746f, 51.358f, 68.302f, 53.092f, 67.922f, 55.061f)
                    curveTo(67.548f, 57.002f, 67.251f, 59.112f, 67.406f, 61.324f)
                    lineTo(67.905f, 61.289f)
                    lineTo(68.403f, 61.254f)
                    curveTo(68.258f, 59.171f, 68.536f, 57.161f, 68.904f, 55.25f)
                    curveTo(69.267f, 53.368f, 69.734f, 51.52f, 69.924f, 49.886f)
                    curveTo(70.116f, 48.237f, 70.047f, 46.675f, 69.262f, 45.334f)
                    curveTo(68.474f, 43.984f, 67.019f, 42.953f, 64.654f, 42.233f)
                    lineTo(64.508f, 42.712f)
                    close()
                    moveTo(67.905f, 61.289f)
                    lineTo(67.406f, 61.324f)
                    curveTo(67.488f, 62.505f, 67.909f, 63.37f, 68.642f, 63.943f)
                    curveTo(69.354f, 64.499f, 70.294f, 64.723f, 71.308f, 64.783f)
                    curveTo(72.328f, 64.842f, 73.486f, 64.739f, 74.688f, 64.585f)
                    curveTo(75.292f, 64.507f, 75.913f, 64.416f, 76.539f, 64.324f)
                    curveTo(77.167f, 64.232f, 77.799f, 64.139f, 78.431f, 64.057f)
                    curveTo(80.985f, 63.725f, 83.413f, 63.593f, 85.241f, 64.349f)
                    curveTo(86.137f, 64.72f, 86.888f, 65.304f, 87.443f, 66.197f)
                    curveTo(88.002f, 67.097f, 88.382f, 68.341f, 88.479f, 70.056f)
                    lineTo(88.978f, 70.028f)
                    lineTo(89.477f, 70.0f)
                    curveTo(89.374f, 68.17f, 88.964f, 66.75f, 88.292f, 65.669f)
                    curveTo(87.616f, 64.581f, 86.693f, 63.868f, 85.623f, 63.425f)
                    curveTo(83.519f, 62.555f, 80.841f, 62.735f, 78.302f, 63.065f)
                    curveTo(77.66f, 63.148f, 77.02f, 63.243f, 76.394f, 63.335f)
                    curveTo(75.766f, 63.427f, 75.154f, 63.517f, 74.561f, 63.593f)
                    curveTo(73.371f, 63.746f, 72.289f, 63.839f, 71.367f, 63.784f)
                    curveTo(70.44f, 63.73f, 69.738f, 63.53f, 69.257f, 63.155f)
                    curveTo(68.796f, 62.795f, 68.471f, 62.22f, 68.403f, 61.254f)
                    lineTo(67.905f, 61.289f)
                    close()
                    moveTo(88.978f, 70.028f)
                    lineTo(88.479f, 70.056f)
                    curveTo(88.865f, 76.916f, 83.887f, 85.349f, 75.793f, 89.457f)
                    curveTo(67.758f, 93.535f, 56.615f, 93.356f, 44.663f, 82.885f)
                    lineTo(44.333f, 83.261f)
                    lineTo(44.004f, 83.638f)
                    curveTo(56.222f, 94.341f, 67.8f, 94.636f, 76.245f, 90.349f)
                    curveTo(84.63f, 86.093f, 89.89f, 77.323f, 89.477f, 70.0f)
                    lineTo(88.978f, 70.028f)
                    close()
                    moveTo(44.333f, 83.261f)
                    lineTo(44.663f, 82.885f)
                    curveTo(32.578f, 72.299f, 28.779f, 66.832f, 27.603f, 63.399f)
                    curveTo(27.022f, 61.706f, 27.074f, 60.492f, 27.108f, 59.315f)
                    curveTo(27.143f, 58.119f, 27.161f, 56.935f, 26.4f, 55.466f)
                    lineTo(25.956f, 55.696f)
                    lineTo(25.512f, 55.926f)
                    curveTo(26.149f, 57.154f, 26.142f, 58.117f, 26.108f, 59.286f)
                    curveTo(26.074f, 60.476f, 26.013f, 61.846f, 26.656f, 63.723f)
                    curveTo(27.927f, 67.432f, 31.919f, 73.051f, 44.004f, 83.638f)
                    lineTo(44.333f, 83.261f)
                    close()
                    moveTo(25.956f, 55.696f)
                    lineTo(26.4f, 55.466f)
                    curveTo(25.618f, 53.957f, 23.897f, 52.93f, 22.133f, 52.011f)
                    curveTo(20.31f, 51.062f, 18.388f, 50.205f, 16.897f, 49.043f)
                    curveTo(15.435f, 47.903f, 14.471f, 46.529f, 14.501f, 44.575f)
                    curveTo(14.531f, 42.575f, 15.602f, 39.864f, 18.512f, 36.075f)
                    lineTo(18.115f, 35.77f)
                    lineTo(17.719f, 35.466f)
                    curveTo(14.766f, 39.311f, 13.536f, 42.235f, 13.501f, 44.56f)
                    curveTo(13.464f, 46.931f, 14.669f, 48.573f, 16.283f, 49.831f)
                    curveTo(17.868f, 51.068f, 19.93f, 51.992f, 21.671f, 52.898f)
                    curveTo(23.472f, 53.835f, 24.896f, 54.738f, 25.512f, 55.926f)
                    lineTo(25.956f, 55.696f)
                    close()
                }
            }
            // The shapes from here on are drawn without a clip, on top of everything above. This
            // solid fill and the gradient path after it trace nearly the same outline. Both share
            // the top edge at y = 47.766 between x ≈ 35.35 and 42.83 and the bottom at y = 69.52.
            // Where they overlap, the later gradient is what shows.
            path(
                fill = SolidColor(Color(0xFFD8AA8B)),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(55.255f, 60.392f)
                curveTo(54.509f, 59.799f, 53.65f, 59.363f, 52.741f, 59.08f)
                lineTo(44.257f, 56.435f)
                curveTo(43.649f, 56.25f, 43.311f, 55.691f, 43.203f, 55.065f)
                curveTo(42.896f, 53.295f, 42.933f, 48.631f, 42.94f, 47.871f)
                curveTo(42.941f, 47.812f, 42.893f, 47.766f, 42.833f, 47.766f)
                // Flat top edge at y = 47.766, from x 42.833 back to 35.348. The short curves on
                // either side round its corners with a radius of about 0.1.
                horizontalLineTo(35.348f)
                curveTo(35.288f, 47.766f, 35.24f, 47.812f, 35.241f, 47.871f)
                curveTo(35.248f, 48.624f, 35.278f, 53.202f, 34.979f, 55.065f)
                curveTo(34.878f, 55.692f, 34.532f, 56.25f, 33.924f, 56.435f)
                lineTo(25.417f, 59.088f)
                curveTo(24.635f, 59.331f, 23.883f, 59.68f, 23.223f, 60.166f)
                curveTo(19.772f, 62.705f, 19.673f, 68.62f, 19.53f, 69.394f)
                curveTo(19.517f, 69.459f, 19.569f, 69.52f, 19.636f, 69.52f)
                // The bottom edge at y = 69.52 is split into two horizontal runs that meet at x =
                // 39.091. That is the midpoint of 19.636 and 58.546, the midline many shapes below
                // are mirrored around.
                horizontalLineTo(39.091f)
                horizontalLineTo(58.546f)
                curveTo(58.613f, 69.52f, 58.664f, 69.46f, 58.652f, 69.394f)
                curveTo(58.512f, 68.643f, 58.462f, 62.944f, 55.255f, 60.392f)
                close()
            }
            // Horizontal gradient whose line runs from x 19.529 to 58.653, the left and right
            // extremes of this outline, so stop fractions map straight onto width. For example,
            // the 0.668 stop falls near x = 19.529 + 0.668 × 39.124 ≈ 45.66.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFFFB288),
                        0.668f to Color(0xFFFEB089),
                        0.908f to Color(0xFFFBA98C),
                        1.0f to Color(0xFFF9A48E),
                    ),
                    start = Offset(19.529f, 58.643f),
                    end = Offset(58.653f, 58.643f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // Same outline as the previous path, traced from the lower right corner
                // (58.651,69.394) along the bottom first. Very short curves along the column edges
                // keep them at x ≈ 35.24 and 42.94.
                moveTo(58.651f, 69.394f)
                curveTo(58.663f, 69.459f, 58.612f, 69.52f, 58.545f, 69.52f)
                horizontalLineTo(19.637f)
                curveTo(19.569f, 69.52f, 19.516f, 69.459f, 19.531f, 69.394f)
                curveTo(19.672f, 68.62f, 19.771f, 62.705f, 23.222f, 60.167f)
                curveTo(23.881f, 59.68f, 24.635f, 59.331f, 25.416f, 59.087f)
                lineTo(33.924f, 56.435f)
                curveTo(34.015f, 56.406f, 34.097f, 56.37f, 34.176f, 56.326f)
                curveTo(34.628f, 56.083f, 34.892f, 55.599f, 34.977f, 55.065f)
                curveTo(35.241f, 53.419f, 35.25f, 49.661f, 35.241f, 48.282f)
                curveTo(35.241f, 48.279f, 35.241f, 48.279f, 35.241f, 48.279f)
                verticalLineTo(47.871f)
                curveTo(35.238f, 47.813f, 35.288f, 47.766f, 35.347f, 47.766f)
                horizontalLineTo(42.834f)
                curveTo(42.893f, 47.766f, 42.94f, 47.813f, 42.94f, 47.871f)
                curveTo(42.94f, 47.956f, 42.937f, 48.091f, 42.937f, 48.262f)
                curveTo(42.934f, 48.649f, 42.931f, 49.23f, 42.937f, 49.902f)
                curveTo(42.937f, 50.028f, 42.937f, 50.16f, 42.94f, 50.295f)
                curveTo(42.958f, 51.958f, 43.019f, 54.018f, 43.201f, 55.065f)
                curveTo(43.256f, 55.38f, 43.368f, 55.676f, 43.541f, 55.916f)
                curveTo(43.717f, 56.157f, 43.955f, 56.342f, 44.257f, 56.436f)
                lineTo(52.739f, 59.082f)
                curveTo(53.648f, 59.363f, 54.508f, 59.801f, 55.253f, 60.394f)
                curveTo(58.46f, 62.945f, 58.513f, 68.643f, 58.651f, 69.394f)
                close()
            }
            // Overlay on the upper part of the narrow column between x ≈ 35.24 and 42.96. Its
            // two-stop gradient spans exactly that width, 34.177 to 42.961. Its top edge is at y =
            // 48.174, 0.408 below the column top at 47.766, so a thin strip of the column's own
            // fill stays visible above it.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFF29A72),
                        1.0f to Color(0xFFE8594D),
                    ),
                    start = Offset(34.177f, 52.305f),
                    end = Offset(42.961f, 52.305f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // Traced from the right edge at (42.96,51.788). One curve sweeps down and left to
                // (34.177,56.329). The left edge then climbs through the same points as the
                // column's left edge, crosses the top at y 48.174, and comes down the right edge
                // to the start. The result is a wedge that reaches y ≈ 56.3 on the left but only y
                // ≈ 51.8 on the right.
                moveTo(42.96f, 51.788f)
                curveTo(40.455f, 52.645f, 36.679f, 57.186f, 34.177f, 56.329f)
                verticalLineTo(56.326f)
                curveTo(34.629f, 56.083f, 34.893f, 55.599f, 34.978f, 55.065f)
                curveTo(35.242f, 53.419f, 35.251f, 49.661f, 35.242f, 48.282f)
                curveTo(35.242f, 48.279f, 35.242f, 48.279f, 35.242f, 48.279f)
                verticalLineTo(48.268f)
                curveTo(35.245f, 48.212f, 35.295f, 48.174f, 35.347f, 48.174f)
                horizontalLineTo(42.834f)
                curveTo(42.887f, 48.174f, 42.931f, 48.209f, 42.937f, 48.262f)
                curveTo(42.94f, 48.268f, 42.94f, 48.273f, 42.94f, 48.279f)
                curveTo(42.937f, 48.514f, 42.935f, 49.121f, 42.937f, 49.901f)
                curveTo(42.937f, 50.027f, 42.937f, 50.16f, 42.94f, 50.294f)
                curveTo(42.943f, 50.761f, 42.949f, 51.269f, 42.96f, 51.788f)
                close()
            }
            // Lower band drawn over the column shape, with a two-stop gradient across x 19.528 to
            // 58.654. Its top edge dips from (52.385,58.969) down to (39.09,64.317) and back up to
            // (25.796,58.969). Those end points mirror about x = 39.09 (78.18 − 52.385 = 25.795),
            // so the band is symmetric about the midline.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFFF61C6),
                        1.0f to Color(0xFFFF24A0),
                    ),
                    start = Offset(19.528f, 64.245f),
                    end = Offset(58.654f, 64.245f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(55.255f, 60.392f)
                curveTo(54.509f, 59.799f, 53.65f, 59.364f, 52.741f, 59.08f)
                lineTo(52.385f, 58.969f)
                // The two curves that meet at (39.09,64.317) have short mirrored handles, 39.279
                // and 38.902, each about 0.19 from the midline. This gives the bottom of the dip a
                // slight point.
                curveTo(48.572f, 61.306f, 44.296f, 63.099f, 39.656f, 64.193f)
                curveTo(39.471f, 64.237f, 39.279f, 64.276f, 39.09f, 64.317f)
                curveTo(38.902f, 64.276f, 38.71f, 64.237f, 38.525f, 64.193f)
                curveTo(33.885f, 63.099f, 29.609f, 61.306f, 25.796f, 58.969f)
                lineTo(25.441f, 59.08f)
                curveTo(24.531f, 59.364f, 23.672f, 59.799f, 22.927f, 60.392f)
                curveTo(19.719f, 62.944f, 19.669f, 68.643f, 19.53f, 69.394f)
                // Tiny curves through (19.532,69.441) and (19.589,69.509) round the bottom-left
                // corner before the bottom edge runs right at y = 69.52.
                curveTo(19.527f, 69.41f, 19.528f, 69.426f, 19.532f, 69.441f)
                curveTo(19.54f, 69.471f, 19.561f, 69.496f, 19.589f, 69.509f)
                curveTo(19.603f, 69.516f, 19.619f, 69.52f, 19.636f, 69.52f)
                horizontalLineTo(39.091f)
                horizontalLineTo(58.546f)
                curveTo(58.613f, 69.52f, 58.664f, 69.46f, 58.652f, 69.394f)
                curveTo(58.512f, 68.643f, 58.462f, 62.944f, 55.255f, 60.392f)
                close()
            }
            // Black stroke, width 0.5, along the band's outline but inset by half the width. Its
            // bottom runs at y = 69.27, 0.25 above the fill's 69.52. Its dip bottoms out at
            // (39.091,64.573), about 0.256 below the fill's 64.317. Half of a stroke falls on each
            // side of its path, so the stroke's outer edge lands on the fill's edge instead of
            // spilling past it.
            path(
                fillAlpha = 1f,
                stroke = SolidColor(Color.Black),
                strokeAlpha = 1f,
                strokeLineWidth = 0.5f,
                pathFillType = DefaultFillType
            ) {
                moveTo(52.666f, 59.319f)
                curveTo(53.549f, 59.594f, 54.38f, 60.015f, 55.098f, 60.587f)
                curveTo(56.635f, 61.81f, 57.433f, 63.805f, 57.86f, 65.626f)
                curveTo(58.073f, 66.531f, 58.191f, 67.382f, 58.265f, 68.056f)
                curveTo(58.301f, 68.393f, 58.327f, 68.685f, 58.348f, 68.919f)
                curveTo(58.361f, 69.052f, 58.373f, 69.172f, 58.384f, 69.27f)
                // Bottom of the stroked outline: one straight run from x 58.384 to 19.799 at y
                // 69.27. The curves before and after climb the band's sides with the same 0.25
                // inset.
                horizontalLineTo(19.799f)
                curveTo(19.81f, 69.172f, 19.821f, 69.052f, 19.833f, 68.919f)
                curveTo(19.854f, 68.685f, 19.88f, 68.393f, 19.917f, 68.056f)
                curveTo(19.991f, 67.382f, 20.109f, 66.531f, 20.321f, 65.626f)
                curveTo(20.748f, 63.805f, 21.546f, 61.81f, 23.083f, 60.587f)
                curveTo(23.801f, 60.016f, 24.632f, 59.594f, 25.515f, 59.319f)
                lineTo(25.763f, 59.241f)
                curveTo(29.573f, 61.563f, 33.841f, 63.345f, 38.468f, 64.436f)
                curveTo(38.656f, 64.48f, 38.852f, 64.522f, 39.037f, 64.562f)
                // The three points around the midline, (39.037,64.562), (39.091,64.573) and
                // (39.144,64.561), form the small corner at the bottom of the dip. They mirror the
                // pointed join in the fill.
                lineTo(39.091f, 64.573f)
                lineTo(39.144f, 64.561f)
                lineTo(39.714f, 64.436f)
                curveTo(44.34f, 63.346f, 48.606f, 61.562f, 52.417f, 59.241f)
                lineTo(52.666f, 59.319f)
                close()
            }
            // Same inset-by-half-width stroke for the taller column outline. Its top runs at y =
            // 48.016, 0.25 below the fill's 47.766, and its bottom at 69.27, 0.25 above 69.52.
            // Because it follows the band outline, the two strokes overlap along the bottom and
            // the lower sides.
            path(
                fillAlpha = 1f,
                stroke = SolidColor(Color.Black),
                strokeAlpha = 1f,
                strokeLineWidth = 0.5f,
                pathFillType = DefaultFillType
            ) {
                // Starts at the column's top right corner and goes down the right side first. It
                // ends with the straight run along the top at y 48.016 before closing.
                moveTo(42.689f, 48.016f)
                curveTo(42.688f, 48.021f, 42.689f, 48.026f, 42.689f, 48.032f)
                curveTo(42.688f, 48.097f, 42.687f, 48.174f, 42.687f, 48.26f)
                curveTo(42.684f, 48.648f, 42.681f, 49.229f, 42.687f, 49.902f)
                curveTo(42.687f, 50.028f, 42.686f, 50.162f, 42.689f, 50.3f)
                curveTo(42.707f, 51.958f, 42.768f, 54.037f, 42.954f, 55.108f)
                lineTo(42.955f, 55.109f)
                curveTo(43.016f, 55.451f, 43.139f, 55.785f, 43.338f, 56.062f)
                lineTo(43.339f, 56.064f)
                curveTo(43.518f, 56.309f, 43.755f, 56.507f, 44.052f, 56.627f)
                lineTo(44.183f, 56.674f)
                lineTo(52.664f, 59.321f)
                horizontalLineTo(52.665f)
                curveTo(53.548f, 59.594f, 54.379f, 60.018f, 55.098f, 60.589f)
                curveTo(56.634f, 61.812f, 57.432f, 63.807f, 57.86f, 65.627f)
                curveTo(58.072f, 66.532f, 58.191f, 67.383f, 58.265f, 68.057f)
                curveTo(58.302f, 68.394f, 58.327f, 68.686f, 58.348f, 68.919f)
                curveTo(58.36f, 69.052f, 58.372f, 69.172f, 58.383f, 69.27f)
                horizontalLineTo(19.799f)
                curveTo(19.811f, 69.169f, 19.824f, 69.044f, 19.837f, 68.903f)
                curveTo(19.86f, 68.662f, 19.889f, 68.36f, 19.93f, 68.012f)
                curveTo(20.012f, 67.315f, 20.145f, 66.435f, 20.378f, 65.502f)
                curveTo(20.847f, 63.628f, 21.715f, 61.585f, 23.369f, 60.369f)
                lineTo(23.37f, 60.368f)
                curveTo(23.924f, 59.959f, 24.55f, 59.65f, 25.207f, 59.419f)
                lineTo(25.49f, 59.326f)
                lineTo(33.998f, 56.673f)
                horizontalLineTo(34.0f)
                curveTo(34.105f, 56.64f, 34.201f, 56.597f, 34.294f, 56.545f)
                lineTo(34.295f, 56.546f)
                curveTo(34.836f, 56.255f, 35.131f, 55.688f, 35.225f, 55.105f)
                curveTo(35.426f, 53.852f, 35.48f, 51.41f, 35.491f, 49.69f)
                verticalLineTo(48.016f)
                horizontalLineTo(42.689f)
                close()
            }
            // One of two small ovals placed as mirror images about x = 39.09. This one starts at
            // (30.067,38.191) and the next at (48.114,38.191); 78.18 − 30.067 ≈ 48.113. Each oval
            // has its own horizontal gradient line, 25.582 to 30.399 here, with the same four
            // stops, so both shade left to right rather than mirrored. They are drawn before the
            // large shape that follows, which covers their inner parts.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFFFB288),
                        0.668f to Color(0xFFFEB089),
                        0.908f to Color(0xFFFBA98C),
                        1.0f to Color(0xFFF9A48E),
                    ),
                    start = Offset(25.582f, 39.448f),
                    end = Offset(30.399f, 39.448f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // Closed loop of four curves. The point (30.067,38.191) is both its start and its
                // end.
                moveTo(30.067f, 38.191f)
                curveTo(30.74f, 39.79f, 30.357f, 42.291f, 29.209f, 42.773f)
                curveTo(28.063f, 43.256f, 26.587f, 41.539f, 25.914f, 39.939f)
                curveTo(25.241f, 38.34f, 25.624f, 36.652f, 26.771f, 36.169f)
                curveTo(27.918f, 35.687f, 29.393f, 36.591f, 30.067f, 38.191f)
                close()
            }
            // Mirror of the previous oval. Each x here is about 78.18 minus the matching x there,
            // for example 47.441 against 30.74, while every y is unchanged.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFFFB288),
                        0.668f to Color(0xFFFEB089),
                        0.908f to Color(0xFFFBA98C),
                        1.0f to Color(0xFFF9A48E),
                    ),
                    start = Offset(47.782f, 39.448f),
                    end = Offset(52.599f, 39.448f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(48.114f, 38.191f)
                curveTo(47.441f, 39.79f, 47.825f, 42.291f, 48.971f, 42.773f)
                curveTo(50.118f, 43.256f, 51.593f, 41.539f, 52.266f, 39.939f)
                curveTo(52.94f, 38.34f, 52.556f, 36.652f, 51.41f, 36.169f)
                curveTo(50.263f, 35.687f, 48.788f, 36.591f, 48.114f, 38.191f)
                close()
            }
            // Large shape symmetric about x = 39.09, from its top at (39.09,22.396) to a bottom
            // point at (39.09,51.5). The gradient line spans x 27.585 to 50.596, close to the
            // shape's widest extent, and uses the same stops as the ovals.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFFFB288),
                        0.668f to Color(0xFFFEB089),
                        0.908f to Color(0xFFFBA98C),
                        1.0f to Color(0xFFF9A48E),
                    ),
                    start = Offset(27.585f, 36.942f),
                    end = Offset(50.596f, 36.942f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // The first and last curves mirror each other about the midline: the control at
                // 27.611 pairs with 50.57, since 78.18 − 27.611 ≈ 50.569.
                moveTo(39.09f, 22.396f)
                curveTo(27.611f, 21.947f, 27.444f, 32.898f, 27.615f, 36.499f)
                curveTo(27.74f, 39.112f, 28.767f, 42.912f, 29.32f, 44.798f)
                curveTo(29.638f, 45.882f, 30.214f, 46.882f, 31.04f, 47.669f)
                // At the bottom point, the handle touching (39.09,51.5) lies on the point itself,
                // so the two sides meet in a corner. The next curve mirrors this one; 34.037 pairs
                // with 44.144 about 39.09.
                curveTo(34.037f, 50.529f, 39.09f, 51.5f, 39.09f, 51.5f)
                curveTo(39.09f, 51.5f, 44.144f, 50.529f, 47.141f, 47.669f)
                curveTo(47.966f, 46.882f, 48.542f, 45.882f, 48.861f, 44.798f)
                curveTo(49.414f, 42.912f, 50.441f, 39.112f, 50.565f, 36.499f)
                curveTo(50.737f, 32.898f, 50.57f, 21.946f, 39.09f, 22.396f)
                close()
            }
            // Shape drawn over the top of the previous one, reusing the four-stop gradient of the
            // circle-clipped shape. Its gradient line runs from (38.5,24.664) to (41.661,54.607),
            // but the shape reaches only about y = 34. So roughly the first third of the ramp
            // appears: for (39.352,33.998) the projection is (0.852 × 3.161 + 9.334 × 29.943) /
            // 906.57 ≈ 0.31. Points above the start clamp to the first stop.
            path(
                fill = Brush.linearGradient(
                    colorStops = *arrayOf(
                        0.0f to Color(0xFFB1462E),
                        0.258f to Color(0xFFA33F2A),
                        0.743f to Color(0xFF7F2E1F),
                        1.0f to Color(0xFF692318),
                    ),
                    start = Offset(38.5f, 24.664f),
                    end = Offset(41.661f, 54.607f)
                ),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                pathFillType = DefaultFillType
            ) {
                // Mostly symmetric about x = 39.09 (51.362 pairs with 26.819). The exception is
                // the right side, where the edge cuts in from (47.925,33.183) up to
                // (43.393,26.342) and back down to (45.234,33.438), a notch with no counterpart on
                // the left. The next group's clip follows this notch.
                moveTo(51.362f, 32.355f)
                curveTo(51.362f, 32.355f, 51.652f, 32.7f, 47.925f, 33.183f)
                curveTo(47.649f, 31.176f, 46.317f, 27.534f, 43.393f, 26.342f)
                curveTo(44.694f, 28.328f, 45.466f, 31.883f, 45.234f, 33.438f)
                curveTo(44.505f, 33.474f, 40.136f, 33.998f, 39.352f, 33.998f)
                curveTo(31.599f, 33.998f, 26.819f, 32.355f, 26.819f, 32.355f)
                curveTo(26.094f, 31.449f, 26.274f, 30.739f, 26.274f, 29.685f)
                // The top of the shape is at (39.09,21.318), with horizontal handles 7.4 units to
                // each side, from 31.688 to 46.493.
                curveTo(26.274f, 25.612f, 31.688f, 21.318f, 39.09f, 21.318f)
                curveTo(46.493f, 21.318f, 51.906f, 25.612f, 51.906f, 29.685f)
                curveTo(51.907f, 30.739f, 52.087f, 31.449f, 51.362f, 32.355f)
                close()
            }
            // Last group. Its clip outlines the combined shapes above it, so the black strips
            // inside draw an inner line around them. The clip follows the notched shape's lower
            // edge from (43.392,26.342), bulges around the right oval, and runs down the large
            // symmetric shape to (39.09,51.5). It mirrors on the left and returns along y ≈
            // 33.998. Its points match those shapes within 0.001, so edits there need the same
            // edits here and in the strips.
            group(
                clipPathData = PathBuilder().apply {
                    moveTo(43.392f, 26.342f)
                    curveTo(46.317f, 27.534f, 47.648f, 31.175f, 47.924f, 33.182f)
                    curveTo(49.158f, 33.022f, 49.951f, 32.876f, 50.46f, 32.754f)
                    curveTo(50.6f, 34.029f, 50.608f, 35.184f, 50.581f, 36.05f)
                    // Where the clip leaves the large shape's side at (50.581,36.05), it follows
                    // the right oval through (51.41,36.168) and (52.267,39.939), then rejoins at
                    // (49.399,42.854).
                    curveTo(50.865f, 36.023f, 51.146f, 36.058f, 51.41f, 36.168f)
                    curveTo(52.556f, 36.651f, 52.941f, 38.34f, 52.267f, 39.939f)
                    curveTo(51.675f, 41.345f, 50.462f, 42.841f, 49.399f, 42.854f)
                    curveTo(49.202f, 43.605f, 49.014f, 44.276f, 48.861f, 44.798f)
                    curveTo(48.543f, 45.882f, 47.966f, 46.882f, 47.141f, 47.669f)
                    curveTo(44.161f, 50.514f, 39.144f, 51.49f, 39.09f, 51.5f)
                    curveTo(39.038f, 51.49f, 34.022f, 50.514f, 31.041f, 47.669f)
                    curveTo(30.215f, 46.882f, 29.639f, 45.882f, 29.321f, 44.798f)
                    curveTo(29.167f, 44.276f, 28.979f, 43.605f, 28.782f, 42.854f)
                    // Left side, mirroring the right: from (28.782,42.854) the clip follows the
                    // left oval through (25.915,39.939) and (26.772,36.168), then rejoins the
                    // large shape at (27.6,36.05).
                    curveTo(27.719f, 42.841f, 26.507f, 41.345f, 25.915f, 39.939f)
                    curveTo(25.241f, 38.34f, 25.625f, 36.651f, 26.772f, 36.168f)
                    curveTo(27.035f, 36.058f, 27.316f, 36.023f, 27.6f, 36.05f)
                    curveTo(27.572f, 35.155f, 27.58f, 33.949f, 27.734f, 32.624f)
                    // From (27.734,32.624) the top edge runs to (39.352,33.998) and on to
                    // (45.234,33.438), the same points as the notched shape's lower edge. It then
                    // climbs back to the notch apex to close.
                    curveTo(29.47f, 33.09f, 33.59f, 33.998f, 39.352f, 33.998f)
                    curveTo(40.137f, 33.997f, 44.504f, 33.474f, 45.234f, 33.438f)
                    curveTo(45.466f, 31.883f, 44.694f, 28.328f, 43.392f, 26.342f)
                    close()
                }.nodes
            ) {
                // Black strips built like the earlier outline group. The first subpaths are small
                // closed polygons around the outline's corner points. Each longer subpath after
                // them covers one curve of the clip outline, 0.5 to either side, and the clip
                // keeps only the inner half.
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    pathFillType = DefaultFillType
                ) {
                    moveTo(43.392f, 26.342f)
                    lineTo(43.581f, 25.879f)
                    lineTo(42.093f, 25.273f)
                    lineTo(42.974f, 26.616f)
                    lineTo(43.392f, 26.342f)
                    close()
                    moveTo(47.924f, 33.182f)
                    lineTo(47.429f, 33.25f)
                    lineTo(47.497f, 33.742f)
                    lineTo(47.989f, 33.678f)
                    lineTo(47.924f, 33.182f)
                    close()
                    moveTo(50.46f, 32.754f)
                    lineTo(50.958f, 32.7f)
                    lineTo(50.896f, 32.136f)
                    lineTo(50.344f, 32.268f)
                    lineTo(50.46f, 32.754f)
                    close()
                    moveTo(50.581f, 36.05f)
                    lineTo(50.081f, 36.035f)
                    lineTo(50.063f, 36.602f)
                    lineTo(50.629f, 36.548f)
                    lineTo(50.581f, 36.05f)
                    close()
                    moveTo(51.41f, 36.168f)
                    lineTo(51.604f, 35.708f)
                    lineTo(51.604f, 35.708f)
                    lineTo(51.41f, 36.168f)
                    close()
                    moveTo(52.267f, 39.939f)
                    lineTo(51.806f, 39.745f)
                    lineTo(51.806f, 39.745f)
                    lineTo(52.267f, 39.939f)
                    close()
                    moveTo(49.399f, 42.854f)
                    lineTo(49.393f, 42.354f)
                    lineTo(49.012f, 42.359f)
                    lineTo(48.915f, 42.727f)
                    lineTo(49.399f, 42.854f)
                    close()
                    moveTo(48.861f, 44.798f)
                    lineTo(48.381f, 44.658f)
                    lineTo(48.381f, 44.658f)
                    lineTo(48.861f, 44.798f)
                    close()
                    moveTo(47.141f, 47.669f)
                    lineTo(47.486f, 48.031f)
                    lineTo(47.486f, 48.031f)
                    lineTo(47.141f, 47.669f)
                    close()
                    moveTo(39.09f, 51.5f)
                    lineTo(38.995f, 51.991f)
                    lineTo(39.09f, 52.01f)
                    lineTo(39.185f, 51.991f)
                    lineTo(39.09f, 51.5f)
                    close()
                    moveTo(31.041f, 47.669f)
                    lineTo(31.386f, 47.308f)
                    lineTo(31.386f, 47.308f)
                    lineTo(31.041f, 47.669f)
                    close()
                    moveTo(29.321f, 44.798f)
                    lineTo(28.841f, 44.939f)
                    lineTo(28.841f, 44.939f)
                    lineTo(29.321f, 44.798f)
                    close()
                    moveTo(28.782f, 42.854f)
                    lineTo(29.265f, 42.727f)
                    lineTo(29.169f, 42.359f)
                    lineTo(28.788f, 42.354f)
                    lineTo(28.782f, 42.854f)
                    close()
                    moveTo(25.915f, 39.939f)
                    lineTo(25.454f, 40.133f)
                    lineTo(25.454f, 40.133f)
                    lineTo(25.915f, 39.939f)
                    close()
                    moveTo(26.772f, 36.168f)
                    lineTo(26.578f, 35.708f)
                    lineTo(26.578f, 35.708f)
                    lineTo(26.772f, 36.168f)
                    close()
                    moveTo(27.6f, 36.05f)
                    lineTo(27.552f, 36.548f)
                    lineTo(28.118f, 36.602f)
                    lineTo(28.1f, 36.035f)
                    lineTo(27.6f, 36.05f)
                    close()
                    moveTo(27.734f, 32.624f)
                    lineTo(27.864f, 32.141f)
                    lineTo(27.304f, 31.99f)
                    lineTo(27.237f, 32.566f)
                    lineTo(27.734f, 32.624f)
                    close()
                    moveTo(39.352f, 33.998f)
                    verticalLineTo(34.498f)
                    horizontalLineTo(39.352f)
                    lineTo(39.352f, 33.998f)
                    close()
                    moveTo(45.234f, 33.438f)
                    lineTo(45.259f, 33.937f)
                    lineTo(45.668f, 33.917f)
                    lineTo(45.729f, 33.512f)
                    lineTo(45.234f, 33.438f)
                    close()
                    // Trace of the first strip. From the notch apex (43.392,26.342), a step of
                    // (−0.189,0.463), about 0.5 long, reaches (43.203,26.805). Curves follow to
                    // (47.429,33.25), and the pen crosses the outline at (47.924,33.182) to
                    // (48.42,33.114). It comes back along the far side to (43.581,25.879), 0.5 on
                    // the other side of the apex, and closes.
                    moveTo(43.392f, 26.342f)
                    lineTo(43.203f, 26.805f)
                    curveTo(44.524f, 27.343f, 45.514f, 28.448f, 46.215f, 29.701f)
                    curveTo(46.915f, 30.951f, 47.299f, 32.303f, 47.429f, 33.25f)
                    lineTo(47.924f, 33.182f)
                    lineTo(48.42f, 33.114f)
                    curveTo(48.274f, 32.054f, 47.854f, 30.582f, 47.088f, 29.212f)
                    curveTo(46.323f, 27.844f, 45.185f, 26.533f, 43.581f, 25.879f)
                    lineTo(43.392f, 26.342f)
                    close()
                    moveTo(47.924f, 33.182f)
                    lineTo(47.989f, 33.678f)
                    curveTo(49.231f, 33.517f, 50.043f, 33.368f, 50.577f, 33.241f)
                    lineTo(50.46f, 32.754f)
                    lineTo(50.344f, 32.268f)
                    curveTo(49.858f, 32.384f, 49.084f, 32.528f, 47.86f, 32.686f)
                    lineTo(47.924f, 33.182f)
                    close()
                    moveTo(50.46f, 32.754f)
                    lineTo(49.964f, 32.809f)
                    curveTo(50.1f, 34.054f, 50.107f, 35.185f, 50.081f, 36.035f)
                    lineTo(50.581f, 36.05f)
                    lineTo(51.08f, 36.066f)
                    curveTo(51.108f, 35.184f, 51.101f, 34.004f, 50.958f, 32.7f)
                    lineTo(50.46f, 32.754f)
                    close()
                    moveTo(50.581f, 36.05f)
                    lineTo(50.629f, 36.548f)
                    curveTo(50.841f, 36.528f, 51.037f, 36.554f, 51.216f, 36.629f)
                    lineTo(51.41f, 36.168f)
                    lineTo(51.604f, 35.708f)
                    curveTo(51.255f, 35.561f, 50.89f, 35.518f, 50.533f, 35.553f)
                    lineTo(50.581f, 36.05f)
                    close()
                    moveTo(51.41f, 36.168f)
                    lineTo(51.216f, 36.629f)
                    curveTo(51.602f, 36.792f, 51.903f, 37.175f, 52.033f, 37.746f)
                    curveTo(52.163f, 38.315f, 52.107f, 39.031f, 51.806f, 39.745f)
                    lineTo(52.267f, 39.939f)
                    lineTo(52.728f, 40.133f)
                    curveTo(53.101f, 39.248f, 53.189f, 38.319f, 53.008f, 37.524f)
                    curveTo(52.828f, 36.73f, 52.364f, 36.028f, 51.604f, 35.708f)
                    lineTo(51.41f, 36.168f)
                    close()
                    moveTo(52.267f, 39.939f)
                    lineTo(51.806f, 39.745f)
                    curveTo(51.53f, 40.4f, 51.109f, 41.075f, 50.643f, 41.579f)
                    curveTo(50.156f, 42.105f, 49.711f, 42.35f, 49.393f, 42.354f)
                    lineTo(49.399f, 42.854f)
                    lineTo(49.405f, 43.354f)
                    curveTo(50.151f, 43.345f, 50.843f, 42.835f, 51.377f, 42.258f)
                    curveTo(51.931f, 41.66f, 52.412f, 40.884f, 52.728f, 40.133f)
                    lineTo(52.267f, 39.939f)
                    close()
                    moveTo(49.399f, 42.854f)
                    lineTo(48.915f, 42.727f)
                    curveTo(48.72f, 43.473f, 48.533f, 44.14f, 48.381f, 44.658f)
                    lineTo(48.861f, 44.798f)
                    lineTo(49.341f, 44.939f)
                    curveTo(49.495f, 44.412f, 49.685f, 43.736f, 49.883f, 42.981f)
                    lineTo(49.399f, 42.854f)
                    close()
                    moveTo(48.861f, 44.798f)
                    lineTo(48.381f, 44.658f)
                    curveTo(48.085f, 45.665f, 47.552f, 46.586f, 46.796f, 47.308f)
                    lineTo(47.141f, 47.669f)
                    lineTo(47.486f, 48.031f)
                    curveTo(48.381f, 47.178f, 49.0f, 46.099f, 49.341f, 44.939f)
                    lineTo(48.861f, 44.798f)
                    close()
                    moveTo(47.141f, 47.669f)
                    lineTo(46.796f, 47.308f)
                    curveTo(45.378f, 48.661f, 43.453f, 49.587f, 41.846f, 50.178f)
                    curveTo(40.246f, 50.767f, 39.007f, 51.007f, 38.995f, 51.01f)
                    lineTo(39.09f, 51.5f)
                    lineTo(39.185f, 51.991f)
                    curveTo(39.227f, 51.983f, 40.523f, 51.73f, 42.191f, 51.117f)
                    curveTo(43.851f, 50.506f, 45.924f, 49.522f, 47.486f, 48.031f)
                    lineTo(47.141f, 47.669f)
                    close()
                    moveTo(39.09f, 51.5f)
                    lineTo(39.185f, 51.01f)
                    curveTo(39.174f, 51.007f, 37.936f, 50.767f, 36.336f, 50.179f)
                    curveTo(34.73f, 49.587f, 32.804f, 48.661f, 31.386f, 47.308f)
                    lineTo(31.041f, 47.669f)
                    lineTo(30.695f, 48.031f)
                    curveTo(32.258f, 49.522f, 34.332f, 50.506f, 35.991f, 51.117f)
                    curveTo(37.659f, 51.73f, 38.954f, 51.983f, 38.995f, 51.991f)
                    lineTo(39.09f, 51.5f)
                    close()
                    moveTo(31.041f, 47.669f)
                    lineTo(31.386f, 47.308f)
                    curveTo(30.629f, 46.586f, 30.096f, 45.665f, 29.801f, 44.658f)
                    lineTo(29.321f, 44.798f)
                    lineTo(28.841f, 44.939f)
                    curveTo(29.181f, 46.099f, 29.8f, 47.177f, 30.695f, 48.031f)
                    lineTo(31.041f, 47.669f)
                    close()
                    moveTo(29.321f, 44.798f)
                    lineTo(29.801f, 44.658f)
                    curveTo(29.649f, 44.139f, 29.461f, 43.473f, 29.265f, 42.727f)
                    lineTo(28.782f, 42.854f)
                    lineTo(28.298f, 42.981f)
                    curveTo(28.496f, 43.737f, 28.687f, 44.412f, 28.841f, 44.939f)
                    lineTo(29.321f, 44.798f)
                    close()
                    moveTo(28.782f, 42.854f)
                    lineTo(28.788f, 42.354f)
                    curveTo(28.47f, 42.35f, 28.025f, 42.105f, 27.539f, 41.579f)
                    curveTo(27.072f, 41.075f, 26.651f, 40.4f, 26.375f, 39.745f)
                    lineTo(25.915f, 39.939f)
                    lineTo(25.454f, 40.133f)
                    curveTo(25.77f, 40.884f, 26.251f, 41.66f, 26.804f, 42.258f)
                    curveTo(27.338f, 42.835f, 28.03f, 43.345f, 28.776f, 43.354f)
                    lineTo(28.782f, 42.854f)
                    close()
                    moveTo(25.915f, 39.939f)
                    lineTo(26.375f, 39.745f)
                    curveTo(26.075f, 39.031f, 26.019f, 38.315f, 26.148f, 37.746f)
                    curveTo(26.278f, 37.175f, 26.579f, 36.792f, 26.966f, 36.629f)
                    lineTo(26.772f, 36.168f)
                    lineTo(26.578f, 35.708f)
                    curveTo(25.818f, 36.028f, 25.354f, 36.73f, 25.173f, 37.524f)
                    curveTo(24.992f, 38.319f, 25.081f, 39.248f, 25.454f, 40.133f)
                    lineTo(25.915f, 39.939f)
                    close()
                    moveTo(26.772f, 36.168f)
                    lineTo(26.966f, 36.63f)
                    curveTo(27.144f, 36.555f, 27.341f, 36.528f, 27.552f, 36.548f)
                    lineTo(27.6f, 36.05f)
                    lineTo(27.648f, 35.553f)
                    curveTo(27.291f, 35.518f, 26.926f, 35.561f, 26.578f, 35.708f)
                    lineTo(26.772f, 36.168f)
                    close()
                    moveTo(27.6f, 36.05f)
                    lineTo(28.1f, 36.035f)
                    curveTo(28.073f, 35.155f, 28.08f, 33.976f, 28.231f, 32.681f)
                    lineTo(27.734f, 32.624f)
                    lineTo(27.237f, 32.566f)
                    curveTo(27.079f, 33.923f, 27.072f, 35.154f, 27.1f, 36.066f)
                    lineTo(27.6f, 36.05f)
                    close()
                    moveTo(27.734f, 32.624f)
                    lineTo(27.604f, 33.106f)
                    // Strip for the long top edge. One side runs at y 34.498 and the other at
                    // 33.498, each 0.5 from the edge through (39.352,33.998).
                    curveTo(29.374f, 33.581f, 33.538f, 34.498f, 39.352f, 34.498f)
                    verticalLineTo(33.998f)
                    verticalLineTo(33.498f)
                    curveTo(33.642f, 33.498f, 29.566f, 32.598f, 27.864f, 32.141f)
                    lineTo(27.734f, 32.624f)
                    close()
                    moveTo(39.352f, 33.998f)
                    lineTo(39.352f, 34.498f)
                    curveTo(39.779f, 34.498f, 41.105f, 34.362f, 42.366f, 34.229f)
                    curveTo(43.663f, 34.092f, 44.912f, 33.955f, 45.259f, 33.937f)
                    lineTo(45.234f, 33.438f)
                    lineTo(45.209f, 32.939f)
                    curveTo(44.826f, 32.958f, 43.527f, 33.1f, 42.261f, 33.234f)
                    curveTo(40.96f, 33.372f, 39.71f, 33.498f, 39.352f, 33.498f)
                    lineTo(39.352f, 33.998f)
                    close()
                    moveTo(45.234f, 33.438f)
                    lineTo(45.729f, 33.512f)
                    curveTo(45.859f, 32.637f, 45.706f, 31.284f, 45.374f, 29.932f)
                    curveTo(45.04f, 28.57f, 44.504f, 27.126f, 43.81f, 26.068f)
                    // The last strip ends back at the notch apex (43.392,26.342), where the first
                    // strip began, so the strips cover the whole clip outline.
                    lineTo(43.392f, 26.342f)
                    lineTo(42.974f, 26.616f)
                    curveTo(43.582f, 27.544f, 44.083f, 28.87f, 44.403f, 30.171f)
                    curveTo(44.724f, 31.481f, 44.841f, 32.683f, 44.739f, 33.364f)
                    lineTo(45.234f, 33.438f)
                    close()
                }
            }
        }.build()
        // cachedIcon was assigned just above from build(), which returns an ImageVector. Nothing
        // in this file resets it to null, so this return gives the same instance that every later
        // read gets through the early return.
        return cachedIcon!!
    }
