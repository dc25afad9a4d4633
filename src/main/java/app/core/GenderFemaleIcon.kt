/*
 * Builds one ImageVector made only of solid-filled paths and keeps it in the file-private
 * genderFemaleVector, so the builder runs once and later reads reuse the stored object. The
 * IconSet.GenderFemale getter checks that cache first. On a miss it runs ImageVector.Builder over
 * a 163 by 163 viewport, adds a first group holding a single disc and a second group holding the
 * remaining shapes, calls build(), stores the result and returns it. Paths paint in the order they
 * are declared, so each shape covers whatever earlier paths left beneath it. No path has a stroke,
 * so the image comes only from fill colours and outlines.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access and reused afterwards.
private var genderFemaleVector: ImageVector? = null

/**
 * Extension getter on IconSet. Its body never reads the receiver, so the IconSet it is called on
 * has no effect on the result. The first call pays the cost of building about forty-five paths.
 * Each later call returns the instance already held in genderFemaleVector and draws no new paths.
 */
val IconSet.GenderFemale: ImageVector
    get() {
        // Fast path: once the cache holds a vector, it is returned unchanged and no builder runs.
        // The !! only restates that the value is non-null right after this check. Kotlin will not
        // smart-cast a mutable top-level var, because another write could happen between the check
        // and the read.
        if (genderFemaleVector != null) return genderFemaleVector!!
        // Slow path, taken while the cache is null. defaultWidth and defaultHeight equal
        // viewportWidth and viewportHeight, so at the default size one viewport unit maps to one
        // dp. If the icon is shown at 326.dp square, every coordinate doubles, and the disc of
        // radius 81.5 becomes 163 dp across its radius. The assignment happens only after build()
        // returns, so an exception inside the builder leaves the cache null and the next access
        // tries again.
        genderFemaleVector = ImageVector.Builder(
            name = "GenderFemale",
            defaultWidth = 163.0.dp,
            defaultHeight = 163.0.dp,
            viewportWidth = 163.0f,
            viewportHeight = 163.0f
        ).apply {
            // First group. It is given no name, rotation, pivot, scale or translation, so its
            // child uses viewport coordinates unchanged. It holds only the disc, and since it is
            // declared before the second group, everything in that group paints over it.
            group {
                // Background disc. Compose Color literals are ARGB, so the leading FF means full
                // opacity and nothing behind the icon shows through inside the disc. stroke is
                // null, so no outline is drawn, and strokeLineWidth, cap, join and miter have no
                // visible effect. Every path below has the same stroke settings and is likewise
                // fill-only.
                path(
                    fill = SolidColor(Color(0xFF1E1E1E)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The contour starts at (81.5, 0). Here x is half of the 163-unit width and y
                    // = 0 is the top edge, because viewport y grows downward.
                    moveTo(81.5f, 0.0f)
                    // Each lineTo in this contour targets the point where the pen already stands,
                    // so it adds no length. The round shape comes entirely from the four arcTo
                    // calls.
                    lineTo(81.5f, 0.0f)
                    // arcTo takes the horizontal and vertical ellipse radii, a rotation, a
                    // larger-arc flag, a sweep flag and the end point. Both radii are 81.5, and
                    // the end point (163, 81.5) is 81.5 from the centre (81.5, 81.5), as the start
                    // point is. So this is a quarter circle from the top to the right edge.
                    // isMoreThanHalf false selects the shorter of the two candidate arcs.
                    arcTo(81.5f, 81.5f, 0.0f, false, true, 163.0f, 81.5f)
                    lineTo(163.0f, 81.5f)
                    // Second quarter, from the right edge to the bottom centre (81.5, 163). Both
                    // ends are 81.5 from (81.5, 81.5), and the same sweep flag keeps the arc
                    // turning the same way as the first one.
                    arcTo(81.5f, 81.5f, 0.0f, false, true, 81.5f, 163.0f)
                    lineTo(81.5f, 163.0f)
                    // Third quarter, from the bottom centre to the middle of the left edge at (0,
                    // 81.5). It uses the same radius and flags as the previous two.
                    arcTo(81.5f, 81.5f, 0.0f, false, true, 0.0f, 81.5f)
                    lineTo(0.0f, 81.5f)
                    // The last quarter returns to the start point (81.5, 0). Four quarter arcs of
                    // radius 81.5 form a full circle of diameter 163, which touches all four sides
                    // of the 163 by 163 viewport.
                    arcTo(81.5f, 81.5f, 0.0f, false, true, 81.5f, 0.0f)
                    // close() ends the contour. The pen is already back at (81.5, 0), so closing
                    // adds no visible edge.
                    close()
                }
            }
            group {
                // Second group, also without a transform, so its coordinates line up with the
                // disc. Shapes here are listed back to front, and any path can be partly covered
                // by paths that follow it. Each path repeats its own colour literal, so changing a
                // colour means editing every path that uses it. For example, the 21376B fill
                // appears in seven paths of this group. This first shape starts and ends at
                // (122.52, 113.56). Its points span x about 94.25 to 161.4 and y about 104.69 to
                // 161.53.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // moveTo places the pen without drawing. Each curveTo(x1, y1, x2, y2, x3, y3)
                    // then draws a cubic Bézier from the pen, pulled toward the two control
                    // points, ending at (x3, y3). A cubic never leaves the convex hull of its four
                    // points, so the listed coordinates bound the filled area. That is why the
                    // bounds quoted for each path come straight from these numbers.
                    moveTo(122.52f, 113.56f)
                    // Worked example: the midpoint of a cubic at t = 0.5 is (P0 + 3·P1 + 3·P2 +
                    // P3) / 8. For this segment, x = (122.52 + 3·122.72 + 3·122.88 + 123.06) / 8 =
                    // 982.38 / 8 ≈ 122.80. Likewise y = (113.56 + 3·113.82 + 3·114.05 + 114.27) /
                    // 8 = 911.44 / 8 ≈ 113.93.
                    curveTo(122.72f, 113.82f, 122.88f, 114.05f, 123.06f, 114.27f)
                    curveTo(124.05f, 115.44f, 125.03f, 116.65f, 125.69f, 118.03f)
                    curveTo(126.44f, 119.6f, 127.48f, 120.99f, 128.26f, 122.53f)
                    curveTo(129.05f, 124.08f, 129.86f, 125.61f, 130.66f, 127.15f)
                    curveTo(130.77f, 127.36f, 130.9f, 127.52f, 131.14f, 127.61f)
                    curveTo(131.3f, 127.67f, 131.45f, 127.83f, 131.53f, 127.98f)
                    curveTo(131.89f, 128.62f, 132.25f, 129.26f, 132.57f, 129.92f)
                    curveTo(132.97f, 130.74f, 133.31f, 131.59f, 133.73f, 132.4f)
                    curveTo(134.94f, 134.74f, 136.29f, 137.0f, 137.8f, 139.16f)
                    curveTo(140.15f, 142.54f, 142.59f, 145.83f, 145.32f, 148.9f)
                    curveTo(146.28f, 149.99f, 147.29f, 151.02f, 148.46f, 151.88f)
                    curveTo(150.36f, 153.26f, 152.28f, 154.59f, 154.4f, 155.61f)
                    curveTo(154.76f, 155.78f, 155.12f, 155.94f, 155.49f, 156.11f)
                    curveTo(155.61f, 156.16f, 155.77f, 156.2f, 155.83f, 156.3f)
                    curveTo(156.03f, 156.6f, 156.34f, 156.65f, 156.65f, 156.71f)
                    curveTo(157.75f, 156.93f, 158.86f, 157.1f, 159.98f, 157.07f)
                    curveTo(160.15f, 157.07f, 160.32f, 157.08f, 160.48f, 157.11f)
                    // This segment holds the contour's largest x, the control point at 161.4,
                    // which is still inside the 163-unit width. The curve then turns back toward
                    // smaller x.
                    curveTo(161.13f, 157.25f, 161.4f, 157.95f, 160.98f, 158.46f)
                    curveTo(160.79f, 158.69f, 160.54f, 158.87f, 160.28f, 159.02f)
                    curveTo(159.04f, 159.77f, 157.7f, 160.26f, 156.32f, 160.67f)
                    curveTo(154.03f, 161.35f, 151.69f, 161.45f, 149.32f, 161.25f)
                    curveTo(148.51f, 161.19f, 147.69f, 161.14f, 146.88f, 161.08f)
                    curveTo(146.67f, 161.06f, 146.5f, 161.1f, 146.32f, 161.22f)
                    curveTo(146.15f, 161.33f, 145.92f, 161.39f, 145.71f, 161.4f)
                    curveTo(144.77f, 161.43f, 143.84f, 161.43f, 142.9f, 161.45f)
                    // The control point (140.33, 161.53) is the lowest point of this contour, 1.47
                    // units above the bottom of the viewport.
                    curveTo(141.62f, 161.47f, 140.33f, 161.53f, 139.05f, 161.51f)
                    curveTo(136.64f, 161.46f, 134.26f, 161.12f, 131.9f, 160.66f)
                    curveTo(127.98f, 159.89f, 124.12f, 158.89f, 120.42f, 157.34f)
                    curveTo(120.35f, 157.31f, 120.27f, 157.28f, 120.19f, 157.25f)
                    curveTo(114.73f, 155.21f, 109.99f, 152.1f, 105.97f, 147.88f)
                    curveTo(104.32f, 146.15f, 102.69f, 144.41f, 101.39f, 142.39f)
                    curveTo(99.57f, 139.57f, 98.06f, 136.58f, 96.93f, 133.42f)
                    curveTo(96.62f, 132.57f, 96.43f, 131.69f, 96.2f, 130.82f)
                    curveTo(96.14f, 130.58f, 96.08f, 130.4f, 95.81f, 130.3f)
                    curveTo(95.49f, 130.18f, 95.35f, 129.87f, 95.26f, 129.56f)
                    curveTo(95.13f, 129.1f, 95.01f, 128.63f, 94.93f, 128.15f)
                    // The control point at x = 94.25 is the leftmost point of this contour. From
                    // here the outline climbs back toward y 104.
                    curveTo(94.25f, 124.33f, 94.86f, 120.68f, 96.4f, 117.17f)
                    curveTo(97.52f, 114.62f, 99.2f, 112.48f, 101.36f, 110.72f)
                    curveTo(101.92f, 110.26f, 102.46f, 109.79f, 103.0f, 109.33f)
                    curveTo(104.79f, 107.8f, 106.74f, 106.53f, 108.94f, 105.67f)
                    curveTo(109.36f, 105.51f, 109.79f, 105.38f, 110.22f, 105.24f)
                    curveTo(110.33f, 105.2f, 110.45f, 105.18f, 110.55f, 105.13f)
                    curveTo(111.25f, 104.69f, 112.01f, 104.71f, 112.78f, 104.85f)
                    curveTo(113.83f, 105.04f, 114.79f, 105.47f, 115.69f, 106.03f)
                    curveTo(117.98f, 107.47f, 120.05f, 109.17f, 121.81f, 111.24f)
                    curveTo(122.04f, 111.51f, 122.27f, 111.81f, 122.48f, 112.1f)
                    // The final curve ends exactly at the moveTo point (122.52, 113.56), so
                    // close() adds no straight edge.
                    curveTo(122.81f, 112.56f, 122.94f, 113.03f, 122.52f, 113.56f)
                    close()
                }
                // Smaller shape in a second fill colour, painted after the previous one. Its
                // points stay within x 138.19 to 146.17 and y 154.9 to 161.53, which falls inside
                // the bounding box of the path above. Wherever the two overlap, this colour wins.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(138.28f, 154.9f)
                    curveTo(138.7f, 155.33f, 139.13f, 155.71f, 139.49f, 156.14f)
                    curveTo(140.57f, 157.42f, 141.78f, 158.57f, 143.11f, 159.58f)
                    curveTo(143.19f, 159.64f, 143.28f, 159.73f, 143.37f, 159.73f)
                    curveTo(143.99f, 159.75f, 144.48f, 160.14f, 145.05f, 160.33f)
                    curveTo(145.2f, 160.38f, 145.41f, 160.47f, 145.45f, 160.59f)
                    curveTo(145.57f, 160.95f, 145.85f, 161.09f, 146.17f, 161.23f)
                    curveTo(146.06f, 161.43f, 145.88f, 161.4f, 145.72f, 161.4f)
                    curveTo(145.04f, 161.42f, 144.36f, 161.43f, 143.68f, 161.44f)
                    curveTo(142.74f, 161.46f, 141.8f, 161.48f, 140.87f, 161.52f)
                    curveTo(140.6f, 161.53f, 140.45f, 161.45f, 140.33f, 161.2f)
                    curveTo(139.49f, 159.29f, 138.66f, 157.37f, 138.24f, 155.32f)
                    curveTo(138.22f, 155.22f, 138.21f, 155.12f, 138.19f, 155.02f)
                    // The last curve returns to (138.28, 154.9) with its control points only
                    // hundredths of a unit away, so the closing seam is nearly a single point.
                    curveTo(138.19f, 155.01f, 138.21f, 155.0f, 138.28f, 154.9f)
                    close()
                }
                // Dark shape with a folded route. From (145.62, 161.07) it runs up-left to turn
                // near (112.43, 105.0). It returns down-right to about (161.91, 157.9), sweeps
                // left along the bottom to about (94.29, 126.14), and climbs back to the start.
                // Because the outward and return legs lie close together, the fill forms narrow
                // bands along those legs rather than one broad region.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(145.62f, 161.07f)
                    curveTo(142.34f, 159.67f, 139.61f, 157.77f, 138.03f, 154.55f)
                    curveTo(138.12f, 154.63f, 138.22f, 154.7f, 138.31f, 154.78f)
                    curveTo(139.94f, 156.38f, 141.78f, 157.71f, 143.75f, 158.86f)
                    curveTo(146.71f, 160.59f, 149.93f, 161.35f, 153.35f, 161.15f)
                    curveTo(155.17f, 161.04f, 156.92f, 160.61f, 158.51f, 159.67f)
                    curveTo(159.43f, 159.12f, 160.18f, 158.44f, 160.64f, 157.69f)
                    curveTo(160.53f, 157.66f, 160.43f, 157.61f, 160.33f, 157.6f)
                    curveTo(159.84f, 157.52f, 159.34f, 157.44f, 158.84f, 157.37f)
                    curveTo(156.05f, 157.01f, 153.55f, 155.9f, 151.24f, 154.34f)
                    curveTo(148.9f, 152.76f, 146.83f, 150.87f, 144.87f, 148.86f)
                    curveTo(141.75f, 145.66f, 139.15f, 142.08f, 136.8f, 138.3f)
                    curveTo(135.63f, 136.42f, 134.5f, 134.51f, 133.42f, 132.57f)
                    curveTo(132.1f, 130.18f, 130.88f, 127.73f, 129.58f, 125.33f)
                    curveTo(127.72f, 121.88f, 125.83f, 118.45f, 123.56f, 115.24f)
                    curveTo(122.19f, 113.29f, 120.76f, 111.38f, 119.06f, 109.69f)
                    curveTo(117.81f, 108.45f, 116.43f, 107.37f, 114.9f, 106.49f)
                    curveTo(114.27f, 106.12f, 113.63f, 105.76f, 112.89f, 105.62f)
                    // Turning point of the first leg. The pen goes from (112.43, 105.0) to
                    // (113.11, 104.48) with control points under a unit apart, then heads back the
                    // way it came.
                    curveTo(112.56f, 105.55f, 112.39f, 105.29f, 112.43f, 105.0f)
                    curveTo(112.48f, 104.67f, 112.76f, 104.43f, 113.11f, 104.48f)
                    curveTo(113.39f, 104.52f, 113.66f, 104.62f, 113.92f, 104.72f)
                    curveTo(114.99f, 105.14f, 115.95f, 105.74f, 116.89f, 106.38f)
                    curveTo(119.18f, 107.97f, 121.05f, 109.97f, 122.74f, 112.17f)
                    curveTo(125.05f, 115.16f, 127.07f, 118.34f, 128.87f, 121.65f)
                    curveTo(130.62f, 124.86f, 132.29f, 128.11f, 134.04f, 131.31f)
                    curveTo(136.45f, 135.68f, 139.0f, 139.96f, 142.09f, 143.9f)
                    curveTo(144.68f, 147.21f, 147.58f, 150.22f, 150.97f, 152.74f)
                    curveTo(152.45f, 153.84f, 154.04f, 154.76f, 155.76f, 155.43f)
                    curveTo(157.09f, 155.94f, 158.47f, 156.14f, 159.86f, 156.36f)
                    curveTo(160.22f, 156.42f, 160.58f, 156.46f, 160.95f, 156.53f)
                    curveTo(161.13f, 156.56f, 161.31f, 156.6f, 161.48f, 156.66f)
                    // Second turn, at the contour's largest x, 162.23. The next curves head left
                    // along y 159 to 162.
                    curveTo(162.07f, 156.9f, 162.23f, 157.36f, 161.91f, 157.9f)
                    curveTo(161.46f, 158.7f, 160.86f, 159.36f, 160.15f, 159.93f)
                    curveTo(158.88f, 160.95f, 157.44f, 161.57f, 155.88f, 161.94f)
                    curveTo(153.71f, 162.45f, 151.54f, 162.44f, 149.35f, 162.09f)
                    curveTo(149.13f, 162.06f, 148.89f, 162.08f, 148.66f, 162.09f)
                    curveTo(148.1f, 162.13f, 147.53f, 162.18f, 146.96f, 162.21f)
                    curveTo(142.97f, 162.4f, 138.99f, 162.3f, 135.01f, 161.8f)
                    curveTo(128.29f, 160.96f, 121.87f, 159.13f, 115.87f, 155.95f)
                    curveTo(110.04f, 152.85f, 105.08f, 148.73f, 101.21f, 143.37f)
                    curveTo(98.44f, 139.54f, 96.45f, 135.35f, 95.24f, 130.79f)
                    curveTo(94.86f, 129.39f, 94.63f, 127.95f, 94.33f, 126.54f)
                    curveTo(94.31f, 126.41f, 94.29f, 126.27f, 94.29f, 126.14f)
                    curveTo(94.3f, 125.83f, 94.48f, 125.62f, 94.75f, 125.57f)
                    // Third turn, near (95.38, 125.95). The curve that follows rises toward
                    // (111.05, 151.59) and rejoins the start.
                    curveTo(95.03f, 125.52f, 95.27f, 125.65f, 95.38f, 125.95f)
                    curveTo(95.43f, 126.09f, 95.45f, 126.24f, 95.48f, 126.39f)
                    curveTo(97.21f, 136.92f, 102.47f, 145.28f, 111.05f, 151.59f)
                    curveTo(116.45f, 155.55f, 122.51f, 158.07f, 129.01f, 159.58f)
                    curveTo(133.42f, 160.6f, 137.9f, 161.1f, 142.42f, 161.14f)
                    curveTo(143.35f, 161.15f, 144.29f, 161.13f, 145.23f, 161.13f)
                    // The last curve ends on the moveTo point (145.62, 161.07), so close() draws
                    // nothing extra.
                    curveTo(145.31f, 161.12f, 145.41f, 161.1f, 145.62f, 161.07f)
                    close()
                }
                // Large shape in the same fill as the first one in this group. It starts and ends
                // at (28.61, 177.93). Its points span x about 13.37 to 129.21 and y about 97.58 to
                // 210.56. That lower limit lies beyond the 163-unit viewport height.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // The start sits on the left side of the shape. The first few curves move down
                    // and left toward about (13.4, 184.6) before sweeping right along the bottom.
                    moveTo(28.61f, 177.93f)
                    curveTo(28.34f, 178.3f, 28.13f, 178.58f, 27.91f, 178.85f)
                    curveTo(27.53f, 179.32f, 27.17f, 179.84f, 26.72f, 180.26f)
                    curveTo(25.99f, 180.94f, 25.23f, 181.59f, 24.44f, 182.19f)
                    curveTo(22.61f, 183.58f, 20.56f, 184.47f, 18.27f, 184.75f)
                    curveTo(16.9f, 184.93f, 15.55f, 184.89f, 14.23f, 184.43f)
                    curveTo(13.87f, 184.3f, 13.67f, 184.36f, 13.51f, 184.58f)
                    curveTo(13.37f, 184.79f, 13.4f, 185.05f, 13.62f, 185.31f)
                    curveTo(13.67f, 185.38f, 13.73f, 185.44f, 13.79f, 185.49f)
                    curveTo(15.07f, 186.58f, 16.35f, 187.67f, 17.64f, 188.76f)
                    curveTo(20.16f, 190.87f, 22.82f, 192.79f, 25.75f, 194.32f)
                    curveTo(28.25f, 195.63f, 30.82f, 196.76f, 33.57f, 197.47f)
                    curveTo(33.99f, 197.58f, 34.41f, 197.66f, 34.84f, 197.73f)
                    curveTo(35.04f, 197.77f, 35.17f, 197.85f, 35.28f, 198.01f)
                    curveTo(36.55f, 199.88f, 38.0f, 201.6f, 39.63f, 203.16f)
                    curveTo(41.37f, 204.83f, 43.28f, 206.27f, 45.39f, 207.44f)
                    curveTo(47.68f, 208.72f, 50.11f, 209.61f, 52.69f, 210.12f)
                    // The control point (56.3, 210.56) gives this contour its largest y value.
                    curveTo(54.48f, 210.47f, 56.3f, 210.56f, 58.12f, 210.49f)
                    curveTo(58.71f, 210.46f, 59.3f, 210.29f, 59.89f, 210.17f)
                    curveTo(61.63f, 209.82f, 63.39f, 209.51f, 65.13f, 209.11f)
                    curveTo(66.8f, 208.73f, 68.45f, 208.24f, 70.12f, 207.84f)
                    curveTo(72.03f, 207.38f, 73.98f, 207.08f, 75.94f, 206.89f)
                    curveTo(77.53f, 206.74f, 79.12f, 206.6f, 80.73f, 206.6f)
                    curveTo(81.76f, 206.59f, 82.79f, 206.52f, 83.83f, 206.55f)
                    curveTo(85.43f, 206.6f, 87.02f, 206.71f, 88.62f, 206.81f)
                    curveTo(89.58f, 206.87f, 90.55f, 206.93f, 91.51f, 207.02f)
                    curveTo(92.6f, 207.12f, 93.7f, 207.23f, 94.79f, 207.37f)
                    curveTo(96.35f, 207.57f, 97.91f, 207.57f, 99.48f, 207.47f)
                    curveTo(101.54f, 207.34f, 103.54f, 206.94f, 105.5f, 206.31f)
                    curveTo(108.83f, 205.24f, 111.82f, 203.56f, 114.54f, 201.38f)
                    curveTo(117.16f, 199.27f, 119.38f, 196.8f, 121.29f, 194.04f)
                    curveTo(124.13f, 189.93f, 126.11f, 185.43f, 127.42f, 180.62f)
                    curveTo(128.17f, 177.87f, 128.69f, 175.07f, 128.93f, 172.23f)
                    curveTo(129.04f, 171.04f, 129.08f, 169.84f, 129.15f, 168.64f)
                    curveTo(129.17f, 168.21f, 129.21f, 167.78f, 129.21f, 167.35f)
                    // From here the right-hand edge runs through points such as (128.85, 161.23),
                    // (127.1, 152.53) and (124.35, 137.07). The next path lists almost the same
                    // points, for example (128.86, 161.2), so both shapes share nearly one right
                    // edge.
                    curveTo(129.17f, 165.3f, 129.09f, 163.26f, 128.85f, 161.23f)
                    curveTo(128.52f, 158.27f, 127.98f, 155.36f, 127.1f, 152.53f)
                    curveTo(126.47f, 150.53f, 126.16f, 148.48f, 125.75f, 146.44f)
                    curveTo(125.4f, 144.7f, 125.08f, 142.94f, 124.81f, 141.18f)
                    curveTo(124.61f, 139.82f, 124.47f, 138.45f, 124.35f, 137.07f)
                    curveTo(124.16f, 135.0f, 124.06f, 132.93f, 123.84f, 130.86f)
                    curveTo(123.56f, 128.22f, 122.97f, 125.65f, 122.21f, 123.1f)
                    curveTo(121.61f, 121.08f, 121.0f, 119.05f, 120.18f, 117.1f)
                    curveTo(119.21f, 114.82f, 118.09f, 112.63f, 116.5f, 110.71f)
                    curveTo(115.77f, 109.82f, 114.99f, 108.98f, 114.22f, 108.12f)
                    curveTo(113.96f, 107.83f, 113.69f, 107.56f, 113.5f, 107.19f)
                    curveTo(113.3f, 106.81f, 112.93f, 106.5f, 112.6f, 106.2f)
                    curveTo(110.63f, 104.45f, 108.45f, 103.02f, 106.12f, 101.79f)
                    curveTo(103.12f, 100.2f, 99.91f, 99.21f, 96.59f, 98.53f)
                    curveTo(94.78f, 98.16f, 92.95f, 97.93f, 91.1f, 97.77f)
                    // The control point y = 97.58 is the smallest y in this contour. It marks the
                    // top of the shape near x 87.8.
                    curveTo(89.47f, 97.64f, 87.84f, 97.58f, 86.2f, 97.62f)
                    curveTo(84.84f, 97.66f, 83.48f, 97.84f, 82.13f, 98.02f)
                    curveTo(80.83f, 98.2f, 79.61f, 98.66f, 78.34f, 98.93f)
                    curveTo(77.46f, 99.12f, 76.57f, 99.25f, 75.7f, 99.46f)
                    curveTo(72.36f, 100.29f, 69.14f, 101.47f, 66.0f, 102.87f)
                    curveTo(63.42f, 104.03f, 60.96f, 105.4f, 58.6f, 106.95f)
                    curveTo(56.42f, 108.4f, 54.38f, 110.04f, 52.44f, 111.81f)
                    curveTo(47.91f, 115.95f, 44.34f, 120.82f, 41.39f, 126.17f)
                    curveTo(39.1f, 130.32f, 37.31f, 134.69f, 35.86f, 139.2f)
                    curveTo(34.73f, 142.72f, 33.84f, 146.31f, 33.07f, 149.92f)
                    curveTo(32.43f, 152.92f, 31.84f, 155.92f, 31.2f, 158.91f)
                    curveTo(30.87f, 160.46f, 30.46f, 161.99f, 30.09f, 163.52f)
                    curveTo(29.45f, 166.16f, 28.88f, 168.81f, 28.67f, 171.52f)
                    curveTo(28.54f, 173.17f, 28.5f, 174.81f, 28.52f, 176.46f)
                    // Closes on the start point (28.61, 177.93). The last segment changes x by
                    // only 0.09 from its previous end point (28.52, 176.46).
                    curveTo(28.53f, 176.98f, 28.58f, 177.49f, 28.61f, 177.93f)
                    close()
                }
                // Lighter shape drawn over the one above. Its points span x about 54.86 to 129.23
                // and y about 97.58 to 200.81. Because it follows that path and shares its right
                // edge, it covers the right part of that shape and leaves the left part visible.
                path(
                    fill = SolidColor(Color(0xFFF7E5F1)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(55.0f, 148.76f)
                    curveTo(54.86f, 150.36f, 54.98f, 152.29f, 55.09f, 154.22f)
                    curveTo(55.16f, 155.5f, 55.18f, 156.78f, 55.23f, 158.07f)
                    curveTo(55.25f, 158.55f, 55.3f, 159.03f, 55.33f, 159.51f)
                    curveTo(55.36f, 160.3f, 55.4f, 161.08f, 55.42f, 161.86f)
                    curveTo(55.57f, 168.3f, 56.84f, 174.46f, 59.86f, 180.21f)
                    curveTo(63.46f, 187.06f, 68.82f, 192.1f, 75.76f, 195.47f)
                    curveTo(79.3f, 197.19f, 83.02f, 198.32f, 86.89f, 199.02f)
                    curveTo(87.95f, 199.22f, 89.0f, 199.52f, 90.06f, 199.75f)
                    curveTo(91.82f, 200.13f, 93.61f, 200.36f, 95.42f, 200.45f)
                    // The control point (103.19, 200.81) is this contour's largest y. It is almost
                    // 10 units above the previous path's lowest point, 210.56.
                    curveTo(103.19f, 200.81f, 110.31f, 198.71f, 116.92f, 194.73f)
                    curveTo(119.3f, 193.29f, 121.5f, 191.61f, 123.59f, 189.78f)
                    curveTo(124.1f, 189.35f, 124.37f, 188.8f, 124.64f, 188.23f)
                    curveTo(126.5f, 184.27f, 127.77f, 180.12f, 128.48f, 175.81f)
                    curveTo(128.74f, 174.19f, 128.88f, 172.55f, 129.04f, 170.91f)
                    curveTo(129.12f, 170.15f, 129.12f, 169.38f, 129.15f, 168.62f)
                    curveTo(129.18f, 167.97f, 129.23f, 167.32f, 129.21f, 166.67f)
                    // These points, such as (128.86, 161.2) and (127.12, 152.6), repeat the
                    // previous path's right edge to within about 0.07 units.
                    curveTo(129.14f, 164.85f, 129.07f, 163.02f, 128.86f, 161.2f)
                    curveTo(128.52f, 158.29f, 128.0f, 155.4f, 127.12f, 152.6f)
                    curveTo(126.49f, 150.59f, 126.17f, 148.52f, 125.76f, 146.46f)
                    curveTo(125.41f, 144.72f, 125.09f, 142.97f, 124.82f, 141.21f)
                    curveTo(124.62f, 139.84f, 124.48f, 138.47f, 124.36f, 137.1f)
                    curveTo(124.2f, 135.31f, 124.12f, 133.51f, 123.95f, 131.73f)
                    curveTo(123.65f, 128.74f, 123.04f, 125.81f, 122.17f, 122.93f)
                    curveTo(121.57f, 120.96f, 120.98f, 118.98f, 120.17f, 117.08f)
                    curveTo(119.21f, 114.82f, 118.1f, 112.63f, 116.52f, 110.73f)
                    curveTo(115.69f, 109.73f, 114.79f, 108.79f, 113.93f, 107.82f)
                    curveTo(113.79f, 107.66f, 113.71f, 107.45f, 113.58f, 107.29f)
                    curveTo(113.28f, 106.93f, 112.99f, 106.56f, 112.65f, 106.25f)
                    curveTo(110.71f, 104.5f, 108.54f, 103.08f, 106.24f, 101.85f)
                    curveTo(102.87f, 100.04f, 99.27f, 98.99f, 95.54f, 98.34f)
                    curveTo(94.08f, 98.08f, 92.6f, 97.96f, 91.13f, 97.78f)
                    curveTo(89.5f, 97.6f, 87.86f, 97.58f, 86.23f, 97.62f)
                    curveTo(84.85f, 97.66f, 83.47f, 97.84f, 82.1f, 98.03f)
                    curveTo(80.82f, 98.2f, 79.62f, 98.65f, 78.37f, 98.92f)
                    curveTo(77.45f, 99.11f, 76.53f, 99.26f, 75.63f, 99.48f)
                    curveTo(74.37f, 99.77f, 74.37f, 99.78f, 73.46f, 100.67f)
                    curveTo(69.44f, 104.58f, 66.15f, 109.03f, 63.45f, 113.93f)
                    curveTo(60.27f, 119.69f, 58.05f, 125.81f, 56.66f, 132.23f)
                    curveTo(56.07f, 134.96f, 55.64f, 137.7f, 55.37f, 140.48f)
                    curveTo(55.24f, 141.88f, 55.18f, 143.3f, 55.12f, 144.72f)
                    // Ends at (55.0, 148.76), the start, which closes a left edge that runs nearly
                    // straight down x 55.
                    curveTo(55.06f, 145.95f, 55.04f, 147.19f, 55.0f, 148.76f)
                    close()
                }
                // Shape in the second fill colour, painted over both shapes above. Its points span
                // x about 14.91 to 103.01 and y about 141.91 to 210.56. It starts and ends at
                // (55.83, 143.27).
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(55.83f, 143.27f)
                    curveTo(55.62f, 143.24f, 55.46f, 143.2f, 55.3f, 143.19f)
                    curveTo(54.68f, 143.16f, 54.11f, 143.52f, 53.97f, 144.12f)
                    curveTo(53.83f, 144.73f, 53.54f, 145.25f, 53.18f, 145.72f)
                    curveTo(52.22f, 146.98f, 51.28f, 148.26f, 50.23f, 149.45f)
                    curveTo(46.62f, 153.58f, 42.32f, 156.85f, 37.41f, 159.3f)
                    curveTo(37.28f, 159.37f, 37.14f, 159.43f, 36.97f, 159.51f)
                    curveTo(36.93f, 159.4f, 36.89f, 159.32f, 36.86f, 159.23f)
                    curveTo(36.6f, 158.5f, 35.94f, 158.11f, 35.16f, 158.24f)
                    curveTo(34.95f, 158.27f, 34.73f, 158.32f, 34.53f, 158.39f)
                    // A short loop of tiny segments near (34, 160), each under a unit long, bends
                    // the edge back on itself. This gives the outline a small notch.
                    curveTo(33.59f, 158.74f, 33.31f, 159.75f, 33.93f, 160.55f)
                    curveTo(33.98f, 160.61f, 34.03f, 160.67f, 34.13f, 160.79f)
                    curveTo(33.85f, 160.91f, 33.6f, 161.02f, 33.31f, 161.14f)
                    curveTo(33.23f, 160.98f, 33.17f, 160.84f, 33.09f, 160.7f)
                    curveTo(32.72f, 160.01f, 31.9f, 159.75f, 31.19f, 160.07f)
                    curveTo(31.01f, 160.15f, 30.89f, 160.26f, 30.85f, 160.46f)
                    curveTo(30.57f, 161.64f, 30.27f, 162.82f, 29.99f, 164.01f)
                    curveTo(29.75f, 165.02f, 29.51f, 166.04f, 29.3f, 167.07f)
                    curveTo(29.2f, 167.57f, 29.19f, 168.09f, 29.13f, 168.6f)
                    curveTo(28.95f, 170.25f, 29.04f, 171.9f, 29.18f, 173.55f)
                    curveTo(29.28f, 174.76f, 29.34f, 175.98f, 29.5f, 177.18f)
                    curveTo(29.71f, 178.68f, 30.0f, 180.17f, 30.25f, 181.66f)
                    curveTo(30.31f, 181.99f, 30.34f, 182.32f, 30.37f, 182.65f)
                    curveTo(30.45f, 183.4f, 30.52f, 184.15f, 30.61f, 184.89f)
                    curveTo(30.63f, 185.13f, 30.68f, 185.41f, 30.8f, 185.61f)
                    curveTo(31.07f, 186.03f, 31.14f, 186.45f, 30.92f, 186.96f)
                    curveTo(30.87f, 186.8f, 30.81f, 186.67f, 30.79f, 186.54f)
                    curveTo(30.36f, 184.29f, 29.93f, 182.05f, 29.5f, 179.81f)
                    curveTo(29.41f, 179.34f, 29.31f, 178.86f, 29.18f, 178.4f)
                    // The pen moves from (29.18, 178.4) to (28.61, 177.45), then to (28.59,
                    // 177.94). These are sub-unit steps that bring the outline to the same corner
                    // the earlier large shape started from.
                    curveTo(29.09f, 178.07f, 28.95f, 177.74f, 28.61f, 177.45f)
                    curveTo(28.6f, 177.7f, 28.59f, 177.87f, 28.59f, 177.94f)
                    curveTo(28.32f, 178.31f, 28.08f, 178.61f, 27.87f, 178.92f)
                    curveTo(27.35f, 179.69f, 26.68f, 180.32f, 26.0f, 180.93f)
                    curveTo(25.77f, 181.13f, 25.48f, 181.27f, 25.37f, 181.6f)
                    curveTo(25.32f, 181.72f, 25.06f, 181.74f, 24.92f, 181.85f)
                    curveTo(23.89f, 182.64f, 22.79f, 183.34f, 21.59f, 183.85f)
                    curveTo(20.81f, 184.19f, 19.99f, 184.41f, 19.16f, 184.61f)
                    curveTo(18.64f, 184.74f, 18.12f, 184.79f, 17.59f, 184.8f)
                    curveTo(17.04f, 184.81f, 16.49f, 184.79f, 15.94f, 184.79f)
                    curveTo(15.86f, 184.79f, 15.77f, 184.8f, 15.7f, 184.78f)
                    curveTo(15.42f, 184.7f, 15.31f, 184.87f, 15.21f, 185.08f)
                    curveTo(14.91f, 185.69f, 15.15f, 186.63f, 15.66f, 187.05f)
                    curveTo(16.6f, 187.82f, 17.5f, 188.64f, 18.44f, 189.41f)
                    curveTo(20.55f, 191.16f, 22.78f, 192.74f, 25.2f, 194.03f)
                    curveTo(26.48f, 194.71f, 27.79f, 195.33f, 29.09f, 195.98f)
                    curveTo(29.23f, 195.85f, 29.33f, 195.76f, 29.42f, 195.67f)
                    curveTo(29.45f, 195.68f, 29.49f, 195.69f, 29.51f, 195.72f)
                    curveTo(30.13f, 196.46f, 31.03f, 196.72f, 31.9f, 196.99f)
                    curveTo(32.89f, 197.29f, 33.9f, 197.49f, 34.9f, 197.76f)
                    curveTo(35.04f, 197.79f, 35.18f, 197.91f, 35.28f, 198.03f)
                    curveTo(36.11f, 199.09f, 36.89f, 200.2f, 37.77f, 201.21f)
                    curveTo(40.0f, 203.78f, 42.59f, 205.91f, 45.58f, 207.54f)
                    curveTo(47.82f, 208.76f, 50.19f, 209.62f, 52.7f, 210.12f)
                    curveTo(54.5f, 210.47f, 56.31f, 210.56f, 58.13f, 210.49f)
                    curveTo(58.72f, 210.46f, 59.31f, 210.29f, 59.9f, 210.17f)
                    curveTo(61.63f, 209.82f, 63.37f, 209.51f, 65.09f, 209.12f)
                    curveTo(66.77f, 208.74f, 68.42f, 208.26f, 70.09f, 207.85f)
                    curveTo(72.02f, 207.38f, 73.97f, 207.08f, 75.95f, 206.88f)
                    curveTo(77.54f, 206.73f, 79.14f, 206.62f, 80.74f, 206.58f)
                    curveTo(81.33f, 206.57f, 81.91f, 206.36f, 82.51f, 206.26f)
                    curveTo(84.02f, 206.02f, 85.53f, 205.97f, 87.05f, 206.08f)
                    curveTo(89.13f, 206.22f, 91.15f, 206.64f, 93.17f, 207.1f)
                    curveTo(93.99f, 207.29f, 94.85f, 207.39f, 95.69f, 207.44f)
                    curveTo(96.75f, 207.52f, 97.82f, 207.55f, 98.89f, 207.51f)
                    curveTo(100.24f, 207.47f, 101.58f, 207.29f, 102.9f, 207.0f)
                    // The control point at x = 103.01 is this contour's largest x. The outline
                    // then doubles back left along y 202 to 207.
                    curveTo(102.93f, 206.99f, 102.95f, 206.96f, 103.01f, 206.91f)
                    curveTo(102.79f, 206.63f, 102.49f, 206.49f, 102.16f, 206.53f)
                    curveTo(101.59f, 206.6f, 101.08f, 206.45f, 100.55f, 206.29f)
                    curveTo(99.39f, 205.93f, 98.19f, 205.66f, 97.03f, 205.3f)
                    curveTo(95.93f, 204.96f, 94.86f, 204.55f, 93.77f, 204.17f)
                    curveTo(91.77f, 203.46f, 89.75f, 202.83f, 87.67f, 202.39f)
                    curveTo(84.55f, 201.74f, 81.49f, 202.03f, 78.48f, 202.95f)
                    curveTo(77.07f, 203.38f, 75.69f, 203.9f, 74.33f, 204.44f)
                    curveTo(73.45f, 204.79f, 72.56f, 205.02f, 71.64f, 205.18f)
                    curveTo(69.79f, 205.5f, 67.96f, 205.85f, 66.11f, 206.12f)
                    curveTo(63.87f, 206.45f, 61.63f, 206.68f, 59.37f, 206.54f)
                    curveTo(56.46f, 206.35f, 53.59f, 205.95f, 50.85f, 204.88f)
                    curveTo(49.72f, 204.44f, 48.74f, 203.82f, 47.84f, 203.03f)
                    curveTo(45.29f, 200.79f, 43.35f, 198.1f, 41.82f, 195.11f)
                    curveTo(39.56f, 190.7f, 38.01f, 186.05f, 37.02f, 181.21f)
                    curveTo(36.32f, 177.8f, 36.07f, 174.35f, 36.21f, 170.87f)
                    curveTo(36.28f, 169.19f, 36.38f, 167.51f, 36.46f, 165.82f)
                    curveTo(36.47f, 165.67f, 36.5f, 165.52f, 36.5f, 165.38f)
                    curveTo(36.49f, 165.09f, 36.64f, 164.94f, 36.89f, 164.81f)
                    curveTo(40.1f, 163.25f, 43.07f, 161.3f, 45.88f, 159.11f)
                    curveTo(49.8f, 156.04f, 53.25f, 152.52f, 56.06f, 148.41f)
                    curveTo(56.8f, 147.33f, 57.42f, 146.16f, 58.06f, 145.01f)
                    curveTo(58.27f, 144.62f, 58.42f, 144.18f, 58.51f, 143.74f)
                    curveTo(58.71f, 142.74f, 57.9f, 141.91f, 56.94f, 142.09f)
                    curveTo(56.49f, 142.17f, 56.19f, 142.43f, 55.99f, 142.83f)
                    // Closes on (55.83, 143.27) after curling through (56.94, 142.09). This gives
                    // the start a small rounded hook.
                    curveTo(55.93f, 142.96f, 55.89f, 143.11f, 55.83f, 143.27f)
                    close()
                }
                // One path with three contours, all sharing this fill. Under NonZero a point is
                // filled when the signed count of contour windings around it is not zero. So a
                // contour nested inside another either cancels it or adds to it, depending on
                // which way each one is traced. The first two contours here are nested, and the
                // third is separate at the lower left.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    // First contour. From (87.2, 97.57) it runs left and down to about (13.48,
                    // 184.54), right along the bottom through (58.0, 210.55), up the right side
                    // through (129.14, 164.05), and back. Seen on screen with y pointing down,
                    // that is top, left, bottom, right, then top again.
                    moveTo(87.2f, 97.57f)
                    curveTo(85.76f, 97.51f, 83.49f, 97.77f, 81.22f, 98.12f)
                    curveTo(80.26f, 98.27f, 79.35f, 98.62f, 78.41f, 98.81f)
                    curveTo(74.87f, 99.5f, 71.45f, 100.57f, 68.12f, 101.93f)
                    curveTo(58.2f, 105.94f, 50.27f, 112.39f, 44.32f, 121.29f)
                    curveTo(40.83f, 126.51f, 38.2f, 132.13f, 36.2f, 138.07f)
                    curveTo(34.86f, 142.06f, 33.85f, 146.13f, 32.97f, 150.24f)
                    curveTo(32.2f, 153.88f, 31.43f, 157.52f, 30.64f, 161.15f)
                    curveTo(30.18f, 163.26f, 29.62f, 165.35f, 29.19f, 167.48f)
                    curveTo(28.62f, 170.36f, 28.41f, 173.29f, 28.5f, 176.24f)
                    curveTo(28.52f, 176.74f, 28.55f, 177.24f, 28.55f, 177.74f)
                    curveTo(28.55f, 177.88f, 28.47f, 178.05f, 28.39f, 178.18f)
                    curveTo(28.23f, 178.41f, 28.05f, 178.63f, 27.88f, 178.85f)
                    curveTo(27.75f, 179.03f, 27.63f, 179.21f, 27.49f, 179.37f)
                    curveTo(25.79f, 181.25f, 23.88f, 182.85f, 21.53f, 183.84f)
                    curveTo(19.56f, 184.68f, 17.52f, 184.99f, 15.4f, 184.68f)
                    curveTo(14.99f, 184.62f, 14.59f, 184.48f, 14.19f, 184.36f)
                    curveTo(13.87f, 184.27f, 13.64f, 184.31f, 13.48f, 184.54f)
                    curveTo(13.33f, 184.75f, 13.33f, 184.97f, 13.51f, 185.23f)
                    curveTo(13.59f, 185.34f, 13.68f, 185.44f, 13.78f, 185.52f)
                    curveTo(15.02f, 186.57f, 16.26f, 187.61f, 17.49f, 188.66f)
                    curveTo(21.47f, 192.09f, 25.88f, 194.82f, 30.83f, 196.65f)
                    curveTo(32.11f, 197.12f, 33.42f, 197.54f, 34.77f, 197.76f)
                    curveTo(35.06f, 197.81f, 35.21f, 197.96f, 35.35f, 198.17f)
                    curveTo(37.43f, 201.18f, 39.91f, 203.79f, 42.9f, 205.91f)
                    curveTo(45.97f, 208.08f, 49.34f, 209.56f, 53.05f, 210.22f)
                    curveTo(54.69f, 210.51f, 56.34f, 210.63f, 58.0f, 210.55f)
                    curveTo(58.62f, 210.51f, 59.24f, 210.32f, 59.87f, 210.22f)
                    curveTo(63.1f, 209.68f, 66.27f, 208.87f, 69.44f, 208.05f)
                    curveTo(72.57f, 207.23f, 75.77f, 206.84f, 79.0f, 206.7f)
                    curveTo(80.58f, 206.64f, 82.17f, 206.58f, 83.76f, 206.62f)
                    curveTo(85.63f, 206.65f, 87.5f, 206.75f, 89.36f, 206.9f)
                    curveTo(91.51f, 207.06f, 93.65f, 207.34f, 95.8f, 207.51f)
                    curveTo(99.67f, 207.81f, 103.43f, 207.23f, 107.04f, 205.8f)
                    curveTo(111.43f, 204.08f, 115.14f, 201.37f, 118.29f, 197.89f)
                    curveTo(122.1f, 193.7f, 124.76f, 188.85f, 126.59f, 183.52f)
                    curveTo(127.84f, 179.86f, 128.63f, 176.1f, 129.0f, 172.25f)
                    curveTo(129.26f, 169.52f, 129.3f, 166.79f, 129.14f, 164.05f)
                    curveTo(128.89f, 159.69f, 128.09f, 155.43f, 126.78f, 151.26f)
                    curveTo(126.5f, 150.35f, 126.36f, 149.4f, 126.19f, 148.47f)
                    curveTo(125.76f, 146.19f, 125.35f, 143.91f, 124.93f, 141.63f)
                    curveTo(124.55f, 139.54f, 124.38f, 137.43f, 124.27f, 135.32f)
                    curveTo(124.07f, 131.27f, 123.51f, 127.29f, 122.35f, 123.4f)
                    curveTo(121.64f, 121.0f, 120.89f, 118.63f, 119.89f, 116.32f)
                    curveTo(118.53f, 113.17f, 116.59f, 110.43f, 114.17f, 108.0f)
                    curveTo(113.94f, 107.77f, 113.71f, 107.54f, 113.58f, 107.21f)
                    curveTo(113.5f, 107.01f, 113.31f, 106.84f, 113.14f, 106.67f)
                    curveTo(111.58f, 105.15f, 109.82f, 103.9f, 107.95f, 102.77f)
                    curveTo(103.78f, 100.22f, 99.21f, 98.83f, 94.41f, 98.11f)
                    curveTo(92.29f, 97.79f, 90.18f, 97.62f, 87.2f, 97.57f)
                    // Closing the first contour at its start leaves a loop whose points span x
                    // about 13.33 to 129.3 and y about 97.51 to 210.63.
                    close()
                    // Second contour, starting just inside the first at (88.44, 98.74). It heads
                    // right first, then down the right side, left along the bottom and up the left
                    // side, so it turns the opposite way to the first. Where it lies inside the
                    // first contour, the two windings sum to zero under NonZero. That area stays
                    // unfilled, and together the two contours paint only the band between them.
                    moveTo(88.44f, 98.74f)
                    curveTo(91.18f, 98.78f, 94.82f, 99.17f, 98.59f, 100.13f)
                    curveTo(103.9f, 101.48f, 108.58f, 103.94f, 112.5f, 107.8f)
                    curveTo(115.33f, 110.59f, 117.59f, 113.75f, 119.1f, 117.44f)
                    curveTo(120.37f, 120.55f, 121.31f, 123.76f, 122.06f, 127.03f)
                    curveTo(122.69f, 129.8f, 122.95f, 132.62f, 123.1f, 135.46f)
                    curveTo(123.21f, 137.47f, 123.36f, 139.48f, 123.72f, 141.47f)
                    curveTo(124.15f, 143.93f, 124.6f, 146.39f, 125.06f, 148.85f)
                    curveTo(125.23f, 149.77f, 125.38f, 150.7f, 125.66f, 151.58f)
                    curveTo(127.0f, 155.8f, 127.78f, 160.12f, 128.01f, 164.54f)
                    curveTo(128.16f, 167.42f, 128.06f, 170.3f, 127.72f, 173.18f)
                    curveTo(127.24f, 177.27f, 126.28f, 181.25f, 124.77f, 185.08f)
                    curveTo(122.89f, 189.88f, 120.27f, 194.24f, 116.65f, 197.94f)
                    curveTo(112.35f, 202.34f, 107.25f, 205.28f, 101.09f, 206.19f)
                    curveTo(99.67f, 206.4f, 98.23f, 206.52f, 96.8f, 206.4f)
                    curveTo(94.58f, 206.23f, 92.37f, 205.97f, 90.16f, 205.8f)
                    curveTo(88.16f, 205.65f, 86.16f, 205.5f, 84.15f, 205.47f)
                    curveTo(82.12f, 205.44f, 80.08f, 205.51f, 78.04f, 205.6f)
                    curveTo(75.29f, 205.74f, 72.56f, 206.12f, 69.87f, 206.75f)
                    curveTo(66.91f, 207.44f, 64.01f, 208.37f, 61.0f, 208.83f)
                    curveTo(59.96f, 208.99f, 58.93f, 209.28f, 57.89f, 209.36f)
                    curveTo(55.46f, 209.54f, 53.09f, 209.18f, 50.76f, 208.49f)
                    curveTo(46.63f, 207.27f, 43.11f, 205.04f, 40.07f, 202.03f)
                    curveTo(36.63f, 198.63f, 34.15f, 194.61f, 32.4f, 190.13f)
                    curveTo(30.81f, 186.04f, 29.93f, 181.8f, 29.7f, 177.42f)
                    curveTo(29.53f, 174.15f, 29.71f, 170.91f, 30.32f, 167.71f)
                    curveTo(30.65f, 166.04f, 31.03f, 164.38f, 31.45f, 162.74f)
                    curveTo(32.46f, 158.73f, 33.21f, 154.66f, 34.07f, 150.62f)
                    curveTo(34.94f, 146.49f, 35.95f, 142.4f, 37.3f, 138.4f)
                    curveTo(39.31f, 132.43f, 41.97f, 126.78f, 45.53f, 121.55f)
                    curveTo(50.22f, 114.66f, 56.2f, 109.22f, 63.58f, 105.29f)
                    curveTo(69.56f, 102.11f, 75.97f, 100.3f, 82.59f, 99.1f)
                    curveTo(84.33f, 98.78f, 86.08f, 98.73f, 88.44f, 98.74f)
                    // Closes the inner contour on (88.44, 98.74). Its points span x about 29.53 to
                    // 128.16, just inside the first contour's range.
                    close()
                    // Third contour, a small separate lobe. It goes from (34.12, 196.41) up-left
                    // to (16.18, 185.96), right to (28.71, 179.74), then back down to the start.
                    moveTo(34.12f, 196.41f)
                    curveTo(27.21f, 194.59f, 21.43f, 190.86f, 16.18f, 185.96f)
                    curveTo(16.4f, 185.96f, 16.49f, 185.96f, 16.59f, 185.96f)
                    curveTo(17.93f, 185.96f, 19.25f, 185.8f, 20.54f, 185.41f)
                    curveTo(23.7f, 184.47f, 26.18f, 182.51f, 28.36f, 180.13f)
                    curveTo(28.46f, 180.02f, 28.55f, 179.91f, 28.71f, 179.74f)
                    curveTo(29.38f, 185.71f, 31.11f, 191.25f, 34.12f, 196.41f)
                    // Closes the lobe. Its points stay within x 16.18 to 34.12 and y 179.74 to
                    // 196.41.
                    close()
                }
                // Shape in the first group-two fill, placed at the left. It starts and ends at
                // (36.45, 113.82). Its points span x about 3.75 to 65.89 and y about 103.54 to
                // 165.33. Its first segment runs from (36.45, 113.82) to (36.01, 114.59), close in
                // form to the first path of this group, which starts near x 122.5.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(36.45f, 113.82f)
                    curveTo(36.29f, 114.1f, 36.16f, 114.35f, 36.01f, 114.59f)
                    curveTo(35.18f, 115.89f, 34.37f, 117.21f, 33.9f, 118.67f)
                    curveTo(33.36f, 120.32f, 32.51f, 121.83f, 31.94f, 123.46f)
                    curveTo(31.37f, 125.1f, 30.76f, 126.72f, 30.17f, 128.35f)
                    curveTo(30.09f, 128.58f, 29.98f, 128.76f, 29.75f, 128.88f)
                    curveTo(29.61f, 128.96f, 29.48f, 129.13f, 29.42f, 129.29f)
                    curveTo(29.14f, 129.97f, 28.88f, 130.65f, 28.65f, 131.35f)
                    curveTo(28.36f, 132.22f, 28.13f, 133.1f, 27.82f, 133.96f)
                    curveTo(26.93f, 136.45f, 25.88f, 138.85f, 24.68f, 141.2f)
                    curveTo(22.8f, 144.85f, 20.81f, 148.43f, 18.51f, 151.84f)
                    curveTo(17.7f, 153.05f, 16.84f, 154.2f, 15.78f, 155.21f)
                    curveTo(14.09f, 156.82f, 12.36f, 158.39f, 10.39f, 159.68f)
                    curveTo(10.06f, 159.9f, 9.71f, 160.1f, 9.37f, 160.32f)
                    curveTo(9.26f, 160.39f, 9.11f, 160.45f, 9.06f, 160.55f)
                    curveTo(8.9f, 160.88f, 8.6f, 160.96f, 8.3f, 161.06f)
                    curveTo(7.24f, 161.43f, 6.17f, 161.74f, 5.05f, 161.87f)
                    curveTo(4.88f, 161.88f, 4.71f, 161.91f, 4.56f, 161.97f)
                    // The control point x = 3.75 is the smallest x value in the whole second
                    // group.
                    curveTo(3.93f, 162.19f, 3.75f, 162.92f, 4.24f, 163.37f)
                    curveTo(4.46f, 163.57f, 4.74f, 163.71f, 5.01f, 163.83f)
                    curveTo(6.33f, 164.41f, 7.73f, 164.73f, 9.15f, 164.95f)
                    curveTo(11.52f, 165.33f, 13.84f, 165.11f, 16.17f, 164.61f)
                    curveTo(16.96f, 164.44f, 17.77f, 164.29f, 18.57f, 164.12f)
                    curveTo(18.77f, 164.07f, 18.94f, 164.09f, 19.14f, 164.19f)
                    curveTo(19.32f, 164.27f, 19.56f, 164.29f, 19.76f, 164.28f)
                    curveTo(20.7f, 164.18f, 21.62f, 164.07f, 22.55f, 163.96f)
                    curveTo(23.83f, 163.82f, 25.11f, 163.71f, 26.38f, 163.51f)
                    curveTo(28.76f, 163.15f, 31.08f, 162.5f, 33.36f, 161.73f)
                    curveTo(37.14f, 160.46f, 40.84f, 158.96f, 44.3f, 156.94f)
                    curveTo(44.37f, 156.9f, 44.44f, 156.86f, 44.52f, 156.82f)
                    curveTo(49.66f, 154.09f, 53.95f, 150.38f, 57.38f, 145.67f)
                    curveTo(58.78f, 143.74f, 60.17f, 141.8f, 61.19f, 139.63f)
                    curveTo(62.62f, 136.59f, 63.73f, 133.43f, 64.44f, 130.15f)
                    curveTo(64.63f, 129.27f, 64.7f, 128.37f, 64.81f, 127.47f)
                    curveTo(64.85f, 127.23f, 64.88f, 127.04f, 65.14f, 126.91f)
                    curveTo(65.44f, 126.75f, 65.54f, 126.42f, 65.58f, 126.1f)
                    curveTo(65.65f, 125.63f, 65.71f, 125.14f, 65.73f, 124.66f)
                    curveTo(65.89f, 120.79f, 64.81f, 117.25f, 62.82f, 113.96f)
                    curveTo(61.38f, 111.59f, 59.42f, 109.69f, 57.05f, 108.22f)
                    curveTo(56.44f, 107.85f, 55.84f, 107.45f, 55.24f, 107.06f)
                    curveTo(53.27f, 105.78f, 51.17f, 104.78f, 48.87f, 104.21f)
                    curveTo(48.44f, 104.11f, 47.99f, 104.04f, 47.55f, 103.96f)
                    curveTo(47.43f, 103.93f, 47.31f, 103.93f, 47.21f, 103.88f)
                    curveTo(46.45f, 103.54f, 45.7f, 103.67f, 44.96f, 103.9f)
                    curveTo(43.94f, 104.23f, 43.05f, 104.78f, 42.23f, 105.46f)
                    curveTo(40.15f, 107.18f, 38.32f, 109.14f, 36.85f, 111.42f)
                    curveTo(36.65f, 111.73f, 36.47f, 112.04f, 36.3f, 112.37f)
                    // The last curve goes from (36.3, 112.37) through (35.97, 113.35) back to
                    // (36.45, 113.82), closing a small rounded tip.
                    curveTo(36.03f, 112.86f, 35.97f, 113.35f, 36.45f, 113.82f)
                    close()
                }
                // Shape in the second fill colour, drawn over the path above. It starts and ends
                // at (17.28, 153.73), and its points span x about 17.23 to 60.48 and y about
                // 103.56 to 153.73.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(17.28f, 153.73f)
                    curveTo(17.41f, 153.64f, 17.54f, 153.55f, 17.67f, 153.46f)
                    curveTo(20.35f, 151.48f, 22.62f, 149.09f, 24.7f, 146.5f)
                    curveTo(27.12f, 143.48f, 29.19f, 140.24f, 31.0f, 136.83f)
                    curveTo(32.33f, 134.34f, 33.6f, 131.83f, 34.91f, 129.34f)
                    curveTo(37.17f, 125.01f, 39.72f, 120.87f, 42.7f, 117.0f)
                    curveTo(44.01f, 115.31f, 45.46f, 113.74f, 47.03f, 112.28f)
                    curveTo(47.26f, 112.06f, 47.5f, 111.96f, 47.83f, 111.96f)
                    curveTo(50.8f, 111.96f, 53.76f, 111.72f, 56.72f, 111.4f)
                    curveTo(57.83f, 111.28f, 58.95f, 111.18f, 60.06f, 111.07f)
                    curveTo(60.17f, 111.06f, 60.28f, 111.02f, 60.48f, 110.98f)
                    curveTo(60.31f, 110.8f, 60.19f, 110.67f, 60.07f, 110.55f)
                    curveTo(59.16f, 109.66f, 58.15f, 108.89f, 57.06f, 108.22f)
                    curveTo(56.04f, 107.59f, 55.05f, 106.9f, 54.01f, 106.3f)
                    curveTo(51.98f, 105.12f, 49.81f, 104.28f, 47.46f, 103.95f)
                    curveTo(47.36f, 103.93f, 47.26f, 103.91f, 47.17f, 103.87f)
                    curveTo(46.52f, 103.56f, 45.87f, 103.65f, 45.21f, 103.82f)
                    curveTo(44.13f, 104.11f, 43.18f, 104.68f, 42.32f, 105.38f)
                    curveTo(40.12f, 107.18f, 38.21f, 109.24f, 36.69f, 111.64f)
                    curveTo(36.54f, 111.89f, 36.4f, 112.13f, 36.26f, 112.38f)
                    // This curve ends at (36.46, 113.84), 0.02 units from the start of the path
                    // above. The two shapes meet at that tip.
                    curveTo(36.0f, 112.88f, 35.94f, 113.37f, 36.46f, 113.84f)
                    curveTo(36.3f, 114.05f, 36.13f, 114.25f, 35.99f, 114.46f)
                    curveTo(35.88f, 114.61f, 35.8f, 114.77f, 35.71f, 114.92f)
                    curveTo(34.03f, 117.73f, 32.93f, 120.79f, 31.74f, 123.82f)
                    curveTo(31.14f, 125.34f, 30.58f, 126.87f, 30.0f, 128.4f)
                    curveTo(29.95f, 128.54f, 29.91f, 128.71f, 29.8f, 128.79f)
                    curveTo(29.45f, 129.03f, 29.36f, 129.4f, 29.23f, 129.76f)
                    curveTo(29.06f, 130.24f, 28.84f, 130.71f, 28.68f, 131.2f)
                    curveTo(28.55f, 131.59f, 28.47f, 132.0f, 28.35f, 132.4f)
                    curveTo(27.05f, 136.45f, 25.23f, 140.26f, 23.21f, 143.99f)
                    curveTo(21.75f, 146.68f, 20.19f, 149.29f, 18.5f, 151.84f)
                    curveTo(18.15f, 152.37f, 17.77f, 152.88f, 17.41f, 153.39f)
                    curveTo(17.35f, 153.48f, 17.29f, 153.57f, 17.23f, 153.67f)
                    // The closing curve runs only a few hundredths of a unit, from (17.23, 153.67)
                    // to the start (17.28, 153.73).
                    curveTo(17.25f, 153.69f, 17.27f, 153.71f, 17.28f, 153.73f)
                    close()
                }
                // Small shape in the second fill colour. Its points stay within x 19.28 to 26.38
                // and y 156.86 to 164.36. Its last segment moves under 0.1 units back to the
                // start.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(26.28f, 156.86f)
                    curveTo(25.91f, 157.35f, 25.54f, 157.78f, 25.24f, 158.25f)
                    curveTo(24.34f, 159.66f, 23.29f, 160.96f, 22.1f, 162.13f)
                    curveTo(22.03f, 162.21f, 21.96f, 162.31f, 21.87f, 162.32f)
                    curveTo(21.25f, 162.42f, 20.82f, 162.87f, 20.28f, 163.13f)
                    curveTo(20.14f, 163.2f, 19.94f, 163.32f, 19.92f, 163.45f)
                    curveTo(19.85f, 163.82f, 19.59f, 163.99f, 19.28f, 164.18f)
                    curveTo(19.43f, 164.36f, 19.6f, 164.3f, 19.75f, 164.29f)
                    curveTo(20.43f, 164.21f, 21.11f, 164.13f, 21.79f, 164.06f)
                    curveTo(22.72f, 163.96f, 23.65f, 163.85f, 24.58f, 163.77f)
                    curveTo(24.85f, 163.74f, 24.99f, 163.64f, 25.07f, 163.37f)
                    curveTo(25.66f, 161.37f, 26.22f, 159.37f, 26.37f, 157.27f)
                    curveTo(26.38f, 157.18f, 26.38f, 157.07f, 26.38f, 156.98f)
                    curveTo(26.38f, 156.96f, 26.36f, 156.95f, 26.28f, 156.86f)
                    close()
                }
                // Dark shape with one contour. It starts and ends at (19.81, 163.95), and its
                // points span x about 2.86 to 66.11 and y about 103.48 to 166.37. Like the dark
                // path near (145, 161), its route runs out and back along close parallel legs,
                // which leaves narrow filled bands.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(19.81f, 163.95f)
                    curveTo(22.88f, 162.12f, 25.33f, 159.88f, 26.48f, 156.48f)
                    curveTo(26.4f, 156.57f, 26.31f, 156.65f, 26.23f, 156.75f)
                    curveTo(24.83f, 158.55f, 23.17f, 160.11f, 21.38f, 161.51f)
                    curveTo(18.67f, 163.61f, 15.58f, 164.78f, 12.16f, 165.04f)
                    curveTo(10.34f, 165.17f, 8.55f, 164.97f, 6.85f, 164.25f)
                    curveTo(5.86f, 163.82f, 5.03f, 163.24f, 4.47f, 162.56f)
                    curveTo(4.58f, 162.51f, 4.67f, 162.46f, 4.77f, 162.43f)
                    curveTo(5.25f, 162.29f, 5.73f, 162.14f, 6.22f, 162.01f)
                    curveTo(8.94f, 161.29f, 11.26f, 159.85f, 13.36f, 158.01f)
                    curveTo(15.47f, 156.14f, 17.26f, 153.99f, 18.95f, 151.74f)
                    curveTo(21.62f, 148.16f, 23.72f, 144.27f, 25.55f, 140.21f)
                    curveTo(26.47f, 138.2f, 27.34f, 136.15f, 28.15f, 134.09f)
                    curveTo(29.14f, 131.55f, 30.03f, 128.96f, 31.0f, 126.41f)
                    curveTo(32.39f, 122.75f, 33.82f, 119.1f, 35.64f, 115.62f)
                    curveTo(36.75f, 113.5f, 37.91f, 111.42f, 39.38f, 109.53f)
                    curveTo(40.45f, 108.13f, 41.67f, 106.88f, 43.07f, 105.81f)
                    curveTo(43.65f, 105.36f, 44.24f, 104.92f, 44.95f, 104.68f)
                    curveTo(45.27f, 104.57f, 45.4f, 104.29f, 45.33f, 104.01f)
                    curveTo(45.24f, 103.69f, 44.92f, 103.48f, 44.58f, 103.58f)
                    curveTo(44.31f, 103.66f, 44.06f, 103.79f, 43.81f, 103.92f)
                    curveTo(42.81f, 104.48f, 41.93f, 105.2f, 41.09f, 105.96f)
                    curveTo(39.02f, 107.83f, 37.43f, 110.07f, 36.05f, 112.46f)
                    curveTo(34.15f, 115.74f, 32.57f, 119.15f, 31.22f, 122.67f)
                    curveTo(29.92f, 126.08f, 28.69f, 129.52f, 27.37f, 132.92f)
                    curveTo(25.56f, 137.57f, 23.59f, 142.15f, 21.05f, 146.46f)
                    curveTo(18.91f, 150.08f, 16.43f, 153.45f, 13.41f, 156.39f)
                    curveTo(12.09f, 157.67f, 10.64f, 158.79f, 9.01f, 159.68f)
                    curveTo(7.77f, 160.36f, 6.42f, 160.74f, 5.08f, 161.14f)
                    curveTo(4.73f, 161.24f, 4.37f, 161.34f, 4.02f, 161.45f)
                    curveTo(3.85f, 161.5f, 3.67f, 161.57f, 3.51f, 161.65f)
                    // The control point x = 2.86 is the smallest x in the whole icon apart from
                    // the background disc. It is 2.86 units from the left edge of the viewport.
                    curveTo(2.96f, 161.96f, 2.86f, 162.44f, 3.25f, 162.94f)
                    curveTo(3.8f, 163.67f, 4.48f, 164.25f, 5.26f, 164.72f)
                    curveTo(6.65f, 165.56f, 8.16f, 165.99f, 9.76f, 166.15f)
                    curveTo(11.97f, 166.37f, 14.12f, 166.08f, 16.24f, 165.45f)
                    curveTo(16.46f, 165.38f, 16.7f, 165.37f, 16.93f, 165.36f)
                    curveTo(17.49f, 165.32f, 18.06f, 165.3f, 18.63f, 165.25f)
                    curveTo(22.61f, 164.91f, 26.55f, 164.29f, 30.42f, 163.28f)
                    curveTo(36.98f, 161.56f, 43.1f, 158.91f, 48.63f, 154.96f)
                    curveTo(54.0f, 151.13f, 58.37f, 146.4f, 61.51f, 140.57f)
                    curveTo(63.74f, 136.42f, 65.17f, 131.99f, 65.77f, 127.32f)
                    curveTo(65.95f, 125.89f, 66.0f, 124.43f, 66.1f, 122.98f)
                    curveTo(66.11f, 122.85f, 66.11f, 122.71f, 66.09f, 122.58f)
                    curveTo(66.05f, 122.28f, 65.84f, 122.09f, 65.56f, 122.08f)
                    curveTo(65.28f, 122.07f, 65.06f, 122.23f, 64.99f, 122.54f)
                    curveTo(64.96f, 122.68f, 64.96f, 122.84f, 64.95f, 122.99f)
                    // From (64.95, 122.99) this long curve sweeps down-left to (52.83, 150.01).
                    // The return leg then runs back to the start near (19.8, 164).
                    curveTo(64.62f, 133.65f, 60.5f, 142.63f, 52.83f, 150.01f)
                    curveTo(48.0f, 154.65f, 42.32f, 157.94f, 36.08f, 160.29f)
                    curveTo(31.84f, 161.88f, 27.47f, 162.96f, 22.99f, 163.59f)
                    curveTo(22.07f, 163.72f, 21.14f, 163.83f, 20.21f, 163.95f)
                    curveTo(20.12f, 163.96f, 20.03f, 163.95f, 19.81f, 163.95f)
                    // The last curve ends on (19.81, 163.95). Its end point and second control
                    // point differ only in y, by 0.01.
                    close()
                }
                // Large shape in the first fill of this group. It starts at (80.79, 113.21), and
                // its points span x about 32.49 to 129.09 and y about 27.28 to 113.28. It lies
                // mostly above the shapes drawn so far and overlaps them near y 98 to 113.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(80.79f, 113.21f)
                    curveTo(81.89f, 113.21f, 82.99f, 113.26f, 84.09f, 113.21f)
                    curveTo(85.97f, 113.11f, 87.85f, 113.0f, 89.73f, 112.83f)
                    curveTo(95.71f, 112.31f, 101.58f, 111.2f, 107.32f, 109.44f)
                    curveTo(110.29f, 108.53f, 113.19f, 107.42f, 116.0f, 106.1f)
                    curveTo(117.73f, 105.27f, 119.42f, 104.37f, 121.06f, 103.37f)
                    curveTo(123.48f, 101.9f, 125.33f, 99.87f, 126.69f, 97.4f)
                    curveTo(127.85f, 95.3f, 128.52f, 93.05f, 128.75f, 90.67f)
                    curveTo(129.09f, 87.24f, 128.52f, 83.97f, 127.08f, 80.85f)
                    curveTo(126.26f, 79.09f, 125.21f, 77.51f, 123.89f, 76.09f)
                    curveTo(123.78f, 75.97f, 123.69f, 75.81f, 123.56f, 75.72f)
                    // The pen moves from the right lobe near (123.56, 75.72) up to (123.06,
                    // 74.27). From there the outline climbs a broad curve toward the top of the
                    // shape.
                    curveTo(123.0f, 75.36f, 122.99f, 74.83f, 123.06f, 74.27f)
                    curveTo(123.29f, 72.51f, 123.33f, 70.75f, 123.29f, 68.98f)
                    curveTo(123.15f, 63.39f, 121.96f, 58.04f, 119.7f, 52.91f)
                    curveTo(118.0f, 49.06f, 115.78f, 45.53f, 113.04f, 42.34f)
                    curveTo(110.62f, 39.51f, 107.86f, 37.05f, 104.8f, 34.94f)
                    curveTo(101.32f, 32.55f, 97.58f, 30.71f, 93.57f, 29.41f)
                    curveTo(90.91f, 28.55f, 88.2f, 27.96f, 85.42f, 27.63f)
                    // The control point y = 27.28 is the smallest y in this contour and marks its
                    // top.
                    curveTo(83.55f, 27.41f, 81.67f, 27.28f, 79.78f, 27.31f)
                    curveTo(75.51f, 27.37f, 71.32f, 28.01f, 67.23f, 29.28f)
                    curveTo(64.47f, 30.15f, 61.82f, 31.28f, 59.28f, 32.66f)
                    curveTo(57.79f, 33.47f, 56.27f, 34.25f, 54.83f, 35.14f)
                    curveTo(52.81f, 36.4f, 50.84f, 37.74f, 49.03f, 39.3f)
                    curveTo(46.15f, 41.78f, 43.85f, 44.7f, 42.02f, 48.0f)
                    curveTo(40.82f, 50.15f, 39.91f, 52.42f, 39.26f, 54.78f)
                    curveTo(38.37f, 57.99f, 37.69f, 61.25f, 37.24f, 64.55f)
                    curveTo(37.07f, 65.82f, 37.02f, 67.1f, 36.87f, 68.37f)
                    curveTo(36.79f, 69.03f, 36.64f, 69.68f, 36.49f, 70.32f)
                    curveTo(36.27f, 71.31f, 36.04f, 72.3f, 35.76f, 73.28f)
                    curveTo(35.41f, 74.49f, 34.99f, 75.68f, 34.64f, 76.9f)
                    curveTo(34.06f, 78.91f, 33.45f, 80.92f, 32.96f, 82.95f)
                    curveTo(32.62f, 84.36f, 32.49f, 85.8f, 32.56f, 87.26f)
                    curveTo(32.6f, 88.25f, 32.83f, 89.2f, 33.0f, 90.16f)
                    curveTo(33.24f, 91.53f, 33.72f, 92.82f, 34.31f, 94.08f)
                    curveTo(35.13f, 95.83f, 36.24f, 97.38f, 37.48f, 98.84f)
                    curveTo(38.97f, 100.6f, 40.72f, 102.06f, 42.6f, 103.37f)
                    curveTo(46.01f, 105.74f, 49.73f, 107.48f, 53.62f, 108.88f)
                    curveTo(57.31f, 110.21f, 61.11f, 111.16f, 64.97f, 111.86f)
                    curveTo(67.36f, 112.3f, 69.77f, 112.64f, 72.2f, 112.83f)
                    curveTo(73.76f, 112.95f, 75.33f, 113.05f, 76.89f, 113.13f)
                    curveTo(78.19f, 113.2f, 79.49f, 113.23f, 80.79f, 113.28f)
                    // The last two curves stay on x = 80.79. The pen moves down to y 113.28 and
                    // back to y 113.21, so they enclose no width.
                    curveTo(80.79f, 113.25f, 80.79f, 113.23f, 80.79f, 113.21f)
                    // close() ends the contour on its start point, so it adds no visible edge.
                    close()
                }
                // Shape in the second fill colour, drawn over the path above along its left side.
                // It starts and ends at (46.93, 105.99), and its points span x about 32.85 to
                // 65.38 and y about 33.23 to 111.9.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(46.93f, 105.99f)
                    curveTo(46.96f, 105.83f, 46.98f, 105.75f, 46.99f, 105.68f)
                    curveTo(47.03f, 105.67f, 47.06f, 105.67f, 47.09f, 105.67f)
                    curveTo(47.11f, 105.67f, 47.12f, 105.68f, 47.14f, 105.69f)
                    curveTo(48.97f, 107.22f, 51.18f, 107.99f, 53.37f, 108.8f)
                    curveTo(56.95f, 110.11f, 60.63f, 111.03f, 64.37f, 111.76f)
                    curveTo(64.66f, 111.82f, 64.96f, 111.86f, 65.25f, 111.9f)
                    curveTo(65.38f, 111.38f, 65.2f, 110.91f, 64.72f, 110.62f)
                    curveTo(64.45f, 110.46f, 64.14f, 110.36f, 63.84f, 110.29f)
                    curveTo(61.7f, 109.79f, 59.6f, 109.21f, 57.57f, 108.38f)
                    curveTo(53.46f, 106.69f, 49.64f, 104.53f, 46.34f, 101.53f)
                    curveTo(43.64f, 99.08f, 41.41f, 96.29f, 39.84f, 92.97f)
                    curveTo(39.42f, 92.07f, 39.21f, 91.12f, 38.99f, 90.16f)
                    curveTo(38.64f, 88.58f, 38.34f, 86.99f, 38.23f, 85.37f)
                    curveTo(38.09f, 83.24f, 38.1f, 81.1f, 38.53f, 79.0f)
                    curveTo(38.71f, 78.1f, 39.07f, 77.25f, 39.36f, 76.38f)
                    curveTo(39.92f, 74.74f, 40.52f, 73.11f, 41.03f, 71.46f)
                    curveTo(41.58f, 69.66f, 41.82f, 67.81f, 41.92f, 65.94f)
                    curveTo(42.02f, 64.26f, 42.04f, 62.57f, 42.13f, 60.89f)
                    curveTo(42.32f, 57.73f, 42.89f, 54.63f, 44.03f, 51.67f)
                    curveTo(45.03f, 49.07f, 46.48f, 46.72f, 48.27f, 44.57f)
                    curveTo(49.88f, 42.63f, 51.66f, 40.85f, 53.42f, 39.04f)
                    curveTo(53.62f, 38.84f, 53.85f, 38.67f, 54.07f, 38.49f)
                    curveTo(54.39f, 38.22f, 54.62f, 37.9f, 54.63f, 37.47f)
                    curveTo(54.63f, 37.22f, 54.78f, 37.08f, 54.93f, 36.92f)
                    curveTo(55.91f, 35.85f, 56.89f, 34.78f, 57.87f, 33.71f)
                    // The control point y = 33.23 is the top of this shape. From (58.17, 33.23)
                    // the outline heads back down-left along the inner edge.
                    curveTo(57.99f, 33.58f, 58.1f, 33.43f, 58.17f, 33.23f)
                    curveTo(57.79f, 33.43f, 57.41f, 33.61f, 57.04f, 33.82f)
                    curveTo(54.97f, 35.03f, 52.92f, 36.28f, 51.0f, 37.72f)
                    curveTo(50.16f, 38.35f, 49.35f, 39.02f, 48.55f, 39.7f)
                    curveTo(48.21f, 39.99f, 47.91f, 40.34f, 47.63f, 40.69f)
                    curveTo(46.29f, 42.38f, 44.96f, 44.07f, 43.63f, 45.76f)
                    curveTo(43.38f, 46.08f, 43.17f, 46.42f, 42.95f, 46.75f)
                    curveTo(42.74f, 47.07f, 42.64f, 47.41f, 42.71f, 47.8f)
                    curveTo(42.73f, 47.92f, 42.71f, 48.07f, 42.65f, 48.17f)
                    curveTo(41.68f, 49.96f, 41.01f, 51.85f, 40.51f, 53.82f)
                    curveTo(40.5f, 53.84f, 40.47f, 53.86f, 40.42f, 53.91f)
                    curveTo(40.3f, 53.87f, 40.16f, 53.81f, 40.03f, 53.78f)
                    curveTo(39.9f, 53.74f, 39.77f, 53.73f, 39.6f, 53.7f)
                    curveTo(39.48f, 54.06f, 39.35f, 54.4f, 39.26f, 54.75f)
                    curveTo(38.93f, 56.12f, 38.57f, 57.49f, 38.28f, 58.87f)
                    curveTo(37.95f, 60.47f, 37.64f, 62.07f, 37.37f, 63.68f)
                    curveTo(37.21f, 64.7f, 37.13f, 65.72f, 37.02f, 66.75f)
                    curveTo(36.89f, 68.12f, 36.75f, 69.49f, 36.34f, 70.82f)
                    curveTo(36.09f, 71.63f, 35.98f, 72.48f, 35.75f, 73.29f)
                    curveTo(35.41f, 74.51f, 34.99f, 75.7f, 34.63f, 76.92f)
                    curveTo(34.12f, 78.64f, 33.63f, 80.37f, 33.14f, 82.1f)
                    curveTo(32.85f, 83.15f, 32.86f, 84.24f, 32.89f, 85.33f)
                    curveTo(32.96f, 87.23f, 33.2f, 89.11f, 33.67f, 90.96f)
                    curveTo(34.03f, 92.37f, 34.56f, 93.71f, 35.05f, 95.08f)
                    curveTo(35.63f, 96.7f, 36.69f, 97.97f, 37.8f, 99.21f)
                    curveTo(40.16f, 101.85f, 43.03f, 103.84f, 46.11f, 105.55f)
                    curveTo(46.37f, 105.69f, 46.63f, 105.83f, 46.93f, 105.99f)
                    // The last segment goes from (46.11, 105.55) to the start (46.93, 105.99),
                    // closing at the bottom of the shape.
                    close()
                }
                // Dark outline path with two nested contours. The outer contour starts at (82.15,
                // 113.29), and its points span x about 32.41 to 129.63 and y about 26.92 to
                // 113.29. Its route is bottom, right, top, left, then back to the bottom.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(82.15f, 113.29f)
                    curveTo(88.76f, 113.28f, 96.59f, 112.37f, 104.27f, 110.35f)
                    curveTo(109.43f, 108.99f, 114.39f, 107.15f, 119.07f, 104.56f)
                    curveTo(120.28f, 103.89f, 121.5f, 103.23f, 122.58f, 102.35f)
                    curveTo(125.77f, 99.77f, 127.76f, 96.43f, 128.51f, 92.43f)
                    curveTo(129.63f, 86.56f, 128.21f, 81.29f, 124.44f, 76.65f)
                    curveTo(124.16f, 76.3f, 123.87f, 75.95f, 123.53f, 75.66f)
                    curveTo(123.08f, 75.3f, 123.03f, 74.85f, 123.09f, 74.36f)
                    curveTo(123.4f, 71.72f, 123.41f, 69.08f, 123.18f, 66.43f)
                    curveTo(122.45f, 58.03f, 119.51f, 50.48f, 114.3f, 43.85f)
                    curveTo(108.09f, 35.94f, 100.03f, 30.86f, 90.26f, 28.46f)
                    curveTo(87.84f, 27.86f, 85.38f, 27.5f, 82.89f, 27.35f)
                    curveTo(75.44f, 26.92f, 68.33f, 28.29f, 61.57f, 31.45f)
                    curveTo(57.76f, 33.23f, 54.12f, 35.3f, 50.76f, 37.83f)
                    curveTo(45.03f, 42.12f, 41.23f, 47.76f, 39.25f, 54.62f)
                    curveTo(38.24f, 58.13f, 37.53f, 61.71f, 37.11f, 65.34f)
                    curveTo(36.99f, 66.32f, 36.95f, 67.31f, 36.81f, 68.28f)
                    curveTo(36.68f, 69.17f, 36.45f, 70.04f, 36.26f, 70.92f)
                    curveTo(35.62f, 73.99f, 34.54f, 76.94f, 33.65f, 79.95f)
                    curveTo(33.12f, 81.71f, 32.69f, 83.49f, 32.53f, 85.32f)
                    curveTo(32.41f, 86.59f, 32.48f, 87.85f, 32.72f, 89.1f)
                    curveTo(32.98f, 90.46f, 33.28f, 91.81f, 33.8f, 93.1f)
                    curveTo(34.99f, 96.03f, 36.84f, 98.49f, 39.14f, 100.64f)
                    curveTo(41.82f, 103.15f, 44.9f, 105.07f, 48.2f, 106.67f)
                    curveTo(52.27f, 108.64f, 56.55f, 110.04f, 60.95f, 111.08f)
                    curveTo(64.3f, 111.87f, 67.69f, 112.42f, 71.12f, 112.78f)
                    curveTo(74.34f, 113.12f, 77.58f, 113.28f, 82.15f, 113.29f)
                    // Closes the outer contour on (82.15, 113.29). The last curve comes in from
                    // the left along y 112 to 113.
                    close()
                    // Inner contour from (80.85, 112.12). It heads left first, then up the left
                    // side, across the top and down the right side, which is the opposite turn to
                    // the outer contour. Under NonZero the windings cancel inside it, so this path
                    // fills only the ring between the two outlines, and the shape below stays
                    // visible through it.
                    moveTo(80.85f, 112.12f)
                    curveTo(77.84f, 112.14f, 74.84f, 111.97f, 71.84f, 111.68f)
                    curveTo(68.46f, 111.35f, 65.12f, 110.83f, 61.8f, 110.08f)
                    curveTo(57.31f, 109.06f, 52.95f, 107.67f, 48.79f, 105.66f)
                    curveTo(45.65f, 104.15f, 42.71f, 102.31f, 40.11f, 99.96f)
                    curveTo(36.62f, 96.81f, 34.4f, 92.96f, 33.75f, 88.27f)
                    curveTo(33.67f, 87.72f, 33.6f, 87.17f, 33.6f, 86.62f)
                    curveTo(33.62f, 84.29f, 34.05f, 82.0f, 34.8f, 79.8f)
                    curveTo(35.8f, 76.85f, 36.73f, 73.88f, 37.56f, 70.87f)
                    curveTo(37.98f, 69.34f, 38.27f, 67.79f, 38.22f, 66.18f)
                    curveTo(38.21f, 66.07f, 38.22f, 65.95f, 38.23f, 65.83f)
                    curveTo(38.68f, 62.07f, 39.38f, 58.35f, 40.47f, 54.72f)
                    curveTo(42.36f, 48.42f, 45.84f, 43.17f, 51.05f, 39.11f)
                    curveTo(54.44f, 36.47f, 58.13f, 34.34f, 62.02f, 32.52f)
                    curveTo(67.46f, 29.97f, 73.19f, 28.6f, 79.2f, 28.44f)
                    curveTo(82.91f, 28.35f, 86.57f, 28.76f, 90.18f, 29.63f)
                    curveTo(102.92f, 32.71f, 113.48f, 41.52f, 118.73f, 53.49f)
                    curveTo(120.71f, 58.02f, 121.83f, 62.77f, 122.11f, 67.71f)
                    curveTo(122.25f, 70.18f, 122.16f, 72.65f, 121.85f, 75.1f)
                    curveTo(121.8f, 75.48f, 121.94f, 75.72f, 122.2f, 75.98f)
                    curveTo(126.82f, 80.56f, 128.55f, 86.05f, 127.32f, 92.42f)
                    curveTo(126.65f, 95.92f, 124.9f, 98.85f, 122.17f, 101.19f)
                    curveTo(121.06f, 102.14f, 119.78f, 102.83f, 118.51f, 103.54f)
                    curveTo(114.11f, 105.98f, 109.43f, 107.74f, 104.58f, 109.06f)
                    curveTo(96.81f, 111.17f, 88.89f, 112.11f, 80.85f, 112.12f)
                    // Closes the inner contour on (80.85, 112.12). That point sits 1.17 units
                    // above the outer contour's start, which sets the ring's thickness at the
                    // bottom.
                    close()
                }
                // Warm-coloured shape inside the ring above. It starts and ends at (91.59,
                // 105.34), and its points span x about 72.4 to 114.95 and y about 80.36 to 105.34.
                path(
                    fill = SolidColor(Color(0xFFF99536)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(91.59f, 105.34f)
                    curveTo(95.34f, 105.28f, 98.86f, 104.42f, 102.08f, 102.45f)
                    curveTo(104.5f, 100.96f, 106.45f, 99.01f, 107.85f, 96.54f)
                    curveTo(108.07f, 96.15f, 108.31f, 95.98f, 108.77f, 95.95f)
                    curveTo(110.28f, 95.86f, 111.79f, 95.71f, 113.3f, 95.58f)
                    curveTo(114.11f, 95.51f, 114.61f, 95.02f, 114.7f, 94.22f)
                    curveTo(114.81f, 93.21f, 114.95f, 92.2f, 114.71f, 91.19f)
                    curveTo(114.58f, 90.65f, 114.4f, 90.1f, 114.14f, 89.61f)
                    curveTo(113.95f, 89.25f, 113.62f, 88.96f, 113.31f, 88.69f)
                    curveTo(112.23f, 87.69f, 110.92f, 87.12f, 109.51f, 86.76f)
                    curveTo(108.53f, 86.51f, 107.53f, 86.33f, 106.53f, 86.14f)
                    curveTo(105.57f, 85.97f, 104.69f, 85.63f, 103.93f, 85.03f)
                    curveTo(102.45f, 83.88f, 100.97f, 82.71f, 99.52f, 81.51f)
                    curveTo(98.57f, 80.73f, 97.51f, 80.39f, 96.29f, 80.38f)
                    curveTo(95.28f, 80.36f, 94.29f, 80.48f, 93.34f, 80.8f)
                    curveTo(93.03f, 80.91f, 92.72f, 81.06f, 92.44f, 81.23f)
                    curveTo(91.4f, 81.91f, 90.56f, 82.82f, 89.75f, 83.76f)
                    curveTo(89.1f, 84.51f, 88.42f, 85.24f, 87.66f, 85.9f)
                    curveTo(86.13f, 87.21f, 84.35f, 87.93f, 82.4f, 88.29f)
                    curveTo(81.09f, 88.53f, 79.76f, 88.67f, 78.43f, 88.71f)
                    curveTo(77.61f, 88.74f, 76.79f, 88.82f, 76.0f, 89.01f)
                    curveTo(74.54f, 89.35f, 73.41f, 90.17f, 72.83f, 91.59f)
                    curveTo(72.4f, 92.63f, 72.41f, 93.69f, 72.93f, 94.72f)
                    curveTo(73.75f, 96.34f, 74.9f, 97.7f, 76.21f, 98.92f)
                    curveTo(77.46f, 100.08f, 78.81f, 101.1f, 80.21f, 102.07f)
                    curveTo(81.42f, 102.91f, 82.73f, 103.52f, 84.1f, 104.0f)
                    curveTo(86.12f, 104.72f, 88.2f, 105.17f, 90.35f, 105.26f)
                    curveTo(90.76f, 105.27f, 91.18f, 105.31f, 91.59f, 105.34f)
                    close()
                }
                // Shape in a second warm fill, drawn over the path above. It starts and ends at
                // (96.92, 104.52), and its points span x about 72.6 to 96.92 and y about 89.48 to
                // 105.33. It shares the left and lower edges of the previous shape.
                path(
                    fill = SolidColor(Color(0xFFF97A22)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(96.92f, 104.52f)
                    curveTo(96.06f, 104.39f, 95.21f, 104.24f, 94.35f, 104.13f)
                    curveTo(91.31f, 103.76f, 88.31f, 103.16f, 85.5f, 101.9f)
                    curveTo(82.13f, 100.4f, 79.18f, 98.32f, 76.71f, 95.57f)
                    curveTo(75.79f, 94.54f, 75.08f, 93.38f, 74.76f, 92.01f)
                    curveTo(74.61f, 91.39f, 74.52f, 90.77f, 74.83f, 90.16f)
                    curveTo(74.94f, 89.95f, 74.95f, 89.71f, 74.75f, 89.48f)
                    curveTo(73.75f, 90.03f, 73.06f, 90.82f, 72.7f, 91.9f)
                    curveTo(72.6f, 92.19f, 72.63f, 92.49f, 72.72f, 92.78f)
                    curveTo(72.95f, 93.57f, 73.31f, 94.3f, 73.73f, 95.0f)
                    curveTo(74.83f, 96.8f, 76.31f, 98.27f, 77.91f, 99.63f)
                    curveTo(80.22f, 101.58f, 82.85f, 102.97f, 85.68f, 104.0f)
                    curveTo(86.63f, 104.35f, 87.59f, 104.69f, 88.55f, 105.01f)
                    curveTo(88.84f, 105.11f, 89.14f, 105.18f, 89.43f, 105.2f)
                    curveTo(90.31f, 105.26f, 91.2f, 105.33f, 92.08f, 105.31f)
                    curveTo(93.64f, 105.27f, 95.2f, 105.07f, 96.72f, 104.69f)
                    curveTo(96.78f, 104.67f, 96.84f, 104.64f, 96.9f, 104.61f)
                    curveTo(96.91f, 104.58f, 96.91f, 104.55f, 96.92f, 104.52f)
                    close()
                }
                // Second path in the same fill as the one above, placed lower right. Its points
                // stay within x 92.08 to 114.55 and y 93.31 to 98.39. It starts and ends at
                // (92.13, 97.87).
                path(
                    fill = SolidColor(Color(0xFFF97A22)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(92.13f, 97.87f)
                    curveTo(92.84f, 98.04f, 93.52f, 98.21f, 94.2f, 98.36f)
                    curveTo(94.37f, 98.39f, 94.57f, 98.37f, 94.74f, 98.33f)
                    curveTo(97.44f, 97.67f, 100.12f, 96.88f, 102.86f, 96.38f)
                    curveTo(104.77f, 96.03f, 106.68f, 95.72f, 108.62f, 95.64f)
                    curveTo(109.29f, 95.61f, 109.95f, 95.63f, 110.62f, 95.64f)
                    curveTo(110.93f, 95.64f, 111.21f, 95.63f, 111.48f, 95.45f)
                    curveTo(111.61f, 95.36f, 111.83f, 95.36f, 111.99f, 95.39f)
                    curveTo(112.47f, 95.48f, 112.93f, 95.61f, 113.43f, 95.57f)
                    curveTo(113.88f, 95.53f, 114.14f, 95.24f, 114.44f, 94.98f)
                    curveTo(114.55f, 94.88f, 114.54f, 94.72f, 114.42f, 94.63f)
                    curveTo(114.22f, 94.48f, 114.02f, 94.31f, 113.79f, 94.24f)
                    curveTo(113.05f, 94.04f, 112.31f, 93.82f, 111.56f, 93.71f)
                    curveTo(110.37f, 93.54f, 109.17f, 93.39f, 107.97f, 93.36f)
                    curveTo(105.66f, 93.31f, 103.42f, 93.76f, 101.23f, 94.48f)
                    curveTo(99.58f, 95.02f, 97.95f, 95.6f, 96.31f, 96.16f)
                    curveTo(95.2f, 96.54f, 94.08f, 96.85f, 92.9f, 96.93f)
                    curveTo(92.31f, 96.96f, 92.08f, 97.28f, 92.13f, 97.87f)
                    close()
                }
                // Shape in a lighter warm fill, near the upper right of the warm region. Its
                // points stay within x 97.81 to 113.84 and y 80.65 to 89.68. It closes where the
                // last curve returns to (113.84, 89.21).
                path(
                    fill = SolidColor(Color(0xFFF9B351)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(113.84f, 89.21f)
                    curveTo(113.15f, 88.46f, 112.36f, 87.88f, 111.46f, 87.45f)
                    curveTo(110.09f, 86.81f, 108.61f, 86.54f, 107.14f, 86.24f)
                    curveTo(106.47f, 86.1f, 105.82f, 85.91f, 105.16f, 85.74f)
                    curveTo(105.01f, 85.71f, 104.87f, 85.67f, 104.72f, 85.64f)
                    curveTo(103.53f, 85.45f, 102.57f, 84.85f, 101.79f, 83.96f)
                    curveTo(101.58f, 83.72f, 101.38f, 83.47f, 101.21f, 83.21f)
                    curveTo(100.57f, 82.19f, 99.6f, 81.54f, 98.62f, 80.9f)
                    curveTo(98.4f, 80.75f, 98.12f, 80.68f, 97.81f, 80.65f)
                    curveTo(97.86f, 80.77f, 97.91f, 80.88f, 97.97f, 80.99f)
                    curveTo(98.52f, 81.89f, 99.06f, 82.79f, 99.62f, 83.68f)
                    curveTo(99.85f, 84.04f, 100.1f, 84.4f, 100.37f, 84.73f)
                    curveTo(101.61f, 86.29f, 103.23f, 87.15f, 105.21f, 87.33f)
                    curveTo(106.46f, 87.43f, 107.71f, 87.52f, 108.96f, 87.63f)
                    curveTo(109.91f, 87.72f, 110.82f, 87.99f, 111.67f, 88.45f)
                    curveTo(112.02f, 88.65f, 112.34f, 88.87f, 112.57f, 89.22f)
                    curveTo(112.88f, 89.68f, 113.36f, 89.67f, 113.84f, 89.21f)
                    close()
                }
                // Dark path with two contours drawn over the warm shapes. Its first contour starts
                // at (91.58, 105.33), 0.01 from the warm path's start (91.59, 105.34), and follows
                // nearly the same outline. Because it is painted later, wherever this path fills,
                // it covers the warm fill.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(91.58f, 105.33f)
                    curveTo(95.71f, 105.32f, 99.53f, 104.27f, 102.95f, 101.91f)
                    curveTo(105.03f, 100.47f, 106.71f, 98.66f, 107.94f, 96.45f)
                    curveTo(108.09f, 96.17f, 108.26f, 96.04f, 108.58f, 96.01f)
                    curveTo(110.07f, 95.91f, 111.54f, 95.77f, 113.03f, 95.64f)
                    curveTo(113.39f, 95.61f, 113.75f, 95.6f, 114.07f, 95.36f)
                    curveTo(114.48f, 95.05f, 114.71f, 94.67f, 114.75f, 94.14f)
                    curveTo(114.84f, 93.08f, 114.97f, 92.02f, 114.71f, 90.96f)
                    curveTo(114.44f, 89.87f, 113.93f, 88.97f, 113.01f, 88.27f)
                    curveTo(111.85f, 87.4f, 110.54f, 86.88f, 109.15f, 86.55f)
                    curveTo(108.32f, 86.36f, 107.49f, 86.18f, 106.65f, 86.04f)
                    curveTo(105.62f, 85.87f, 104.68f, 85.49f, 103.87f, 84.85f)
                    curveTo(102.5f, 83.78f, 101.15f, 82.69f, 99.81f, 81.59f)
                    curveTo(99.13f, 81.04f, 98.39f, 80.65f, 97.54f, 80.47f)
                    curveTo(95.95f, 80.15f, 94.4f, 80.34f, 92.92f, 80.93f)
                    curveTo(92.43f, 81.12f, 92.0f, 81.48f, 91.6f, 81.83f)
                    curveTo(91.08f, 82.29f, 90.6f, 82.8f, 90.12f, 83.31f)
                    curveTo(89.6f, 83.86f, 89.12f, 84.43f, 88.6f, 84.98f)
                    curveTo(86.85f, 86.83f, 84.68f, 87.88f, 82.18f, 88.29f)
                    curveTo(80.8f, 88.52f, 79.4f, 88.65f, 77.99f, 88.7f)
                    curveTo(77.06f, 88.73f, 76.13f, 88.82f, 75.25f, 89.2f)
                    curveTo(74.57f, 89.5f, 73.97f, 89.9f, 73.47f, 90.46f)
                    curveTo(72.2f, 91.89f, 72.36f, 93.95f, 73.0f, 95.1f)
                    curveTo(73.66f, 96.28f, 74.47f, 97.33f, 75.41f, 98.29f)
                    curveTo(76.92f, 99.82f, 78.58f, 101.16f, 80.4f, 102.29f)
                    curveTo(82.53f, 103.61f, 84.85f, 104.42f, 87.29f, 104.91f)
                    curveTo(88.7f, 105.2f, 90.13f, 105.36f, 91.58f, 105.33f)
                    close()
                    // Second contour, from (106.66, 96.18). It runs left along the lower part,
                    // climbs and crosses right along y 81 to 86, drops down the right side and
                    // then cuts back left through about (77.9, 93.03) before returning. Because of
                    // that inner crossing, which areas NonZero leaves filled depends on the exact
                    // winding of each loop.
                    moveTo(106.66f, 96.18f)
                    curveTo(106.65f, 96.32f, 106.65f, 96.36f, 106.64f, 96.39f)
                    curveTo(106.56f, 96.51f, 106.49f, 96.64f, 106.4f, 96.77f)
                    curveTo(104.46f, 99.69f, 101.8f, 101.71f, 98.53f, 102.94f)
                    curveTo(94.54f, 104.44f, 90.47f, 104.58f, 86.37f, 103.51f)
                    curveTo(81.25f, 102.18f, 77.14f, 99.39f, 74.18f, 94.97f)
                    curveTo(73.65f, 94.17f, 73.56f, 93.28f, 73.75f, 92.38f)
                    curveTo(73.94f, 91.45f, 74.57f, 90.83f, 75.39f, 90.41f)
                    curveTo(76.07f, 90.06f, 76.81f, 89.92f, 77.57f, 89.88f)
                    curveTo(79.25f, 89.8f, 80.94f, 89.7f, 82.6f, 89.39f)
                    curveTo(84.9f, 88.96f, 86.98f, 88.08f, 88.7f, 86.47f)
                    curveTo(89.3f, 85.91f, 89.85f, 85.3f, 90.42f, 84.71f)
                    curveTo(90.97f, 84.13f, 91.49f, 83.52f, 92.06f, 82.96f)
                    curveTo(92.74f, 82.29f, 93.53f, 81.82f, 94.49f, 81.64f)
                    curveTo(96.18f, 81.32f, 97.78f, 81.45f, 99.24f, 82.46f)
                    curveTo(99.82f, 82.86f, 100.4f, 83.25f, 100.97f, 83.65f)
                    curveTo(101.61f, 84.1f, 102.25f, 84.57f, 102.9f, 85.0f)
                    curveTo(103.84f, 85.62f, 104.86f, 86.07f, 105.96f, 86.34f)
                    curveTo(106.64f, 86.51f, 107.32f, 86.68f, 108.0f, 86.84f)
                    curveTo(109.42f, 87.17f, 110.73f, 87.72f, 111.89f, 88.62f)
                    curveTo(112.85f, 89.36f, 113.43f, 90.31f, 113.64f, 91.5f)
                    curveTo(113.78f, 92.3f, 113.7f, 93.09f, 113.61f, 93.89f)
                    curveTo(113.55f, 94.34f, 113.48f, 94.43f, 113.02f, 94.47f)
                    curveTo(112.51f, 94.52f, 111.99f, 94.54f, 111.47f, 94.59f)
                    curveTo(109.86f, 94.73f, 108.25f, 94.88f, 106.63f, 95.04f)
                    curveTo(104.07f, 95.3f, 101.53f, 95.65f, 99.03f, 96.28f)
                    curveTo(97.65f, 96.63f, 96.27f, 96.95f, 94.87f, 97.21f)
                    curveTo(93.0f, 97.56f, 91.1f, 97.44f, 89.23f, 97.19f)
                    curveTo(85.15f, 96.64f, 81.38f, 95.23f, 77.9f, 93.03f)
                    curveTo(77.83f, 92.99f, 77.76f, 92.94f, 77.69f, 92.9f)
                    curveTo(77.37f, 92.72f, 77.1f, 92.73f, 76.9f, 92.92f)
                    curveTo(76.66f, 93.15f, 76.66f, 93.46f, 76.9f, 93.89f)
                    curveTo(77.1f, 94.24f, 77.34f, 94.4f, 77.6f, 94.34f)
                    curveTo(77.65f, 94.33f, 77.7f, 94.32f, 77.74f, 94.29f)
                    curveTo(78.05f, 94.01f, 78.36f, 94.12f, 78.67f, 94.27f)
                    curveTo(79.43f, 94.62f, 80.19f, 94.97f, 80.94f, 95.33f)
                    curveTo(82.65f, 96.14f, 84.41f, 96.82f, 86.28f, 97.17f)
                    curveTo(88.02f, 97.49f, 89.77f, 97.78f, 91.5f, 98.14f)
                    curveTo(93.36f, 98.52f, 95.17f, 98.45f, 97.0f, 97.97f)
                    curveTo(99.38f, 97.35f, 101.76f, 96.76f, 104.21f, 96.49f)
                    curveTo(105.01f, 96.39f, 105.82f, 96.29f, 106.66f, 96.18f)
                    close()
                }
                // Small dark shape painted over the warm region. Its points stay within x 91.08 to
                // 95.35 and y 86.97 to 88.35, a patch about 4 units wide and 1.4 units tall.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(93.44f, 86.97f)
                    curveTo(92.79f, 86.97f, 92.18f, 87.11f, 91.6f, 87.38f)
                    curveTo(91.48f, 87.44f, 91.36f, 87.5f, 91.26f, 87.58f)
                    curveTo(91.1f, 87.69f, 91.08f, 87.86f, 91.15f, 88.02f)
                    curveTo(91.23f, 88.2f, 91.39f, 88.24f, 91.57f, 88.21f)
                    curveTo(91.67f, 88.18f, 91.76f, 88.15f, 91.85f, 88.1f)
                    curveTo(92.44f, 87.78f, 93.02f, 87.85f, 93.62f, 88.08f)
                    curveTo(93.94f, 88.21f, 94.3f, 88.28f, 94.64f, 88.31f)
                    curveTo(95.02f, 88.35f, 95.24f, 88.19f, 95.3f, 87.92f)
                    curveTo(95.35f, 87.69f, 95.22f, 87.44f, 94.93f, 87.27f)
                    curveTo(94.47f, 87.01f, 93.95f, 86.98f, 93.44f, 86.97f)
                    close()
                }
                // White path with two separate contours. The first spans x about 58.8 to 85.8 and
                // y about 59.03 to 86.27. The second spans x about 97.28 to 121.01 and y about
                // 60.63 to 83.82. They do not overlap, so the fill rule does not change their
                // coverage.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(85.8f, 72.94f)
                    curveTo(85.77f, 73.34f, 85.75f, 73.93f, 85.67f, 74.5f)
                    curveTo(85.23f, 77.67f, 83.83f, 80.36f, 81.42f, 82.48f)
                    curveTo(78.3f, 85.22f, 74.66f, 86.27f, 70.56f, 85.69f)
                    curveTo(67.32f, 85.23f, 64.58f, 83.74f, 62.42f, 81.28f)
                    curveTo(59.92f, 78.43f, 58.8f, 75.08f, 59.14f, 71.28f)
                    curveTo(59.46f, 67.85f, 60.93f, 64.98f, 63.5f, 62.72f)
                    curveTo(66.51f, 60.08f, 70.06f, 59.03f, 74.03f, 59.53f)
                    curveTo(77.34f, 59.95f, 80.13f, 61.4f, 82.36f, 63.88f)
                    curveTo(84.62f, 66.41f, 85.76f, 69.37f, 85.8f, 72.94f)
                    close()
                    // Second contour, starting at (109.12, 83.8) on its lower edge. It runs left
                    // through (97.8, 74.57), over the top near (111.83, 60.97), and down the right
                    // side back to the start.
                    moveTo(109.12f, 83.8f)
                    curveTo(108.63f, 83.74f, 108.13f, 83.69f, 107.64f, 83.64f)
                    curveTo(106.41f, 83.5f, 105.26f, 83.12f, 104.17f, 82.58f)
                    curveTo(102.3f, 81.67f, 100.77f, 80.36f, 99.59f, 78.66f)
                    curveTo(98.73f, 77.41f, 98.1f, 76.05f, 97.8f, 74.57f)
                    curveTo(97.28f, 72.02f, 97.52f, 69.54f, 98.68f, 67.18f)
                    curveTo(99.89f, 64.69f, 101.76f, 62.87f, 104.26f, 61.71f)
                    curveTo(105.87f, 60.96f, 107.56f, 60.63f, 109.31f, 60.64f)
                    curveTo(110.15f, 60.65f, 111.01f, 60.76f, 111.83f, 60.97f)
                    curveTo(115.66f, 61.93f, 118.42f, 64.2f, 120.0f, 67.84f)
                    curveTo(120.71f, 69.48f, 121.01f, 71.19f, 120.89f, 73.0f)
                    curveTo(120.8f, 74.39f, 120.49f, 75.72f, 119.92f, 76.99f)
                    curveTo(118.88f, 79.3f, 117.23f, 81.07f, 115.03f, 82.3f)
                    curveTo(113.21f, 83.32f, 111.23f, 83.82f, 109.12f, 83.8f)
                    close()
                }
                // Black contour through the same points as the first white contour above, in
                // reverse order from (85.8, 72.94). It is painted afterwards and fills the same
                // outline, so wherever it fills, black lies over that white area.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(85.8f, 72.94f)
                    curveTo(85.76f, 69.37f, 84.62f, 66.41f, 82.36f, 63.88f)
                    curveTo(80.12f, 61.4f, 77.33f, 59.95f, 74.03f, 59.53f)
                    curveTo(70.06f, 59.03f, 66.51f, 60.08f, 63.5f, 62.72f)
                    curveTo(60.92f, 64.98f, 59.45f, 67.85f, 59.14f, 71.28f)
                    curveTo(58.8f, 75.08f, 59.92f, 78.43f, 62.42f, 81.28f)
                    curveTo(64.57f, 83.74f, 67.31f, 85.23f, 70.56f, 85.69f)
                    curveTo(74.66f, 86.27f, 78.3f, 85.22f, 81.42f, 82.48f)
                    curveTo(83.83f, 80.36f, 85.22f, 77.67f, 85.67f, 74.5f)
                    curveTo(85.75f, 73.93f, 85.77f, 73.34f, 85.8f, 72.94f)
                    close()
                }
                // Black contour matching the white path's second contour, traced in reverse from
                // (109.12, 83.8). It is painted after that white contour, so it lies over the same
                // area.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(109.12f, 83.8f)
                    curveTo(111.23f, 83.82f, 113.21f, 83.32f, 115.03f, 82.3f)
                    curveTo(117.23f, 81.07f, 118.88f, 79.3f, 119.92f, 76.99f)
                    curveTo(120.49f, 75.72f, 120.8f, 74.39f, 120.89f, 73.0f)
                    curveTo(121.01f, 71.19f, 120.71f, 69.48f, 120.0f, 67.84f)
                    curveTo(118.42f, 64.2f, 115.66f, 61.93f, 111.83f, 60.97f)
                    curveTo(111.01f, 60.76f, 110.15f, 60.65f, 109.31f, 60.64f)
                    curveTo(107.56f, 60.63f, 105.87f, 60.96f, 104.26f, 61.71f)
                    curveTo(101.75f, 62.87f, 99.89f, 64.69f, 98.68f, 67.18f)
                    curveTo(97.52f, 69.54f, 97.28f, 72.02f, 97.8f, 74.57f)
                    curveTo(98.1f, 76.05f, 98.73f, 77.41f, 99.59f, 78.66f)
                    curveTo(100.77f, 80.37f, 102.3f, 81.68f, 104.17f, 82.58f)
                    curveTo(105.26f, 83.12f, 106.41f, 83.5f, 107.64f, 83.64f)
                    curveTo(108.13f, 83.69f, 108.63f, 83.74f, 109.12f, 83.8f)
                    close()
                }
                // White path with two contours. The first starts at (59.01, 72.49) and spans x
                // about 59.01 to 86.86. The second starts at (110.47, 60.62) and spans x about
                // 96.67 to 122.03. The next two black paths repeat each contour in reverse and add
                // an inner contour.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(59.01f, 72.49f)
                    curveTo(59.07f, 71.81f, 59.09f, 71.12f, 59.2f, 70.45f)
                    curveTo(60.25f, 64.05f, 65.72f, 59.34f, 72.4f, 59.38f)
                    curveTo(76.35f, 59.41f, 79.7f, 60.93f, 82.38f, 63.85f)
                    curveTo(86.02f, 67.83f, 86.86f, 73.72f, 84.48f, 78.53f)
                    curveTo(81.76f, 84.0f, 75.69f, 86.88f, 69.61f, 85.56f)
                    curveTo(63.48f, 84.23f, 59.04f, 78.74f, 59.01f, 72.49f)
                    close()
                    // Second contour. From (110.47, 60.62) it runs right and down through (119.89,
                    // 77.15), left through (106.28, 83.41), and back up to the start.
                    moveTo(110.47f, 60.62f)
                    curveTo(112.21f, 60.66f, 114.9f, 61.66f, 117.17f, 63.73f)
                    curveTo(120.92f, 67.14f, 122.03f, 72.61f, 119.89f, 77.15f)
                    curveTo(117.5f, 82.24f, 111.82f, 84.88f, 106.28f, 83.41f)
                    curveTo(100.22f, 81.8f, 96.67f, 75.92f, 97.66f, 70.19f)
                    curveTo(98.63f, 64.63f, 103.5f, 60.56f, 110.47f, 60.62f)
                    close()
                }
                // Black path whose first contour repeats the white path's first contour in
                // reverse. Traced by its end points, it runs left, bottom, right, top. Its
                // shoelace sum over those points is about −846, a sign that matches that turn.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(59.01f, 72.49f)
                    curveTo(59.04f, 78.74f, 63.48f, 84.23f, 69.61f, 85.56f)
                    curveTo(75.69f, 86.88f, 81.77f, 84.0f, 84.48f, 78.53f)
                    curveTo(86.86f, 73.72f, 86.03f, 67.83f, 82.38f, 63.85f)
                    curveTo(79.7f, 60.93f, 76.35f, 59.41f, 72.4f, 59.38f)
                    curveTo(65.72f, 59.34f, 60.25f, 64.05f, 59.2f, 70.45f)
                    curveTo(59.09f, 71.12f, 59.07f, 71.81f, 59.01f, 72.49f)
                    close()
                    // Inner contour, a crescent from (68.79, 84.11). It climbs to about (75.22,
                    // 74.64), goes left to (60.26, 71.79), over the top through (79.78, 63.06),
                    // down through (84.62, 73.6), and back. Its shoelace sum over those points is
                    // about +517, opposite in sign to the outer contour. Under NonZero the
                    // windings cancel inside this crescent, so this path leaves that area
                    // unpainted.
                    moveTo(68.79f, 84.11f)
                    curveTo(69.02f, 84.04f, 69.17f, 83.99f, 69.33f, 83.94f)
                    curveTo(73.41f, 82.69f, 75.89f, 78.69f, 75.22f, 74.64f)
                    curveTo(74.48f, 70.17f, 70.27f, 67.35f, 65.96f, 68.1f)
                    curveTo(63.7f, 68.5f, 61.9f, 69.65f, 60.54f, 71.49f)
                    curveTo(60.47f, 71.58f, 60.4f, 71.65f, 60.26f, 71.79f)
                    curveTo(60.26f, 71.62f, 60.26f, 71.54f, 60.27f, 71.46f)
                    curveTo(60.51f, 68.7f, 61.58f, 66.3f, 63.49f, 64.31f)
                    curveTo(67.82f, 59.8f, 74.8f, 59.25f, 79.78f, 63.06f)
                    curveTo(83.24f, 65.71f, 84.89f, 69.27f, 84.62f, 73.6f)
                    curveTo(84.38f, 77.32f, 82.65f, 80.31f, 79.6f, 82.49f)
                    curveTo(77.12f, 84.26f, 74.33f, 84.93f, 71.3f, 84.66f)
                    curveTo(70.47f, 84.58f, 69.65f, 84.43f, 68.79f, 84.11f)
                    close()
                }
                // Black path whose first contour repeats the white path's second contour in
                // reverse, starting at (110.47, 60.62). It runs top, left, bottom, right, which is
                // the same turn as the other black outer contours.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(110.47f, 60.62f)
                    curveTo(103.49f, 60.56f, 98.63f, 64.63f, 97.66f, 70.19f)
                    curveTo(96.67f, 75.92f, 100.23f, 81.8f, 106.27f, 83.41f)
                    curveTo(111.82f, 84.88f, 117.5f, 82.24f, 119.89f, 77.15f)
                    curveTo(122.03f, 72.61f, 120.92f, 67.14f, 117.17f, 63.73f)
                    curveTo(114.9f, 61.66f, 112.21f, 60.66f, 110.47f, 60.62f)
                    close()
                    // Inner contour from (98.53, 71.89). It runs up over the top through (110.29,
                    // 61.69), down the right through (116.05, 80.42), and back inward through
                    // (111.85, 74.82). That is the opposite turn to the outer contour, so under
                    // NonZero the area it encloses is left unfilled here.
                    moveTo(98.53f, 71.89f)
                    curveTo(98.55f, 70.89f, 98.7f, 70.0f, 98.96f, 69.14f)
                    curveTo(100.44f, 64.24f, 105.18f, 61.12f, 110.29f, 61.69f)
                    curveTo(115.41f, 62.26f, 119.39f, 66.18f, 119.88f, 71.26f)
                    curveTo(120.24f, 74.96f, 118.93f, 78.06f, 116.05f, 80.42f)
                    curveTo(113.73f, 82.32f, 111.01f, 83.03f, 108.04f, 82.71f)
                    curveTo(107.53f, 82.66f, 107.04f, 82.53f, 106.43f, 82.42f)
                    curveTo(110.02f, 81.05f, 112.0f, 78.62f, 111.85f, 74.82f)
                    curveTo(111.72f, 71.88f, 109.79f, 69.44f, 107.06f, 68.66f)
                    curveTo(103.5f, 67.63f, 100.73f, 68.9f, 98.53f, 71.89f)
                    close()
                }
                // White fill traced through the same points as the black path's inner crescent, in
                // reverse from (68.79, 84.11). Being drawn later, it paints that crescent white,
                // whatever the black path left there.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(68.79f, 84.11f)
                    curveTo(69.65f, 84.43f, 70.47f, 84.58f, 71.3f, 84.65f)
                    curveTo(74.32f, 84.93f, 77.12f, 84.26f, 79.6f, 82.49f)
                    curveTo(82.65f, 80.31f, 84.38f, 77.32f, 84.61f, 73.6f)
                    curveTo(84.89f, 69.27f, 83.24f, 65.71f, 79.77f, 63.06f)
                    curveTo(74.79f, 59.25f, 67.82f, 59.79f, 63.49f, 64.31f)
                    curveTo(61.58f, 66.3f, 60.51f, 68.7f, 60.26f, 71.46f)
                    curveTo(60.26f, 71.54f, 60.26f, 71.62f, 60.26f, 71.79f)
                    curveTo(60.39f, 71.65f, 60.47f, 71.57f, 60.53f, 71.49f)
                    curveTo(61.89f, 69.64f, 63.7f, 68.5f, 65.96f, 68.1f)
                    curveTo(70.27f, 67.35f, 74.48f, 70.17f, 75.22f, 74.64f)
                    curveTo(75.89f, 78.68f, 73.4f, 82.69f, 69.33f, 83.94f)
                    curveTo(69.17f, 83.99f, 69.02f, 84.04f, 68.79f, 84.11f)
                    close()
                }
                // White fill through the points of the other black path's inner contour, in
                // reverse. It starts at (98.54, 71.89), 0.01 units from that contour's (98.53,
                // 71.89), and whitens the area that the contour left open.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(98.54f, 71.89f)
                    curveTo(100.73f, 68.9f, 103.5f, 67.63f, 107.06f, 68.66f)
                    curveTo(109.79f, 69.45f, 111.72f, 71.88f, 111.85f, 74.82f)
                    curveTo(112.01f, 78.62f, 110.03f, 81.05f, 106.43f, 82.42f)
                    curveTo(107.04f, 82.53f, 107.54f, 82.66f, 108.04f, 82.71f)
                    curveTo(111.02f, 83.03f, 113.73f, 82.32f, 116.05f, 80.42f)
                    curveTo(118.93f, 78.05f, 120.24f, 74.96f, 119.88f, 71.26f)
                    curveTo(119.39f, 66.19f, 115.41f, 62.26f, 110.29f, 61.69f)
                    curveTo(105.19f, 61.12f, 100.44f, 64.24f, 98.96f, 69.14f)
                    curveTo(98.69f, 70.01f, 98.55f, 70.89f, 98.54f, 71.89f)
                    close()
                }
                // Small white shape. Its points stay within x 71.0 to 77.15 and y 74.39 to 79.6,
                // so it sits inside the outer contour at (59.01, 72.49) and is painted over it.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(74.42f, 79.6f)
                    curveTo(74.86f, 79.6f, 75.51f, 79.38f, 76.06f, 78.9f)
                    curveTo(77.11f, 77.99f, 77.15f, 76.47f, 76.15f, 75.5f)
                    curveTo(75.08f, 74.45f, 73.26f, 74.39f, 72.12f, 75.36f)
                    curveTo(71.08f, 76.25f, 71.0f, 77.75f, 71.96f, 78.73f)
                    curveTo(72.55f, 79.34f, 73.28f, 79.6f, 74.42f, 79.6f)
                    close()
                }
                // Small white shape matching the previous one on the right. Its points span x
                // 108.06 to 114.36 and y 73.87 to 79.04, inside the outer contour at (110.47,
                // 60.62).
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(111.14f, 73.9f)
                    curveTo(110.49f, 73.87f, 109.92f, 74.07f, 109.4f, 74.44f)
                    curveTo(108.1f, 75.37f, 108.06f, 77.16f, 109.31f, 78.17f)
                    curveTo(110.33f, 78.98f, 111.84f, 79.04f, 112.92f, 78.31f)
                    curveTo(114.24f, 77.41f, 114.36f, 75.67f, 113.16f, 74.62f)
                    curveTo(112.59f, 74.11f, 111.91f, 73.87f, 111.14f, 73.9f)
                    close()
                }
                // Shape in the first group-two fill, drawn over the left black and white contours.
                // Its points span x 60.2 to 85.2 and y 59.48 to 73.32. Its lower edge runs from
                // (60.2, 71.12) to (84.71, 73.32), and the curved upper edge returns through
                // (74.18, 60.57).
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(60.2f, 71.12f)
                    curveTo(60.84f, 71.22f, 61.46f, 71.19f, 62.08f, 71.16f)
                    curveTo(63.34f, 71.11f, 64.6f, 70.99f, 65.87f, 70.95f)
                    curveTo(67.53f, 70.89f, 69.2f, 70.84f, 70.87f, 70.87f)
                    curveTo(72.65f, 70.89f, 74.43f, 71.08f, 76.18f, 71.4f)
                    curveTo(78.4f, 71.81f, 80.61f, 72.2f, 82.79f, 72.79f)
                    curveTo(83.29f, 72.92f, 83.78f, 73.07f, 84.28f, 73.21f)
                    curveTo(84.42f, 73.25f, 84.56f, 73.28f, 84.71f, 73.32f)
                    curveTo(85.2f, 67.83f, 81.08f, 61.58f, 74.18f, 60.57f)
                    curveTo(66.68f, 59.48f, 60.8f, 64.9f, 60.2f, 71.12f)
                    close()
                }
                // Same fill on the right. Its points span x 98.08 to 119.93 and y 60.68 to 73.22.
                // Its lower edge runs from (98.53, 73.22) to about (119.93, 70.55), and its upper
                // edge arcs back through (112.94, 62.1).
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(98.53f, 73.22f)
                    curveTo(99.31f, 72.98f, 100.05f, 72.71f, 100.81f, 72.52f)
                    curveTo(102.47f, 72.1f, 104.13f, 71.68f, 105.81f, 71.32f)
                    curveTo(107.0f, 71.07f, 108.2f, 70.88f, 109.41f, 70.74f)
                    curveTo(111.12f, 70.55f, 112.83f, 70.5f, 114.55f, 70.53f)
                    curveTo(116.1f, 70.55f, 117.66f, 70.6f, 119.21f, 70.63f)
                    curveTo(119.45f, 70.63f, 119.69f, 70.58f, 119.93f, 70.55f)
                    curveTo(119.55f, 67.1f, 116.96f, 63.39f, 112.94f, 62.1f)
                    curveTo(108.49f, 60.68f, 104.55f, 61.67f, 101.27f, 65.01f)
                    curveTo(98.81f, 67.52f, 98.08f, 71.37f, 98.53f, 73.22f)
                    close()
                }
                // Second-fill shape over the left part of the shape above. It starts at (98.54,
                // 73.2), 0.02 units from that shape's start, and its points stay within x 98.13 to
                // 106.26 and y 61.96 to 73.2.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(98.54f, 73.2f)
                    curveTo(99.87f, 72.8f, 101.21f, 72.4f, 102.6f, 71.98f)
                    curveTo(102.46f, 70.76f, 102.28f, 69.53f, 102.52f, 68.29f)
                    curveTo(102.77f, 67.05f, 103.15f, 65.87f, 103.85f, 64.81f)
                    curveTo(104.54f, 63.77f, 105.31f, 62.79f, 106.26f, 61.96f)
                    curveTo(103.38f, 62.82f, 101.2f, 64.55f, 99.7f, 67.16f)
                    curveTo(98.59f, 69.11f, 98.13f, 72.38f, 98.54f, 73.2f)
                    close()
                }
                // Small second-fill shape over the left part of the shape at (60.2, 71.12), drawn
                // with just three curves. Its points stay within x 60.2 to 68.72 and y 60.98 to
                // 71.24.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(68.72f, 60.98f)
                    curveTo(64.32f, 62.18f, 60.68f, 66.25f, 60.2f, 71.04f)
                    curveTo(60.66f, 71.24f, 62.96f, 71.22f, 64.1f, 70.99f)
                    curveTo(64.5f, 67.18f, 66.06f, 63.86f, 68.72f, 60.98f)
                    close()
                }
                // Black path with two contours. The outer contour runs from (85.67, 74.51) up
                // through (75.3, 59.71), left out to (54.7, 70.07), and back right along y 73 to
                // 75. Its turn is the same as the other black outer contours. Its points span x
                // about 54.7 to 86.62.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(85.67f, 74.51f)
                    curveTo(86.62f, 68.7f, 82.95f, 61.47f, 75.3f, 59.71f)
                    curveTo(67.68f, 57.96f, 60.14f, 63.06f, 59.11f, 70.81f)
                    curveTo(57.63f, 70.84f, 56.22f, 70.48f, 54.7f, 70.07f)
                    curveTo(54.82f, 70.27f, 54.87f, 70.38f, 54.94f, 70.47f)
                    curveTo(55.27f, 70.86f, 55.59f, 71.27f, 55.95f, 71.64f)
                    curveTo(57.05f, 72.76f, 58.17f, 73.86f, 59.27f, 74.98f)
                    curveTo(59.47f, 75.18f, 59.63f, 75.15f, 59.85f, 75.09f)
                    curveTo(61.44f, 74.69f, 63.02f, 74.26f, 64.61f, 73.9f)
                    curveTo(68.14f, 73.11f, 71.7f, 72.55f, 75.33f, 72.68f)
                    curveTo(78.06f, 72.77f, 80.76f, 73.01f, 83.4f, 73.79f)
                    curveTo(84.14f, 74.01f, 84.88f, 74.26f, 85.67f, 74.51f)
                    close()
                    // Inner contour from (84.6, 73.15). It runs left along y 70.8 to 73.2 to
                    // (60.34, 71.02), then up over (73.32, 60.59) back to the start. This is the
                    // reverse turn, so under NonZero only the band between the outlines is painted
                    // black.
                    moveTo(84.6f, 73.15f)
                    curveTo(84.55f, 73.15f, 84.5f, 73.16f, 84.45f, 73.15f)
                    curveTo(82.66f, 72.57f, 80.81f, 72.18f, 78.96f, 71.8f)
                    curveTo(76.59f, 71.31f, 74.2f, 70.92f, 71.78f, 70.78f)
                    curveTo(69.49f, 70.65f, 67.2f, 70.72f, 64.91f, 70.87f)
                    curveTo(63.56f, 70.96f, 62.21f, 71.0f, 60.86f, 71.05f)
                    curveTo(60.69f, 71.06f, 60.51f, 71.03f, 60.34f, 71.02f)
                    curveTo(60.91f, 65.37f, 66.16f, 59.99f, 73.32f, 60.59f)
                    curveTo(80.67f, 61.2f, 85.02f, 67.63f, 84.6f, 73.15f)
                    close()
                }
                // Black path on the right built the same way. The outer contour runs from (124.56,
                // 69.46) through the top near (105.52, 61.24) down to (97.72, 74.24), then back
                // right along y 72 to 74. Its points span x about 97.72 to 124.66.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(124.56f, 69.46f)
                    curveTo(123.35f, 69.85f, 122.13f, 70.18f, 120.83f, 70.22f)
                    curveTo(120.06f, 66.4f, 118.0f, 63.52f, 114.48f, 61.79f)
                    curveTo(111.59f, 60.36f, 108.57f, 60.19f, 105.52f, 61.24f)
                    curveTo(98.89f, 63.51f, 96.76f, 70.11f, 97.72f, 74.24f)
                    curveTo(98.1f, 74.11f, 98.48f, 73.99f, 98.85f, 73.86f)
                    curveTo(100.8f, 73.12f, 102.81f, 72.68f, 104.89f, 72.51f)
                    curveTo(106.12f, 72.41f, 107.35f, 72.32f, 108.59f, 72.29f)
                    curveTo(110.29f, 72.25f, 111.99f, 72.46f, 113.68f, 72.68f)
                    curveTo(115.5f, 72.92f, 117.3f, 73.32f, 119.09f, 73.73f)
                    curveTo(119.3f, 73.78f, 119.51f, 73.82f, 119.72f, 73.86f)
                    curveTo(120.04f, 73.91f, 120.38f, 74.07f, 120.64f, 73.98f)
                    curveTo(120.91f, 73.89f, 121.09f, 73.55f, 121.31f, 73.32f)
                    curveTo(122.12f, 72.46f, 122.94f, 71.6f, 123.73f, 70.72f)
                    curveTo(124.07f, 70.36f, 124.35f, 69.95f, 124.66f, 69.56f)
                    curveTo(124.63f, 69.53f, 124.59f, 69.5f, 124.56f, 69.46f)
                    close()
                    // Inner contour from (98.57, 73.05). It goes up over (111.3, 61.82) to
                    // (119.77, 70.45), then back left along y 70.4 to 73. This is the opposite
                    // turn to the outer contour, so the filled part is the band between them.
                    moveTo(98.57f, 73.05f)
                    curveTo(98.46f, 71.75f, 98.61f, 70.55f, 98.95f, 69.38f)
                    curveTo(100.5f, 64.07f, 105.87f, 60.73f, 111.3f, 61.82f)
                    curveTo(115.77f, 62.71f, 118.57f, 65.47f, 119.7f, 69.89f)
                    curveTo(119.74f, 70.06f, 119.74f, 70.24f, 119.77f, 70.45f)
                    curveTo(119.36f, 70.47f, 119.01f, 70.52f, 118.67f, 70.51f)
                    curveTo(117.65f, 70.5f, 116.63f, 70.47f, 115.61f, 70.44f)
                    curveTo(113.35f, 70.37f, 111.1f, 70.39f, 108.85f, 70.67f)
                    curveTo(105.99f, 71.01f, 103.21f, 71.71f, 100.44f, 72.47f)
                    curveTo(99.83f, 72.64f, 99.23f, 72.85f, 98.57f, 73.05f)
                    close()
                }
                // Black shape with one contour, higher up on the left. Its points stay within x
                // 60.63 to 83.78 and y 47.54 to 57.63. It starts and ends at (60.68, 57.63), and
                // the last curves move only hundredths of a unit.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(60.68f, 57.63f)
                    curveTo(60.82f, 57.51f, 60.96f, 57.39f, 61.1f, 57.27f)
                    curveTo(64.32f, 54.47f, 68.04f, 52.76f, 72.26f, 52.13f)
                    curveTo(75.25f, 51.69f, 78.19f, 51.85f, 81.06f, 52.85f)
                    curveTo(81.77f, 53.1f, 82.44f, 53.44f, 83.13f, 53.73f)
                    curveTo(83.32f, 53.82f, 83.51f, 53.95f, 83.78f, 53.83f)
                    curveTo(83.75f, 53.73f, 83.74f, 53.61f, 83.68f, 53.53f)
                    curveTo(83.3f, 52.88f, 82.92f, 52.24f, 82.52f, 51.6f)
                    curveTo(82.42f, 51.43f, 82.28f, 51.28f, 82.13f, 51.14f)
                    curveTo(80.45f, 49.64f, 78.55f, 48.53f, 76.32f, 48.06f)
                    curveTo(73.88f, 47.54f, 71.54f, 47.88f, 69.28f, 48.89f)
                    curveTo(67.42f, 49.72f, 65.79f, 50.9f, 64.31f, 52.3f)
                    curveTo(64.08f, 52.51f, 63.88f, 52.76f, 63.68f, 53.01f)
                    curveTo(62.65f, 54.34f, 61.63f, 55.68f, 60.81f, 57.17f)
                    curveTo(60.75f, 57.28f, 60.69f, 57.4f, 60.64f, 57.52f)
                    curveTo(60.63f, 57.54f, 60.66f, 57.58f, 60.68f, 57.63f)
                    close()
                }
                // Black shape placed like the one above but on the right. Its points stay within x
                // 99.99 to 119.81 and y 48.52 to 56.05, and it closes at (119.81, 55.96).
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(119.81f, 55.96f)
                    curveTo(119.42f, 55.0f, 119.02f, 54.06f, 118.65f, 53.09f)
                    curveTo(118.38f, 52.36f, 117.89f, 51.84f, 117.25f, 51.41f)
                    curveTo(115.57f, 50.27f, 113.79f, 49.39f, 111.79f, 49.01f)
                    curveTo(109.15f, 48.52f, 106.67f, 48.97f, 104.36f, 50.29f)
                    curveTo(103.53f, 50.76f, 102.78f, 51.35f, 102.01f, 51.91f)
                    curveTo(101.76f, 52.09f, 101.54f, 52.34f, 101.37f, 52.6f)
                    curveTo(100.91f, 53.29f, 100.49f, 54.01f, 99.99f, 54.81f)
                    curveTo(100.21f, 54.84f, 100.34f, 54.88f, 100.44f, 54.85f)
                    curveTo(100.6f, 54.81f, 100.75f, 54.72f, 100.89f, 54.65f)
                    curveTo(102.78f, 53.7f, 104.79f, 53.17f, 106.89f, 52.99f)
                    curveTo(111.3f, 52.62f, 115.4f, 53.64f, 119.24f, 55.79f)
                    curveTo(119.4f, 55.87f, 119.56f, 55.96f, 119.72f, 56.05f)
                    curveTo(119.74f, 56.01f, 119.78f, 55.99f, 119.81f, 55.96f)
                    close()
                }
                // Shape in a new fill, near the top of the icon. Its points span x about 48.66 to
                // 104.56 and y about 7.91 to 43.05, the smallest y values in the second group. It
                // starts and ends at (82.96, 23.88).
                path(
                    fill = SolidColor(Color(0xFFED7FDF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(82.96f, 23.88f)
                    curveTo(80.92f, 20.95f, 78.3f, 19.57f, 74.7f, 20.49f)
                    curveTo(74.7f, 20.48f, 74.65f, 20.46f, 74.63f, 20.41f)
                    curveTo(73.9f, 18.76f, 72.79f, 17.37f, 71.55f, 16.08f)
                    curveTo(68.43f, 12.8f, 64.68f, 10.44f, 60.5f, 8.75f)
                    curveTo(60.01f, 8.55f, 59.51f, 8.36f, 58.99f, 8.24f)
                    curveTo(57.8f, 7.96f, 56.61f, 7.91f, 55.46f, 8.44f)
                    curveTo(54.64f, 8.82f, 53.99f, 9.4f, 53.42f, 10.09f)
                    curveTo(51.93f, 11.9f, 51.08f, 14.0f, 50.65f, 16.27f)
                    curveTo(50.48f, 17.18f, 50.38f, 18.11f, 50.35f, 19.04f)
                    curveTo(50.28f, 20.92f, 50.64f, 22.75f, 51.15f, 24.55f)
                    curveTo(51.26f, 24.92f, 51.36f, 25.29f, 51.48f, 25.65f)
                    curveTo(51.55f, 25.86f, 51.54f, 26.02f, 51.39f, 26.2f)
                    curveTo(49.73f, 28.08f, 49.03f, 30.33f, 48.8f, 32.77f)
                    curveTo(48.66f, 34.27f, 48.96f, 35.69f, 49.57f, 37.05f)
                    curveTo(50.39f, 38.92f, 51.54f, 40.53f, 53.27f, 41.67f)
                    curveTo(54.19f, 42.28f, 55.14f, 42.81f, 56.27f, 42.96f)
                    curveTo(56.92f, 43.05f, 57.57f, 43.05f, 58.2f, 42.88f)
                    curveTo(60.91f, 42.16f, 63.28f, 40.86f, 65.18f, 38.77f)
                    curveTo(66.2f, 37.65f, 67.18f, 36.5f, 68.19f, 35.37f)
                    curveTo(69.44f, 33.95f, 70.89f, 32.79f, 72.66f, 32.07f)
                    curveTo(72.8f, 32.01f, 72.93f, 31.95f, 73.07f, 31.88f)
                    curveTo(73.81f, 31.51f, 74.49f, 31.08f, 74.93f, 30.33f)
                    curveTo(75.23f, 30.37f, 75.52f, 30.42f, 75.82f, 30.46f)
                    curveTo(76.07f, 30.5f, 76.31f, 30.54f, 76.56f, 30.55f)
                    curveTo(77.38f, 30.59f, 78.2f, 30.59f, 79.01f, 30.63f)
                    curveTo(80.71f, 30.71f, 82.11f, 30.07f, 83.26f, 28.87f)
                    curveTo(83.56f, 28.55f, 83.86f, 28.49f, 84.24f, 28.54f)
                    curveTo(87.75f, 29.08f, 91.22f, 29.8f, 94.59f, 30.98f)
                    curveTo(96.95f, 31.81f, 99.26f, 32.77f, 101.45f, 33.99f)
                    curveTo(101.57f, 34.05f, 101.68f, 34.12f, 101.81f, 34.16f)
                    curveTo(102.07f, 34.24f, 102.33f, 34.16f, 102.47f, 33.93f)
                    curveTo(102.8f, 33.4f, 103.13f, 32.86f, 103.45f, 32.31f)
                    curveTo(104.52f, 30.5f, 104.56f, 28.61f, 103.83f, 26.69f)
                    curveTo(103.5f, 25.84f, 103.05f, 25.03f, 102.6f, 24.24f)
                    curveTo(102.26f, 23.63f, 102.15f, 22.99f, 102.18f, 22.32f)
                    curveTo(102.23f, 21.36f, 102.33f, 20.39f, 102.37f, 19.43f)
                    curveTo(102.4f, 18.68f, 102.24f, 17.94f, 101.93f, 17.25f)
                    curveTo(101.43f, 16.13f, 100.81f, 15.09f, 99.96f, 14.2f)
                    curveTo(99.67f, 13.88f, 99.34f, 13.6f, 98.99f, 13.34f)
                    curveTo(98.6f, 13.05f, 98.12f, 13.01f, 97.65f, 13.02f)
                    curveTo(96.34f, 13.04f, 95.11f, 13.38f, 93.92f, 13.89f)
                    curveTo(92.14f, 14.65f, 90.59f, 15.77f, 89.14f, 17.05f)
                    curveTo(86.91f, 19.02f, 84.95f, 21.24f, 83.19f, 23.64f)
                    curveTo(83.13f, 23.72f, 83.06f, 23.78f, 82.96f, 23.88f)
                    close()
                }
                // First of four paths sharing one darker fill, all drawn over the shape above. Its
                // points stay within x 62.24 to 75.77 and y 13.11 to 36.79, and it closes on
                // (66.92, 36.79).
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(66.92f, 36.79f)
                    curveTo(67.2f, 36.47f, 67.48f, 36.19f, 67.73f, 35.88f)
                    curveTo(68.87f, 34.44f, 70.26f, 33.3f, 71.87f, 32.41f)
                    curveTo(72.06f, 32.31f, 72.22f, 32.11f, 72.37f, 31.94f)
                    curveTo(72.5f, 31.81f, 72.58f, 31.63f, 72.71f, 31.51f)
                    curveTo(72.89f, 31.34f, 73.1f, 31.2f, 73.33f, 31.01f)
                    curveTo(73.46f, 31.18f, 73.57f, 31.33f, 73.7f, 31.5f)
                    curveTo(74.23f, 31.24f, 74.62f, 30.84f, 74.93f, 30.33f)
                    curveTo(75.18f, 30.37f, 75.43f, 30.4f, 75.77f, 30.44f)
                    curveTo(75.07f, 28.94f, 74.06f, 27.77f, 72.97f, 26.61f)
                    curveTo(73.4f, 26.33f, 73.53f, 25.92f, 73.66f, 25.5f)
                    curveTo(73.73f, 25.28f, 73.81f, 25.05f, 73.93f, 24.86f)
                    curveTo(74.31f, 24.22f, 74.45f, 23.52f, 74.47f, 22.8f)
                    curveTo(74.5f, 21.77f, 74.35f, 20.77f, 74.06f, 19.79f)
                    curveTo(73.76f, 18.75f, 73.11f, 17.92f, 72.44f, 17.11f)
                    curveTo(71.38f, 15.83f, 70.21f, 14.68f, 68.92f, 13.63f)
                    curveTo(68.68f, 13.44f, 68.43f, 13.25f, 68.11f, 13.11f)
                    curveTo(68.18f, 13.21f, 68.23f, 13.32f, 68.29f, 13.43f)
                    curveTo(68.48f, 13.72f, 68.65f, 14.03f, 68.87f, 14.3f)
                    curveTo(69.46f, 15.05f, 69.89f, 15.9f, 70.33f, 16.73f)
                    curveTo(71.68f, 19.22f, 71.72f, 21.79f, 70.68f, 24.4f)
                    curveTo(70.66f, 24.45f, 70.63f, 24.49f, 70.6f, 24.53f)
                    curveTo(70.59f, 24.54f, 70.57f, 24.54f, 70.53f, 24.57f)
                    curveTo(70.4f, 24.5f, 70.26f, 24.42f, 70.12f, 24.34f)
                    curveTo(68.43f, 23.39f, 66.66f, 22.67f, 64.71f, 22.47f)
                    curveTo(64.04f, 22.4f, 63.35f, 22.47f, 62.66f, 22.5f)
                    curveTo(62.54f, 22.5f, 62.42f, 22.57f, 62.24f, 22.63f)
                    curveTo(62.34f, 22.72f, 62.4f, 22.78f, 62.47f, 22.8f)
                    curveTo(63.87f, 23.26f, 65.1f, 24.02f, 66.23f, 24.95f)
                    curveTo(67.76f, 26.22f, 69.0f, 27.73f, 69.91f, 29.52f)
                    curveTo(70.06f, 29.82f, 70.03f, 30.01f, 69.85f, 30.28f)
                    curveTo(68.8f, 31.91f, 67.73f, 33.52f, 66.86f, 35.25f)
                    curveTo(66.64f, 35.68f, 66.54f, 36.09f, 66.74f, 36.54f)
                    curveTo(66.77f, 36.61f, 66.83f, 36.67f, 66.92f, 36.79f)
                    close()
                }
                // Same fill, right of centre. Its points stay within x 76.4 to 88.79 and y 20.19
                // to 30.69. It starts and ends at (83.48, 26.7).
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(83.48f, 26.7f)
                    curveTo(83.79f, 26.75f, 84.06f, 26.79f, 84.37f, 26.84f)
                    curveTo(84.31f, 26.96f, 84.24f, 27.08f, 84.21f, 27.19f)
                    curveTo(84.14f, 27.42f, 84.06f, 27.64f, 84.06f, 27.87f)
                    curveTo(84.05f, 28.46f, 84.54f, 28.82f, 85.11f, 28.63f)
                    curveTo(85.26f, 28.58f, 85.41f, 28.42f, 85.49f, 28.27f)
                    curveTo(85.97f, 27.38f, 86.65f, 26.69f, 87.49f, 26.14f)
                    curveTo(87.64f, 26.05f, 87.74f, 25.89f, 87.89f, 25.73f)
                    curveTo(88.2f, 25.75f, 88.56f, 25.77f, 88.79f, 25.4f)
                    curveTo(88.75f, 25.02f, 88.5f, 24.86f, 88.13f, 24.8f)
                    curveTo(86.74f, 24.58f, 85.4f, 24.77f, 84.11f, 25.3f)
                    curveTo(83.85f, 25.4f, 83.64f, 25.6f, 83.38f, 25.77f)
                    curveTo(83.34f, 25.69f, 83.31f, 25.62f, 83.28f, 25.55f)
                    curveTo(82.99f, 24.93f, 82.72f, 24.3f, 82.4f, 23.71f)
                    curveTo(82.13f, 23.21f, 81.8f, 22.74f, 81.48f, 22.28f)
                    curveTo(81.33f, 22.06f, 81.16f, 21.85f, 80.95f, 21.68f)
                    curveTo(79.91f, 20.86f, 78.72f, 20.36f, 77.39f, 20.23f)
                    curveTo(77.03f, 20.19f, 76.88f, 20.28f, 76.82f, 20.55f)
                    curveTo(76.76f, 20.82f, 76.89f, 21.04f, 77.24f, 21.12f)
                    curveTo(77.6f, 21.2f, 77.89f, 21.37f, 78.13f, 21.64f)
                    curveTo(79.41f, 23.08f, 79.97f, 24.75f, 79.58f, 26.67f)
                    curveTo(79.43f, 27.42f, 79.06f, 28.08f, 78.46f, 28.57f)
                    curveTo(77.97f, 28.97f, 77.44f, 29.32f, 76.92f, 29.69f)
                    curveTo(76.8f, 29.78f, 76.66f, 29.85f, 76.58f, 29.97f)
                    curveTo(76.4f, 30.22f, 76.54f, 30.51f, 76.85f, 30.56f)
                    curveTo(76.91f, 30.57f, 76.98f, 30.56f, 77.05f, 30.57f)
                    curveTo(77.52f, 30.59f, 77.98f, 30.6f, 78.45f, 30.63f)
                    curveTo(79.28f, 30.69f, 80.09f, 30.53f, 80.84f, 30.22f)
                    curveTo(82.29f, 29.64f, 83.19f, 28.56f, 83.43f, 26.98f)
                    curveTo(83.44f, 26.89f, 83.46f, 26.79f, 83.48f, 26.7f)
                    close()
                }
                // Same fill, at the right end. Its points stay within x 98.49 to 103.99 and y
                // 18.41 to 27.17, a sliver about 5.5 units wide.
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(103.99f, 27.11f)
                    curveTo(103.85f, 26.75f, 103.73f, 26.38f, 103.57f, 26.04f)
                    curveTo(103.52f, 25.92f, 103.36f, 25.84f, 103.25f, 25.75f)
                    curveTo(102.86f, 25.42f, 102.45f, 25.1f, 102.07f, 24.74f)
                    curveTo(101.38f, 24.09f, 101.23f, 23.28f, 101.53f, 22.4f)
                    curveTo(101.67f, 21.98f, 101.9f, 21.59f, 102.08f, 21.17f)
                    curveTo(102.18f, 20.93f, 102.31f, 20.69f, 102.34f, 20.43f)
                    curveTo(102.4f, 19.78f, 102.42f, 19.11f, 102.25f, 18.41f)
                    curveTo(102.15f, 18.49f, 102.06f, 18.54f, 102.0f, 18.6f)
                    curveTo(101.18f, 19.61f, 100.34f, 20.6f, 99.56f, 21.64f)
                    curveTo(99.23f, 22.08f, 99.0f, 22.59f, 98.78f, 23.09f)
                    curveTo(98.49f, 23.75f, 98.63f, 24.35f, 99.13f, 24.89f)
                    curveTo(100.13f, 25.96f, 101.37f, 26.59f, 102.81f, 26.88f)
                    curveTo(102.89f, 26.89f, 102.98f, 26.9f, 103.04f, 26.95f)
                    curveTo(103.31f, 27.15f, 103.61f, 27.17f, 103.99f, 27.11f)
                    close()
                }
                // Same fill, at the left end. Its points stay within x 50.37 to 55.42 and y 23.56
                // to 27.49, the smallest of the four.
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(50.91f, 23.61f)
                    curveTo(51.0f, 23.95f, 51.08f, 24.27f, 51.17f, 24.6f)
                    curveTo(51.4f, 24.57f, 51.6f, 24.54f, 51.76f, 24.51f)
                    curveTo(51.79f, 24.86f, 51.82f, 25.16f, 51.85f, 25.5f)
                    curveTo(51.48f, 25.64f, 51.5f, 26.16f, 51.18f, 26.45f)
                    curveTo(50.88f, 26.73f, 50.67f, 27.1f, 50.37f, 27.48f)
                    curveTo(50.7f, 27.49f, 50.9f, 27.35f, 51.08f, 27.22f)
                    curveTo(51.81f, 26.72f, 52.65f, 26.44f, 53.46f, 26.08f)
                    curveTo(53.78f, 25.94f, 54.1f, 25.81f, 54.42f, 25.66f)
                    curveTo(54.59f, 25.59f, 54.75f, 25.5f, 54.9f, 25.4f)
                    curveTo(55.42f, 25.04f, 55.39f, 24.53f, 54.83f, 24.22f)
                    curveTo(54.68f, 24.14f, 54.53f, 24.08f, 54.37f, 24.04f)
                    curveTo(53.35f, 23.77f, 52.31f, 23.63f, 51.26f, 23.57f)
                    curveTo(51.16f, 23.56f, 51.06f, 23.59f, 50.91f, 23.61f)
                    close()
                }
                // Dark path with four contours, painted last, so it lies over everything at the
                // top. The first contour runs from (74.95, 30.35) and follows the outer edge of
                // the shape at (82.96, 23.88) through points such as (102.59, 33.73) and (51.34,
                // 26.23). Its points span x about 48.28 to 104.5 and y about 7.95 to 43.07.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = NonZero
                ) {
                    moveTo(74.95f, 30.35f)
                    curveTo(76.58f, 30.69f, 78.2f, 30.67f, 79.82f, 30.63f)
                    curveTo(81.11f, 30.59f, 82.17f, 29.98f, 83.05f, 29.1f)
                    curveTo(83.5f, 28.65f, 83.9f, 28.53f, 84.54f, 28.62f)
                    curveTo(89.78f, 29.39f, 94.83f, 30.78f, 99.61f, 33.07f)
                    curveTo(100.27f, 33.39f, 100.91f, 33.75f, 101.57f, 34.08f)
                    curveTo(102.1f, 34.36f, 102.32f, 34.27f, 102.59f, 33.73f)
                    curveTo(102.72f, 33.48f, 102.9f, 33.25f, 103.05f, 33.01f)
                    curveTo(103.64f, 32.11f, 104.12f, 31.17f, 104.28f, 30.09f)
                    curveTo(104.5f, 28.67f, 104.17f, 27.34f, 103.61f, 26.05f)
                    curveTo(103.38f, 25.5f, 103.08f, 24.97f, 102.76f, 24.47f)
                    curveTo(102.35f, 23.82f, 102.17f, 23.13f, 102.22f, 22.37f)
                    curveTo(102.28f, 21.56f, 102.33f, 20.74f, 102.39f, 19.93f)
                    curveTo(102.48f, 18.66f, 102.17f, 17.49f, 101.54f, 16.38f)
                    curveTo(100.93f, 15.28f, 100.2f, 14.27f, 99.21f, 13.48f)
                    curveTo(98.91f, 13.24f, 98.59f, 13.09f, 98.22f, 13.04f)
                    curveTo(97.3f, 12.91f, 96.42f, 13.08f, 95.54f, 13.31f)
                    curveTo(93.75f, 13.77f, 92.17f, 14.66f, 90.7f, 15.76f)
                    curveTo(88.6f, 17.32f, 86.79f, 19.2f, 85.1f, 21.18f)
                    curveTo(84.45f, 21.94f, 83.86f, 22.75f, 83.24f, 23.54f)
                    curveTo(83.15f, 23.64f, 83.07f, 23.74f, 82.95f, 23.88f)
                    curveTo(82.07f, 22.46f, 80.93f, 21.37f, 79.4f, 20.72f)
                    curveTo(77.88f, 20.08f, 76.34f, 19.94f, 74.76f, 20.51f)
                    curveTo(74.73f, 20.48f, 74.68f, 20.44f, 74.66f, 20.4f)
                    curveTo(73.99f, 18.89f, 73.0f, 17.59f, 71.89f, 16.39f)
                    curveTo(68.5f, 12.74f, 64.4f, 10.18f, 59.77f, 8.44f)
                    curveTo(58.88f, 8.11f, 57.95f, 7.95f, 57.02f, 8.01f)
                    curveTo(55.65f, 8.11f, 54.54f, 8.77f, 53.65f, 9.79f)
                    curveTo(52.64f, 10.95f, 51.89f, 12.26f, 51.35f, 13.69f)
                    curveTo(50.12f, 16.95f, 50.03f, 20.27f, 50.89f, 23.62f)
                    curveTo(51.06f, 24.3f, 51.25f, 24.97f, 51.45f, 25.64f)
                    curveTo(51.52f, 25.88f, 51.51f, 26.03f, 51.34f, 26.23f)
                    curveTo(49.79f, 27.96f, 49.14f, 30.07f, 48.81f, 32.32f)
                    curveTo(48.28f, 35.91f, 50.62f, 39.98f, 53.24f, 41.69f)
                    curveTo(54.29f, 42.37f, 55.38f, 42.96f, 56.69f, 43.04f)
                    curveTo(57.26f, 43.07f, 57.82f, 43.02f, 58.37f, 42.86f)
                    curveTo(61.0f, 42.14f, 63.32f, 40.86f, 65.16f, 38.82f)
                    curveTo(66.16f, 37.72f, 67.13f, 36.6f, 68.12f, 35.49f)
                    curveTo(69.09f, 34.4f, 70.16f, 33.41f, 71.45f, 32.7f)
                    curveTo(71.92f, 32.45f, 72.41f, 32.24f, 72.89f, 32.01f)
                    curveTo(73.69f, 31.62f, 74.45f, 31.17f, 74.95f, 30.35f)
                    close()
                    // Second contour, inside the left part of the first, spanning x about 49.85 to
                    // 74.16. It starts at (65.92, 22.8) and ends with a curve from (73.38, 25.98)
                    // back to that start.
                    moveTo(65.92f, 22.8f)
                    curveTo(66.06f, 22.86f, 66.21f, 22.93f, 66.36f, 23.01f)
                    curveTo(67.43f, 23.55f, 68.52f, 24.06f, 69.57f, 24.64f)
                    curveTo(70.68f, 25.26f, 71.69f, 26.04f, 72.63f, 26.89f)
                    curveTo(73.22f, 27.43f, 73.68f, 28.05f, 73.91f, 28.83f)
                    curveTo(74.12f, 29.53f, 74.05f, 29.89f, 73.46f, 30.31f)
                    curveTo(73.01f, 30.63f, 72.52f, 30.89f, 72.02f, 31.12f)
                    curveTo(70.62f, 31.74f, 69.37f, 32.59f, 68.28f, 33.66f)
                    curveTo(67.85f, 34.08f, 67.44f, 34.52f, 67.04f, 34.97f)
                    curveTo(66.04f, 36.07f, 65.08f, 37.2f, 64.06f, 38.29f)
                    curveTo(62.41f, 40.06f, 60.33f, 41.12f, 58.02f, 41.76f)
                    curveTo(57.34f, 41.94f, 56.67f, 41.95f, 55.99f, 41.75f)
                    curveTo(55.1f, 41.47f, 54.29f, 41.06f, 53.55f, 40.5f)
                    curveTo(52.13f, 39.42f, 51.17f, 37.99f, 50.5f, 36.36f)
                    curveTo(50.18f, 35.58f, 49.93f, 34.78f, 49.91f, 33.94f)
                    curveTo(49.85f, 31.54f, 50.47f, 29.33f, 51.87f, 27.35f)
                    curveTo(52.17f, 26.93f, 52.47f, 26.52f, 52.8f, 26.07f)
                    curveTo(52.76f, 25.96f, 52.72f, 25.82f, 52.67f, 25.68f)
                    curveTo(51.89f, 23.24f, 51.31f, 20.77f, 51.53f, 18.17f)
                    curveTo(51.71f, 15.99f, 52.28f, 13.93f, 53.42f, 12.07f)
                    curveTo(53.81f, 11.42f, 54.3f, 10.8f, 54.82f, 10.25f)
                    curveTo(55.59f, 9.43f, 56.58f, 9.06f, 57.72f, 9.18f)
                    curveTo(58.32f, 9.24f, 58.91f, 9.34f, 59.48f, 9.56f)
                    curveTo(63.92f, 11.24f, 67.84f, 13.71f, 71.08f, 17.21f)
                    curveTo(71.95f, 18.15f, 72.76f, 19.16f, 73.33f, 20.32f)
                    curveTo(73.58f, 20.84f, 73.79f, 21.4f, 73.9f, 21.96f)
                    curveTo(74.16f, 23.22f, 73.86f, 24.44f, 73.52f, 25.65f)
                    curveTo(73.49f, 25.76f, 73.44f, 25.85f, 73.38f, 25.98f)
                    curveTo(71.19f, 24.17f, 68.7f, 23.14f, 65.92f, 22.8f)
                    close()
                    // Third contour, inside the right part, from (84.05, 26.6). It spans x about
                    // 83.52 to 103.35 and ends at the same point.
                    moveTo(84.05f, 26.6f)
                    curveTo(83.94f, 26.26f, 83.9f, 25.97f, 83.77f, 25.72f)
                    curveTo(83.52f, 25.25f, 83.67f, 24.88f, 83.96f, 24.48f)
                    curveTo(85.63f, 22.18f, 87.51f, 20.06f, 89.61f, 18.14f)
                    curveTo(90.99f, 16.88f, 92.47f, 15.77f, 94.18f, 15.01f)
                    curveTo(95.3f, 14.51f, 96.46f, 14.15f, 97.7f, 14.16f)
                    curveTo(97.94f, 14.16f, 98.22f, 14.23f, 98.4f, 14.37f)
                    curveTo(99.86f, 15.48f, 100.78f, 16.96f, 101.18f, 18.75f)
                    curveTo(101.26f, 19.13f, 101.24f, 19.55f, 101.23f, 19.94f)
                    curveTo(101.21f, 20.46f, 101.17f, 20.98f, 101.11f, 21.49f)
                    curveTo(100.96f, 22.85f, 101.09f, 24.14f, 101.92f, 25.31f)
                    curveTo(102.21f, 25.73f, 102.43f, 26.21f, 102.63f, 26.68f)
                    curveTo(103.11f, 27.84f, 103.35f, 29.04f, 103.06f, 30.3f)
                    curveTo(102.84f, 31.26f, 102.33f, 32.07f, 101.74f, 32.85f)
                    curveTo(101.55f, 32.75f, 101.4f, 32.68f, 101.25f, 32.6f)
                    curveTo(97.02f, 30.44f, 92.56f, 28.92f, 87.89f, 28.04f)
                    curveTo(86.8f, 27.83f, 85.71f, 27.63f, 84.56f, 27.4f)
                    curveTo(85.19f, 26.86f, 85.91f, 26.63f, 86.59f, 26.32f)
                    curveTo(87.26f, 26.02f, 87.94f, 25.73f, 88.72f, 25.4f)
                    curveTo(86.92f, 25.07f, 85.47f, 25.67f, 84.05f, 26.6f)
                    close()
                    // Fourth contour, between the two above. It spans x about 74.34 to 83.04 and y
                    // about 21.26 to 29.58, and closes on (74.34, 26.9).
                    moveTo(74.34f, 26.9f)
                    curveTo(74.39f, 26.76f, 74.46f, 26.52f, 74.54f, 26.28f)
                    curveTo(74.98f, 24.91f, 75.24f, 23.51f, 75.1f, 22.05f)
                    curveTo(75.06f, 21.65f, 75.09f, 21.62f, 75.49f, 21.48f)
                    curveTo(76.16f, 21.26f, 76.85f, 21.26f, 77.53f, 21.37f)
                    curveTo(79.06f, 21.62f, 80.31f, 22.36f, 81.3f, 23.55f)
                    curveTo(82.08f, 24.49f, 82.55f, 25.59f, 82.89f, 26.75f)
                    curveTo(83.04f, 27.25f, 82.92f, 27.62f, 82.58f, 27.97f)
                    curveTo(81.62f, 28.98f, 80.5f, 29.58f, 79.08f, 29.51f)
                    curveTo(78.16f, 29.47f, 77.24f, 29.45f, 76.33f, 29.4f)
                    curveTo(75.95f, 29.37f, 75.58f, 29.28f, 75.3f, 29.23f)
                    curveTo(74.97f, 28.43f, 74.68f, 27.72f, 74.34f, 26.9f)
                    close()
                }
            }
        }.build()
        // Returns the vector just stored. In this single flow the variable was assigned the line
        // before, so the !! restates that it is non-null. Later accesses take the fast path at the
        // top of the getter and return this same instance.
        return genderFemaleVector!!
    }
