/*
 * Builds one 163 by 163 Compose vector image, a filled disc with a stack of filled outlines on
 * top, and caches it. getGenderMale returns the cached image when there is one. Otherwise it opens
 * an ImageVector.Builder and puts the disc in a first group. It then opens a second group and
 * passes the same builder to IconFactory's buildIcon and then to buildIcon2, which appends its own
 * outlines with addPath. The built image is stored in the object's one cache field, so later calls
 * share a single instance. Paths are painted in the order they are added, so the order of the
 * calls and of the addPath calls decides which shape covers which.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp
import app.core.IconFactory.buildIcon

/**
 * The object is a singleton, so the cache field below exists once and is shared by every caller,
 * whichever IconScope the call is made from.
 */
object GenderMaleIcons {
    /**
     * Starts as null and is set only by the also block at the end of getGenderMale, after build()
     * has returned. No shown code resets it, so once it is set every later call gets this same
     * ImageVector instance. If build() throws, the field stays null and the next call builds again
     * from scratch.
     */
    private var cachedImageVector: ImageVector? = null

    @JvmStatic
    fun IconScope.getGenderMale() : ImageVector {
        // Returning early on a hit means no builder and no PathBuilder objects are created. For
        // example, the second call finds the field non-null and skips every path command below.
        cachedImageVector?.let { return it }
        // A default size of 163 dp on both axes matches the 163-unit viewport, so at default size
        // one path unit is one dp. Drawn at 326 dp, the centre coordinate 81.5 would land at 163
        // dp. Every coordinate in this file assumes this 0 to 163 space with y pointing down.
        return ImageVector.Builder(
            name = "GenderMale",
            defaultWidth = Dp(163f),
            defaultHeight = Dp(163f),
            viewportWidth = 163f,
            viewportHeight = 163f
        ).apply {
            // The first group holds only the disc. Groups are drawn in the order they are added,
            // so the disc sits beneath everything added to the second group. The group helper
            // opens the group, runs the block on the same builder and then clears it, so later
            // paths are not nested in this group.
            group {
                // Add background path (circle)
                path(
                    fill = SolidColor(Color(0xFF1E1E1E)),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Traces a circle of radius 81.5 centred on (81.5, 81.5) as four quarter arcs.
                    // It runs from the top (81.5, 0) to the right edge (163, 81.5), then to the
                    // bottom (81.5, 163), the left edge (0, 81.5) and back to the top. Each chord
                    // is 81.5 × √2 ≈ 115.3, below the 163 diameter, so the radius is used without
                    // scaling.
                    moveTo(81.5f, 0f)
                    // A lineTo aimed at the current point adds a zero-length segment, so it leaves
                    // the outline unchanged. The same holds for the lineTo after each arc, which
                    // repeats the point where that arc ended.
                    lineTo(81.5f, 0f)
                    // With isMoreThanHalf false the shorter of the two possible arcs is taken,
                    // which here is exactly 90 degrees. isPositiveArc true sweeps in the positive
                    // angle direction, and with y pointing down that is clockwise on screen, top
                    // to right. Flipping the sweep flag would pick the other 90-degree arc between
                    // the same two points, centred on (163, 0), which bows toward the middle
                    // instead of outward.
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 163f, 81.5f)
                    lineTo(163f, 81.5f)
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 81.5f, 163f)
                    lineTo(81.5f, 163f)
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 81.5f)
                    lineTo(0f, 81.5f)
                    arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 81.5f, 0f)
                    // close() joins back to (81.5, 0), where the last arc already ends, so it adds
                    // no visible edge.
                    close()
                }
            }
            // Add the remaining icon paths
            group {
                // Inside group the lambda receiver is this same ImageVector.Builder, so `this` is
                // the builder while the second group is open. Anything buildIcon adds lands in
                // that group and, being added first, is painted beneath what buildIcon2 adds next.
                buildIcon(this)
                // buildIcon2 calls addPath on the builder directly, and addPath appends to
                // whichever group is open, which is the second group here. Swapping these two
                // calls would reverse which set of shapes covers the other where they overlap.
                buildIcon2(this)
            }
        }.build().also { cachedImageVector = it }
    }

    // Adds the icon's filled paths to the given vector builder.
    fun buildIcon2(builder: ImageVector.Builder) {
        // Appends outlines in a fixed order, each as one addPath with a solid fill, so later
        // entries hide earlier ones wherever they overlap. It keeps no state and returns nothing.
        // Calling it twice on one builder adds every path twice. Paths go into the builder's
        // currently open group; called on a builder with no open group they go to the root group.
        // Every entry passes stroke = null, so its stroke width, cap, join and miter settings draw
        // nothing. Each PathBuilder is used only for its nodes list.
        builder.addPath(
            pathData = PathBuilder().apply {
                // The first contour starts at the absolute point (59.08, 19.21). Every command
                // after it is relative, with each offset measured from the end of the segment
                // before. That means editing one middle offset moves every later point of the
                // contour. The contour is never closed, which does not change the fill, because
                // filling joins the last point back to the start with a straight edge.
                moveTo(59.080f, 19.210f)
                curveToRelative(0.590f, -1.040f, 1.460f, -1.700f, 2.450f, -2.230f)
                curveToRelative(1.380f, -0.740f, 2.870f, -1.070f, 4.410f, -1.260f)
                curveToRelative(2.430f, -0.300f, 4.710f, 0.300f, 6.950f, 1.120f)
                curveToRelative(0.590f, 0.210f, 1.150f, 0.480f, 1.730f, 0.710f)
                // arcToRelative takes the two radii, a rotation, the large-arc flag, the sweep
                // flag and then the end offset. Here the chord to (+1.37, +1.07) is about 1.74
                // long, well under the 5.92 diameter, so the 2.96 radius is used as given and a
                // short, fairly round arc results.
                arcToRelative(2.960f, 2.960f, 0.0f, false, true, 1.370f, 1.070f)
                curveToRelative(0.180f, 0.250f, 0.370f, 0.490f, 0.570f, 0.760f)
                curveToRelative(-0.360f, 0.320f, -0.690f, 0.630f, -1.030f, 0.920f)
                curveToRelative(-0.080f, 0.060f, -0.230f, 0.080f, -0.330f, 0.050f)
                arcToRelative(1.800f, 1.800f, 0.0f, false, true, -0.460f, -0.230f)
                curveToRelative(-2.130f, -1.360f, -4.450f, -2.130f, -6.950f, -2.400f)
                // Here the sweep flag is false, so this arc bends the opposite way to the
                // true-sweep arcs around it. Its 15.5 radius over a chord of about 6.03 ((−6.01,
                // +0.53)) makes it a shallow bend.
                arcToRelative(15.500f, 15.500f, 0.0f, false, false, -6.010f, 0.530f)
                curveToRelative(-0.400f, 0.110f, -0.780f, 0.290f, -1.160f, 0.450f)
                curveToRelative(-0.130f, 0.050f, -0.250f, 0.130f, -0.350f, 0.220f)
                curveToRelative(-0.480f, 0.430f, -0.470f, 0.430f, -1.190f, 0.290f)
                // moveTo starts a second contour in the same path at an absolute point, so where
                // the first contour ended does not matter. The contour is a sliver. It goes down
                // 0.87 to (129.8, 79.84), left 0.1 to (129.7, 79.83) and then to (129.77, 78.96).
                // close() then returns it to (129.8, 78.97), giving a shape about 0.1 wide and
                // 0.87 tall in the same fill.
                moveTo(129.8f, 78.97f)
                verticalLineToRelative(0.87f)
                lineToRelative(-0.1f, -0.01f)
                lineToRelative(0.07f, -0.87f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF91C4E9)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outer contour of this shape starts at (127.15, 88.79). Every later command
                // is relative, so changing this one point shifts the whole outer contour and the
                // inner contour that is placed from its end.
                moveTo(127.150f, 88.790f)
                curveToRelative(-0.120f, 0.240f, -0.220f, 0.420f, -0.310f, 0.600f)
                curveToRelative(-0.830f, 1.710f, -1.820f, 3.320f, -3.180f, 4.660f)
                curveToRelative(-0.560f, 0.540f, -1.170f, 1.020f, -1.800f, 1.480f)
                curveToRelative(-0.480f, 0.350f, -1.040f, 0.550f, -1.630f, 0.630f)
                curveToRelative(-1.210f, 0.150f, -2.150f, -0.460f, -2.500f, -1.630f)
                curveToRelative(-0.040f, -0.130f, -0.070f, -0.260f, -0.120f, -0.440f)
                curveToRelative(-0.120f, 0.070f, -0.200f, 0.120f, -0.280f, 0.180f)
                curveToRelative(-3.310f, 2.840f, -7.040f, 4.980f, -11.010f, 6.730f)
                curveToRelative(-4.520f, 2.0f, -9.230f, 3.4f, -14.070f, 4.38f)
                // A 76 radius over a chord of only about 8.58 ((−8.49, +1.23)) bulges very little,
                // so this arc acts almost like a straight edge.
                arcToRelative(76.0f, 76.0f, 0.0f, false, true, -8.490f, 1.23f)
                curveToRelative(-3.4f, 0.29f, -6.82f, 0.4f, -10.23f, 0.25f)
                curveToRelative(-3.73f, -0.17f, -7.43f, -0.59f, -11.08f, -1.37f)
                curveToRelative(-4.24f, -0.91f, -8.33f, -2.24f, -12.14f, -4.35f)
                curveToRelative(-0.83f, -0.46f, -1.6f, -1.06f, -2.45f, -1.46f)
                // The first control point of a reflective curve is the previous cubic's second
                // control point mirrored through the current point. The previous curve's second
                // control point lies 0.85 right of and 0.40 below its end: (−1.6 + 2.45, −1.06 +
                // 1.46). This segment's first control point is therefore 0.85 left of and 0.40
                // above the current point, which keeps the joint smooth.
                reflectiveCurveToRelative(-1.8f, -0.61f, -2.68f, -0.97f)
                curveToRelative(-3.100f, -1.240f, -5.87f, -2.98f, -8.15f, -5.45f)
                curveToRelative(-1.92f, -2.08f, -3.27f, -4.47f, -3.84f, -7.26f)
                curveToRelative(-0.61f, -3.01f, -0.2f, -5.9f, 1.1f, -8.67f)
                curveToRelative(0.82f, -1.76f, 1.95f, -3.32f, 3.3f, -4.7f)
                curveToRelative(0.22f, -0.22f, 0.29f, -0.420f, 0.25f, -0.730f)
                // A 52.2 radius over a chord of about 9.56 ((−0.41, −9.55)) is far larger than
                // half the chord, so this is a shallow, nearly straight arc running almost
                // vertically upward.
                arcToRelative(52.2f, 52.2f, 0.0f, false, true, -0.41f, -9.55f)
                curveToRelative(0.16f, -3.37f, 0.61f, -6.7f, 1.37f, -9.98f)
                curveToRelative(1.59f, -6.83f, 4.29f, -13.17f, 8.48f, -18.83f)
                curveToRelative(2.51f, -3.39f, 5.45f, -6.33f, 8.98f, -8.66f)
                curveToRelative(2.1f, -1.380f, 4.33f, -2.470f, 6.74f, -3.210f)
                curveToRelative(0.12f, -0.04f, 0.22f, -0.08f, 0.45f, -0.16f)
                curveToRelative(-0.22f, -0.05f, -0.34f, -0.1f, -0.47f, -0.11f)
                curveToRelative(-1.090f, -0.080f, -2.180f, -0.160f, -3.27f, -0.21f)
                curveToRelative(-0.99f, -0.05f, -1.200f, -0.320f, -0.940f, -1.27f)
                arcToRelative(3.8f, 3.8f, 0.0f, false, true, 0.93f, -1.6f)
                curveToRelative(0.87f, -0.91f, 1.93f, -1.51f, 3.11f, -1.930f)
                curveToRelative(1.67f, -0.600f, 3.4f, -0.8f, 5.17f, -0.76f)
                curveToRelative(1.35f, 0.03f, 2.69f, 0.2f, 4.05f, 0.47f)
                curveToRelative(-0.140f, -0.110f, -0.270f, -0.230f, -0.420f, -0.340f)
                curveToRelative(-1.89f, -1.43f, -3.96f, -2.55f, -6.16f, -3.43f)
                curveToRelative(-0.26f, -0.11f, -0.62f, -0.14f, -0.62f, -0.520f)
                curveToRelative(0.0f, -0.33f, 0.31f, -0.49f, 0.55f, -0.63f)
                curveToRelative(0.27f, -0.16f, 0.56f, -0.27f, 0.86f, -0.37f)
                arcToRelative(14.4f, 14.4f, 0.0f, false, true, 4.18f, -0.77f)
                curveToRelative(5.38f, -0.21f, 10.16f, 1.47f, 14.47f, 4.63f)
                curveToRelative(1.63f, 1.19f, 3.14f, 2.520f, 4.48f, 4.03f)
                curveToRelative(0.160f, 0.18f, 0.34f, 0.28f, 0.58f, 0.30f)
                curveToRelative(7.43f, 0.70f, 14.04f, 3.49f, 19.98f, 7.94f)
                curveToRelative(4.77f, 3.58f, 8.67f, 7.97f, 11.84f, 13.01f)
                curveToRelative(3.74f, 5.93f, 6.25f, 12.35f, 7.69f, 19.20f)
                arcToRelative(61.0f, 61.0f, 0.0f, false, true, 1.12f, 7.77f)
                // quadToRelative takes one control point and then the end, both relative. The
                // control (+0.28, +3.53) sits about 0.21 to the right of the chord's midpoint
                // (+0.07, +3.535), so the short span to (+0.14, +7.07) bows slightly to the right.
                quadToRelative(0.28f, 3.53f, 0.14f, 7.07f)
                arcToRelative(63.0f, 63.0f, 0.0f, false, true, -0.74f, 7.55f)
                curveToRelative(-0.200f, 1.280f, 0.060f, 2.52f, 0.37f, 3.75f)
                curveToRelative(0.2f, 0.790f, 0.46f, 1.560f, 0.69f, 2.34f)
                curveToRelative(0.1f, 0.33f, 0.19f, 0.67f, 0.25f, 1.01f)
                curveToRelative(0.130f, 0.840f, -0.360f, 1.430f, -1.210f, 1.460f)
                arcToRelative(3.58f, 3.58f, 0.0f, false, true, -2.530f, -0.910f)
                curveToRelative(-0.120f, -0.1f, -0.23f, -0.21f, -0.4f, -0.37f)
                // moveToRelative starts the second contour 2.96 right of and 0.08 below wherever
                // the outer contour ended, not at a fixed point, so any change to the outer
                // contour's segments moves this inner contour too. The fill type is NonZero, so
                // this inner contour leaves the middle empty only if it winds the opposite way to
                // the outer one. Reversing its direction would fill that area solid.
                moveToRelative(2.960f, 0.08f)
                curveToRelative(-0.070f, -0.31f, -0.11f, -0.56f, -0.180f, -0.80f)
                curveToRelative(-0.240f, -0.820f, -0.52f, -1.62f, -0.73f, -2.44f)
                curveToRelative(-0.410f, -1.59f, -0.68f, -3.19f, -0.38f, -4.84f)
                curveToRelative(0.07f, -0.39f, 0.17f, -0.78f, 0.21f, -1.17f)
                curveToRelative(0.150f, -1.540f, 0.31f, -3.070f, 0.42f, -4.610f)
                curveToRelative(0.21f, -2.860f, 0.12f, -5.72f, -0.13f, -8.58f)
                // The sweep flag is false here while the outer contour's arcs use true, so this
                // arc turns the other way, as an inner edge traced in reverse would. It has a 59
                // radius over a chord of about 9.41 ((−1.55, −9.28)).
                arcToRelative(59.0f, 59.0f, 0.0f, false, false, -1.55f, -9.28f)
                curveToRelative(-1.770f, -7.060f, -4.680f, -13.59f, -8.98f, -19.47f)
                curveToRelative(-3.79f, -5.19f, -8.39f, -9.51f, -13.99f, -12.71f)
                curveToRelative(-4.76f, -2.720f, -9.86f, -4.39f, -15.35f, -4.83f)
                curveToRelative(-0.32f, -0.03f, -0.54f, -0.160f, -0.75f, -0.390f)
                curveToRelative(-0.83f, -0.88f, -1.64f, -1.79f, -2.54f, -2.61f)
                curveToRelative(-4.070f, -3.690f, -8.76f, -5.99f, -14.33f, -6.24f)
                curveToRelative(-1.75f, -0.08f, -3.46f, 0.08f, -5.14f, 0.59f)
                curveToRelative(-0.170f, 0.05f, -0.330f, 0.12f, -0.580f, 0.22f)
                curveToRelative(0.200f, 0.090f, 0.290f, 0.140f, 0.380f, 0.18f)
                curveToRelative(2.85f, 1.16f, 5.42f, 2.79f, 7.75f, 4.79f)
                curveToRelative(0.72f, 0.62f, 1.38f, 1.310f, 2.07f, 1.98f)
                curveToRelative(0.190f, 0.190f, 0.360f, 0.41f, 0.330f, 0.750f)
                curveToRelative(-0.110f, -0.05f, -0.190f, -0.07f, -0.260f, -0.11f)
                curveToRelative(-1.07f, -0.53f, -2.12f, -1.1f, -3.22f, -1.58f)
                curveToRelative(-2.8f, -1.230f, -5.73f, -1.420f, -8.71f, -0.87f)
                curveToRelative(-1.12f, 0.200f, -2.180f, 0.58f, -3.14f, 1.20f)
                curveToRelative(-0.57f, 0.37f, -1.1f, 0.79f, -1.46f, 1.38f)
                curveToRelative(-0.170f, 0.270f, -0.320f, 0.55f, -0.34f, 0.91f)
                curveToRelative(0.140f, 0.01f, 0.250f, 0.02f, 0.35f, 0.03f)
                curveToRelative(1.42f, 0.09f, 2.84f, 0.15f, 4.25f, 0.28f)
                curveToRelative(1.62f, 0.15f, 3.220f, 0.490f, 4.790f, 0.94f)
                curveToRelative(0.10f, 0.03f, 0.180f, 0.09f, 0.38f, 0.20f)
                curveToRelative(-0.250f, 0.0f, -0.37f, -0.01f, -0.49f, 0.0f)
                curveToRelative(-0.78f, 0.05f, -1.580f, -0.0f, -2.33f, 0.16f)
                curveToRelative(-2.24f, 0.49f, -4.42f, 1.16f, -6.49f, 2.17f)
                curveToRelative(-3.88f, 1.89f, -7.13f, 4.59f, -9.93f, 7.85f)
                curveToRelative(-3.47f, 4.02f, -6.03f, 8.59f, -7.92f, 13.53f)
                // A 54 radius over a chord of about 16.42 ((−3.45, +16.05)) gives a long, shallow
                // curve. The false sweep flag bends it the same way as the other inner-contour
                // arcs.
                arcToRelative(54.0f, 54.0f, 0.0f, false, false, -3.45f, 16.05f)
                curveToRelative(-0.220f, 3.52f, -0.11f, 7.04f, 0.40f, 10.53f)
                curveToRelative(0.06f, 0.460f, -0.06f, 0.790f, -0.39f, 1.12f)
                arcToRelative(15.8f, 15.8f, 0.0f, false, false, -2.740f, 3.52f)
                curveToRelative(-1.660f, 2.920f, -2.270f, 6.010f, -1.520f, 9.320f)
                curveToRelative(0.60f, 2.63f, 1.95f, 4.84f, 3.81f, 6.75f)
                curveToRelative(2.21f, 2.27f, 4.86f, 3.84f, 7.79f, 4.95f)
                curveToRelative(0.76f, 0.29f, 1.58f, 0.44f, 2.31f, 0.78f)
                curveToRelative(0.75f, 0.35f, 1.4f, 0.9f, 2.12f, 1.31f)
                curveToRelative(3.440f, 1.980f, 7.140f, 3.27f, 10.990f, 4.19f)
                curveToRelative(3.68f, 0.88f, 7.42f, 1.38f, 11.21f, 1.58f)
                // The control point (+5.78, +0.31) lies about 0.43 below the chord's midpoint
                // (+5.765, −0.12), so this 11.5-unit span sags slightly downward between its ends.
                quadToRelative(5.780f, 0.31f, 11.53f, -0.24f)
                curveToRelative(3.23f, -0.31f, 6.43f, -0.82f, 9.59f, -1.54f)
                curveToRelative(4.99f, -1.13f, 9.81f, -2.73f, 14.39f, -5.01f)
                curveToRelative(3.53f, -1.760f, 6.81f, -3.87f, 9.65f, -6.63f)
                curveToRelative(0.050f, -0.050f, 0.100f, -0.100f, 0.150f, -0.140f)
                curveToRelative(0.48f, -0.37f, 0.98f, -0.170f, 1.04f, 0.44f)
                curveToRelative(0.02f, 0.23f, -0.05f, 0.47f, -0.11f, 0.70f)
                curveToRelative(-0.140f, 0.570f, -0.170f, 1.120f, 0.28f, 1.55f)
                curveToRelative(0.430f, 0.400f, 0.950f, 0.29f, 1.42f, 0.08f)
                arcToRelative(6.6f, 6.6f, 0.0f, false, false, 1.25f, -0.74f)
                curveToRelative(0.760f, -0.560f, 1.370f, -1.27f, 1.950f, -2.01f)
                curveToRelative(1.08f, -1.35f, 1.82f, -2.90f, 2.55f, -4.46f)
                // The control point lies almost exactly on the chord, since half the end offset is
                // (−0.05, −0.12). That makes this quadratic in effect a straight step about 0.26
                // long.
                quadToRelative(-0.050f, -0.130f, -0.100f, -0.240f)
                arcToRelative(10.8f, 10.8f, 0.0f, false, true, -0.82f, -2.89f)
                arcToRelative(7.3f, 7.3f, 0.0f, false, true, -0.040f, -1.25f)
                curveToRelative(0.020f, -0.35f, 0.260f, -0.56f, 0.56f, -0.58f)
                curveToRelative(0.31f, -0.01f, 0.53f, 0.17f, 0.60f, 0.53f)
                curveToRelative(0.030f, 0.130f, 0.030f, 0.280f, 0.030f, 0.410f)
                curveToRelative(-0.010f, 1.21f, 0.330f, 2.33f, 0.83f, 3.41f)
                curveToRelative(0.190f, 0.400f, 0.470f, 0.77f, 0.760f, 1.11f)
                // The inner contour ends here without close(). For filling, its end is joined back
                // to the inner contour's start by a straight edge.
                curveToRelative(0.470f, 0.520f, 1.10f, 0.76f, 1.920f, 0.75f)
            }.nodes,
            fill = SolidColor(Color(0xFF21376B)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // Opens the first of two separate blobs drawn in the same fill. Its nine relative
                // end offsets sum to (+0.01, 0.00), so the contour comes back to about its start
                // at (90.82, 75.55). Measured at segment ends, it spans x from about 76.85 to
                // 104.42 and reaches up to y ≈ 48.83.
                moveTo(90.820f, 75.550f)
                curveToRelative(-3.50f, -0.010f, -6.63f, -1.090f, -9.31f, -3.37f)
                curveToRelative(-2.65f, -2.26f, -4.26f, -5.11f, -4.66f, -8.59f)
                curveToRelative(-0.44f, -3.82f, 0.63f, -7.20f, 3.15f, -10.08f)
                curveToRelative(2.46f, -2.81f, 5.59f, -4.33f, 9.31f, -4.68f)
                curveToRelative(2.70f, -0.26f, 5.29f, 0.20f, 7.70f, 1.42f)
                curveToRelative(3.95f, 2.0f, 6.5f, 5.16f, 7.41f, 9.53f)
                curveToRelative(0.57f, 2.72f, 0.24f, 5.38f, -0.96f, 7.89f)
                curveToRelative(-1.91f, 3.99f, -5.08f, 6.43f, -9.34f, 7.51f)
                // An 11.9 radius over a chord of about 3.31 ((−3.29, +0.37)) makes the final bend
                // back to the start gentle.
                arcToRelative(11.9f, 11.9f, 0.0f, false, true, -3.29f, 0.37f)
                // The second blob starts at an absolute point, so it does not depend on where the
                // first one ended. Its segment ends pass (40.23, 61.02), (50.56, 51.75), (63.74,
                // 61.69) and (57.02, 73.49) before arriving at (52.09, 74.51), about 0.01 below
                // the start.
                moveTo(52.09f, 74.5f)
                curveToRelative(-1.32f, 0.06f, -2.70f, -0.16f, -4.04f, -0.61f)
                arcToRelative(12.04f, 12.04f, 0.0f, false, true, -4.67f, -2.89f)
                arcToRelative(11.2f, 11.2f, 0.0f, false, true, -2.95f, -5.05f)
                curveToRelative(-0.45f, -1.62f, -0.54f, -3.27f, -0.20f, -4.93f)
                curveToRelative(0.74f, -3.65f, 2.82f, -6.28f, 6.08f, -8.01f)
                curveToRelative(1.33f, -0.71f, 2.76f, -1.09f, 4.25f, -1.26f)
                curveToRelative(2.02f, -0.23f, 3.98f, 0.04f, 5.85f, 0.79f)
                curveToRelative(2.55f, 1.02f, 4.56f, 2.72f, 5.95f, 5.11f)
                curveToRelative(0.73f, 1.26f, 1.21f, 2.61f, 1.38f, 4.04f)
                curveToRelative(0.150f, 1.220f, 0.140f, 2.450f, -0.11f, 3.67f)
                arcToRelative(11.2f, 11.2f, 0.0f, false, true, -2.94f, 5.56f)
                arcToRelative(11.5f, 11.5f, 0.0f, false, true, -3.67f, 2.57f)
                curveToRelative(-1.55f, 0.68f, -3.23f, 1.070f, -4.93f, 1.02f)
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // Each of the two rings here is an outer contour followed by an inner one. The
                // outer contour's five end offsets sum to (−0.01, +0.01), so it ends at about
                // (91.33, 48.73). The space between the contours is filled. The middle is left
                // empty only if the inner contour winds opposite to the outer one, because the
                // fill type is NonZero.
                moveTo(91.340f, 48.720f)
                curveToRelative(4.190f, 0.160f, 8.210f, 2.06f, 11.03f, 6.13f)
                curveToRelative(3.83f, 5.52f, 2.84f, 12.91f, -2.24f, 17.31f)
                curveToRelative(-5.88f, 5.08f, -14.94f, 4.47f, -20.09f, -1.35f)
                curveToRelative(-5.51f, -6.24f, -3.99f, -15.77f, 3.21f, -20.06f)
                curveToRelative(2.270f, -1.35f, 4.740f, -2.01f, 8.08f, -2.02f)
                // Measured from (91.33, 48.73), this move puts the inner start at (90.15, 74.41).
                // The inner contour then passes (97.76, 72.42), (100.36, 54.22) and (82.06, 53.08)
                // before the absolute segment below.
                moveToRelative(-1.18f, 25.68f)
                curveToRelative(3.070f, 0.01f, 5.53f, -0.69f, 7.61f, -1.99f)
                curveToRelative(6.43f, -4.02f, 7.65f, -12.58f, 2.60f, -18.20f)
                curveToRelative(-4.69f, -5.22f, -13.0f, -5.74f, -18.30f, -1.14f)
                // An absolute curveTo in the middle of relative ones. Its control points and its
                // end (80.46, 69.41) are fixed in viewport space, so moving the ring's start would
                // stretch this segment instead of shifting it. The next relative step (+9.69,
                // +4.99) then reaches (90.15, 74.40), back at the inner start.
                curveTo(77.220f, 57.28f, 76.50f, 64.35f, 80.46f, 69.41f)
                curveToRelative(2.610f, 3.33f, 6.120f, 4.88f, 9.69f, 4.99f)
                // The second ring starts at an absolute point. Its five outer offsets sum to
                // (0.00, −0.01), ending near (52.53, 51.62).
                moveTo(52.53f, 51.63f)
                curveToRelative(3.88f, 0.17f, 7.51f, 2.01f, 9.85f, 5.99f)
                curveToRelative(2.77f, 4.70f, 1.68f, 10.57f, -2.50f, 14.12f)
                curveToRelative(-5.31f, 4.51f, -13.59f, 3.54f, -17.71f, -2.09f)
                curveToRelative(-3.84f, -5.24f, -2.45f, -12.52f, 3.05f, -16.08f)
                curveToRelative(1.98f, -1.280f, 4.260f, -1.95f, 7.31f, -1.95f)
                // Measured from (52.53, 51.62), this move places the second inner contour at
                // (52.32, 52.65). Its five curves sum back to that point within rounding.
                moveToRelative(-0.21f, 1.03f)
                curveToRelative(-2.70f, 0.02f, -4.77f, 0.61f, -6.64f, 1.85f)
                curveToRelative(-5.05f, 3.32f, -6.17f, 10.05f, -2.49f, 14.81f)
                curveToRelative(3.83f, 4.95f, 11.35f, 5.69f, 16.08f, 1.59f)
                curveToRelative(3.77f, -3.27f, 4.72f, -8.57f, 2.18f, -12.82f)
                curveToRelative(-2.14f, -3.61f, -5.46f, -5.27f, -9.14f, -5.42f)
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // A closed dot. The five end offsets sum to exactly (0, 0), so it returns to
                // (99.70, 65.72) after passing (95.90, 71.98), (87.72, 70.00), (88.71, 60.57) and
                // (99.45, 64.15). All the shapes in this path are added after the blobs and rings,
                // so they paint on top of them.
                moveTo(99.700f, 65.720f)
                curveToRelative(-0.160f, 2.87f, -1.320f, 4.99f, -3.80f, 6.26f)
                curveToRelative(-2.82f, 1.44f, -6.26f, 0.58f, -8.18f, -1.98f)
                curveToRelative(-2.20f, -2.93f, -1.75f, -7.13f, 0.99f, -9.43f)
                curveToRelative(3.80f, -3.18f, 9.48f, -1.31f, 10.74f, 3.58f)
                curveToRelative(0.140f, 0.550f, 0.180f, 1.130f, 0.250f, 1.570f)
                // The second dot starts at an absolute point. It runs through (48.31, 67.39),
                // (52.36, 60.62), (59.51, 65.20) and (56.02, 71.67) and ends at (53.97, 72.09),
                // 0.01 from its start.
                moveTo(53.97f, 72.08f)
                curveToRelative(-2.78f, -0.010f, -5.06f, -1.93f, -5.66f, -4.69f)
                curveToRelative(-0.64f, -2.95f, 1.17f, -5.96f, 4.05f, -6.77f)
                curveToRelative(3.23f, -0.91f, 6.55f, 1.24f, 7.15f, 4.58f)
                curveToRelative(0.460f, 2.570f, -0.87f, 5.41f, -3.49f, 6.47f)
                curveToRelative(-0.680f, 0.28f, -1.38f, 0.430f, -2.05f, 0.42f)
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // A dome traced through (76.79, 62.11), (77.93, 56.11) and (89.08, 48.82) round to
                // (104.65, 61.87). It then returns along a near-flat bottom at y ≈ 64.1 to (77.23,
                // 63.97). It is added after the dots, so it covers the part of the first dot above
                // y ≈ 64.1, whose top is near y 60.57. Adding this path earlier would let that
                // part of the dot show through.
                moveTo(77.220f, 63.990f)
                curveToRelative(-0.300f, -0.60f, -0.380f, -1.240f, -0.430f, -1.880f)
                // An 11.15 radius over a chord of about 6.11 ((+1.14, −6.0)) keeps this left side
                // of the dome rounded but not semicircular.
                arcToRelative(11.15f, 11.15f, 0.0f, false, true, 1.14f, -6.0f)
                curveToRelative(0.75f, -1.53f, 1.81f, -2.85f, 3.14f, -3.98f)
                curveToRelative(1.41f, -1.20f, 3.04f, -2.06f, 4.83f, -2.66f)
                curveToRelative(1.03f, -0.34f, 2.10f, -0.54f, 3.18f, -0.65f)
                curveToRelative(2.71f, -0.26f, 5.32f, 0.13f, 7.77f, 1.23f)
                curveToRelative(3.38f, 1.53f, 5.78f, 3.92f, 7.07f, 7.23f)
                curveToRelative(0.580f, 1.490f, 0.810f, 3.02f, 0.730f, 4.59f)
                curveToRelative(-0.040f, 0.70f, -0.190f, 1.39f, -0.280f, 2.09f)
                curveToRelative(-1.09f, 0.060f, -2.11f, 0.150f, -3.12f, 0.160f)
                // The end (−17.42, 0.0) and both controls at +0.01 in y make this a straight
                // bottom edge 17.42 long at y ≈ 64.12.
                curveToRelative(-5.81f, 0.010f, -11.61f, 0.010f, -17.420f, 0.0f)
                quadToRelative(-2.63f, -0.0f, -5.25f, -0.04f)
                curveToRelative(-0.450f, -0.0f, -0.890f, -0.07f, -1.35f, -0.11f)
                // The second dome starts at an absolute point on the left, so it does not depend
                // on the first. Its two small arcs lift the start from y 65.67 up toward the
                // rounded top. It then closes along the straight run of −14.92 near y ≈ 65.8.
                moveTo(40.41f, 65.67f)
                arcToRelative(7.8f, 7.8f, 0.0f, false, true, -0.370f, -2.220f)
                arcToRelative(11.1f, 11.1f, 0.0f, false, true, 0.350f, -3.24f)
                curveToRelative(0.33f, -1.24f, 0.87f, -2.40f, 1.61f, -3.46f)
                curveToRelative(1.18f, -1.70f, 2.73f, -2.98f, 4.57f, -3.89f)
                curveToRelative(1.25f, -0.620f, 2.59f, -0.96f, 3.97f, -1.12f)
                // A 12.1 radius over a chord of about 5.90 ((+5.85, +0.78)) rounds the top of the
                // second dome.
                arcToRelative(12.1f, 12.1f, 0.0f, false, true, 5.850f, 0.78f)
                curveToRelative(1.98f, 0.78f, 3.66f, 2.01f, 4.99f, 3.69f)
                curveToRelative(0.89f, 1.12f, 1.56f, 2.36f, 1.97f, 3.73f)
                curveToRelative(0.250f, 0.86f, 0.47f, 1.74f, 0.45f, 2.65f)
                curveToRelative(-0.020f, 0.83f, 0.07f, 1.66f, -0.13f, 2.48f)
                curveToRelative(-0.040f, 0.170f, -0.08f, 0.330f, -0.13f, 0.540f)
                curveToRelative(-0.52f, 0.04f, -1.03f, 0.090f, -1.55f, 0.12f)
                curveToRelative(-0.65f, 0.04f, -1.310f, 0.070f, -1.970f, 0.070f)
                curveToRelative(-4.970f, 0.01f, -9.95f, 0.01f, -14.920f, 0.0f)
                curveToRelative(-1.51f, -0.0f, -3.010f, -0.070f, -4.510f, -0.1f)
                curveToRelative(-0.05f, 0.0f, -0.1f, -0.02f, -0.19f, -0.04f)
            }.nodes,
            fill = SolidColor(Color(0xFF9FE1F7)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // As the first command of its path, moveToRelative is measured from the origin, so
                // (103.47, 65.20) is also the absolute start. This path reuses the fill of the
                // first path in this method.
                moveToRelative(103.470f, 65.200f)
                lineToRelative(-2.140f, 0.140f)
                curveToRelative(-0.020f, 0.0f, -0.2f, -0.05f, -0.22f, -0.05f)
                // horizontalLineToRelative changes only x, so this is a flat step 2.89 units to
                // the left.
                horizontalLineToRelative(-2.89f)
                curveToRelative(0.04f, -0.23f, 0.09f, -0.450f, 0.120f, -0.660f)
                curveToRelative(0.79f, -4.58f, -0.09f, -8.720f, -3.22f, -12.26f)
                curveToRelative(-0.570f, -0.65f, -1.24f, -1.21f, -1.84f, -1.83f)
                curveToRelative(-0.38f, -0.390f, -0.78f, -0.730f, -1.310f, -0.88f)
                curveToRelative(-0.290f, -0.090f, -0.380f, -0.290f, -0.550f, -0.90f)
                curveToRelative(0.60f, 0.070f, 1.180f, 0.120f, 1.750f, 0.220f)
                curveToRelative(2.160f, 0.40f, 4.150f, 1.210f, 5.910f, 2.52f)
                curveToRelative(0.270f, 0.200f, 0.510f, 0.470f, 0.740f, 0.720f)
                curveToRelative(0.170f, 0.190f, 0.320f, 0.410f, 0.460f, 0.63f)
                curveToRelative(1.39f, 2.22f, 2.47f, 4.57f, 3.08f, 7.13f)
                curveToRelative(0.40f, 1.71f, 0.34f, 3.44f, 0.120f, 5.23f)
                // An absolute move starts the left shape of this path, independent of where the
                // right shape ended.
                moveTo(63.28f, 65.63f)
                curveToRelative(-1.94f, 0.27f, -3.89f, 0.18f, -5.86f, 0.19f)
                curveToRelative(0.01f, -0.11f, -0.01f, -0.20f, 0.02f, -0.280f)
                curveToRelative(0.42f, -1.330f, 0.460f, -2.70f, 0.36f, -4.07f)
                curveToRelative(-0.160f, -2.16f, -0.74f, -4.230f, -1.68f, -6.18f)
                curveToRelative(-0.31f, -0.65f, -0.73f, -1.25f, -1.14f, -1.85f)
                curveToRelative(-0.34f, -0.50f, -0.89f, -0.75f, -1.46f, -0.92f)
                curveToRelative(-0.370f, -0.110f, -0.60f, -0.320f, -0.64f, -0.75f)
                curveToRelative(0.54f, -0.080f, 1.050f, 0.050f, 1.54f, 0.15f)
                curveToRelative(1.69f, 0.370f, 3.260f, 1.040f, 4.66f, 2.070f)
                curveToRelative(0.890f, 0.660f, 1.720f, 1.390f, 2.370f, 2.310f)
                curveToRelative(0.140f, 0.200f, 0.260f, 0.410f, 0.34f, 0.640f)
                // A 28.5 radius over a chord of about 8.07 ((+1.56, +7.92)) gives a long, shallow
                // curve down the shape's right side.
                arcToRelative(28.5f, 28.5f, 0.0f, false, true, 1.56f, 7.92f)
                curveToRelative(0.010f, 0.170f, 0.0f, 0.350f, 0.0f, 0.520f)
                curveToRelative(-0.0f, 0.060f, -0.030f, 0.130f, -0.05f, 0.24f)
            }.nodes,
            fill = SolidColor(Color(0xFF91C4E9)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outer contour passes (76.78, 63.41), (85.30, 49.73), (102.96, 55.76) and
                // (104.45, 64.74). It then makes a long bottom run of −22.89 and ends near (77.19,
                // 65.28) without closing.
                moveTo(77.180f, 65.290f)
                curveToRelative(-0.320f, -0.63f, -0.34f, -1.26f, -0.40f, -1.88f)
                curveToRelative(-0.61f, -5.92f, 2.86f, -11.44f, 8.52f, -13.68f)
                curveToRelative(6.53f, -2.590f, 14.16f, -0.08f, 17.66f, 6.03f)
                curveToRelative(1.60f, 2.80f, 2.09f, 5.81f, 1.49f, 8.98f)
                curveToRelative(-0.03f, 0.17f, -0.09f, 0.33f, -0.13f, 0.51f)
                curveToRelative(-1.01f, 0.04f, -2.0f, 0.12f, -2.98f, 0.12f)
                curveToRelative(-7.63f, -0.0f, -15.26f, -0.020f, -22.89f, -0.04f)
                curveToRelative(-0.41f, 0.0f, -0.83f, -0.04f, -1.26f, -0.05f)
                // Measured from (77.19, 65.28), this move gives an inner start of (103.33, 64.14).
                // The inner loop runs via (99.99, 53.79), (86.31, 50.63) and (78.04, 63.61) to
                // (78.13, 64.13). Under NonZero the band between the two contours fills, and the
                // middle stays empty only if they wind in opposite directions.
                moveToRelative(26.14f, -1.14f)
                curveToRelative(0.030f, -0.17f, 0.08f, -0.32f, 0.090f, -0.480f)
                curveToRelative(0.39f, -3.82f, -0.77f, -7.120f, -3.43f, -9.87f)
                curveToRelative(-3.36f, -3.470f, -8.750f, -4.850f, -13.68f, -3.16f)
                curveToRelative(-5.36f, 1.83f, -9.06f, 7.110f, -8.27f, 12.98f)
                curveToRelative(0.020f, 0.170f, 0.060f, 0.33f, 0.090f, 0.520f)
                // close() draws the straight base from (78.13, 64.13) back to the inner start
                // (103.33, 64.14), about 25.2 long. After close() the current point is that inner
                // start.
                close()
                // An absolute move, so the next outline does not depend on the point close() left
                // behind.
                moveTo(63.520f, 66.170f)
                curveToRelative(-0.88f, 0.03f, -1.76f, 0.08f, -2.64f, 0.08f)
                curveToRelative(-6.45f, 0.0f, -12.90f, -0.010f, -19.34f, -0.02f)
                quadToRelative(-0.370f, 0.0f, -0.730f, -0.02f)
                curveToRelative(-0.460f, -0.030f, -0.490f, -0.030f, -0.580f, -0.51f)
                curveToRelative(-0.11f, -0.63f, -0.22f, -1.27f, -0.22f, -1.90f)
                curveToRelative(-0.030f, -5.13f, 2.29f, -8.81f, 6.73f, -10.99f)
                curveToRelative(5.18f, -2.56f, 11.52f, -0.88f, 14.91f, 3.84f)
                curveToRelative(1.97f, 2.74f, 2.64f, 5.80f, 2.01f, 9.16f)
                quadToRelative(-0.020f, 0.10f, -0.050f, 0.21f)
                curveToRelative(-0.010f, 0.03f, -0.04f, 0.06f, -0.10f, 0.17f)
                // The left outline ends near (65.27, 66.14), and this offset of (−22.33, −1.01)
                // from there gives (42.94, 65.13). The horizontal line runs to (64.47, 65.13), and
                // the five curves return via (60.57, 55.13), (50.15, 53.24) and (42.80, 62.65) to
                // (42.94, 65.14).
                moveToRelative(-22.33f, -1.01f)
                // horizontalLineToRelative changes only x. It gives this inner contour a straight
                // base at y ≈ 65.13, about one unit above the outer contour's bottom run near y
                // 66.2.
                horizontalLineToRelative(21.53f)
                curveToRelative(0.17f, -0.92f, 0.18f, -1.82f, 0.08f, -2.70f)
                curveToRelative(-0.32f, -3.01f, -1.66f, -5.47f, -3.98f, -7.30f)
                curveToRelative(-3.14f, -2.470f, -6.640f, -3.060f, -10.42f, -1.89f)
                curveToRelative(-3.65f, 1.130f, -7.050f, 4.620f, -7.35f, 9.41f)
                curveToRelative(-0.050f, 0.820f, -0.030f, 1.64f, 0.14f, 2.49f)
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // This outline is built from many very short relative steps, mostly 0.1 to 0.5
                // units each, starting at (92.69, 50.58). An error in any one offset shifts every
                // later point of the contour and can leave a visible gap where the fill joins the
                // end back to the start.
                moveTo(92.69f, 50.58f)
                horizontalLineToRelative(0.15f)
                // A 53 radius over a chord of about 4.21 makes this arc practically straight.
                arcToRelative(53.0f, 53.0f, 0.0f, false, true, 4.21f, 0.14f)
                lineToRelative(0.21f, 0.02f)
                quadToRelative(0.29f, 0.02f, 0.59f, 0.05f)
                lineToRelative(0.17f, 0.01f)
                curveToRelative(0.28f, 0.03f, 0.55f, 0.07f, 0.82f, 0.14f)
                curveToRelative(0.23f, 0.06f, 0.46f, 0.09f, 0.69f, 0.13f)
                lineToRelative(0.33f, 0.05f)
                lineToRelative(0.51f, 0.08f)
                curveToRelative(0.65f, 0.1f, 1.26f, 0.23f, 1.87f, 0.45f)
                curveToRelative(0.42f, 0.15f, 0.84f, 0.24f, 1.27f, 0.33f)
                curveToRelative(0.44f, 0.09f, 0.85f, 0.17f, 1.25f, 0.37f)
                curveToRelative(0.15f, 0.07f, 0.31f, 0.1f, 0.47f, 0.14f)
                curveToRelative(0.31f, 0.1f, 0.6f, 0.26f, 0.89f, 0.42f)
                // verticalLineToRelative changes only y, so this is a 0.12 step straight down
                // between two curved pieces.
                verticalLineToRelative(0.12f)
                lineToRelative(0.15f, -0.01f)
                curveToRelative(0.38f, 0.02f, 0.71f, 0.11f, 0.97f, 0.38f)
                lineToRelative(0.16f, 0.09f)
                curveToRelative(0.15f, 0.09f, 0.15f, 0.09f, 0.21f, 0.28f)
                quadToRelative(0.12f, 0.07f, 0.25f, 0.13f)
                quadToRelative(0.13f, 0.1f, 0.26f, 0.21f)
                lineToRelative(0.13f, 0.11f)
                curveToRelative(0.11f, 0.12f, 0.14f, 0.2f, 0.17f, 0.36f)
                lineToRelative(0.11f, 0.02f)
                curveToRelative(0.17f, 0.05f, 0.21f, 0.12f, 0.31f, 0.26f)
                lineToRelative(0.08f, 0.12f)
                curveToRelative(0.06f, 0.1f, 0.06f, 0.1f, 0.06f, 0.23f)
                lineToRelative(0.11f, 0.04f)
                curveToRelative(0.19f, 0.12f, 0.23f, 0.26f, 0.32f, 0.46f)
                lineToRelative(0.12f, 0.06f)
                curveToRelative(0.04f, 0.16f, 0.04f, 0.16f, 0.06f, 0.31f)
                horizontalLineToRelative(0.12f)
                quadToRelative(0.3f, 0.58f, 0.56f, 1.18f)
                lineToRelative(0.1f, 0.21f)
                curveToRelative(0.26f, 0.58f, 0.48f, 1.14f, 0.46f, 1.78f)
                horizontalLineToRelative(0.13f)
                curveToRelative(0.19f, 1.11f, 0.26f, 2.17f, 0.25f, 3.3f)
                horizontalLineToRelative(-0.13f)
                lineToRelative(0.01f, 0.14f)
                curveToRelative(0.02f, 0.56f, -0.04f, 1.1f, -0.13f, 1.66f)
                lineToRelative(-0.03f, 0.22f)
                arcToRelative(5.3f, 5.3f, 0.0f, false, true, -0.22f, 0.96f)
                quadToRelative(-0.05f, 0.19f, -0.1f, 0.39f)
                curveToRelative(-0.12f, 0.45f, -0.27f, 0.89f, -0.43f, 1.33f)
                lineToRelative(-0.07f, 0.19f)
                quadToRelative(-0.21f, 0.58f, -0.46f, 1.16f)
                quadToRelative(-0.06f, 0.15f, -0.13f, 0.3f)
                curveToRelative(-0.12f, 0.29f, -0.12f, 0.29f, -0.25f, 0.36f)
                curveToRelative(-0.05f, 0.13f, -0.05f, 0.13f, -0.09f, 0.29f)
                // A 1.8 radius over a chord of about 0.78 ((−0.35, +0.70)) is tight relative to
                // its length, so this small arc bends noticeably compared with the nearly flat
                // large-radius arcs nearby.
                arcToRelative(1.8f, 1.8f, 0.0f, false, true, -0.35f, 0.7f)
                horizontalLineToRelative(-0.13f)
                lineToRelative(-0.02f, 0.11f)
                curveToRelative(-0.07f, 0.36f, -0.18f, 0.67f, -0.42f, 0.95f)
                horizontalLineToRelative(-0.13f)
                lineToRelative(-0.02f, 0.13f)
                curveToRelative(-0.05f, 0.2f, -0.13f, 0.36f, -0.23f, 0.54f)
                lineToRelative(-0.1f, 0.18f)
                lineToRelative(-0.08f, 0.14f)
                horizontalLineToRelative(-0.13f)
                lineToRelative(-0.02f, 0.14f)
                curveToRelative(-0.05f, 0.19f, -0.09f, 0.22f, -0.23f, 0.35f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, -0.19f, 0.37f)
                horizontalLineToRelative(-0.12f)
                verticalLineToRelative(0.19f)
                horizontalLineToRelative(-0.13f)
                lineToRelative(-0.05f, 0.17f)
                curveToRelative(-0.07f, 0.19f, -0.14f, 0.35f, -0.26f, 0.52f)
                horizontalLineToRelative(-0.12f)
                lineToRelative(-0.05f, 0.11f)
                curveToRelative(-0.17f, 0.34f, -0.36f, 0.62f, -0.63f, 0.88f)
                quadToRelative(-0.09f, 0.16f, -0.19f, 0.31f)
                curveToRelative(-0.09f, 0.09f, -0.09f, 0.09f, -0.19f, 0.19f)
                lineToRelative(-0.16f, 0.16f)
                curveToRelative(-0.16f, 0.15f, -0.16f, 0.15f, -0.34f, 0.28f)
                lineToRelative(-0.08f, 0.18f)
                curveToRelative(-0.13f, 0.23f, -0.26f, 0.3f, -0.48f, 0.44f)
                quadToRelative(-0.16f, 0.19f, -0.31f, 0.37f)
                // A 23 radius over a chord of only about 0.48 ((−0.37, +0.31)) is almost a
                // straight segment.
                arcToRelative(23.0f, 23.0f, 0.0f, false, true, -0.37f, 0.31f)
                lineToRelative(-0.17f, 0.18f)
                curveToRelative(-0.14f, 0.14f, -0.14f, 0.14f, -0.33f, 0.14f)
                lineToRelative(-0.04f, 0.11f)
                curveToRelative(-0.19f, 0.33f, -0.55f, 0.5f, -0.89f, 0.64f)
                horizontalLineToRelative(-0.12f)
                lineToRelative(-0.06f, 0.19f)
                curveToRelative(-0.11f, 0.06f, -0.11f, 0.06f, -0.25f, 0.11f)
                curveToRelative(-0.22f, 0.09f, -0.42f, 0.19f, -0.62f, 0.32f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -0.79f, 0.37f)
                curveToRelative(-0.16f, 0.06f, -0.16f, 0.06f, -0.31f, 0.19f)
                curveToRelative(-0.28f, 0.17f, -0.54f, 0.19f, -0.87f, 0.22f)
                lineToRelative(-0.35f, 0.04f)
                lineToRelative(-0.18f, 0.02f)
                quadToRelative(-0.29f, 0.04f, -0.58f, 0.09f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, true, -1.24f, 0.09f)
                lineToRelative(-0.45f, 0.01f)
                lineToRelative(-0.21f, 0.01f)
                curveToRelative(-0.22f, 0.01f, -0.44f, 0.03f, -0.66f, 0.05f)
                curveToRelative(-0.44f, 0.03f, -0.88f, 0.02f, -1.32f, 0.0f)
                lineToRelative(-0.22f, -0.01f)
                curveToRelative(-0.52f, -0.02f, -0.52f, -0.02f, -0.66f, -0.09f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -0.28f, -0.03f)
                lineToRelative(-0.17f, -0.01f)
                lineToRelative(-0.19f, -0.01f)
                curveToRelative(-0.5f, -0.04f, -1.0f, -0.09f, -1.5f, -0.16f)
                lineToRelative(-0.16f, -0.02f)
                quadToRelative(-0.5f, -0.08f, -1.0f, -0.2f)
                lineToRelative(-0.18f, -0.04f)
                curveToRelative(-1.42f, -0.32f, -1.42f, -0.32f, -1.96f, -0.57f)
                curveToRelative(-0.26f, -0.11f, -0.53f, -0.18f, -0.8f, -0.26f)
                arcToRelative(1.4f, 1.4f, 0.0f, false, true, -0.42f, -0.25f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, -0.39f, -0.15f)
                arcToRelative(4.5f, 4.5f, 0.0f, false, true, -0.85f, -0.41f)
                verticalLineToRelative(-0.12f)
                lineToRelative(-0.11f, -0.03f)
                curveToRelative(-0.56f, -0.15f, -1.01f, -0.55f, -1.46f, -0.89f)
                lineToRelative(-0.13f, -0.1f)
                lineToRelative(-0.11f, -0.09f)
                curveToRelative(-0.12f, -0.09f, -0.12f, -0.09f, -0.26f, -0.17f)
                curveToRelative(-0.38f, -0.23f, -0.75f, -0.52f, -1.03f, -0.87f)
                curveToRelative(-0.12f, -0.17f, -0.12f, -0.17f, -0.28f, -0.25f)
                curveToRelative(-0.37f, -0.22f, -0.64f, -0.51f, -0.79f, -0.91f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.25f, -0.12f)
                lineToRelative(-0.25f, -0.31f)
                lineToRelative(-0.14f, -0.1f)
                curveToRelative(-0.25f, -0.22f, -0.43f, -0.48f, -0.6f, -0.77f)
                verticalLineToRelative(-0.12f)
                lineToRelative(-0.19f, -0.06f)
                curveToRelative(-0.11f, -0.15f, -0.11f, -0.15f, -0.23f, -0.34f)
                lineToRelative(-0.12f, -0.19f)
                curveToRelative(-0.09f, -0.16f, -0.09f, -0.16f, -0.09f, -0.28f)
                horizontalLineToRelative(-0.12f)
                lineToRelative(-0.06f, -0.11f)
                // Neighbouring small arcs alternate their sweep flags between false and true, so
                // they bend alternately one way and the other and give the edge a slight wave.
                // Each has a radius of 1.5 to 5 over chords under 0.8 units.
                arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.41f, -0.67f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -0.34f, -0.64f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, -0.19f, -0.36f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -0.21f, -0.47f)
                arcToRelative(1.5f, 1.5f, 0.0f, false, false, -0.21f, -0.42f)
                curveToRelative(-0.15f, -0.24f, -0.23f, -0.48f, -0.31f, -0.75f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, false, -0.19f, -0.42f)
                curveToRelative(-0.17f, -0.34f, -0.26f, -0.7f, -0.35f, -1.07f)
                lineToRelative(-0.05f, -0.21f)
                lineToRelative(-0.16f, -0.62f)
                lineToRelative(-0.05f, -0.2f)
                curveToRelative(-0.22f, -0.88f, -0.28f, -1.73f, -0.3f, -2.63f)
                // −0.0f adds exactly like 0.0f, so this and the next step are pure vertical moves
                // of 0.22 and 0.20 up.
                lineToRelative(-0.0f, -0.22f)
                lineToRelative(-0.0f, -0.2f)
                curveToRelative(-0.0f, -0.17f, -0.0f, -0.17f, -0.07f, -0.35f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, true, -0.01f, -0.44f)
                verticalLineToRelative(-0.14f)
                curveToRelative(0.01f, -0.55f, 0.04f, -1.11f, 0.07f, -1.66f)
                lineToRelative(0.01f, -0.14f)
                curveToRelative(0.03f, -0.49f, 0.06f, -0.98f, 0.11f, -1.47f)
                curveToRelative(0.01f, -0.15f, 0.01f, -0.15f, -0.0f, -0.37f)
                curveToRelative(-0.01f, -0.4f, 0.15f, -0.81f, 0.26f, -1.2f)
                horizontalLineToRelative(0.13f)
                lineToRelative(0.01f, -0.13f)
                curveToRelative(0.06f, -0.61f, 0.33f, -1.0f, 0.68f, -1.49f)
                lineToRelative(0.13f, -0.18f)
                curveToRelative(0.2f, -0.27f, 0.2f, -0.27f, 0.31f, -0.38f)
                horizontalLineToRelative(0.12f)
                lineToRelative(0.02f, -0.1f)
                curveToRelative(0.09f, -0.27f, 0.25f, -0.43f, 0.48f, -0.58f)
                lineToRelative(0.08f, -0.14f)
                curveToRelative(0.13f, -0.21f, 0.3f, -0.35f, 0.49f, -0.5f)
                lineToRelative(0.22f, -0.18f)
                lineToRelative(0.11f, -0.09f)
                curveToRelative(0.11f, -0.1f, 0.22f, -0.2f, 0.33f, -0.3f)
                curveToRelative(0.71f, -0.62f, 1.62f, -0.98f, 2.48f, -1.33f)
                quadToRelative(0.22f, -0.09f, 0.44f, -0.19f)
                curveToRelative(0.25f, -0.11f, 0.5f, -0.2f, 0.77f, -0.28f)
                lineToRelative(0.14f, -0.04f)
                arcToRelative(10.0f, 10.0f, 0.0f, false, true, 1.11f, -0.23f)
                curveToRelative(0.26f, -0.04f, 0.51f, -0.09f, 0.76f, -0.16f)
                curveToRelative(0.77f, -0.2f, 1.56f, -0.24f, 2.36f, -0.29f)
                lineToRelative(0.22f, -0.01f)
                lineToRelative(0.2f, -0.01f)
                quadToRelative(0.22f, -0.02f, 0.44f, -0.05f)
                curveToRelative(1.27f, -0.16f, 2.59f, -0.11f, 3.87f, -0.11f)
                // An absolute move starts the left outline of this path at (57.1, 52.28),
                // independent of where the right outline ended.
                moveTo(57.1f, 52.28f)
                quadToRelative(0.2f, 0.08f, 0.4f, 0.16f)
                curveToRelative(0.81f, 0.33f, 1.46f, 0.74f, 2.13f, 1.3f)
                lineToRelative(0.1f, 0.09f)
                curveToRelative(0.29f, 0.25f, 0.56f, 0.51f, 0.81f, 0.8f)
                lineToRelative(0.34f, 0.39f)
                curveToRelative(0.21f, 0.24f, 0.4f, 0.47f, 0.57f, 0.74f)
                lineToRelative(0.08f, 0.12f)
                curveToRelative(0.43f, 0.61f, 0.71f, 1.27f, 0.91f, 1.99f)
                lineToRelative(0.04f, 0.15f)
                curveToRelative(0.08f, 0.33f, 0.1f, 0.64f, 0.09f, 0.98f)
                horizontalLineToRelative(0.12f)
                curveToRelative(0.21f, 2.05f, 0.31f, 4.1f, 0.19f, 6.16f)
                lineToRelative(-0.01f, 0.2f)
                curveToRelative(-0.03f, 0.47f, -0.11f, 0.9f, -0.23f, 1.35f)
                lineToRelative(-0.1f, 0.39f)
                lineToRelative(-0.05f, 0.19f)
                curveToRelative(-0.05f, 0.21f, -0.09f, 0.43f, -0.14f, 0.64f)
                curveToRelative(-0.08f, 0.4f, -0.22f, 0.75f, -0.38f, 1.12f)
                // The sweep flag is false here. A 6 radius over a chord of about 0.53 ((−0.18,
                // +0.50)) gives a slight bend.
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -0.18f, 0.5f)
                curveToRelative(-0.22f, 0.68f, -0.59f, 1.33f, -0.91f, 1.97f)
                lineToRelative(-0.15f, 0.31f)
                curveToRelative(-0.08f, 0.15f, -0.15f, 0.27f, -0.25f, 0.4f)
                arcToRelative(1.2f, 1.2f, 0.0f, false, false, -0.21f, 0.39f)
                horizontalLineToRelative(-0.12f)
                lineToRelative(-0.02f, 0.14f)
                arcToRelative(0.83f, 0.83f, 0.0f, false, true, -0.23f, 0.42f)
                horizontalLineToRelative(-0.12f)
                lineToRelative(-0.03f, 0.16f)
                curveToRelative(-0.11f, 0.26f, -0.25f, 0.39f, -0.45f, 0.57f)
                curveToRelative(-0.15f, 0.15f, -0.28f, 0.31f, -0.41f, 0.47f)
                curveToRelative(-0.88f, 1.09f, -2.0f, 1.96f, -3.21f, 2.65f)
                lineToRelative(-0.21f, 0.12f)
                curveToRelative(-0.61f, 0.34f, -1.25f, 0.59f, -1.91f, 0.81f)
                lineToRelative(-0.18f, 0.06f)
                curveToRelative(-0.37f, 0.12f, -0.75f, 0.19f, -1.14f, 0.26f)
                quadToRelative(-0.32f, 0.07f, -0.64f, 0.15f)
                curveToRelative(-0.42f, 0.1f, -0.84f, 0.13f, -1.27f, 0.15f)
                lineToRelative(-0.19f, 0.02f)
                curveToRelative(-0.55f, 0.05f, -1.08f, 0.05f, -1.63f, 0.02f)
                lineToRelative(-0.24f, -0.01f)
                curveToRelative(-0.59f, -0.02f, -0.59f, -0.02f, -0.8f, -0.09f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, false, -0.3f, -0.03f)
                lineToRelative(-0.18f, -0.01f)
                quadToRelative(-0.19f, -0.01f, -0.37f, -0.03f)
                // A 4.4 radius over a chord of about 0.97 ((−0.95, −0.18)) makes a gentle turn
                // along the lower edge.
                arcToRelative(4.4f, 4.4f, 0.0f, false, true, -0.95f, -0.18f)
                lineToRelative(-0.29f, -0.05f)
                curveToRelative(-1.01f, -0.17f, -1.01f, -0.17f, -1.4f, -0.53f)
                arcToRelative(1.2f, 1.2f, 0.0f, false, false, -0.35f, -0.22f)
                curveToRelative(-0.56f, -0.26f, -1.02f, -0.68f, -1.47f, -1.1f)
                arcToRelative(11.0f, 11.0f, 0.0f, false, false, -0.42f, -0.37f)
                curveToRelative(-0.49f, -0.43f, -0.9f, -0.95f, -1.3f, -1.46f)
                lineToRelative(-0.12f, -0.16f)
                lineToRelative(-0.12f, -0.15f)
                lineToRelative(-0.1f, -0.13f)
                curveToRelative(-0.09f, -0.13f, -0.09f, -0.13f, -0.14f, -0.25f)
                curveToRelative(-0.07f, -0.14f, -0.07f, -0.14f, -0.21f, -0.27f)
                arcToRelative(3.5f, 3.5f, 0.0f, false, true, -0.49f, -0.67f)
                lineToRelative(-0.08f, -0.13f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, true, -0.41f, -0.75f)
                quadToRelative(-0.08f, -0.14f, -0.17f, -0.27f)
                curveToRelative(-0.19f, -0.31f, -0.35f, -0.64f, -0.51f, -0.97f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, false, -0.37f, -0.67f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, true, -0.5f, -1.06f)
                lineToRelative(-0.16f, -0.4f)
                lineToRelative(-0.08f, -0.19f)
                arcToRelative(13.0f, 13.0f, 0.0f, false, false, -0.28f, -0.62f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, true, -0.57f, -1.67f)
                arcToRelative(2.2f, 2.2f, 0.0f, false, false, -0.15f, -0.4f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -0.35f, -1.24f)
                curveToRelative(-0.02f, -0.23f, -0.02f, -0.23f, -0.08f, -0.42f)
                curveToRelative(-0.3f, -1.03f, -0.36f, -2.17f, -0.38f, -3.24f)
                lineToRelative(-0.01f, -0.21f)
                curveToRelative(-0.03f, -1.14f, 0.22f, -2.26f, 0.57f, -3.34f)
                lineToRelative(0.04f, -0.14f)
                curveToRelative(0.09f, -0.28f, 0.2f, -0.53f, 0.33f, -0.79f)
                curveToRelative(0.06f, -0.12f, 0.1f, -0.25f, 0.15f, -0.38f)
                curveToRelative(0.08f, -0.22f, 0.19f, -0.39f, 0.33f, -0.57f)
                curveToRelative(0.08f, -0.11f, 0.14f, -0.22f, 0.21f, -0.33f)
                curveToRelative(0.11f, -0.19f, 0.22f, -0.36f, 0.37f, -0.52f)
                horizontalLineToRelative(0.12f)
                lineToRelative(0.04f, -0.14f)
                curveToRelative(0.09f, -0.19f, 0.2f, -0.28f, 0.36f, -0.4f)
                curveToRelative(0.12f, -0.09f, 0.12f, -0.09f, 0.24f, -0.28f)
                curveToRelative(0.21f, -0.22f, 0.35f, -0.24f, 0.63f, -0.31f)
                curveToRelative(0.17f, -0.05f, 0.28f, -0.12f, 0.42f, -0.23f)
                curveToRelative(0.38f, -0.27f, 0.8f, -0.41f, 1.23f, -0.57f)
                lineToRelative(0.31f, -0.13f)
                curveToRelative(0.31f, -0.12f, 0.63f, -0.21f, 0.95f, -0.3f)
                curveToRelative(0.23f, -0.07f, 0.47f, -0.15f, 0.7f, -0.23f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, true, 1.2f, -0.31f)
                quadToRelative(0.22f, -0.05f, 0.44f, -0.1f)
                // The final step (+13.32, +0.63) reaches back across the top edge toward the
                // start. The fill joins the remaining gap to (57.1, 52.28) with a straight line.
                curveToRelative(3.86f, -0.89f, 9.64f, -1.04f, 13.32f, 0.63f)
            }.nodes,
            fill = SolidColor(Color(0xFF535353)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // As the first command, moveToRelative is measured from the origin, so (95.57,
                // 50.76) is the absolute start. Most later offsets step left and down, tracing a
                // narrow band slanting down-left. The band then returns up-right on its other
                // side.
                moveToRelative(95.57f, 50.76f)
                lineToRelative(0.59f, 0.03f)
                lineToRelative(0.19f, 0.01f)
                quadToRelative(0.3f, 0.02f, 0.6f, 0.04f)
                lineToRelative(0.22f, 0.02f)
                lineToRelative(1.15f, 0.08f)
                lineToRelative(0.44f, 0.03f)
                lineToRelative(0.21f, 0.01f)
                curveToRelative(0.36f, 0.03f, 0.7f, 0.08f, 1.05f, 0.18f)
                quadToRelative(0.19f, 0.04f, 0.37f, 0.06f)
                lineToRelative(0.2f, 0.03f)
                quadToRelative(0.1f, 0.01f, 0.2f, 0.03f)
                lineToRelative(0.4f, 0.06f)
                lineToRelative(0.18f, 0.03f)
                curveToRelative(0.15f, 0.03f, 0.15f, 0.03f, 0.34f, 0.09f)
                arcToRelative(3.4f, 3.4f, 0.0f, false, true, -0.25f, 0.79f)
                lineToRelative(-0.06f, 0.14f)
                curveToRelative(-0.22f, 0.51f, -0.48f, 1.0f, -0.74f, 1.48f)
                curveToRelative(-0.29f, 0.54f, -0.56f, 1.1f, -0.81f, 1.65f)
                // A 32 radius over a chord of about 1.77 ((−0.8, +1.58)) keeps this part of the
                // band edge nearly straight.
                arcToRelative(32.0f, 32.0f, 0.0f, false, true, -0.8f, 1.58f)
                quadToRelative(-0.18f, 0.34f, -0.37f, 0.69f)
                lineToRelative(-0.07f, 0.14f)
                // A 125 radius over a chord of about 1.26 ((−0.58, +1.12)) is in effect a straight
                // segment.
                arcToRelative(125.0f, 125.0f, 0.0f, false, false, -0.58f, 1.12f)
                lineToRelative(-0.34f, 0.65f)
                lineToRelative(-0.12f, 0.24f)
                lineToRelative(-0.11f, 0.22f)
                quadToRelative(-0.14f, 0.26f, -0.29f, 0.5f)
                lineToRelative(-0.21f, 0.42f)
                curveToRelative(-0.22f, 0.45f, -0.46f, 0.89f, -0.69f, 1.33f)
                curveToRelative(-0.25f, 0.46f, -0.49f, 0.91f, -0.72f, 1.38f)
                curveToRelative(-0.15f, 0.31f, -0.32f, 0.61f, -0.49f, 0.9f)
                quadToRelative(-0.37f, 0.66f, -0.7f, 1.34f)
                curveToRelative(-0.24f, 0.49f, -0.5f, 0.96f, -0.76f, 1.44f)
                quadToRelative(-0.36f, 0.66f, -0.7f, 1.33f)
                arcToRelative(73.0f, 73.0f, 0.0f, false, true, -0.93f, 1.75f)
                quadToRelative(-0.39f, 0.72f, -0.77f, 1.45f)
                arcToRelative(11.0f, 11.0f, 0.0f, false, true, -0.5f, 0.87f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -0.28f, 0.52f)
                curveToRelative(-0.21f, 0.43f, -0.44f, 0.86f, -0.67f, 1.28f)
                lineToRelative(-0.24f, 0.44f)
                quadToRelative(-0.39f, 0.72f, -0.78f, 1.44f)
                arcToRelative(73.0f, 73.0f, 0.0f, false, false, -0.85f, 1.6f)
                lineToRelative(-0.07f, 0.14f)
                curveToRelative(-0.06f, 0.11f, -0.06f, 0.11f, -0.12f, 0.17f)
                curveToRelative(-0.3f, 0.04f, -0.51f, -0.08f, -0.77f, -0.22f)
                lineToRelative(-0.12f, -0.06f)
                quadToRelative(-0.15f, -0.08f, -0.29f, -0.16f)
                verticalLineToRelative(-0.12f)
                lineToRelative(-0.11f, -0.03f)
                curveToRelative(-0.56f, -0.15f, -1.01f, -0.55f, -1.46f, -0.89f)
                lineToRelative(-0.13f, -0.1f)
                lineToRelative(-0.11f, -0.09f)
                curveToRelative(-0.12f, -0.09f, -0.12f, -0.09f, -0.26f, -0.17f)
                curveToRelative(-0.38f, -0.23f, -0.75f, -0.52f, -1.03f, -0.87f)
                curveToRelative(-0.14f, -0.17f, -0.26f, -0.24f, -0.44f, -0.35f)
                arcToRelative(10.0f, 10.0f, 0.0f, false, true, -0.44f, -0.44f)
                curveToRelative(0.09f, -0.3f, 0.21f, -0.57f, 0.35f, -0.85f)
                lineToRelative(0.07f, -0.13f)
                curveToRelative(0.17f, -0.33f, 0.35f, -0.64f, 0.54f, -0.96f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, false, 0.28f, -0.54f)
                quadToRelative(0.2f, -0.41f, 0.43f, -0.8f)
                curveToRelative(0.2f, -0.35f, 0.38f, -0.7f, 0.56f, -1.06f)
                quadToRelative(0.33f, -0.66f, 0.68f, -1.32f)
                lineToRelative(0.19f, -0.35f)
                arcToRelative(95.0f, 95.0f, 0.0f, false, true, 0.86f, -1.58f)
                quadToRelative(0.29f, -0.53f, 0.56f, -1.08f)
                quadToRelative(0.14f, -0.26f, 0.29f, -0.52f)
                curveToRelative(0.17f, -0.28f, 0.32f, -0.56f, 0.46f, -0.86f)
                curveToRelative(0.19f, -0.39f, 0.4f, -0.78f, 0.61f, -1.16f)
                quadToRelative(0.34f, -0.62f, 0.66f, -1.26f)
                curveToRelative(0.36f, -0.72f, 0.74f, -1.43f, 1.13f, -2.13f)
                quadToRelative(0.24f, -0.43f, 0.45f, -0.87f)
                curveToRelative(0.12f, -0.25f, 0.25f, -0.48f, 0.39f, -0.71f)
                curveToRelative(0.14f, -0.23f, 0.26f, -0.46f, 0.38f, -0.7f)
                curveToRelative(0.34f, -0.68f, 0.71f, -1.35f, 1.08f, -2.01f)
                curveToRelative(0.23f, -0.43f, 0.46f, -0.86f, 0.68f, -1.29f)
                curveToRelative(0.29f, -0.58f, 0.59f, -1.15f, 0.92f, -1.71f)
                curveToRelative(0.19f, -0.33f, 0.35f, -0.66f, 0.52f, -1.0f)
                quadToRelative(0.15f, -0.32f, 0.33f, -0.62f)
                curveToRelative(0.08f, -0.13f, 0.08f, -0.13f, 0.15f, -0.29f)
                curveToRelative(0.21f, -0.39f, 0.21f, -0.39f, 0.46f, -0.43f)
                // An absolute move starts a second band on the left, so its placement does not
                // depend on the first band's end.
                moveTo(52.49f, 51.47f)
                curveToRelative(1.77f, -0.03f, 3.72f, 0.12f, 5.35f, 0.87f)
                curveToRelative(-0.36f, 0.91f, -0.81f, 1.78f, -1.29f, 2.63f)
                curveToRelative(-0.17f, 0.3f, -0.33f, 0.61f, -0.48f, 0.92f)
                quadToRelative(-0.16f, 0.31f, -0.34f, 0.61f)
                quadToRelative(-0.24f, 0.41f, -0.45f, 0.84f)
                arcToRelative(25.0f, 25.0f, 0.0f, false, true, -0.76f, 1.39f)
                curveToRelative(-0.17f, 0.3f, -0.33f, 0.59f, -0.48f, 0.9f)
                quadToRelative(-0.11f, 0.21f, -0.23f, 0.4f)
                quadToRelative(-0.19f, 0.32f, -0.36f, 0.65f)
                curveToRelative(-0.38f, 0.77f, -0.8f, 1.52f, -1.23f, 2.26f)
                arcToRelative(16.0f, 16.0f, 0.0f, false, false, -0.49f, 0.93f)
                arcToRelative(33.0f, 33.0f, 0.0f, false, true, -0.98f, 1.84f)
                arcToRelative(17.0f, 17.0f, 0.0f, false, false, -0.55f, 1.04f)
                curveToRelative(-0.22f, 0.44f, -0.45f, 0.87f, -0.68f, 1.3f)
                quadToRelative(-0.19f, 0.37f, -0.38f, 0.73f)
                quadToRelative(-0.23f, 0.43f, -0.46f, 0.87f)
                quadToRelative(-0.47f, 0.88f, -0.91f, 1.78f)
                horizontalLineToRelative(-0.12f)
                lineToRelative(-0.02f, 0.14f)
                curveToRelative(-0.04f, 0.19f, -0.11f, 0.34f, -0.2f, 0.51f)
                curveToRelative(-0.05f, 0.1f, -0.05f, 0.1f, -0.1f, 0.2f)
                quadToRelative(-0.38f, 0.73f, -0.78f, 1.46f)
                quadToRelative(-0.55f, 0.99f, -1.07f, 2.0f)
                arcToRelative(37.0f, 37.0f, 0.0f, false, true, -0.57f, 1.05f)
                lineToRelative(-0.21f, 0.38f)
                lineToRelative(-0.1f, 0.18f)
                lineToRelative(-0.07f, 0.13f)
                curveToRelative(-0.55f, -0.08f, -0.95f, -0.56f, -1.34f, -0.92f)
                quadToRelative(-0.2f, -0.18f, -0.4f, -0.35f)
                curveToRelative(-0.49f, -0.43f, -0.9f, -0.95f, -1.3f, -1.47f)
                lineToRelative(-0.12f, -0.16f)
                lineToRelative(-0.12f, -0.15f)
                lineToRelative(-0.1f, -0.13f)
                arcToRelative(1.5f, 1.5f, 0.0f, false, true, -0.22f, -0.37f)
                curveToRelative(0.05f, -0.26f, 0.17f, -0.49f, 0.28f, -0.73f)
                lineToRelative(0.07f, -0.14f)
                curveToRelative(0.18f, -0.37f, 0.37f, -0.74f, 0.56f, -1.1f)
                quadToRelative(0.23f, -0.44f, 0.45f, -0.88f)
                quadToRelative(0.28f, -0.56f, 0.57f, -1.11f)
                quadToRelative(0.35f, -0.66f, 0.68f, -1.32f)
                lineToRelative(0.24f, -0.48f)
                lineToRelative(0.38f, -0.76f)
                quadToRelative(0.3f, -0.61f, 0.62f, -1.21f)
                arcToRelative(34.0f, 34.0f, 0.0f, false, false, 0.55f, -1.07f)
                quadToRelative(0.14f, -0.27f, 0.27f, -0.54f)
                curveToRelative(0.3f, -0.61f, 0.61f, -1.22f, 0.95f, -1.81f)
                quadToRelative(0.28f, -0.51f, 0.54f, -1.03f)
                quadToRelative(0.22f, -0.45f, 0.46f, -0.9f)
                quadToRelative(0.31f, -0.58f, 0.6f, -1.16f)
                quadToRelative(0.17f, -0.34f, 0.36f, -0.68f)
                curveToRelative(0.22f, -0.39f, 0.42f, -0.79f, 0.63f, -1.19f)
                curveToRelative(0.26f, -0.51f, 0.54f, -1.02f, 0.83f, -1.53f)
                curveToRelative(0.15f, -0.26f, 0.28f, -0.53f, 0.41f, -0.79f)
                curveToRelative(0.17f, -0.35f, 0.35f, -0.68f, 0.54f, -1.02f)
                quadToRelative(0.35f, -0.62f, 0.66f, -1.26f)
                quadToRelative(0.21f, -0.43f, 0.44f, -0.86f)
                lineToRelative(0.06f, -0.11f)
                quadToRelative(0.2f, -0.38f, 0.42f, -0.75f)
                // A third band starts at an absolute point on the right. Its offsets step
                // down-left and then back up-right, like the first band.
                moveTo(105.12f, 52.35f)
                curveToRelative(0.3f, 0.03f, 0.54f, 0.13f, 0.81f, 0.25f)
                lineToRelative(0.24f, 0.05f)
                curveToRelative(0.31f, 0.07f, 0.62f, 0.2f, 0.88f, 0.38f)
                curveToRelative(0.07f, 0.14f, 0.07f, 0.21f, 0.03f, 0.36f)
                lineToRelative(-0.06f, 0.12f)
                lineToRelative(-0.06f, 0.12f)
                quadToRelative(-0.11f, 0.19f, -0.23f, 0.37f)
                curveToRelative(-0.19f, 0.3f, -0.36f, 0.61f, -0.54f, 0.92f)
                arcToRelative(46.0f, 46.0f, 0.0f, false, true, -0.67f, 1.14f)
                quadToRelative(-0.16f, 0.26f, -0.31f, 0.53f)
                quadToRelative(-0.19f, 0.33f, -0.39f, 0.67f)
                quadToRelative(-0.33f, 0.55f, -0.63f, 1.11f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, true, -0.3f, 0.5f)
                curveToRelative(-0.12f, 0.18f, -0.21f, 0.36f, -0.3f, 0.55f)
                curveToRelative(-0.14f, 0.29f, -0.3f, 0.56f, -0.46f, 0.84f)
                curveToRelative(-0.39f, 0.65f, -0.75f, 1.32f, -1.1f, 1.99f)
                curveToRelative(-0.26f, 0.49f, -0.53f, 0.97f, -0.83f, 1.44f)
                curveToRelative(-0.14f, 0.23f, -0.25f, 0.46f, -0.37f, 0.7f)
                curveToRelative(-0.22f, 0.44f, -0.46f, 0.86f, -0.7f, 1.29f)
                quadToRelative(-0.19f, 0.35f, -0.39f, 0.71f)
                curveToRelative(-0.26f, 0.47f, -0.51f, 0.94f, -0.79f, 1.4f)
                arcToRelative(10.0f, 10.0f, 0.0f, false, false, -0.25f, 0.47f)
                arcToRelative(27.0f, 27.0f, 0.0f, false, true, -0.62f, 1.17f)
                quadToRelative(-0.33f, 0.6f, -0.66f, 1.19f)
                quadToRelative(-0.24f, 0.43f, -0.48f, 0.87f)
                quadToRelative(-0.08f, 0.15f, -0.17f, 0.29f)
                curveToRelative(-0.13f, 0.21f, -0.24f, 0.43f, -0.36f, 0.65f)
                quadToRelative(-0.38f, 0.71f, -0.78f, 1.42f)
                curveToRelative(-0.69f, 1.21f, -0.69f, 1.21f, -1.35f, 2.44f)
                quadToRelative(-0.12f, 0.24f, -0.26f, 0.47f)
                quadToRelative(-0.14f, 0.24f, -0.27f, 0.48f)
                lineToRelative(-0.1f, 0.18f)
                quadToRelative(-0.05f, 0.1f, -0.1f, 0.2f)
                // A 44 radius over a chord of about 2.0 ((−0.99, +1.74)) leaves this piece
                // effectively straight.
                arcToRelative(44.0f, 44.0f, 0.0f, false, true, -0.99f, 1.74f)
                quadToRelative(-0.16f, 0.27f, -0.31f, 0.55f)
                curveToRelative(-1.0f, -0.11f, -1.0f, -0.11f, -1.48f, -0.27f)
                curveToRelative(-0.21f, -0.07f, -0.42f, -0.12f, -0.63f, -0.17f)
                arcToRelative(1.3f, 1.3f, 0.0f, false, true, 0.26f, -0.68f)
                arcToRelative(8.6f, 8.6f, 0.0f, false, false, 0.58f, -1.05f)
                curveToRelative(0.09f, -0.18f, 0.18f, -0.34f, 0.28f, -0.51f)
                lineToRelative(0.19f, -0.33f)
                lineToRelative(0.11f, -0.19f)
                lineToRelative(0.11f, -0.2f)
                lineToRelative(0.12f, -0.21f)
                quadToRelative(0.37f, -0.66f, 0.73f, -1.31f)
                lineToRelative(0.08f, -0.15f)
                quadToRelative(0.18f, -0.33f, 0.35f, -0.67f)
                quadToRelative(0.14f, -0.27f, 0.29f, -0.53f)
                curveToRelative(0.25f, -0.4f, 0.47f, -0.82f, 0.69f, -1.24f)
                curveToRelative(0.31f, -0.58f, 0.63f, -1.16f, 0.95f, -1.73f)
                quadToRelative(0.33f, -0.59f, 0.63f, -1.19f)
                curveToRelative(0.14f, -0.3f, 0.31f, -0.57f, 0.49f, -0.84f)
                curveToRelative(0.16f, -0.26f, 0.29f, -0.53f, 0.43f, -0.81f)
                curveToRelative(0.27f, -0.56f, 0.59f, -1.09f, 0.89f, -1.63f)
                curveToRelative(0.24f, -0.42f, 0.47f, -0.83f, 0.68f, -1.26f)
                curveToRelative(0.18f, -0.35f, 0.38f, -0.69f, 0.58f, -1.03f)
                curveToRelative(0.19f, -0.34f, 0.37f, -0.67f, 0.54f, -1.02f)
                curveToRelative(0.18f, -0.35f, 0.38f, -0.7f, 0.58f, -1.04f)
                curveToRelative(0.16f, -0.28f, 0.31f, -0.55f, 0.45f, -0.84f)
                curveToRelative(0.14f, -0.27f, 0.29f, -0.53f, 0.44f, -0.79f)
                quadToRelative(0.42f, -0.74f, 0.83f, -1.49f)
                quadToRelative(0.36f, -0.66f, 0.73f, -1.31f)
                quadToRelative(0.13f, -0.23f, 0.26f, -0.46f)
                curveToRelative(0.26f, -0.47f, 0.53f, -0.93f, 0.81f, -1.38f)
                quadToRelative(0.18f, -0.29f, 0.34f, -0.59f)
                quadToRelative(0.17f, -0.3f, 0.34f, -0.6f)
                lineToRelative(0.12f, -0.22f)
                lineToRelative(0.12f, -0.21f)
                lineToRelative(0.12f, -0.21f)
                curveToRelative(0.16f, -0.27f, 0.32f, -0.54f, 0.49f, -0.81f)
                lineToRelative(0.09f, -0.16f)
                lineToRelative(0.09f, -0.15f)
                lineToRelative(0.08f, -0.13f)
                curveToRelative(0.07f, -0.1f, 0.07f, -0.1f, 0.13f, -0.17f)
                // A fourth band starts at an absolute point near the left shapes. Each band is its
                // own contour in the same fill, so under NonZero any band that overlaps another is
                // simply filled, not cut out.
                moveTo(60.27f, 53.71f)
                curveToRelative(0.23f, 0.04f, 0.35f, 0.14f, 0.52f, 0.3f)
                lineToRelative(0.15f, 0.14f)
                quadToRelative(0.23f, 0.22f, 0.45f, 0.44f)
                lineToRelative(0.1f, 0.09f)
                curveToRelative(0.19f, 0.16f, 0.26f, 0.23f, 0.29f, 0.49f)
                curveToRelative(-0.07f, 0.28f, -0.24f, 0.5f, -0.4f, 0.74f)
                curveToRelative(-0.16f, 0.25f, -0.28f, 0.5f, -0.41f, 0.76f)
                arcToRelative(9.0f, 9.0f, 0.0f, false, true, -0.53f, 0.91f)
                curveToRelative(-0.28f, 0.44f, -0.53f, 0.9f, -0.79f, 1.37f)
                curveToRelative(-0.19f, 0.35f, -0.39f, 0.68f, -0.61f, 1.01f)
                curveToRelative(-0.31f, 0.45f, -0.56f, 0.93f, -0.79f, 1.42f)
                curveToRelative(-0.09f, 0.16f, -0.18f, 0.31f, -0.28f, 0.46f)
                curveToRelative(-0.2f, 0.29f, -0.36f, 0.59f, -0.53f, 0.9f)
                lineToRelative(-0.26f, 0.49f)
                quadToRelative(-0.24f, 0.44f, -0.49f, 0.87f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -0.15f, 0.28f)
                horizontalLineToRelative(-0.12f)
                lineToRelative(-0.03f, 0.1f)
                curveToRelative(-0.1f, 0.33f, -0.23f, 0.59f, -0.43f, 0.87f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.28f, 0.51f)
                curveToRelative(-0.13f, 0.26f, -0.28f, 0.52f, -0.42f, 0.78f)
                lineToRelative(-0.09f, 0.17f)
                lineToRelative(-0.09f, 0.16f)
                lineToRelative(-0.08f, 0.14f)
                curveToRelative(-0.08f, 0.14f, -0.17f, 0.26f, -0.27f, 0.38f)
                quadToRelative(-0.09f, 0.18f, -0.18f, 0.36f)
                curveToRelative(-0.17f, 0.34f, -0.34f, 0.68f, -0.56f, 0.99f)
                curveToRelative(-0.13f, 0.2f, -0.24f, 0.41f, -0.34f, 0.63f)
                curveToRelative(-0.14f, 0.28f, -0.29f, 0.56f, -0.46f, 0.83f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -0.22f, 0.38f)
                curveToRelative(-0.15f, 0.28f, -0.32f, 0.54f, -0.49f, 0.8f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, false, -0.29f, 0.55f)
                curveToRelative(-0.11f, 0.22f, -0.23f, 0.42f, -0.36f, 0.63f)
                lineToRelative(-0.08f, 0.14f)
                quadToRelative(-0.2f, 0.34f, -0.41f, 0.68f)
                lineToRelative(-0.08f, 0.13f)
                lineToRelative(-0.14f, 0.23f)
                quadToRelative(-0.15f, 0.25f, -0.28f, 0.51f)
                arcToRelative(3.4f, 3.4f, 0.0f, false, true, -0.27f, 0.44f)
                arcToRelative(4.4f, 4.4f, 0.0f, false, false, -0.33f, 0.58f)
                curveToRelative(-0.29f, 0.6f, -0.65f, 1.17f, -1.0f, 1.74f)
                quadToRelative(-0.16f, 0.27f, -0.32f, 0.55f)
                lineToRelative(-0.08f, 0.14f)
                quadToRelative(-0.09f, 0.17f, -0.17f, 0.35f)
                curveToRelative(-0.25f, 0.51f, -0.25f, 0.51f, -0.49f, 0.6f)
                arcToRelative(2.8f, 2.8f, 0.0f, false, true, -0.53f, -0.05f)
                lineToRelative(-0.22f, -0.02f)
                curveToRelative(-0.41f, -0.05f, -0.77f, -0.12f, -1.15f, -0.29f)
                curveToRelative(0.26f, -0.69f, 0.64f, -1.34f, 1.0f, -1.99f)
                horizontalLineToRelative(0.13f)
                lineToRelative(0.03f, -0.1f)
                curveToRelative(0.1f, -0.33f, 0.23f, -0.58f, 0.43f, -0.86f)
                curveToRelative(0.17f, -0.25f, 0.3f, -0.51f, 0.44f, -0.77f)
                curveToRelative(0.11f, -0.2f, 0.22f, -0.38f, 0.34f, -0.57f)
                curveToRelative(0.11f, -0.18f, 0.21f, -0.36f, 0.31f, -0.54f)
                quadToRelative(0.13f, -0.23f, 0.26f, -0.46f)
                quadToRelative(0.15f, -0.27f, 0.3f, -0.54f)
                curveToRelative(0.08f, -0.13f, 0.08f, -0.13f, 0.17f, -0.25f)
                curveToRelative(0.12f, -0.17f, 0.2f, -0.34f, 0.29f, -0.52f)
                lineToRelative(0.1f, -0.2f)
                lineToRelative(0.08f, -0.16f)
                horizontalLineToRelative(0.12f)
                quadToRelative(0.03f, -0.1f, 0.05f, -0.2f)
                curveToRelative(0.07f, -0.22f, 0.13f, -0.31f, 0.26f, -0.48f)
                quadToRelative(0.09f, -0.18f, 0.18f, -0.36f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, 0.5f, -0.82f)
                lineToRelative(0.06f, -0.19f)
                horizontalLineToRelative(0.12f)
                lineToRelative(0.02f, -0.13f)
                curveToRelative(0.06f, -0.23f, 0.16f, -0.42f, 0.28f, -0.62f)
                lineToRelative(0.07f, -0.13f)
                lineToRelative(0.16f, -0.28f)
                quadToRelative(0.13f, -0.23f, 0.26f, -0.46f)
                quadToRelative(0.38f, -0.66f, 0.76f, -1.32f)
                curveToRelative(0.39f, -0.66f, 0.39f, -0.66f, 0.74f, -1.34f)
                curveToRelative(0.1f, -0.21f, 0.23f, -0.4f, 0.35f, -0.6f)
                curveToRelative(0.13f, -0.21f, 0.24f, -0.43f, 0.36f, -0.64f)
                curveToRelative(0.22f, -0.4f, 0.44f, -0.8f, 0.67f, -1.19f)
                horizontalLineToRelative(0.13f)
                lineToRelative(0.01f, -0.16f)
                curveToRelative(0.06f, -0.26f, 0.17f, -0.45f, 0.31f, -0.67f)
                lineToRelative(0.08f, -0.13f)
                quadToRelative(0.19f, -0.31f, 0.38f, -0.61f)
                curveToRelative(0.13f, -0.2f, 0.23f, -0.4f, 0.33f, -0.61f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, true, 0.41f, -0.73f)
                quadToRelative(0.49f, -0.77f, 0.92f, -1.58f)
                curveToRelative(0.16f, -0.28f, 0.32f, -0.56f, 0.48f, -0.83f)
                quadToRelative(0.31f, -0.53f, 0.61f, -1.07f)
                quadToRelative(0.16f, -0.29f, 0.34f, -0.58f)
                curveToRelative(0.22f, -0.36f, 0.43f, -0.73f, 0.64f, -1.1f)
                curveToRelative(0.16f, -0.29f, 0.33f, -0.57f, 0.52f, -0.85f)
            }.nodes,
            fill = SolidColor(Color(0xFFCEDADA)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outer edge of a large outline starts at (92.24, 49.34). The quadratic from
                // it has its control at (+0.31, 0.0) for an end of (+0.63, −0.0), on the chord, so
                // it is a straight 0.63 step right.
                moveTo(92.24f, 49.34f)
                quadToRelative(0.31f, 0.0f, 0.63f, -0.0f)
                // A 41 radius over a chord of about 5.92 ((+5.91, +0.38)) makes this top edge only
                // slightly curved.
                arcToRelative(41.0f, 41.0f, 0.0f, false, true, 5.91f, 0.38f)
                lineToRelative(0.18f, 0.02f)
                curveToRelative(0.99f, 0.14f, 1.96f, 0.31f, 2.93f, 0.55f)
                lineToRelative(0.34f, 0.08f)
                curveToRelative(0.59f, 0.14f, 1.17f, 0.3f, 1.75f, 0.47f)
                quadToRelative(0.35f, 0.11f, 0.71f, 0.2f)
                curveToRelative(1.66f, 0.41f, 3.05f, 1.21f, 4.36f, 2.3f)
                lineToRelative(0.16f, 0.13f)
                curveToRelative(0.39f, 0.34f, 0.71f, 0.71f, 1.02f, 1.11f)
                lineToRelative(0.13f, 0.16f)
                curveToRelative(0.91f, 1.2f, 1.99f, 3.15f, 1.99f, 4.69f)
                lineToRelative(0.21f, 0.01f)
                lineToRelative(0.28f, 0.02f)
                lineToRelative(0.14f, 0.01f)
                curveToRelative(0.2f, 0.01f, 0.37f, 0.03f, 0.56f, 0.09f)
                quadToRelative(0.14f, 0.01f, 0.28f, 0.02f)
                curveToRelative(0.64f, 0.05f, 1.24f, 0.11f, 1.84f, 0.35f)
                lineToRelative(0.17f, 0.07f)
                curveToRelative(0.38f, 0.17f, 0.62f, 0.38f, 0.82f, 0.74f)
                quadToRelative(0.03f, 0.12f, 0.06f, 0.25f)
                // Together these steps go about 10.65 units right (0.18 + 4.33 + 2.1 + 1.83 + 0.97
                // + 0.91 + 0.33) while y changes by about −0.02. Each quadratic's control lies on
                // its chord, so together they form one straight horizontal run.
                lineToRelative(0.18f, -0.0f)
                quadToRelative(2.17f, -0.01f, 4.33f, -0.01f)
                lineToRelative(2.1f, -0.01f)
                quadToRelative(0.91f, -0.0f, 1.83f, -0.0f)
                quadToRelative(0.48f, 0.0f, 0.97f, -0.0f)
                quadToRelative(0.46f, -0.0f, 0.91f, -0.0f)
                quadToRelative(0.17f, 0.0f, 0.33f, -0.0f)
                curveToRelative(1.37f, -0.01f, 2.69f, 0.22f, 3.72f, 1.2f)
                curveToRelative(0.13f, 0.14f, 0.25f, 0.29f, 0.37f, 0.45f)
                lineToRelative(0.09f, 0.1f)
                curveToRelative(0.78f, 0.96f, 1.16f, 2.08f, 1.03f, 3.32f)
                curveToRelative(-0.06f, 0.28f, -0.14f, 0.47f, -0.36f, 0.65f)
                // A 1.27 radius over a chord of about 0.96 ((−0.95, +0.16)) is close to the
                // smallest radius that still spans this chord (half the chord, 0.48, is well under
                // it), so the corner is tightly rounded.
                arcToRelative(1.27f, 1.27f, 0.0f, false, true, -0.95f, 0.16f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -0.5f, -0.37f)
                curveToRelative(-1.47f, -1.16f, -3.24f, -1.73f, -5.04f, -2.18f)
                lineToRelative(-0.17f, -0.04f)
                arcToRelative(22.0f, 22.0f, 0.0f, false, false, -2.52f, -0.44f)
                lineToRelative(-0.23f, -0.03f)
                quadToRelative(-0.1f, -0.01f, -0.21f, -0.02f)
                curveToRelative(-0.17f, -0.03f, -0.17f, -0.03f, -0.36f, -0.09f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, false, -0.26f, -0.02f)
                lineToRelative(-0.16f, -0.01f)
                lineToRelative(-0.17f, -0.01f)
                lineToRelative(-0.77f, -0.05f)
                lineToRelative(-0.2f, -0.01f)
                // A 46 radius over a chord of about 3.72 makes this edge almost straight.
                arcToRelative(46.0f, 46.0f, 0.0f, false, false, -3.72f, -0.08f)
                lineToRelative(-0.03f, 0.15f)
                curveToRelative(-0.1f, 0.47f, -0.24f, 0.81f, -0.64f, 1.09f)
                curveToRelative(-0.38f, 0.2f, -0.71f, 0.21f, -1.13f, 0.21f)
                horizontalLineToRelative(-0.18f)
                lineToRelative(-0.57f, -0.01f)
                lineToRelative(-0.57f, -0.0f)
                lineToRelative(-0.35f, -0.0f)
                curveToRelative(-0.4f, -0.0f, -0.79f, 0.02f, -1.18f, 0.06f)
                lineToRelative(-0.02f, 0.12f)
                curveToRelative(-0.32f, 1.69f, -0.99f, 3.31f, -1.72f, 4.85f)
                lineToRelative(-0.06f, 0.13f)
                curveToRelative(-0.28f, 0.58f, -0.59f, 1.13f, -0.92f, 1.68f)
                arcToRelative(13.0f, 13.0f, 0.0f, false, false, -0.33f, 0.6f)
                curveToRelative(-0.22f, 0.41f, -0.48f, 0.81f, -0.74f, 1.2f)
                lineToRelative(-0.09f, 0.14f)
                arcToRelative(30.0f, 30.0f, 0.0f, false, true, -1.15f, 1.67f)
                lineToRelative(-0.07f, 0.1f)
                arcToRelative(17.0f, 17.0f, 0.0f, false, true, -1.29f, 1.5f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, -0.44f, 0.51f)
                quadToRelative(-0.1f, 0.1f, -0.21f, 0.19f)
                arcToRelative(14.0f, 14.0f, 0.0f, false, false, -0.47f, 0.42f)
                curveToRelative(-0.39f, 0.37f, -0.78f, 0.71f, -1.24f, 1.0f)
                lineToRelative(-0.15f, 0.1f)
                quadToRelative(-0.26f, 0.17f, -0.53f, 0.34f)
                lineToRelative(-0.11f, 0.07f)
                curveToRelative(-1.16f, 0.74f, -2.4f, 1.17f, -3.75f, 1.42f)
                lineToRelative(-0.17f, 0.03f)
                curveToRelative(-0.4f, 0.08f, -0.79f, 0.12f, -1.19f, 0.16f)
                lineToRelative(-0.34f, 0.03f)
                quadToRelative(-0.07f, 0.0f, -0.15f, 0.01f)
                curveToRelative(-0.16f, 0.01f, -0.16f, 0.01f, -0.33f, 0.05f)
                curveToRelative(-0.23f, 0.04f, -0.46f, 0.04f, -0.69f, 0.04f)
                horizontalLineToRelative(-0.75f)
                curveToRelative(-3.27f, -0.01f, -6.46f, -0.45f, -9.46f, -1.81f)
                lineToRelative(-0.28f, -0.12f)
                arcToRelative(14.0f, 14.0f, 0.0f, false, true, -2.39f, -1.37f)
                lineToRelative(-0.1f, -0.07f)
                arcToRelative(19.0f, 19.0f, 0.0f, false, true, -1.67f, -1.33f)
                lineToRelative(-0.26f, -0.23f)
                arcToRelative(16.0f, 16.0f, 0.0f, false, true, -2.02f, -2.1f)
                quadToRelative(-0.24f, -0.28f, -0.48f, -0.57f)
                arcToRelative(7.0f, 7.0f, 0.0f, false, true, -0.39f, -0.55f)
                lineToRelative(-0.14f, -0.2f)
                curveToRelative(-0.97f, -1.41f, -1.9f, -3.07f, -2.36f, -4.73f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, -0.18f, -0.47f)
                curveToRelative(-0.16f, -0.37f, -0.23f, -0.76f, -0.31f, -1.16f)
                quadToRelative(-0.06f, -0.28f, -0.13f, -0.55f)
                curveToRelative(-0.4f, -1.56f, -0.37f, -3.21f, -0.38f, -4.81f)
                quadToRelative(0.0f, -0.08f, -0.0f, -0.16f)
                curveToRelative(0.0f, -0.24f, 0.01f, -0.47f, 0.06f, -0.7f)
                curveToRelative(0.08f, -0.44f, 0.08f, -0.44f, -0.06f, -0.85f)
                curveToRelative(-0.25f, -0.31f, -0.55f, -0.56f, -0.86f, -0.81f)
                lineToRelative(-0.11f, -0.09f)
                curveToRelative(-0.77f, -0.62f, -1.68f, -1.04f, -2.62f, -1.34f)
                lineToRelative(-0.15f, -0.05f)
                curveToRelative(-0.68f, -0.21f, -1.31f, -0.38f, -2.03f, -0.39f)
                lineToRelative(-0.23f, -0.01f)
                curveToRelative(-1.53f, -0.03f, -3.18f, 0.22f, -4.47f, 1.09f)
                curveToRelative(-0.14f, 0.1f, -0.14f, 0.1f, -0.28f, 0.16f)
                curveToRelative(-0.13f, 0.06f, -0.13f, 0.06f, -0.18f, 0.25f)
                lineToRelative(-0.05f, 0.18f)
                lineToRelative(-0.06f, 0.06f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, false, 0.03f, 0.57f)
                curveToRelative(0.02f, 0.3f, 0.05f, 0.59f, 0.1f, 0.89f)
                curveToRelative(0.11f, 0.87f, 0.11f, 1.77f, 0.12f, 2.65f)
                lineToRelative(0.0f, 0.2f)
                curveToRelative(0.08f, 3.95f, -1.0f, 8.07f, -3.49f, 11.21f)
                quadToRelative(-0.17f, 0.22f, -0.34f, 0.45f)
                curveToRelative(-0.42f, 0.56f, -0.87f, 1.08f, -1.4f, 1.53f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, false, -0.37f, 0.36f)
                arcToRelative(5.5f, 5.5f, 0.0f, false, true, -0.75f, 0.62f)
                lineToRelative(-0.16f, 0.12f)
                curveToRelative(-0.54f, 0.4f, -1.1f, 0.78f, -1.71f, 1.07f)
                quadToRelative(-0.14f, 0.07f, -0.28f, 0.14f)
                curveToRelative(-0.82f, 0.43f, -1.67f, 0.73f, -2.57f, 0.96f)
                lineToRelative(-0.21f, 0.05f)
                curveToRelative(-1.14f, 0.28f, -2.27f, 0.37f, -3.45f, 0.36f)
                quadToRelative(-0.33f, 0.0f, -0.65f, 0.0f)
                arcToRelative(13.0f, 13.0f, 0.0f, false, true, -2.69f, -0.25f)
                arcToRelative(15.0f, 15.0f, 0.0f, false, true, -0.49f, -0.11f)
                lineToRelative(-0.17f, -0.04f)
                curveToRelative(-1.23f, -0.3f, -2.43f, -0.8f, -3.42f, -1.62f)
                verticalLineToRelative(-0.12f)
                lineToRelative(-0.14f, -0.04f)
                curveToRelative(-0.21f, -0.1f, -0.32f, -0.21f, -0.48f, -0.38f)
                curveToRelative(-0.25f, -0.25f, -0.25f, -0.25f, -0.51f, -0.49f)
                curveToRelative(-0.23f, -0.19f, -0.42f, -0.41f, -0.61f, -0.64f)
                lineToRelative(-0.16f, -0.18f)
                curveToRelative(-0.41f, -0.48f, -0.79f, -0.98f, -1.15f, -1.5f)
                curveToRelative(-0.04f, -0.05f, -0.04f, -0.05f, -0.08f, -0.11f)
                arcToRelative(28.6f, 28.6f, 0.0f, false, true, -2.65f, -4.77f)
                quadToRelative(-0.08f, -0.17f, -0.16f, -0.34f)
                curveToRelative(-0.35f, -0.73f, -0.63f, -1.48f, -0.9f, -2.24f)
                lineToRelative(-0.07f, -0.19f)
                arcToRelative(15.0f, 15.0f, 0.0f, false, true, -0.65f, -2.35f)
                quadToRelative(-0.04f, -0.19f, -0.08f, -0.38f)
                curveToRelative(-0.58f, -2.8f, -0.4f, -5.66f, 0.8f, -8.27f)
                lineToRelative(0.09f, -0.19f)
                curveToRelative(0.2f, -0.42f, 0.44f, -0.8f, 0.72f, -1.18f)
                lineToRelative(0.12f, -0.19f)
                horizontalLineToRelative(0.13f)
                lineToRelative(0.04f, -0.13f)
                curveToRelative(0.1f, -0.22f, 0.24f, -0.37f, 0.41f, -0.53f)
                lineToRelative(0.1f, -0.1f)
                arcToRelative(9.6f, 9.6f, 0.0f, false, true, 1.13f, -0.92f)
                lineToRelative(0.12f, -0.09f)
                curveToRelative(0.38f, -0.27f, 0.77f, -0.43f, 1.2f, -0.58f)
                lineToRelative(0.22f, -0.08f)
                curveToRelative(2.95f, -1.05f, 5.99f, -1.74f, 9.14f, -1.75f)
                horizontalLineToRelative(0.73f)
                lineToRelative(0.75f, -0.0f)
                arcToRelative(22.0f, 22.0f, 0.0f, false, true, 2.96f, 0.17f)
                curveToRelative(1.75f, 0.2f, 3.5f, 0.51f, 5.1f, 1.28f)
                curveToRelative(0.91f, 0.43f, 1.92f, 0.59f, 2.91f, 0.77f)
                quadToRelative(0.25f, 0.05f, 0.5f, 0.1f)
                curveToRelative(0.73f, 0.14f, 1.46f, 0.26f, 2.19f, 0.38f)
                lineToRelative(0.15f, 0.02f)
                curveToRelative(1.78f, 0.29f, 3.55f, 0.35f, 5.36f, 0.36f)
                quadToRelative(0.27f, 0.0f, 0.54f, 0.0f)
                curveToRelative(3.15f, 0.03f, 6.18f, -0.56f, 9.23f, -1.29f)
                lineToRelative(0.39f, -0.09f)
                curveToRelative(0.9f, -0.21f, 1.72f, -0.47f, 2.54f, -0.88f)
                curveToRelative(1.24f, -0.6f, 2.64f, -0.85f, 3.98f, -1.06f)
                lineToRelative(0.21f, -0.03f)
                curveToRelative(2.09f, -0.32f, 4.15f, -0.42f, 6.26f, -0.42f)
                // This move is measured from the end of the large outer contour, which ends
                // without close(). It starts the inner contour 1.55 left of and 1.63 below that
                // point, so editing the outer contour moves this inner one too.
                moveToRelative(-1.55f, 1.63f)
                curveToRelative(-3.07f, 0.01f, -6.3f, 0.38f, -9.08f, 1.74f)
                lineToRelative(-0.16f, 0.08f)
                curveToRelative(-0.56f, 0.27f, -1.06f, 0.56f, -1.52f, 0.98f)
                lineToRelative(-0.18f, 0.16f)
                curveToRelative(-1.02f, 0.92f, -2.2f, 2.04f, -2.57f, 3.41f)
                curveToRelative(-0.07f, 0.25f, -0.16f, 0.49f, -0.24f, 0.73f)
                curveToRelative(-0.59f, 2.0f, -0.34f, 4.61f, -0.16f, 6.66f)
                lineToRelative(0.02f, 0.25f)
                curveToRelative(0.06f, 0.58f, 0.19f, 1.12f, 0.34f, 1.68f)
                lineToRelative(0.05f, 0.19f)
                curveToRelative(0.16f, 0.61f, 0.34f, 1.2f, 0.6f, 1.77f)
                quadToRelative(0.13f, 0.28f, 0.24f, 0.56f)
                curveToRelative(0.17f, 0.42f, 0.38f, 0.83f, 0.59f, 1.23f)
                lineToRelative(0.06f, 0.11f)
                curveToRelative(0.29f, 0.56f, 0.59f, 1.1f, 0.95f, 1.61f)
                lineToRelative(0.08f, 0.11f)
                // A 20.6 radius over a chord of about 3.31 ((+2.12, +2.54)) bends the lower-left
                // corner of the inner contour.
                arcToRelative(20.6f, 20.6f, 0.0f, false, false, 2.12f, 2.54f)
                lineToRelative(0.1f, 0.1f)
                quadToRelative(0.12f, 0.12f, 0.25f, 0.23f)
                horizontalLineToRelative(0.12f)
                curveToRelative(0.03f, 0.09f, 0.03f, 0.09f, 0.06f, 0.19f)
                curveToRelative(0.13f, 0.12f, 0.13f, 0.12f, 0.29f, 0.25f)
                lineToRelative(0.19f, 0.15f)
                lineToRelative(0.1f, 0.08f)
                quadToRelative(0.16f, 0.13f, 0.32f, 0.27f)
                curveToRelative(0.51f, 0.42f, 1.03f, 0.78f, 1.59f, 1.12f)
                quadToRelative(0.16f, 0.1f, 0.32f, 0.2f)
                curveToRelative(2.05f, 1.32f, 4.44f, 1.91f, 6.83f, 2.23f)
                lineToRelative(0.22f, 0.03f)
                curveToRelative(1.09f, 0.15f, 2.16f, 0.18f, 3.26f, 0.16f)
                lineToRelative(0.22f, -0.0f)
                curveToRelative(0.87f, -0.01f, 1.73f, -0.06f, 2.59f, -0.18f)
                lineToRelative(0.23f, -0.03f)
                curveToRelative(0.6f, -0.09f, 1.12f, -0.18f, 1.62f, -0.54f)
                quadToRelative(0.21f, -0.09f, 0.42f, -0.16f)
                curveToRelative(0.57f, -0.22f, 1.06f, -0.55f, 1.57f, -0.9f)
                lineToRelative(0.18f, -0.12f)
                curveToRelative(0.39f, -0.27f, 0.78f, -0.55f, 1.13f, -0.87f)
                verticalLineToRelative(-0.13f)
                lineToRelative(0.11f, -0.05f)
                curveToRelative(0.14f, -0.07f, 0.22f, -0.14f, 0.33f, -0.25f)
                lineToRelative(0.11f, -0.11f)
                lineToRelative(0.11f, -0.12f)
                lineToRelative(0.12f, -0.12f)
                curveToRelative(0.32f, -0.33f, 0.61f, -0.68f, 0.9f, -1.04f)
                lineToRelative(0.19f, -0.22f)
                curveToRelative(0.25f, -0.29f, 0.46f, -0.6f, 0.68f, -0.9f)
                lineToRelative(0.1f, -0.14f)
                quadToRelative(0.4f, -0.56f, 0.76f, -1.15f)
                lineToRelative(0.12f, -0.18f)
                quadToRelative(0.41f, -0.64f, 0.77f, -1.31f)
                quadToRelative(0.15f, -0.26f, 0.31f, -0.52f)
                curveToRelative(0.25f, -0.42f, 0.47f, -0.86f, 0.68f, -1.31f)
                lineToRelative(0.06f, -0.13f)
                curveToRelative(0.25f, -0.51f, 0.48f, -1.02f, 0.67f, -1.55f)
                quadToRelative(0.08f, -0.2f, 0.16f, -0.39f)
                curveToRelative(0.1f, -0.23f, 0.18f, -0.47f, 0.25f, -0.71f)
                lineToRelative(0.08f, -0.25f)
                lineToRelative(0.04f, -0.13f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, true, 0.09f, -0.25f)
                curveToRelative(0.15f, -0.43f, 0.23f, -0.86f, 0.31f, -1.3f)
                lineToRelative(0.08f, -0.46f)
                lineToRelative(0.04f, -0.2f)
                curveToRelative(0.03f, -0.15f, 0.03f, -0.15f, 0.09f, -0.21f)
                curveToRelative(0.19f, -1.35f, 0.19f, -2.76f, -0.1f, -4.1f)
                arcToRelative(22.0f, 22.0f, 0.0f, false, true, -0.09f, -0.44f)
                curveToRelative(-0.09f, -0.48f, -0.18f, -0.92f, -0.42f, -1.35f)
                curveToRelative(-0.09f, -0.17f, -0.15f, -0.34f, -0.22f, -0.52f)
                curveToRelative(-0.5f, -1.32f, -1.47f, -2.56f, -2.57f, -3.42f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, true, -0.33f, -0.29f)
                curveToRelative(-0.25f, -0.18f, -0.5f, -0.24f, -0.79f, -0.32f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -0.54f, -0.24f)
                curveToRelative(-0.88f, -0.46f, -1.88f, -0.71f, -2.84f, -0.94f)
                quadToRelative(-0.38f, -0.09f, -0.76f, -0.19f)
                curveToRelative(-1.61f, -0.43f, -3.23f, -0.69f, -4.88f, -0.86f)
                lineToRelative(-0.43f, -0.05f)
                curveToRelative(-1.77f, -0.2f, -3.54f, -0.18f, -5.32f, -0.16f)
                // close() draws a straight edge back to the inner contour's start, the point set
                // by the relative move above.
                close()
                // An absolute move starts the left-hand part, independent of the close() just
                // above.
                moveTo(44.84f, 51.84f)
                // An absolute lineTo only about 0.19 units from the move ((−0.19, +0.03)). The
                // relative curve after it continues from (44.65, 51.87).
                lineTo(44.65f, 51.87f)
                curveToRelative(-1.06f, 0.15f, -2.09f, 0.41f, -3.11f, 0.72f)
                lineToRelative(-0.21f, 0.06f)
                curveToRelative(-0.99f, 0.31f, -1.9f, 0.72f, -2.81f, 1.22f)
                curveToRelative(-0.15f, 0.08f, -0.15f, 0.08f, -0.32f, 0.14f)
                curveToRelative(-0.22f, 0.09f, -0.37f, 0.25f, -0.54f, 0.42f)
                lineToRelative(-0.11f, 0.11f)
                curveToRelative(-0.8f, 0.83f, -1.32f, 1.86f, -1.68f, 2.95f)
                lineToRelative(-0.07f, 0.19f)
                curveToRelative(-1.05f, 2.96f, -0.44f, 6.54f, 0.7f, 9.38f)
                quadToRelative(0.09f, 0.24f, 0.19f, 0.48f)
                curveToRelative(0.25f, 0.67f, 0.52f, 1.31f, 0.85f, 1.94f)
                arcToRelative(34.0f, 34.0f, 0.0f, false, true, 0.36f, 0.72f)
                lineToRelative(0.19f, 0.39f)
                curveToRelative(0.15f, 0.31f, 0.31f, 0.61f, 0.5f, 0.9f)
                curveToRelative(0.14f, 0.22f, 0.27f, 0.46f, 0.4f, 0.69f)
                // An 18 radius over a chord of about 2.77 ((+1.54, +2.29)) rounds the lower left
                // of this part.
                arcToRelative(18.0f, 18.0f, 0.0f, false, false, 1.54f, 2.29f)
                lineToRelative(0.14f, 0.17f)
                curveToRelative(0.94f, 1.18f, 2.13f, 2.45f, 3.6f, 2.94f)
                verticalLineToRelative(0.13f)
                curveToRelative(1.06f, 0.43f, 2.17f, 0.51f, 3.3f, 0.61f)
                lineToRelative(0.33f, 0.03f)
                curveToRelative(1.51f, 0.14f, 3.19f, 0.02f, 4.65f, -0.39f)
                lineToRelative(0.16f, -0.04f)
                curveToRelative(1.77f, -0.48f, 3.47f, -1.36f, 4.79f, -2.66f)
                arcToRelative(6.0f, 6.0f, 0.0f, false, true, 0.47f, -0.4f)
                quadToRelative(0.13f, -0.15f, 0.25f, -0.31f)
                lineToRelative(0.14f, -0.14f)
                // An 11.7 radius over a chord of about 3.72 ((+2.16, −3.03)) turns the right side
                // upward.
                arcToRelative(11.7f, 11.7f, 0.0f, false, false, 2.16f, -3.03f)
                lineToRelative(0.1f, -0.2f)
                arcToRelative(17.6f, 17.6f, 0.0f, false, false, 1.39f, -3.6f)
                lineToRelative(0.04f, -0.14f)
                curveToRelative(0.4f, -1.46f, 0.49f, -2.96f, 0.46f, -4.47f)
                lineToRelative(-0.0f, -0.21f)
                curveToRelative(-0.04f, -2.41f, -0.04f, -2.41f, -0.49f, -4.76f)
                lineToRelative(-0.06f, -0.25f)
                curveToRelative(-0.47f, -1.79f, -2.12f, -3.54f, -3.67f, -4.46f)
                arcToRelative(12.0f, 12.0f, 0.0f, false, false, -4.29f, -1.45f)
                lineToRelative(-0.19f, -0.03f)
                curveToRelative(-2.96f, -0.42f, -6.0f, -0.39f, -8.96f, 0.03f)
                // This move is measured from the point where the left part's last curve ended, so
                // it shifts whenever any segment of that part changes. It starts a third contour
                // about 32 units to the right.
                moveToRelative(32.33f, 1.93f)
                arcToRelative(31.0f, 31.0f, 0.0f, false, true, -2.63f, 0.5f)
                arcToRelative(35.6f, 35.6f, 0.0f, false, true, -5.32f, 0.39f)
                // An absolute lineTo inside a run of relative commands, so this point stays fixed
                // even if the relative steps before it change.
                lineTo(69.0f, 54.66f)
                curveToRelative(-1.78f, 0.0f, -3.51f, -0.16f, -5.26f, -0.41f)
                lineToRelative(-1.48f, -0.21f)
                lineToRelative(-0.23f, -0.03f)
                lineToRelative(-0.2f, -0.03f)
                arcToRelative(4.0f, 4.0f, 0.0f, false, false, -0.49f, -0.02f)
                curveToRelative(0.14f, 0.25f, 0.3f, 0.46f, 0.48f, 0.68f)
                arcToRelative(10.4f, 10.4f, 0.0f, false, true, 1.16f, 1.92f)
                curveToRelative(0.08f, 0.17f, 0.15f, 0.31f, 0.29f, 0.45f)
                lineToRelative(0.09f, -0.09f)
                curveToRelative(0.81f, -0.71f, 1.87f, -1.07f, 2.89f, -1.34f)
                lineToRelative(0.23f, -0.06f)
                curveToRelative(2.58f, -0.58f, 5.47f, 0.12f, 7.67f, 1.5f)
                curveToRelative(0.14f, 0.09f, 0.28f, 0.17f, 0.43f, 0.24f)
                verticalLineToRelative(0.12f)
                curveToRelative(0.12f, 0.11f, 0.12f, 0.11f, 0.27f, 0.22f)
                lineToRelative(0.15f, 0.12f)
                curveToRelative(0.13f, 0.1f, 0.13f, 0.1f, 0.26f, 0.16f)
                lineToRelative(0.02f, -0.16f)
                curveToRelative(0.16f, -0.87f, 0.57f, -1.59f, 1.03f, -2.33f)
                lineToRelative(0.1f, -0.17f)
                curveToRelative(0.25f, -0.41f, 0.53f, -0.77f, 0.83f, -1.14f)
                quadToRelative(0.05f, -0.06f, 0.1f, -0.12f)
                lineToRelative(0.21f, -0.25f)
                curveToRelative(-0.14f, 0.0f, -0.25f, 0.03f, -0.39f, 0.06f)
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // A single shape in its own fill, starting at (70.5, 97.4) and traced with
                // relative curves. It is drawn after all the earlier outlines, so it covers them
                // wherever they overlap.
                moveTo(70.5f, 97.4f)
                curveToRelative(-2.95f, 0.02f, -5.58f, -0.89f, -8.03f, -2.37f)
                curveToRelative(-1.68f, -1.01f, -3.18f, -2.24f, -4.65f, -3.51f)
                curveToRelative(-1.16f, -1.0f, -2.28f, -2.05f, -3.47f, -3.02f)
                curveToRelative(-0.9f, -0.73f, -1.91f, -1.33f, -2.96f, -1.87f)
                curveToRelative(-0.54f, -0.28f, -1.05f, -0.33f, -1.62f, -0.33f)
                curveToRelative(-1.24f, -0.0f, -2.48f, -0.03f, -3.73f, -0.03f)
                curveToRelative(-1.19f, 0.0f, -2.38f, 0.06f, -3.57f, 0.02f)
                curveToRelative(-1.01f, -0.03f, -2.03f, -0.13f, -3.04f, -0.23f)
                curveToRelative(-0.55f, -0.06f, -0.8f, -0.39f, -0.74f, -0.93f)
                curveToRelative(0.02f, -0.19f, 0.06f, -0.39f, 0.12f, -0.57f)
                // An 11.66 radius over a chord of about 5.53 ((+2.94, −4.68)) rounds the shape's
                // left corner.
                arcToRelative(11.66f, 11.66f, 0.0f, false, true, 2.94f, -4.68f)
                curveToRelative(0.85f, -0.83f, 1.74f, -1.63f, 2.79f, -2.26f)
                curveToRelative(1.45f, -0.87f, 3.05f, -1.38f, 4.72f, -1.66f)
                curveToRelative(1.19f, -0.2f, 2.38f, -0.33f, 3.58f, -0.5f)
                curveToRelative(1.32f, -0.19f, 2.62f, -0.45f, 3.79f, -1.1f)
                curveToRelative(0.62f, -0.34f, 1.22f, -0.74f, 1.77f, -1.18f)
                // A 68 radius over a chord of about 5.98 ((+4.82, −3.54)) keeps this edge nearly
                // straight.
                arcToRelative(68.0f, 68.0f, 0.0f, false, true, 4.82f, -3.54f)
                curveToRelative(1.1f, -0.74f, 2.28f, -1.36f, 3.61f, -1.67f)
                arcToRelative(8.0f, 8.0f, 0.0f, false, true, 1.01f, -0.16f)
                curveToRelative(0.89f, -0.09f, 1.64f, 0.31f, 2.38f, 0.68f)
                curveToRelative(0.9f, 0.44f, 1.61f, 1.12f, 2.28f, 1.83f)
                curveToRelative(0.84f, 0.89f, 1.62f, 1.83f, 2.53f, 2.65f)
                curveToRelative(2.76f, 2.48f, 5.89f, 4.36f, 9.62f, 5.26f)
                curveToRelative(1.67f, 0.4f, 3.35f, 0.76f, 5.02f, 1.17f)
                curveToRelative(1.3f, 0.32f, 2.59f, 0.69f, 3.76f, 1.33f)
                curveToRelative(0.15f, 0.08f, 0.29f, 0.18f, 0.44f, 0.25f)
                curveToRelative(0.63f, 0.3f, 0.72f, 0.81f, 0.63f, 1.41f)
                curveToRelative(-0.15f, 1.04f, -0.61f, 1.97f, -1.12f, 2.88f)
                curveToRelative(-0.8f, 1.44f, -1.85f, 2.71f, -3.03f, 3.9f)
                curveToRelative(-1.99f, 1.99f, -4.26f, 3.62f, -6.75f, 4.98f)
                curveToRelative(-1.93f, 1.05f, -4.0f, 1.76f, -6.13f, 2.33f)
                curveToRelative(-1.83f, 0.48f, -3.7f, 0.75f, -5.61f, 0.84f)
                curveToRelative(-0.46f, 0.02f, -0.93f, 0.06f, -1.39f, 0.09f)
            }.nodes,
            fill = SolidColor(Color(0xFFFF7A00)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // Starts a narrow band at (47.26, 86.57). It is drawn after the previous shape, so
                // it covers that shape where they overlap.
                moveTo(47.260f, 86.570f)
                curveToRelative(-0.060f, -0.730f, 0.23f, -1.09f, 0.85f, -1.160f)
                curveToRelative(1.61f, -0.17f, 3.21f, -0.28f, 4.83f, -0.2f)
                curveToRelative(2.08f, 0.10f, 4.140f, 0.320f, 6.19f, 0.70f)
                curveToRelative(1.33f, 0.24f, 2.610f, 0.70f, 3.90f, 1.10f)
                curveToRelative(1.01f, 0.310f, 2.02f, 0.63f, 3.050f, 0.87f)
                curveToRelative(1.29f, 0.30f, 2.62f, 0.23f, 3.93f, 0.11f)
                // A 38.2 radius over a chord of about 7.52 ((+7.38, −1.44)) makes this run of the
                // band's upper edge gently curved.
                arcToRelative(38.20f, 38.20f, 0.0f, false, false, 7.38f, -1.44f)
                quadToRelative(1.35f, -0.40f, 2.66f, -0.89f)
                curveToRelative(0.660f, -0.250f, 1.30f, -0.570f, 1.95f, -0.850f)
                curveToRelative(1.310f, -0.580f, 2.62f, -1.170f, 3.94f, -1.73f)
                curveToRelative(0.250f, -0.10f, 0.54f, -0.160f, 0.810f, -0.130f)
                curveToRelative(0.580f, 0.060f, 0.99f, 0.410f, 1.160f, 0.980f)
                curveToRelative(0.170f, 0.590f, 0.0f, 1.11f, -0.47f, 1.49f)
                curveToRelative(-0.180f, 0.150f, -0.420f, 0.240f, -0.63f, 0.340f)
                curveToRelative(-1.180f, 0.530f, -2.390f, 1.010f, -3.550f, 1.59f)
                curveToRelative(-1.37f, 0.69f, -2.82f, 1.16f, -4.26f, 1.64f)
                curveToRelative(-2.34f, 0.78f, -4.73f, 1.33f, -7.20f, 1.52f)
                curveToRelative(-0.88f, 0.070f, -1.76f, 0.150f, -2.64f, 0.17f)
                arcToRelative(14.1f, 14.1f, 0.0f, false, true, -5.250f, -0.87f)
                curveToRelative(-0.860f, -0.310f, -1.74f, -0.60f, -2.59f, -0.930f)
                curveToRelative(-1.69f, -0.660f, -3.450f, -1.05f, -5.23f, -1.30f)
                curveToRelative(-1.37f, -0.19f, -2.750f, -0.280f, -4.130f, -0.440f)
                curveToRelative(-0.30f, -0.030f, -0.63f, -0.13f, -0.870f, -0.30f)
                curveToRelative(-0.290f, -0.210f, -0.580f, -0.270f, -0.920f, -0.270f)
                // The closing step (−2.88, −0.0) with controls at zero y is a straight horizontal
                // run back toward the start. The fill joins the last small gap.
                curveToRelative(-0.950f, -0.0f, -1.90f, -0.0f, -2.880f, -0.0f)
            }.nodes,
            fill = SolidColor(Color(0xFFEF5E25)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // Uses the same fill as the band before it, as a separate path starting at (93.07,
                // 80.44). Where the two overlap, no seam between them is visible.
                moveTo(93.070f, 80.440f)
                curveToRelative(0.40f, 0.250f, 0.760f, 0.440f, 1.10f, 0.680f)
                curveToRelative(0.410f, 0.290f, 0.530f, 1.0f, 0.240f, 1.450f)
                curveToRelative(-1.08f, 1.72f, -2.14f, 3.44f, -3.40f, 5.04f)
                // An 85 radius over a chord of about 6.04 ((−3.91, +4.59)) is almost straight.
                arcToRelative(85.0f, 85.0f, 0.0f, false, true, -3.91f, 4.59f)
                curveToRelative(-0.96f, 1.05f, -2.07f, 1.88f, -3.31f, 2.57f)
                // A 27.2 radius over a chord of about 10.3 ((−9.78, +3.25)) shapes the long lower
                // edge.
                arcToRelative(27.2f, 27.2f, 0.0f, false, true, -9.78f, 3.25f)
                curveToRelative(-1.41f, 0.19f, -2.82f, 0.32f, -4.24f, 0.27f)
                curveToRelative(-1.28f, -0.050f, -2.54f, -0.260f, -3.76f, -0.68f)
                curveToRelative(-0.060f, -0.020f, -0.11f, -0.06f, -0.190f, -0.12f)
                arcToRelative(1.240f, 1.240f, 0.0f, false, true, 0.89f, -0.74f)
                curveToRelative(0.28f, -0.070f, 0.580f, -0.080f, 0.87f, -0.10f)
                curveToRelative(1.33f, -0.080f, 2.67f, -0.050f, 3.99f, -0.230f)
                curveToRelative(4.30f, -0.580f, 8.22f, -2.10f, 11.58f, -4.96f)
                curveToRelative(3.73f, -3.16f, 6.98f, -6.73f, 9.72f, -10.78f)
                curveToRelative(0.050f, -0.070f, 0.10f, -0.130f, 0.19f, -0.25f)
            }.nodes,
            fill = SolidColor(Color(0xFFEF5E25)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // A thin band in its own fill, starting at (70.18, 67.83). It is traced out along
                // one edge and back along the other, ending near its start without close().
                moveTo(70.180f, 67.830f)
                curveToRelative(-2.18f, 0.79f, -3.79f, 2.24f, -5.40f, 3.65f)
                curveToRelative(-1.40f, 1.23f, -2.73f, 2.53f, -4.13f, 3.76f)
                curveToRelative(-1.29f, 1.14f, -2.84f, 1.73f, -4.53f, 2.01f)
                curveToRelative(-1.59f, 0.260f, -3.20f, 0.38f, -4.81f, 0.49f)
                curveToRelative(-1.26f, 0.08f, -2.46f, 0.37f, -3.63f, 0.83f)
                curveToRelative(-2.61f, 1.04f, -4.91f, 2.53f, -6.74f, 4.66f)
                curveToRelative(-0.74f, 0.87f, -1.37f, 1.80f, -1.60f, 2.93f)
                curveToRelative(-0.46f, -0.050f, -0.69f, -0.320f, -0.66f, -0.80f)
                curveToRelative(0.020f, -0.240f, 0.070f, -0.47f, 0.140f, -0.70f)
                curveToRelative(0.74f, -2.37f, 2.16f, -4.31f, 4.04f, -5.91f)
                curveToRelative(1.01f, -0.860f, 2.22f, -1.45f, 3.42f, -2.04f)
                curveToRelative(1.54f, -0.760f, 3.19f, -1.12f, 4.88f, -1.31f)
                // A 48 radius over a chord of about 5.03 ((+4.96, −0.82)) keeps this edge close to
                // straight.
                arcToRelative(48.0f, 48.0f, 0.0f, false, false, 4.96f, -0.82f)
                curveToRelative(0.990f, -0.22f, 1.860f, -0.65f, 2.60f, -1.33f)
                curveToRelative(1.26f, -1.150f, 2.50f, -2.330f, 3.76f, -3.470f)
                curveToRelative(1.46f, -1.320f, 3.160f, -2.20f, 5.11f, -2.58f)
                curveToRelative(0.92f, -0.170f, 1.72f, 0.160f, 2.57f, 0.610f)
            }.nodes,
            fill = SolidColor(Color(0xFFF9B351)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // The outer contour of an outline in the same fill as the large shape near the top
                // of this method. It starts at (46.17, 86.61) and is drawn over the shapes added
                // before it.
                moveTo(46.170f, 86.610f)
                curveToRelative(-0.990f, 0.020f, -1.980f, 0.09f, -2.96f, 0.05f)
                curveToRelative(-1.33f, -0.050f, -2.660f, -0.180f, -3.99f, -0.30f)
                curveToRelative(-0.54f, -0.050f, -0.83f, -0.43f, -0.76f, -0.970f)
                curveToRelative(0.030f, -0.290f, 0.120f, -0.58f, 0.21f, -0.860f)
                curveToRelative(0.610f, -1.95f, 1.730f, -3.57f, 3.12f, -5.050f)
                curveToRelative(2.10f, -2.220f, 4.670f, -3.49f, 7.66f, -3.96f)
                curveToRelative(1.20f, -0.190f, 2.40f, -0.340f, 3.60f, -0.520f)
                curveToRelative(1.99f, -0.29f, 3.73f, -1.05f, 5.27f, -2.38f)
                curveToRelative(1.48f, -1.280f, 3.06f, -2.450f, 4.63f, -3.62f)
                curveToRelative(1.12f, -0.830f, 2.33f, -1.50f, 3.69f, -1.86f)
                quadToRelative(0.230f, -0.06f, 0.460f, -0.110f)
                arcToRelative(3.33f, 3.33f, 0.0f, false, true, 1.98f, 0.14f)
                arcToRelative(7.8f, 7.8f, 0.0f, false, true, 2.91f, 1.95f)
                curveToRelative(0.49f, 0.510f, 0.960f, 1.05f, 1.42f, 1.59f)
                curveToRelative(3.13f, 3.67f, 6.96f, 6.22f, 11.66f, 7.41f)
                curveToRelative(1.31f, 0.330f, 2.630f, 0.610f, 3.94f, 0.950f)
                curveToRelative(1.05f, 0.280f, 2.11f, 0.58f, 3.12f, 0.970f)
                curveToRelative(0.67f, 0.250f, 1.290f, 0.660f, 1.930f, 1.0f)
                curveToRelative(0.36f, 0.190f, 0.490f, 0.51f, 0.510f, 0.910f)
                curveToRelative(0.030f, 0.640f, -0.130f, 1.240f, -0.350f, 1.83f)
                arcToRelative(16.2f, 16.2f, 0.0f, false, true, -2.97f, 4.92f)
                curveToRelative(-4.24f, 4.86f, -9.50f, 7.97f, -15.84f, 9.2f)
                curveToRelative(-1.91f, 0.370f, -3.85f, 0.540f, -5.79f, 0.47f)
                curveToRelative(-2.08f, -0.080f, -4.010f, -0.69f, -5.85f, -1.65f)
                curveToRelative(-1.92f, -1.0f, -3.61f, -2.33f, -5.22f, -3.77f)
                // A 188 radius over a chord of about 5.16 ((−3.80, −3.49)) is in effect a straight
                // line.
                arcToRelative(188.0f, 188.0f, 0.0f, false, true, -3.80f, -3.49f)
                curveToRelative(-0.92f, -0.870f, -1.950f, -1.550f, -3.010f, -2.210f)
                curveToRelative(-0.310f, -0.190f, -0.620f, -0.370f, -0.940f, -0.53f)
                curveToRelative(-0.090f, -0.050f, -0.2f, -0.040f, -0.30f, -0.040f)
                quadToRelative(-2.16f, -0.050f, -4.320f, -0.10f)
                // The control (0, +0.01) lies on the chord to (0, +0.03), so this is a straight
                // step 0.03 down.
                quadToRelative(0.0f, 0.01f, 0.0f, 0.030f)
                // The inner contour starts 6.54 left of and 1.0 above the point where the outer
                // contour ended. Under NonZero, the area between the contours is left unfilled
                // only if this contour winds opposite to the outer one.
                moveToRelative(-6.54f, -1.0f)
                curveToRelative(1.37f, 0.15f, 2.68f, 0.23f, 4.0f, 0.19f)
                curveToRelative(2.13f, -0.06f, 4.26f, -0.14f, 6.4f, -0.11f)
                curveToRelative(1.29f, 0.01f, 2.6f, 0.15f, 3.88f, 0.33f)
                curveToRelative(2.62f, 0.37f, 5.11f, 1.24f, 7.59f, 2.13f)
                curveToRelative(1.11f, 0.4f, 2.23f, 0.77f, 3.36f, 1.09f)
                curveToRelative(1.67f, 0.47f, 3.38f, 0.76f, 5.12f, 0.8f)
                curveToRelative(1.38f, 0.03f, 2.73f, -0.11f, 4.09f, -0.33f)
                curveToRelative(2.4f, -0.4f, 4.75f, -1.01f, 6.97f, -2.03f)
                quadToRelative(2.42f, -1.11f, 4.63f, -2.59f)
                curveToRelative(0.36f, -0.24f, 0.72f, -0.49f, 1.1f, -0.7f)
                curveToRelative(0.48f, -0.27f, 0.91f, -0.03f, 0.97f, 0.52f)
                curveToRelative(0.01f, 0.12f, 0.0f, 0.24f, -0.01f, 0.37f)
                curveToRelative(-0.08f, 0.67f, -0.44f, 0.88f, -1.08f, 0.62f)
                curveToRelative(-0.26f, 0.17f, -0.54f, 0.35f, -0.82f, 0.53f)
                curveToRelative(-1.6f, 1.02f, -3.25f, 1.94f, -5.0f, 2.66f)
                curveToRelative(-2.24f, 0.93f, -4.57f, 1.5f, -6.96f, 1.88f)
                curveToRelative(-1.86f, 0.29f, -3.72f, 0.4f, -5.6f, 0.18f)
                curveToRelative(-2.32f, -0.28f, -4.55f, -0.89f, -6.73f, -1.72f)
                // A 100 radius over a chord of about 5.08 ((−4.95, −1.73)) is practically
                // straight. Its false sweep flag matches the inner contour's other arcs.
                arcToRelative(100.0f, 100.0f, 0.0f, false, false, -4.95f, -1.73f)
                curveToRelative(-0.99f, -0.31f, -2.01f, -0.49f, -3.02f, -0.74f)
                lineToRelative(-0.04f, 0.1f)
                lineToRelative(0.34f, 0.29f)
                curveToRelative(0.52f, 0.44f, 1.05f, 0.85f, 1.55f, 1.31f)
                curveToRelative(1.49f, 1.38f, 2.95f, 2.79f, 4.45f, 4.16f)
                curveToRelative(1.65f, 1.51f, 3.45f, 2.8f, 5.5f, 3.71f)
                curveToRelative(1.41f, 0.62f, 2.88f, 0.98f, 4.43f, 1.02f)
                curveToRelative(1.74f, 0.05f, 3.47f, -0.14f, 5.17f, -0.47f)
                curveToRelative(5.94f, -1.16f, 10.9f, -4.07f, 14.92f, -8.58f)
                curveToRelative(1.34f, -1.5f, 2.45f, -3.15f, 3.17f, -5.04f)
                curveToRelative(0.12f, -0.31f, 0.18f, -0.63f, 0.28f, -0.95f)
                curveToRelative(0.1f, -0.34f, -0.04f, -0.58f, -0.34f, -0.72f)
                curveToRelative(-0.48f, -0.24f, -0.95f, -0.52f, -1.45f, -0.69f)
                arcToRelative(58.0f, 58.0f, 0.0f, false, false, -3.18f, -0.96f)
                curveToRelative(-1.27f, -0.35f, -2.56f, -0.64f, -3.82f, -0.99f)
                curveToRelative(-4.72f, -1.33f, -8.57f, -3.99f, -11.71f, -7.73f)
                arcToRelative(47.0f, 47.0f, 0.0f, false, false, -1.8f, -2.02f)
                arcToRelative(5.4f, 5.4f, 0.0f, false, false, -1.64f, -1.18f)
                curveToRelative(-0.9f, -0.43f, -1.8f, -0.54f, -2.77f, -0.19f)
                curveToRelative(-1.14f, 0.4f, -2.19f, 0.97f, -3.14f, 1.71f)
                // A 154 radius over a chord of about 6.07 ((−4.78, +3.86)) is in effect a straight
                // segment.
                arcToRelative(154.0f, 154.0f, 0.0f, false, false, -4.78f, 3.86f)
                curveToRelative(-1.2f, 1.02f, -2.52f, 1.8f, -4.04f, 2.16f)
                curveToRelative(-1.11f, 0.26f, -2.24f, 0.44f, -3.37f, 0.62f)
                curveToRelative(-1.44f, 0.23f, -2.87f, 0.49f, -4.24f, 1.0f)
                curveToRelative(-2.3f, 0.86f, -4.06f, 2.42f, -5.56f, 4.32f)
                curveToRelative(-0.8f, 1.01f, -1.31f, 2.16f, -1.73f, 3.36f)
                curveToRelative(-0.05f, 0.16f, -0.07f, 0.33f, -0.12f, 0.57f)
            }.nodes,
            fill = SolidColor(Color(0xFF21376B)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // A small mark in the same fill as the outline before it, starting at (70.39,
                // 75.52).
                moveTo(70.390f, 75.520f)
                curveToRelative(0.320f, 0.090f, 0.710f, 0.160f, 1.070f, 0.320f)
                arcToRelative(5.6f, 5.6f, 0.0f, false, true, 2.41f, 2.07f)
                curveToRelative(0.100f, 0.160f, 0.190f, 0.330f, 0.250f, 0.510f)
                curveToRelative(0.090f, 0.230f, 0.07f, 0.46f, -0.15f, 0.60f)
                curveToRelative(-0.230f, 0.160f, -0.410f, 0.04f, -0.58f, -0.140f)
                curveToRelative(-0.260f, -0.270f, -0.53f, -0.56f, -0.84f, -0.76f)
                curveToRelative(-0.390f, -0.250f, -0.81f, -0.44f, -1.240f, -0.63f)
                curveToRelative(-0.360f, -0.160f, -0.750f, -0.260f, -1.120f, -0.410f)
                arcToRelative(2.4f, 2.4f, 0.0f, false, true, -0.50f, -0.270f)
                curveToRelative(-0.230f, -0.160f, -0.350f, -0.380f, -0.30f, -0.670f)
                // The mirrored control point comes from the previous curve. Its second control
                // point lies 0.05 left of and 0.29 below its end ((−0.35 + 0.30, −0.38 + 0.67)),
                // so this segment's first control point is 0.05 right of and 0.29 above the
                // current point.
                reflectiveCurveToRelative(0.250f, -0.440f, 0.52f, -0.520f)
                curveToRelative(0.130f, -0.040f, 0.260f, -0.060f, 0.48f, -0.10f)
            }.nodes,
            fill = SolidColor(Color(0xFF21376B)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // As the first command, moveToRelative is measured from the origin, so (104.54,
                // 46.67) is the absolute start. The first contour passes (100.19, 42.24), (92.82,
                // 38.39), (83.02, 39.31) and (76.47, 45.89), then returns over the top to about
                // (104.54, 46.66).
                moveToRelative(104.540f, 46.670f)
                lineToRelative(0.080f, -0.080f)
                curveToRelative(-0.060f, -0.100f, -0.10f, -0.210f, -0.180f, -0.30f)
                curveToRelative(-1.33f, -1.45f, -2.70f, -2.84f, -4.25f, -4.050f)
                curveToRelative(-2.22f, -1.73f, -4.63f, -3.120f, -7.37f, -3.850f)
                curveToRelative(-3.38f, -0.910f, -6.66f, -0.70f, -9.80f, 0.920f)
                curveToRelative(-2.88f, 1.49f, -4.95f, 3.810f, -6.55f, 6.580f)
                curveToRelative(-0.030f, 0.060f, -0.040f, 0.140f, -0.080f, 0.270f)
                curveToRelative(0.150f, -0.060f, 0.230f, -0.080f, 0.31f, -0.120f)
                curveToRelative(2.03f, -0.90f, 4.160f, -1.42f, 6.34f, -1.78f)
                curveToRelative(3.35f, -0.550f, 6.72f, -0.68f, 10.11f, -0.52f)
                curveToRelative(3.82f, 0.170f, 7.47f, 1.050f, 10.93f, 2.710f)
                curveToRelative(0.150f, 0.070f, 0.310f, 0.140f, 0.460f, 0.210f)
                // Measured from (104.54, 46.66), this move lands at (39.91, 49.31), where the
                // second contour starts.
                moveToRelative(-64.63f, 2.650f)
                curveToRelative(0.120f, -0.030f, 0.160f, -0.040f, 0.180f, -0.050f)
                quadToRelative(0.270f, -0.160f, 0.53f, -0.320f)
                arcToRelative(20.24f, 20.24f, 0.0f, false, true, 8.20f, -2.81f)
                arcToRelative(35.5f, 35.5f, 0.0f, false, true, 7.73f, -0.070f)
                curveToRelative(2.090f, 0.210f, 4.140f, 0.630f, 6.08f, 1.50f)
                curveToRelative(0.070f, 0.030f, 0.150f, 0.030f, 0.27f, 0.060f)
                curveToRelative(-0.040f, -0.120f, -0.060f, -0.180f, -0.090f, -0.24f)
                curveToRelative(-1.080f, -1.90f, -2.40f, -3.610f, -4.16f, -4.930f)
                curveToRelative(-2.44f, -1.830f, -5.15f, -2.480f, -8.14f, -1.80f)
                curveToRelative(-1.91f, 0.430f, -3.590f, 1.35f, -5.13f, 2.530f)
                curveToRelative(-2.13f, 1.630f, -3.83f, 3.660f, -5.36f, 5.84f)
                curveToRelative(-0.050f, 0.060f, -0.060f, 0.150f, -0.110f, 0.30f)
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
        builder.addPath(
            pathData = PathBuilder().apply {
                // Starts at the same point as the previous path and follows the same curves in
                // reverse order. Each reversed relative cubic takes its controls as the original's
                // controls minus the original's end. For example, the original's last curve
                // (+0.15, +0.07, +0.31, +0.14, +0.46, +0.21) becomes the first curve here (−0.15,
                // −0.07, −0.31, −0.13, −0.46, −0.21), with the second control's y differing by
                // rounding.
                moveTo(104.540f, 46.670f)
                curveToRelative(-0.150f, -0.070f, -0.310f, -0.130f, -0.460f, -0.210f)
                curveToRelative(-3.45f, -1.66f, -7.10f, -2.54f, -10.93f, -2.720f)
                curveToRelative(-3.39f, -0.150f, -6.76f, -0.020f, -10.11f, 0.520f)
                curveToRelative(-2.18f, 0.360f, -4.320f, 0.87f, -6.34f, 1.78f)
                curveToRelative(-0.080f, 0.040f, -0.16f, 0.060f, -0.310f, 0.120f)
                curveToRelative(0.040f, -0.130f, 0.040f, -0.210f, 0.080f, -0.270f)
                curveToRelative(1.60f, -2.770f, 3.670f, -5.09f, 6.55f, -6.580f)
                curveToRelative(3.14f, -1.63f, 6.42f, -1.83f, 9.80f, -0.92f)
                curveToRelative(2.74f, 0.740f, 5.140f, 2.120f, 7.370f, 3.850f)
                curveToRelative(1.55f, 1.21f, 2.93f, 2.60f, 4.25f, 4.050f)
                curveToRelative(0.08f, 0.08f, 0.12f, 0.20f, 0.18f, 0.30f)
                // close() spans the gap that the previous path covered with its first 0.08 step,
                // returning from about (104.46, 46.59) to the start (104.54, 46.67).
                close()
                // The second contour starts at (39.91, 49.32), within 0.01 of where the previous
                // path's second contour began. It again follows that contour's curves in reverse.
                moveTo(39.910f, 49.320f)
                curveToRelative(0.050f, -0.15f, 0.060f, -0.24f, 0.110f, -0.30f)
                curveToRelative(1.53f, -2.180f, 3.22f, -4.21f, 5.36f, -5.84f)
                curveToRelative(1.55f, -1.18f, 3.23f, -2.10f, 5.13f, -2.53f)
                curveToRelative(2.99f, -0.67f, 5.70f, -0.030f, 8.14f, 1.81f)
                curveToRelative(1.76f, 1.32f, 3.08f, 3.030f, 4.16f, 4.930f)
                curveToRelative(0.030f, 0.060f, 0.050f, 0.130f, 0.100f, 0.24f)
                curveToRelative(-0.120f, -0.020f, -0.20f, -0.030f, -0.270f, -0.060f)
                curveToRelative(-1.93f, -0.87f, -3.99f, -1.29f, -6.080f, -1.50f)
                arcToRelative(35.5f, 35.5f, 0.0f, false, false, -7.73f, 0.070f)
                arcToRelative(20.3f, 20.3f, 0.0f, false, false, -8.20f, 2.810f)
                quadToRelative(-0.270f, 0.160f, -0.53f, 0.320f)
                // The last step ends near the start, and the fill joins any remaining gap. This
                // path is added last, so it is painted above every other shape in this method.
                curveToRelative(-0.030f, 0.020f, -0.060f, 0.020f, -0.180f, 0.05f)
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        )
    }
}
