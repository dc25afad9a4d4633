/*
 * Lazily builds one 224 by 340 vector image, stores it in the top-level _LolaIconKt2 cache and
 * returns it from the Lola extension property on IconSet. The getter checks the cache first; only
 * when it finds null does it run ImageVector.Builder, add one clipped group, fill that group with
 * a long run of closed cubic-curve paths in solid fills, build the result and store it. Later
 * reads return the stored instance for as long as the cache is non-null. Paths paint in source
 * order, so each one covers what earlier paths drew in the same place. Several paths hold more
 * than one contour, and under NonZero filling the direction of each contour decides whether it
 * becomes an opening.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Built on first access, then reused.
internal var _LolaIconKt2: ImageVector? = null

/**
 * Extension property with a custom getter and no backing field. Its only state is the top-level
 * _LolaIconKt2, which the getter reads, fills on a miss and reads again before returning. The
 * receiver is never used in the body, so any IconSet value gets the same cached ImageVector.
 */
val IconSet.Lola: ImageVector
    get() {
        // Fast path. Once the cache holds an image, later reads create no builder, group or path
        // objects. The cache lives only in memory, so edits to the path data below show up only
        // when the image is next built from a null cache.
        if (_LolaIconKt2 != null) {
            // The !! is needed because Kotlin will not smart-cast a mutable top-level var after a
            // null check, even one made on the line above.
            return _LolaIconKt2!!
        }
        // Default size and viewport use the same numbers, so at default size one viewport unit is
        // one dp. If the image is drawn at 112 by 170 dp, each unit scales by 0.5, and the first
        // path's start point (168.24, 329.42) lands at (84.12, 164.71). Every coordinate below is
        // in these viewport units, with y growing downward.
        _LolaIconKt2 = ImageVector.Builder(
            name = "Lola",
            defaultWidth = 224.0.dp,
            defaultHeight = 340.0.dp,
            viewportWidth = 224.0f,
            viewportHeight = 340.0f
        ).apply {
            // All paths are clipped to the artwork's rectangle.
            group(
                name = "",
                clipPathData = PathData {
                    // Clip outline, starting at the top-right corner (223.16, 0). The three
                    // relative lines that follow are offsets from the previous point, not absolute
                    // positions. The group's paths only show inside this rectangle.
                    moveTo(223.16f, 0.0f)
                    // Moving 222.66 left from x 223.16 puts the left edge at x 0.50. The strip
                    // from x 0 to 0.5 is therefore never painted, even though it lies inside the
                    // viewport.
                    lineToRelative(-222.66f, 0.0f)
                    // A -0.0 x offset is geometrically the same as 0, so this is a straight
                    // vertical run of 340 units, from y 0 to the viewport's bottom edge at y 340.
                    lineToRelative(-0.0f, 340.0f)
                    // Returns right by the same 222.66, so the bottom edge ends at x 223.16,
                    // directly below the start. This makes the clip an exact rectangle from (0.5,
                    // 0) to (223.16, 340).
                    lineToRelative(222.66f, 0.0f)
                    // Closes back up to (223.16, 0), giving the right edge. The clip stays about
                    // 0.84 units short of the viewport's right side at 224.
                    close()
                }
            ) {
                // First path drawn, so it is the lowest layer wherever it overlaps later paths. It
                // is one closed contour in fill 0xFFF99536, spanning about x 129.6 to 196.1 and y
                // 291.2 to 333.6 in the lower right. Every path in this group has stroke = null,
                // so the stroke alpha, width, cap, join and miter arguments have no visible
                // effect; only the fill shows. Every fill colour's top byte is FF and every
                // fillAlpha is 1, so each path is fully opaque and fully covers what lies beneath
                // it. The paths at 179 and 209 are drawn over much of this area.
                path(
                    fill = SolidColor(Color(0xFFF99536)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point of the contour. The last curve returns exactly to
                    // (168.24, 329.42), so close() adds a zero-length edge and only marks the
                    // contour as closed.
                    moveTo(168.24f, 329.42f)
                    // Each curveTo is an absolute cubic Bezier: two control points, then the end
                    // point, starting from wherever the previous segment ended. For this segment
                    // from (168.24, 329.42), the point at t = 0.5 is (P0 + 3·P1 + 3·P2 + P3) / 8.
                    // That gives x = (168.24 + 506.19 + 507.36 + 169.51) / 8 ≈ 168.91 and y ≈
                    // 329.57, close to the straight line between the ends because the controls are
                    // close to it.
                    curveTo(168.73f, 329.53f, 169.12f, 329.61f, 169.51f, 329.71f)
                    curveTo(171.71f, 330.27f, 173.9f, 330.9f, 176.17f, 331.1f)
                    curveTo(177.58f, 331.22f, 178.99f, 331.27f, 180.41f, 331.32f)
                    curveTo(181.9f, 331.37f, 183.39f, 331.34f, 184.86f, 331.03f)
                    curveTo(185.23f, 330.95f, 185.61f, 330.86f, 185.95f, 330.71f)
                    curveTo(186.8f, 330.34f, 187.04f, 329.77f, 186.64f, 328.93f)
                    curveTo(186.07f, 327.72f, 185.43f, 326.55f, 184.82f, 325.36f)
                    curveTo(184.69f, 325.09f, 184.54f, 324.84f, 184.36f, 324.49f)
                    curveTo(184.7f, 324.52f, 184.93f, 324.52f, 185.15f, 324.56f)
                    curveTo(187.44f, 325.05f, 189.76f, 325.05f, 192.09f, 324.86f)
                    curveTo(193.04f, 324.79f, 193.99f, 324.63f, 194.93f, 324.5f)
                    curveTo(195.06f, 324.49f, 195.18f, 324.45f, 195.3f, 324.4f)
                    // The points near (195.88, 324.19) and (195.8, 323.21) are this contour's
                    // furthest reach to the right, just under x 196 and well inside the clip's
                    // right edge at 223.16.
                    curveTo(195.88f, 324.19f, 196.1f, 323.76f, 195.8f, 323.21f)
                    curveTo(195.5f, 322.66f, 195.15f, 322.12f, 194.74f, 321.65f)
                    curveTo(192.26f, 318.78f, 189.64f, 316.04f, 186.59f, 313.75f)
                    curveTo(184.91f, 312.48f, 183.16f, 311.34f, 181.32f, 310.32f)
                    curveTo(177.61f, 308.27f, 173.67f, 306.88f, 169.54f, 306.02f)
                    curveTo(167.68f, 305.64f, 165.8f, 305.42f, 163.91f, 305.27f)
                    curveTo(161.76f, 305.09f, 159.62f, 305.1f, 157.47f, 305.18f)
                    curveTo(157.25f, 305.18f, 157.03f, 305.22f, 156.7f, 305.25f)
                    // All three x values equal 156.7, so this segment is a straight vertical run
                    // of 0.85 units, from y 305.25 up to 304.4, even though it is written as a
                    // curve.
                    curveTo(156.7f, 304.95f, 156.7f, 304.68f, 156.7f, 304.4f)
                    curveTo(156.7f, 302.4f, 156.49f, 300.42f, 155.95f, 298.48f)
                    curveTo(155.36f, 296.35f, 154.36f, 294.45f, 152.63f, 293.0f)
                    curveTo(150.96f, 291.6f, 149.06f, 291.2f, 146.95f, 291.55f)
                    curveTo(143.82f, 292.06f, 141.18f, 293.55f, 138.96f, 295.73f)
                    curveTo(135.12f, 299.5f, 132.6f, 304.05f, 131.15f, 309.22f)
                    curveTo(130.35f, 312.05f, 129.98f, 314.95f, 129.74f, 317.88f)
                    // This stretch along x ≈ 129.6 is the contour's left boundary. The path at 179
                    // begins its own left edge at almost the same x, so the two shapes meet along
                    // this line.
                    curveTo(129.68f, 318.6f, 129.64f, 319.33f, 129.59f, 320.07f)
                    curveTo(129.55f, 320.55f, 129.67f, 320.94f, 130.06f, 321.27f)
                    curveTo(130.87f, 321.95f, 131.65f, 322.66f, 132.59f, 323.18f)
                    curveTo(136.36f, 325.26f, 140.34f, 326.89f, 144.37f, 328.37f)
                    curveTo(148.96f, 330.06f, 153.66f, 331.36f, 158.46f, 332.27f)
                    curveTo(160.59f, 332.68f, 162.74f, 332.95f, 164.89f, 333.27f)
                    curveTo(165.57f, 333.37f, 166.24f, 333.45f, 166.92f, 333.52f)
                    curveTo(167.17f, 333.55f, 167.43f, 333.59f, 167.68f, 333.57f)
                    // The lowest part of the contour, where y reaches about 333.57, lies here. It
                    // stays about 6.4 units above the clip's bottom edge.
                    curveTo(168.47f, 333.5f, 168.91f, 333.0f, 168.87f, 332.21f)
                    curveTo(168.85f, 331.96f, 168.8f, 331.71f, 168.74f, 331.47f)
                    curveTo(168.59f, 330.84f, 168.43f, 330.2f, 168.24f, 329.42f)
                    close()
                }
                // Second path, in the same fill 0xFFF99536 as the first, but in the lower-left
                // area, about x 50.7 to 103.6 and y 291.0 to 339.9. It does not touch the first
                // path's area, whose left edge is near x 129.6. The paths at 137 and 297 are later
                // drawn over this region.
                path(
                    fill = SolidColor(Color(0xFFF99536)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The final curve lands back on (69.25, 330.07), so
                    // close() adds no length.
                    moveTo(69.25f, 330.07f)
                    curveTo(69.3f, 330.23f, 69.37f, 330.38f, 69.41f, 330.55f)
                    curveTo(70.1f, 333.45f, 71.4f, 336.11f, 72.84f, 338.7f)
                    // The control point at y 340.14 lies past the clip's bottom edge at 340, but
                    // the curve itself stays inside. Sampling P0 y 338.7, P1 339.85, P2 340.14 and
                    // P3 339.68 at t = 0.7 gives about 339.89, the segment's lowest point, 0.11
                    // above the edge. A control point outside the clip does not by itself mean the
                    // shape is cut.
                    curveTo(73.47f, 339.85f, 74.45f, 340.14f, 75.69f, 339.68f)
                    curveTo(77.35f, 339.06f, 78.88f, 338.16f, 80.39f, 337.23f)
                    curveTo(82.09f, 336.19f, 83.75f, 335.07f, 85.11f, 333.58f)
                    curveTo(85.45f, 333.2f, 85.78f, 332.82f, 86.12f, 332.44f)
                    // The outline turns sharply at (86.12, 332.44) and heads right along y ≈ 333
                    // to 336. The path at 297 has a corner at almost the same spot, (86.13,
                    // 332.55).
                    curveTo(87.22f, 333.2f, 88.49f, 333.52f, 89.71f, 333.96f)
                    curveTo(91.9f, 334.75f, 94.11f, 335.47f, 96.41f, 335.85f)
                    curveTo(97.76f, 336.07f, 99.12f, 336.17f, 100.49f, 335.95f)
                    curveTo(102.78f, 335.59f, 103.36f, 334.39f, 103.46f, 332.48f)
                    curveTo(103.64f, 329.03f, 102.84f, 325.76f, 101.35f, 322.66f)
                    curveTo(99.87f, 319.56f, 98.03f, 316.69f, 95.74f, 314.13f)
                    curveTo(94.9f, 313.2f, 93.91f, 312.4f, 92.9f, 311.46f)
                    // The right side of the shape turns here near (93.02, 309.5), before rising to
                    // the top of the region at about y 291.0 around (81.05, 291.02).
                    curveTo(92.94f, 310.9f, 92.98f, 310.2f, 93.02f, 309.5f)
                    curveTo(93.19f, 306.43f, 92.72f, 303.45f, 91.7f, 300.56f)
                    curveTo(90.8f, 298.01f, 89.48f, 295.69f, 87.49f, 293.81f)
                    curveTo(85.68f, 292.1f, 83.6f, 291.0f, 81.05f, 291.02f)
                    curveTo(79.17f, 291.04f, 77.55f, 291.72f, 76.1f, 292.86f)
                    curveTo(74.15f, 294.4f, 72.95f, 296.47f, 72.09f, 298.74f)
                    curveTo(71.45f, 300.45f, 71.12f, 302.24f, 70.95f, 304.06f)
                    curveTo(70.78f, 305.93f, 70.86f, 307.79f, 71.11f, 309.65f)
                    curveTo(71.12f, 309.77f, 71.13f, 309.9f, 71.14f, 310.08f)
                    // The contour swings out to the left from about (69.84, 310.67) to (51.03,
                    // 327.64). This gives the lower-left lobe, whose leftmost point is near x
                    // 50.7.
                    curveTo(70.71f, 310.27f, 70.28f, 310.48f, 69.84f, 310.67f)
                    curveTo(65.57f, 312.49f, 61.79f, 315.08f, 58.38f, 318.22f)
                    curveTo(56.59f, 319.87f, 54.89f, 321.6f, 53.39f, 323.52f)
                    curveTo(52.41f, 324.77f, 51.5f, 326.08f, 51.03f, 327.64f)
                    curveTo(50.67f, 328.82f, 50.93f, 329.38f, 52.05f, 329.85f)
                    curveTo(54.11f, 330.7f, 56.21f, 331.42f, 58.45f, 331.61f)
                    curveTo(61.4f, 331.86f, 64.31f, 331.61f, 67.16f, 330.86f)
                    curveTo(67.86f, 330.67f, 68.52f, 330.35f, 69.25f, 330.07f)
                    close()
                }
                // Fill 0xFFF97A22, drawn over the region of the path at 93, about x 50.7 to 93.2
                // and y 302.6 to 339.9. Where the two overlap, this colour replaces the earlier
                // one, because later paths paint on top.
                path(
                    fill = SolidColor(Color(0xFFF97A22)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Single contour that starts and ends at (71.31, 310.13). The final segment
                    // climbs from (70.87, 304.89) back up to this point.
                    moveTo(71.31f, 310.13f)
                    curveTo(70.87f, 310.38f, 70.36f, 310.66f, 69.85f, 310.93f)
                    curveTo(62.22f, 315.02f, 56.0f, 320.66f, 51.25f, 327.9f)
                    curveTo(50.69f, 328.75f, 50.85f, 329.35f, 51.78f, 329.74f)
                    curveTo(52.59f, 330.08f, 53.42f, 330.38f, 54.33f, 330.73f)
                    // Here the outline turns back from the lower-left tip near (51.25, 327.9) and
                    // runs up-right to (72.74, 314.06). This makes the lower-left part of the
                    // shape a narrow wedge, not a full lobe.
                    curveTo(58.91f, 323.48f, 65.05f, 317.97f, 72.74f, 314.06f)
                    curveTo(72.72f, 314.2f, 72.73f, 314.28f, 72.69f, 314.35f)
                    curveTo(70.76f, 317.85f, 70.24f, 321.65f, 70.33f, 325.58f)
                    curveTo(70.43f, 329.6f, 71.18f, 333.51f, 72.22f, 337.39f)
                    curveTo(72.38f, 338.0f, 72.76f, 338.58f, 73.13f, 339.11f)
                    // As with the path at 93, a control point (y 340.03) sits past the clip's
                    // bottom edge. Sampling this segment near t = 0.7 gives about y 339.89, so the
                    // curve stays inside.
                    curveTo(73.73f, 339.95f, 74.59f, 340.03f, 75.51f, 339.75f)
                    curveTo(75.96f, 339.61f, 76.39f, 339.39f, 76.89f, 339.18f)
                    curveTo(76.84f, 338.94f, 76.81f, 338.73f, 76.75f, 338.52f)
                    curveTo(75.97f, 335.66f, 75.23f, 332.8f, 74.82f, 329.86f)
                    curveTo(74.37f, 326.56f, 74.19f, 323.26f, 74.92f, 319.97f)
                    curveTo(75.41f, 317.79f, 76.36f, 315.83f, 77.84f, 314.13f)
                    curveTo(78.21f, 313.71f, 78.55f, 313.61f, 79.09f, 313.75f)
                    curveTo(82.96f, 314.72f, 86.73f, 314.32f, 90.38f, 312.79f)
                    curveTo(91.12f, 312.48f, 91.79f, 312.01f, 92.48f, 311.59f)
                    curveTo(92.74f, 311.43f, 92.89f, 311.2f, 92.93f, 310.85f)
                    curveTo(93.15f, 308.93f, 93.06f, 307.02f, 92.8f, 305.11f)
                    curveTo(92.71f, 304.45f, 92.56f, 303.79f, 92.45f, 303.2f)
                    // From (92.45, 303.2) the outline turns back left along y ≈ 303 to 305 toward
                    // (72.92, 304.2). That stretch forms the upper edge of this shape.
                    curveTo(90.68f, 303.7f, 88.99f, 304.26f, 87.28f, 304.65f)
                    curveTo(84.14f, 305.38f, 80.96f, 305.54f, 77.77f, 305.08f)
                    curveTo(76.15f, 304.84f, 74.54f, 304.49f, 72.92f, 304.2f)
                    curveTo(72.53f, 304.13f, 72.25f, 303.97f, 72.07f, 303.57f)
                    curveTo(71.92f, 303.24f, 71.6f, 303.0f, 71.27f, 302.62f)
                    curveTo(70.82f, 303.41f, 70.9f, 304.18f, 70.87f, 304.89f)
                    curveTo(70.81f, 306.6f, 70.74f, 308.34f, 71.31f, 310.13f)
                    close()
                }
                // Fill 0xFFF97A22, drawn over part of the first path's region, about x 129.5 to
                // 156.6 and y 296.5 to 321.0. Being later in order, it replaces the first path's
                // colour where they overlap.
                path(
                    fill = SolidColor(Color(0xFFF97A22)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Single contour. The last curve ends at (156.62, 302.85), its own start
                    // point.
                    moveTo(156.62f, 302.85f)
                    curveTo(156.52f, 300.64f, 156.13f, 298.56f, 155.24f, 296.53f)
                    curveTo(152.78f, 296.86f, 150.46f, 297.58f, 148.14f, 298.42f)
                    curveTo(147.24f, 297.66f, 146.21f, 297.61f, 145.12f, 297.81f)
                    curveTo(143.34f, 298.15f, 141.67f, 298.78f, 140.06f, 299.59f)
                    curveTo(137.75f, 300.75f, 135.61f, 302.19f, 133.5f, 303.68f)
                    curveTo(133.21f, 303.88f, 132.99f, 304.23f, 132.83f, 304.56f)
                    curveTo(131.77f, 306.81f, 131.05f, 309.17f, 130.57f, 311.61f)
                    curveTo(130.14f, 313.73f, 129.88f, 315.89f, 129.74f, 318.05f)
                    curveTo(129.69f, 318.66f, 129.63f, 319.26f, 129.6f, 319.86f)
                    // The contour reaches its lowest point near (129.84, 321.04), then turns back
                    // up to (130.24, 320.36). The shape narrows to a point at the lower left.
                    curveTo(129.58f, 320.22f, 129.51f, 320.61f, 129.84f, 321.04f)
                    curveTo(130.0f, 320.77f, 130.12f, 320.57f, 130.24f, 320.36f)
                    curveTo(131.17f, 318.77f, 132.04f, 317.14f, 133.05f, 315.6f)
                    curveTo(134.15f, 313.89f, 135.51f, 312.42f, 137.16f, 311.18f)
                    curveTo(139.76f, 309.24f, 142.36f, 307.32f, 145.28f, 305.88f)
                    // The upper edge returns to the start along y ≈ 302.9, closing the shape near
                    // x 156.
                    curveTo(148.65f, 304.2f, 152.2f, 303.21f, 155.95f, 302.91f)
                    curveTo(156.13f, 302.9f, 156.3f, 302.88f, 156.62f, 302.85f)
                    close()
                }
                // Fill 0xFF21376B with two contours. The outer one traces almost the same outline
                // as the first path, for example (185.08, 331.04) here against (184.86, 331.03)
                // there, and (195.07, 324.54) against (195.3, 324.4). The inner one at 253 decides
                // which part is left open.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. With y growing downward, taking (146.57, 291.56), (130.32,
                    // 321.69) and (195.07, 324.54) in path order gives the cross product
                    // (-16.25)(32.98) − (30.13)(48.5) ≈ −1997. A negative value in these
                    // coordinates means the contour runs counterclockwise on screen.
                    moveTo(156.8f, 305.16f)
                    curveTo(156.77f, 304.35f, 156.76f, 303.62f, 156.72f, 302.89f)
                    curveTo(156.6f, 300.86f, 156.27f, 298.87f, 155.51f, 296.97f)
                    curveTo(155.1f, 295.95f, 154.56f, 295.01f, 153.87f, 294.16f)
                    curveTo(151.95f, 291.84f, 149.52f, 290.95f, 146.57f, 291.56f)
                    curveTo(143.11f, 292.27f, 140.3f, 294.09f, 137.97f, 296.67f)
                    curveTo(134.16f, 300.87f, 131.74f, 305.79f, 130.57f, 311.33f)
                    curveTo(129.98f, 314.16f, 129.73f, 317.03f, 129.55f, 319.91f)
                    curveTo(129.5f, 320.66f, 129.71f, 321.25f, 130.32f, 321.69f)
                    curveTo(130.91f, 322.12f, 131.48f, 322.6f, 132.12f, 322.96f)
                    curveTo(137.23f, 325.85f, 142.67f, 327.97f, 148.24f, 329.74f)
                    curveTo(153.63f, 331.46f, 159.13f, 332.68f, 164.76f, 333.31f)
                    curveTo(165.59f, 333.4f, 166.42f, 333.52f, 167.25f, 333.62f)
                    curveTo(167.4f, 333.64f, 167.55f, 333.65f, 167.7f, 333.64f)
                    curveTo(168.63f, 333.57f, 169.12f, 332.95f, 168.94f, 332.04f)
                    curveTo(168.8f, 331.37f, 168.62f, 330.71f, 168.46f, 330.05f)
                    // A 0.27-unit step from (168.4, 329.76) to (168.35, 329.49) tucks the outline
                    // in before it heads right along y ≈ 330 to 331.
                    curveTo(168.42f, 329.9f, 168.4f, 329.76f, 168.35f, 329.49f)
                    curveTo(168.7f, 329.57f, 168.98f, 329.64f, 169.26f, 329.7f)
                    curveTo(171.36f, 330.17f, 173.44f, 330.76f, 175.56f, 331.07f)
                    curveTo(178.72f, 331.52f, 181.91f, 331.64f, 185.08f, 331.04f)
                    curveTo(185.49f, 330.96f, 185.92f, 330.81f, 186.28f, 330.59f)
                    curveTo(186.92f, 330.2f, 187.08f, 329.72f, 186.75f, 329.04f)
                    curveTo(186.15f, 327.79f, 185.5f, 326.55f, 184.87f, 325.32f)
                    curveTo(184.75f, 325.1f, 184.62f, 324.88f, 184.44f, 324.55f)
                    curveTo(185.24f, 324.67f, 185.92f, 324.81f, 186.6f, 324.87f)
                    // The outer contour reaches its furthest right near (195.07, 324.54), inside
                    // the clip's right edge.
                    curveTo(189.44f, 325.13f, 192.26f, 325.17f, 195.07f, 324.54f)
                    curveTo(196.0f, 324.33f, 196.23f, 323.83f, 195.76f, 323.01f)
                    curveTo(195.55f, 322.63f, 195.32f, 322.26f, 195.05f, 321.93f)
                    curveTo(192.27f, 318.67f, 189.3f, 315.6f, 185.8f, 313.09f)
                    curveTo(179.98f, 308.92f, 173.54f, 306.36f, 166.44f, 305.47f)
                    curveTo(163.42f, 305.08f, 160.39f, 304.9f, 157.35f, 305.16f)
                    curveTo(157.2f, 305.17f, 157.05f, 305.16f, 156.8f, 305.16f)
                    close()
                    // Second contour. Taking (193.65, 322.99), (165.46, 331.64) and (132.07,
                    // 320.96) in path order gives a cross product ≈ +590, so on screen it runs
                    // clockwise, against the outer one. Under NonZero the windings cancel inside
                    // it, and that area stays unfilled, showing the paths at 41 and 179 beneath.
                    // Reversing this contour's point order would make it wind the same way, and
                    // the whole shape would fill solid.
                    moveTo(193.65f, 322.99f)
                    curveTo(193.4f, 323.05f, 193.26f, 323.11f, 193.11f, 323.12f)
                    curveTo(191.57f, 323.17f, 190.02f, 323.32f, 188.49f, 323.24f)
                    curveTo(186.8f, 323.15f, 185.13f, 322.83f, 183.45f, 322.63f)
                    curveTo(183.12f, 322.6f, 182.98f, 322.37f, 182.81f, 322.16f)
                    curveTo(181.85f, 321.01f, 180.93f, 319.83f, 179.91f, 318.74f)
                    curveTo(177.63f, 316.29f, 175.01f, 314.29f, 171.95f, 312.88f)
                    curveTo(169.7f, 311.84f, 167.35f, 311.2f, 164.87f, 311.05f)
                    curveTo(164.6f, 311.03f, 164.3f, 310.93f, 164.02f, 311.17f)
                    // The contour jumps from (164.02, 311.17) out to (184.94, 329.3), then runs
                    // back left through (174.36, 329.11) and (167.75, 327.55). The opening's edge
                    // therefore doubles back on itself here instead of tracing a simple oval.
                    curveTo(173.54f, 314.29f, 180.74f, 320.0f, 184.94f, 329.3f)
                    curveTo(184.5f, 329.38f, 184.16f, 329.46f, 183.81f, 329.5f)
                    curveTo(180.65f, 329.83f, 177.48f, 329.73f, 174.36f, 329.11f)
                    curveTo(172.11f, 328.67f, 169.88f, 328.06f, 167.75f, 327.55f)
                    curveTo(167.14f, 326.5f, 166.62f, 325.52f, 166.01f, 324.58f)
                    curveTo(164.9f, 322.85f, 163.46f, 321.38f, 161.98f, 319.96f)
                    curveTo(159.73f, 317.81f, 157.19f, 316.07f, 154.39f, 314.71f)
                    curveTo(153.45f, 314.25f, 152.46f, 314.02f, 151.41f, 313.97f)
                    // A second fold: from (151.41, 313.97) the edge turns back and sweeps right to
                    // (166.98, 331.38) before continuing left along the bottom toward (132.07,
                    // 320.96).
                    curveTo(151.48f, 314.09f, 151.57f, 314.17f, 151.66f, 314.23f)
                    curveTo(154.33f, 315.9f, 156.76f, 317.89f, 159.21f, 319.85f)
                    curveTo(160.73f, 321.08f, 162.1f, 322.46f, 163.37f, 323.95f)
                    curveTo(165.22f, 326.12f, 166.4f, 328.6f, 166.98f, 331.38f)
                    curveTo(167.0f, 331.5f, 166.99f, 331.62f, 167.0f, 331.83f)
                    curveTo(166.45f, 331.76f, 165.96f, 331.69f, 165.46f, 331.64f)
                    curveTo(159.3f, 330.96f, 153.29f, 329.61f, 147.42f, 327.64f)
                    curveTo(142.11f, 325.86f, 136.93f, 323.77f, 132.07f, 320.96f)
                    curveTo(131.47f, 320.61f, 131.24f, 320.21f, 131.31f, 319.56f)
                    curveTo(131.38f, 318.9f, 131.4f, 318.25f, 131.46f, 317.59f)
                    curveTo(131.73f, 314.64f, 132.12f, 311.71f, 133.01f, 308.87f)
                    curveTo(134.32f, 304.65f, 136.43f, 300.88f, 139.45f, 297.64f)
                    curveTo(141.37f, 295.58f, 143.65f, 294.07f, 146.41f, 293.39f)
                    curveTo(149.32f, 292.67f, 151.41f, 293.43f, 153.13f, 296.17f)
                    curveTo(153.55f, 296.85f, 153.87f, 297.61f, 154.13f, 298.37f)
                    curveTo(154.86f, 300.48f, 155.0f, 302.67f, 155.02f, 304.88f)
                    curveTo(155.02f, 305.05f, 154.96f, 305.21f, 154.93f, 305.37f)
                    curveTo(154.14f, 305.54f, 153.4f, 305.66f, 152.66f, 305.86f)
                    // The inner contour steps down to (150.46, 306.69), then runs right along y ≈
                    // 306.8 to (157.95, 306.85). This stretch is the upper edge of the opening
                    // before it turns toward the start at (193.65, 322.99).
                    curveTo(151.95f, 306.04f, 151.22f, 306.2f, 150.46f, 306.69f)
                    curveTo(150.71f, 306.72f, 150.8f, 306.75f, 150.9f, 306.75f)
                    curveTo(152.69f, 306.78f, 154.49f, 306.8f, 156.28f, 306.83f)
                    curveTo(156.84f, 306.84f, 157.4f, 306.87f, 157.95f, 306.85f)
                    curveTo(161.4f, 306.75f, 164.84f, 306.89f, 168.24f, 307.51f)
                    curveTo(175.47f, 308.83f, 181.89f, 311.87f, 187.48f, 316.65f)
                    curveTo(189.71f, 318.54f, 191.66f, 320.69f, 193.65f, 322.99f)
                    close()
                }
                // Fill 0xFF21376B with two contours, laid over the lower-left region of the paths
                // at 93 and 137. The outer contour traces nearly the same outline as the one at
                // 93, for example (69.27, 330.18) against (69.25, 330.07), and (86.13, 332.55)
                // against (86.12, 332.44).
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (75.24, 339.88), (103.48, 333.01) and (82.5, 291.08)
                    // in path order gives a cross product of (28.24)(−48.8) − (−6.87)(7.26) ≈
                    // −1328, so on screen it runs counterclockwise.
                    moveTo(69.27f, 330.18f)
                    curveTo(69.9f, 333.02f, 71.12f, 335.62f, 72.49f, 338.17f)
                    curveTo(72.7f, 338.57f, 72.94f, 338.97f, 73.24f, 339.3f)
                    // The lowest endpoint of this contour is (75.24, 339.88), 0.12 above the
                    // clip's bottom edge.
                    curveTo(73.77f, 339.89f, 74.46f, 340.12f, 75.24f, 339.88f)
                    curveTo(75.77f, 339.71f, 76.29f, 339.52f, 76.79f, 339.28f)
                    curveTo(78.84f, 338.29f, 80.8f, 337.13f, 82.66f, 335.8f)
                    curveTo(83.78f, 335.01f, 84.78f, 334.08f, 85.68f, 333.05f)
                    curveTo(85.83f, 332.88f, 85.99f, 332.71f, 86.13f, 332.55f)
                    curveTo(87.5f, 333.34f, 88.98f, 333.77f, 90.43f, 334.27f)
                    curveTo(92.56f, 335.02f, 94.71f, 335.69f, 96.95f, 335.99f)
                    curveTo(98.23f, 336.16f, 99.52f, 336.25f, 100.8f, 335.96f)
                    curveTo(102.5f, 335.58f, 103.27f, 334.74f, 103.48f, 333.01f)
                    curveTo(103.69f, 331.18f, 103.47f, 329.37f, 103.1f, 327.58f)
                    curveTo(102.53f, 324.77f, 101.34f, 322.21f, 99.88f, 319.76f)
                    curveTo(98.7f, 317.78f, 97.42f, 315.86f, 95.84f, 314.17f)
                    curveTo(94.96f, 313.23f, 93.99f, 312.39f, 93.01f, 311.45f)
                    curveTo(93.05f, 310.38f, 93.14f, 309.19f, 93.12f, 308.01f)
                    curveTo(93.05f, 304.44f, 92.25f, 301.04f, 90.59f, 297.87f)
                    curveTo(89.65f, 296.08f, 88.46f, 294.48f, 86.9f, 293.19f)
                    curveTo(85.61f, 292.13f, 84.17f, 291.36f, 82.5f, 291.08f)
                    curveTo(79.99f, 290.65f, 77.79f, 291.38f, 75.87f, 292.99f)
                    curveTo(73.83f, 294.71f, 72.61f, 296.96f, 71.8f, 299.46f)
                    curveTo(70.84f, 302.47f, 70.63f, 305.56f, 70.95f, 308.69f)
                    curveTo(70.99f, 309.09f, 71.03f, 309.49f, 71.08f, 309.89f)
                    // A near-vertical nick from (71.08, 309.89) to (71.02, 310.07) marks where the
                    // outline leaves the upper part and swings out left toward (53.49, 323.34).
                    curveTo(71.08f, 309.91f, 71.06f, 309.94f, 71.02f, 310.07f)
                    curveTo(70.73f, 310.2f, 70.37f, 310.37f, 70.0f, 310.53f)
                    curveTo(63.37f, 313.36f, 58.0f, 317.81f, 53.49f, 323.34f)
                    curveTo(52.66f, 324.35f, 52.03f, 325.52f, 51.37f, 326.65f)
                    curveTo(51.12f, 327.08f, 50.98f, 327.59f, 50.88f, 328.08f)
                    curveTo(50.72f, 328.9f, 50.97f, 329.41f, 51.72f, 329.74f)
                    curveTo(54.07f, 330.79f, 56.5f, 331.58f, 59.09f, 331.72f)
                    curveTo(61.58f, 331.86f, 64.05f, 331.66f, 66.48f, 331.11f)
                    curveTo(67.41f, 330.9f, 68.29f, 330.51f, 69.27f, 330.18f)
                    close()
                    // Second contour. Taking (52.6, 328.19), (84.39, 293.6) and (101.6, 329.07) in
                    // path order gives (31.79)(0.88) − (−34.59)(49.0) ≈ +1723, so on screen it
                    // runs clockwise, against the outer one. NonZero therefore leaves its area
                    // unfilled, and the fills of 93 and 137 show through. The filled part that
                    // remains is the band between the two contours.
                    moveTo(52.6f, 328.19f)
                    curveTo(52.8f, 327.73f, 52.94f, 327.3f, 53.17f, 326.92f)
                    curveTo(53.72f, 326.04f, 54.25f, 325.14f, 54.91f, 324.34f)
                    curveTo(59.23f, 319.12f, 64.31f, 314.87f, 70.6f, 312.18f)
                    curveTo(71.34f, 311.86f, 72.07f, 311.52f, 72.84f, 311.18f)
                    curveTo(72.81f, 310.66f, 72.79f, 310.18f, 72.75f, 309.7f)
                    curveTo(72.5f, 307.08f, 72.43f, 304.45f, 72.99f, 301.85f)
                    curveTo(73.48f, 299.57f, 74.28f, 297.42f, 75.77f, 295.6f)
                    curveTo(76.18f, 295.09f, 76.66f, 294.61f, 77.16f, 294.2f)
                    curveTo(79.36f, 292.44f, 81.93f, 292.23f, 84.39f, 293.6f)
                    curveTo(86.24f, 294.63f, 87.58f, 296.16f, 88.63f, 297.96f)
                    curveTo(90.81f, 301.74f, 91.57f, 305.83f, 91.33f, 310.16f)
                    curveTo(91.29f, 310.85f, 91.0f, 311.26f, 90.44f, 311.62f)
                    curveTo(88.87f, 312.63f, 87.14f, 313.27f, 85.38f, 313.86f)
                    curveTo(85.19f, 313.92f, 85.0f, 314.0f, 84.81f, 314.08f)
                    // The edge folds back here. It goes in from (85.38, 313.86) to (84.81,
                    // 314.08), then out again to (91.37, 313.07), leaving a thin notch in the
                    // opening's edge.
                    curveTo(85.76f, 314.36f, 86.69f, 314.47f, 87.6f, 314.23f)
                    curveTo(88.87f, 313.9f, 90.13f, 313.49f, 91.37f, 313.07f)
                    curveTo(91.67f, 312.96f, 91.9f, 312.94f, 92.13f, 313.14f)
                    curveTo(92.82f, 313.74f, 93.55f, 314.29f, 94.18f, 314.94f)
                    curveTo(95.97f, 316.79f, 97.38f, 318.93f, 98.66f, 321.14f)
                    curveTo(100.1f, 323.61f, 101.19f, 326.21f, 101.6f, 329.07f)
                    curveTo(101.77f, 330.32f, 101.95f, 331.57f, 101.73f, 332.84f)
                    curveTo(101.55f, 333.86f, 101.35f, 334.05f, 100.35f, 334.27f)
                    curveTo(99.11f, 334.52f, 97.87f, 334.38f, 96.65f, 334.16f)
                    curveTo(93.52f, 333.61f, 90.55f, 332.52f, 87.6f, 331.36f)
                    curveTo(87.47f, 331.31f, 87.35f, 331.22f, 87.19f, 331.13f)
                    curveTo(87.44f, 330.71f, 87.68f, 330.32f, 87.9f, 329.93f)
                    curveTo(89.46f, 327.23f, 90.33f, 324.33f, 90.57f, 321.23f)
                    // A spur: the edge runs up to (90.37, 319.64), dips to (90.06, 320.73), then
                    // sweeps down to (75.18, 338.06). The line from (87.9, 329.93) to this point
                    // and the return form a narrow fold.
                    curveTo(90.61f, 320.73f, 90.68f, 320.22f, 90.37f, 319.64f)
                    curveTo(90.25f, 320.07f, 90.15f, 320.4f, 90.06f, 320.73f)
                    curveTo(89.23f, 323.7f, 87.78f, 326.4f, 86.35f, 329.11f)
                    curveTo(86.02f, 329.73f, 85.61f, 330.31f, 85.18f, 330.88f)
                    curveTo(82.61f, 334.33f, 78.97f, 336.3f, 75.18f, 338.06f)
                    curveTo(74.64f, 338.31f, 74.5f, 338.22f, 74.17f, 337.61f)
                    curveTo(73.22f, 335.83f, 72.3f, 334.02f, 71.64f, 332.1f)
                    curveTo(70.96f, 330.07f, 70.55f, 328.0f, 70.52f, 325.86f)
                    curveTo(70.5f, 323.75f, 70.69f, 321.66f, 70.97f, 319.58f)
                    curveTo(71.07f, 318.88f, 71.17f, 318.18f, 71.27f, 317.49f)
                    // A second spur: from (71.27, 317.49) the edge turns at (70.96, 317.83) and
                    // runs back down to (68.86, 327.66), before returning along the bottom to the
                    // start.
                    curveTo(71.11f, 317.58f, 71.01f, 317.7f, 70.96f, 317.83f)
                    curveTo(69.74f, 320.99f, 68.48f, 324.15f, 68.86f, 327.66f)
                    curveTo(68.91f, 328.08f, 68.76f, 328.36f, 68.39f, 328.51f)
                    curveTo(67.75f, 328.79f, 67.11f, 329.12f, 66.43f, 329.31f)
                    curveTo(64.89f, 329.73f, 63.3f, 329.87f, 61.71f, 329.97f)
                    curveTo(58.56f, 330.18f, 55.57f, 329.58f, 52.6f, 328.19f)
                    close()
                }
                // Fill 0xFFBEBAFF, one large contour covering about x 16.4 to 191.8 and y 136.0 to
                // 307.5 across the middle and lower part of the image. The paths at 466, 521 and
                // 625 are drawn after it and reuse stretches of its outline almost exactly. Moving
                // points here without moving theirs would open gaps or overlaps along those shared
                // edges.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The final curve returns to (39.33, 257.95), and the
                    // path at 521 passes within 0.02 of this point at (39.3, 257.97).
                    moveTo(39.33f, 257.95f)
                    curveTo(38.91f, 258.5f, 38.6f, 258.93f, 38.27f, 259.34f)
                    curveTo(37.68f, 260.06f, 37.14f, 260.84f, 36.46f, 261.47f)
                    curveTo(35.36f, 262.51f, 34.2f, 263.49f, 33.0f, 264.41f)
                    curveTo(30.24f, 266.53f, 27.13f, 267.86f, 23.67f, 268.3f)
                    curveTo(21.59f, 268.56f, 19.53f, 268.51f, 17.53f, 267.81f)
                    // The leftmost tip of the shape is here, around (16.45, 268.04) to (16.61,
                    // 269.15). The path at 625 has its own tip at almost the same place, around
                    // (16.4, 267.97).
                    curveTo(17.0f, 267.62f, 16.68f, 267.7f, 16.45f, 268.04f)
                    curveTo(16.23f, 268.36f, 16.28f, 268.75f, 16.61f, 269.15f)
                    curveTo(16.69f, 269.24f, 16.78f, 269.34f, 16.87f, 269.42f)
                    curveTo(18.81f, 271.07f, 20.75f, 272.73f, 22.7f, 274.38f)
                    curveTo(26.52f, 277.59f, 30.55f, 280.5f, 34.99f, 282.83f)
                    curveTo(38.78f, 284.82f, 42.68f, 286.52f, 46.84f, 287.6f)
                    curveTo(47.47f, 287.77f, 48.12f, 287.89f, 48.77f, 288.0f)
                    curveTo(49.07f, 288.05f, 49.26f, 288.17f, 49.43f, 288.42f)
                    curveTo(51.35f, 291.26f, 53.55f, 293.86f, 56.02f, 296.24f)
                    curveTo(58.66f, 298.77f, 61.56f, 300.96f, 64.75f, 302.74f)
                    curveTo(68.22f, 304.67f, 71.91f, 306.03f, 75.81f, 306.8f)
                    curveTo(78.53f, 307.33f, 81.28f, 307.47f, 84.03f, 307.36f)
                    // From here the bottom edge runs right through (86.71, 306.87) and (94.66,
                    // 305.26). The path at 521 repeats these points within 0.06, (86.73, 306.87)
                    // and (94.6, 305.28), so its fill ends on the same line.
                    curveTo(84.93f, 307.32f, 85.82f, 307.05f, 86.71f, 306.87f)
                    curveTo(89.36f, 306.35f, 92.02f, 305.86f, 94.66f, 305.26f)
                    curveTo(97.19f, 304.68f, 99.7f, 303.95f, 102.22f, 303.34f)
                    curveTo(105.12f, 302.64f, 108.06f, 302.18f, 111.04f, 301.89f)
                    curveTo(113.45f, 301.66f, 115.86f, 301.46f, 118.29f, 301.45f)
                    curveTo(119.86f, 301.44f, 121.43f, 301.33f, 122.99f, 301.38f)
                    curveTo(125.41f, 301.46f, 127.83f, 301.63f, 130.25f, 301.77f)
                    curveTo(131.71f, 301.86f, 133.17f, 301.96f, 134.63f, 302.1f)
                    curveTo(136.29f, 302.25f, 137.94f, 302.41f, 139.6f, 302.62f)
                    curveTo(141.96f, 302.92f, 144.32f, 302.93f, 146.7f, 302.78f)
                    curveTo(149.82f, 302.58f, 152.86f, 301.98f, 155.83f, 301.02f)
                    curveTo(160.87f, 299.4f, 165.41f, 296.84f, 169.52f, 293.53f)
                    curveTo(173.49f, 290.33f, 176.86f, 286.59f, 179.74f, 282.4f)
                    curveTo(184.05f, 276.16f, 187.06f, 269.33f, 189.04f, 262.02f)
                    curveTo(190.17f, 257.85f, 190.96f, 253.61f, 191.33f, 249.29f)
                    // The right edge passes (191.65, 243.85). The path at 466 passes (191.66,
                    // 243.81), so the two shapes share this edge to within 0.05 units.
                    curveTo(191.49f, 247.48f, 191.55f, 245.67f, 191.65f, 243.85f)
                    curveTo(191.69f, 243.2f, 191.76f, 242.54f, 191.75f, 241.89f)
                    curveTo(191.69f, 238.78f, 191.57f, 235.68f, 191.21f, 232.59f)
                    curveTo(190.7f, 228.12f, 189.89f, 223.7f, 188.55f, 219.4f)
                    curveTo(187.6f, 216.37f, 187.12f, 213.25f, 186.51f, 210.16f)
                    curveTo(185.98f, 207.51f, 185.49f, 204.85f, 185.09f, 202.18f)
                    curveTo(184.77f, 200.11f, 184.57f, 198.02f, 184.39f, 195.94f)
                    curveTo(184.11f, 192.8f, 183.95f, 189.65f, 183.62f, 186.51f)
                    curveTo(183.19f, 182.51f, 182.29f, 178.6f, 181.15f, 174.74f)
                    curveTo(180.24f, 171.66f, 179.32f, 168.59f, 178.06f, 165.63f)
                    curveTo(176.59f, 162.18f, 174.9f, 158.85f, 172.5f, 155.93f)
                    curveTo(171.39f, 154.59f, 170.2f, 153.31f, 169.04f, 152.01f)
                    curveTo(168.64f, 151.56f, 168.24f, 151.15f, 167.95f, 150.59f)
                    curveTo(167.65f, 150.01f, 167.08f, 149.54f, 166.58f, 149.09f)
                    curveTo(163.6f, 146.43f, 160.29f, 144.27f, 156.77f, 142.4f)
                    curveTo(152.21f, 139.98f, 147.36f, 138.47f, 142.33f, 137.45f)
                    curveTo(139.58f, 136.89f, 136.81f, 136.53f, 134.01f, 136.3f)
                    // The top edge crosses near (126.59, 136.07), the highest part of the shape at
                    // y ≈ 136.
                    curveTo(131.54f, 136.09f, 129.06f, 136.0f, 126.59f, 136.07f)
                    curveTo(124.52f, 136.13f, 122.47f, 136.4f, 120.42f, 136.68f)
                    curveTo(118.45f, 136.95f, 116.6f, 137.64f, 114.68f, 138.05f)
                    curveTo(113.34f, 138.34f, 112.0f, 138.54f, 110.67f, 138.86f)
                    curveTo(105.61f, 140.11f, 100.73f, 141.9f, 95.97f, 144.04f)
                    curveTo(92.07f, 145.79f, 88.34f, 147.87f, 84.77f, 150.23f)
                    curveTo(81.46f, 152.42f, 78.37f, 154.91f, 75.43f, 157.6f)
                    curveTo(68.57f, 163.88f, 63.17f, 171.27f, 58.7f, 179.39f)
                    curveTo(55.22f, 185.7f, 52.5f, 192.32f, 50.31f, 199.17f)
                    curveTo(48.59f, 204.51f, 47.26f, 209.96f, 46.09f, 215.44f)
                    curveTo(45.12f, 219.99f, 44.23f, 224.55f, 43.25f, 229.09f)
                    curveTo(42.75f, 231.43f, 42.13f, 233.75f, 41.57f, 236.09f)
                    curveTo(40.59f, 240.08f, 39.74f, 244.1f, 39.42f, 248.22f)
                    curveTo(39.23f, 250.72f, 39.16f, 253.21f, 39.18f, 255.72f)
                    curveTo(39.2f, 256.5f, 39.28f, 257.28f, 39.33f, 257.95f)
                    // close() ends a path whose last curve already lands on its start point, so no
                    // extra edge is visible.
                    close()
                }
                // Fill 0xFFF7E5F1, one contour spanning about x 79.1 to 191.8 and y 136.0 to
                // 292.7, drawn over the right part of the path at 388. Its right and top edges
                // repeat 388's points to about 0.1 units, for example (188.59, 219.5) against
                // (188.55, 219.4), so this colour covers 388's right up to that shared outline.
                path(
                    fill = SolidColor(Color(0xFFF7E5F1)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point, (79.31, 213.68), on the shape's left edge, which runs
                    // down near x 79 to 80 between y ≈ 201 and 234.
                    moveTo(79.31f, 213.68f)
                    curveTo(79.11f, 216.1f, 79.27f, 219.03f, 79.44f, 221.96f)
                    curveTo(79.56f, 223.9f, 79.58f, 225.85f, 79.66f, 227.8f)
                    curveTo(79.69f, 228.53f, 79.77f, 229.26f, 79.81f, 230.0f)
                    curveTo(79.86f, 231.18f, 79.92f, 232.37f, 79.95f, 233.56f)
                    curveTo(80.17f, 243.32f, 82.11f, 252.69f, 86.67f, 261.4f)
                    curveTo(92.12f, 271.8f, 100.24f, 279.44f, 110.77f, 284.57f)
                    curveTo(116.13f, 287.17f, 121.77f, 288.89f, 127.62f, 289.96f)
                    curveTo(129.24f, 290.25f, 130.82f, 290.71f, 132.43f, 291.06f)
                    curveTo(135.11f, 291.64f, 137.81f, 291.98f, 140.55f, 292.11f)
                    // The bottom of this shape is around (140.55, 292.11). The outline then rises
                    // to the right through (183.24, 275.93) toward the shared right edge.
                    curveTo(152.33f, 292.67f, 163.11f, 289.49f, 173.13f, 283.43f)
                    curveTo(176.74f, 281.25f, 180.06f, 278.7f, 183.24f, 275.93f)
                    curveTo(184.01f, 275.27f, 184.42f, 274.43f, 184.83f, 273.57f)
                    curveTo(187.65f, 267.57f, 189.57f, 261.27f, 190.64f, 254.73f)
                    curveTo(191.04f, 252.27f, 191.25f, 249.78f, 191.5f, 247.29f)
                    curveTo(191.61f, 246.14f, 191.61f, 244.97f, 191.66f, 243.81f)
                    curveTo(191.7f, 242.83f, 191.79f, 241.84f, 191.75f, 240.86f)
                    curveTo(191.64f, 238.09f, 191.54f, 235.31f, 191.22f, 232.55f)
                    curveTo(190.7f, 228.13f, 189.92f, 223.75f, 188.59f, 219.5f)
                    curveTo(187.63f, 216.45f, 187.14f, 213.31f, 186.52f, 210.19f)
                    curveTo(185.99f, 207.54f, 185.51f, 204.88f, 185.11f, 202.21f)
                    curveTo(184.79f, 200.14f, 184.58f, 198.05f, 184.4f, 195.97f)
                    curveTo(184.16f, 193.26f, 184.05f, 190.53f, 183.78f, 187.82f)
                    curveTo(183.33f, 183.29f, 182.4f, 178.85f, 181.08f, 174.48f)
                    curveTo(180.18f, 171.48f, 179.28f, 168.48f, 178.05f, 165.59f)
                    curveTo(176.59f, 162.16f, 174.92f, 158.85f, 172.52f, 155.96f)
                    curveTo(171.27f, 154.44f, 169.9f, 153.02f, 168.6f, 151.54f)
                    curveTo(168.39f, 151.3f, 168.27f, 150.99f, 168.07f, 150.74f)
                    curveTo(167.61f, 150.2f, 167.18f, 149.64f, 166.66f, 149.17f)
                    curveTo(163.72f, 146.5f, 160.43f, 144.35f, 156.94f, 142.48f)
                    curveTo(151.85f, 139.74f, 146.39f, 138.14f, 140.73f, 137.15f)
                    curveTo(138.52f, 136.77f, 136.28f, 136.57f, 134.05f, 136.32f)
                    curveTo(131.58f, 136.03f, 129.1f, 136.0f, 126.63f, 136.07f)
                    curveTo(124.53f, 136.13f, 122.46f, 136.4f, 120.38f, 136.68f)
                    curveTo(118.43f, 136.95f, 116.61f, 137.63f, 114.71f, 138.04f)
                    curveTo(113.33f, 138.33f, 111.94f, 138.56f, 110.57f, 138.88f)
                    // The upper-left corner turns at (107.28, 140.7). From there the left edge
                    // runs down to the start through (92.11, 160.81) and (81.82, 188.59).
                    curveTo(108.66f, 139.33f, 108.66f, 139.35f, 107.28f, 140.7f)
                    curveTo(101.2f, 146.63f, 96.2f, 153.38f, 92.11f, 160.81f)
                    curveTo(87.3f, 169.56f, 83.93f, 178.84f, 81.82f, 188.59f)
                    curveTo(80.93f, 192.72f, 80.28f, 196.9f, 79.88f, 201.1f)
                    curveTo(79.68f, 203.24f, 79.58f, 205.39f, 79.49f, 207.54f)
                    curveTo(79.4f, 209.41f, 79.38f, 211.29f, 79.31f, 213.68f)
                    close()
                }
                // Fill 0xFFABA3FF, one contour spanning about x 18.9 to 152.1 and y 203.3 to
                // 307.5. It is drawn over the paths at 388 and 466 where they overlap, and its
                // bottom edge follows 388's.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (80.57, 205.35). The last three curves circle through
                    // (84.63, 206.06) and (82.25, 203.55) back to it.
                    moveTo(80.57f, 205.35f)
                    curveTo(80.26f, 205.3f, 80.01f, 205.24f, 79.76f, 205.22f)
                    curveTo(78.82f, 205.18f, 77.96f, 205.72f, 77.75f, 206.63f)
                    curveTo(77.54f, 207.55f, 77.1f, 208.34f, 76.56f, 209.06f)
                    curveTo(75.1f, 210.97f, 73.67f, 212.91f, 72.09f, 214.72f)
                    curveTo(66.61f, 220.99f, 60.1f, 225.95f, 52.66f, 229.68f)
                    curveTo(52.46f, 229.78f, 52.25f, 229.87f, 52.0f, 229.99f)
                    curveTo(51.93f, 229.83f, 51.88f, 229.7f, 51.83f, 229.57f)
                    curveTo(51.43f, 228.45f, 50.43f, 227.86f, 49.25f, 228.06f)
                    curveTo(48.93f, 228.11f, 48.6f, 228.18f, 48.3f, 228.29f)
                    curveTo(46.87f, 228.82f, 46.45f, 230.36f, 47.38f, 231.56f)
                    curveTo(47.46f, 231.66f, 47.54f, 231.76f, 47.69f, 231.93f)
                    // A short hook, (47.69, 231.93) to (46.45, 232.47), then back to (43.23,
                    // 230.84). The outline folds in here before it heads down the left side.
                    curveTo(47.27f, 232.12f, 46.89f, 232.28f, 46.45f, 232.47f)
                    curveTo(46.33f, 232.22f, 46.23f, 232.0f, 46.11f, 231.79f)
                    curveTo(45.55f, 230.76f, 44.3f, 230.35f, 43.23f, 230.84f)
                    curveTo(42.96f, 230.96f, 42.78f, 231.14f, 42.71f, 231.44f)
                    curveTo(42.29f, 233.23f, 41.85f, 235.02f, 41.42f, 236.81f)
                    curveTo(41.06f, 238.36f, 40.69f, 239.91f, 40.38f, 241.46f)
                    curveTo(40.22f, 242.23f, 40.2f, 243.02f, 40.12f, 243.79f)
                    curveTo(39.84f, 246.29f, 39.97f, 248.8f, 40.19f, 251.29f)
                    curveTo(40.35f, 253.13f, 40.43f, 254.98f, 40.68f, 256.81f)
                    curveTo(40.99f, 259.09f, 41.44f, 261.35f, 41.82f, 263.61f)
                    curveTo(41.9f, 264.11f, 41.95f, 264.61f, 42.0f, 265.12f)
                    curveTo(42.12f, 266.25f, 42.21f, 267.38f, 42.35f, 268.51f)
                    curveTo(42.39f, 268.88f, 42.46f, 269.29f, 42.65f, 269.6f)
                    // A narrow spike: the outline runs down to (42.82, 271.64), then turns
                    // straight back up toward (39.33, 257.22). The sliver between these passes is
                    // only a few tenths of a unit wide.
                    curveTo(43.06f, 270.24f, 43.16f, 270.87f, 42.82f, 271.64f)
                    curveTo(42.75f, 271.4f, 42.67f, 271.21f, 42.63f, 271.0f)
                    curveTo(41.98f, 267.6f, 41.33f, 264.2f, 40.67f, 260.8f)
                    curveTo(40.53f, 260.08f, 40.38f, 259.36f, 40.19f, 258.65f)
                    curveTo(40.06f, 258.15f, 39.85f, 257.66f, 39.33f, 257.22f)
                    // Passes (39.3, 257.97), almost the start point of the path at 388, so the two
                    // shapes meet here.
                    curveTo(39.31f, 257.59f, 39.3f, 257.85f, 39.3f, 257.97f)
                    curveTo(38.88f, 258.53f, 38.53f, 258.98f, 38.21f, 259.45f)
                    curveTo(37.41f, 260.61f, 36.41f, 261.56f, 35.37f, 262.5f)
                    curveTo(35.03f, 262.81f, 34.59f, 263.01f, 34.41f, 263.52f)
                    curveTo(34.35f, 263.7f, 33.95f, 263.73f, 33.74f, 263.89f)
                    curveTo(32.17f, 265.09f, 30.52f, 266.15f, 28.69f, 266.94f)
                    curveTo(27.5f, 267.44f, 26.27f, 267.78f, 25.01f, 268.09f)
                    curveTo(24.22f, 268.28f, 23.43f, 268.36f, 22.63f, 268.37f)
                    curveTo(21.8f, 268.39f, 20.97f, 268.36f, 20.14f, 268.36f)
                    curveTo(20.01f, 268.36f, 19.88f, 268.37f, 19.76f, 268.34f)
                    curveTo(19.34f, 268.23f, 19.17f, 268.48f, 19.02f, 268.8f)
                    curveTo(18.57f, 269.73f, 18.94f, 271.15f, 19.7f, 271.78f)
                    curveTo(21.12f, 272.95f, 22.49f, 274.2f, 23.91f, 275.37f)
                    curveTo(27.11f, 278.02f, 30.5f, 280.42f, 34.16f, 282.38f)
                    curveTo(36.1f, 283.42f, 38.09f, 284.36f, 40.05f, 285.34f)
                    // A 0.14-unit jog from (40.56, 284.87) to (40.68, 284.94) before the edge runs
                    // along the bottom toward (49.43, 288.45).
                    curveTo(40.27f, 285.14f, 40.41f, 285.0f, 40.56f, 284.87f)
                    curveTo(40.6f, 284.89f, 40.66f, 284.9f, 40.68f, 284.94f)
                    curveTo(41.64f, 286.06f, 42.99f, 286.46f, 44.31f, 286.86f)
                    curveTo(45.81f, 287.32f, 47.34f, 287.63f, 48.86f, 288.03f)
                    curveTo(49.07f, 288.09f, 49.29f, 288.27f, 49.43f, 288.45f)
                    curveTo(50.7f, 290.06f, 51.87f, 291.74f, 53.21f, 293.28f)
                    curveTo(56.58f, 297.17f, 60.5f, 300.41f, 65.04f, 302.89f)
                    curveTo(68.44f, 304.74f, 72.03f, 306.04f, 75.83f, 306.8f)
                    curveTo(78.55f, 307.33f, 81.3f, 307.46f, 84.05f, 307.35f)
                    curveTo(84.95f, 307.31f, 85.84f, 307.05f, 86.73f, 306.87f)
                    curveTo(89.36f, 306.35f, 92.0f, 305.87f, 94.6f, 305.28f)
                    curveTo(97.14f, 304.7f, 99.64f, 303.97f, 102.17f, 303.35f)
                    curveTo(105.09f, 302.64f, 108.06f, 302.18f, 111.06f, 301.89f)
                    curveTo(113.47f, 301.65f, 115.88f, 301.49f, 118.31f, 301.42f)
                    curveTo(119.21f, 301.4f, 120.09f, 301.09f, 120.99f, 300.95f)
                    curveTo(123.28f, 300.58f, 125.57f, 300.51f, 127.88f, 300.66f)
                    curveTo(131.02f, 300.88f, 134.09f, 301.52f, 137.15f, 302.21f)
                    curveTo(138.4f, 302.5f, 139.69f, 302.65f, 140.97f, 302.74f)
                    curveTo(142.58f, 302.84f, 144.2f, 302.89f, 145.81f, 302.84f)
                    curveTo(147.85f, 302.77f, 149.88f, 302.51f, 151.89f, 302.06f)
                    // The rightmost point, (152.05, 301.92). The outline then turns back left
                    // along y ≈ 295 to 301 as the upper edge of the lower band.
                    curveTo(151.93f, 302.05f, 151.96f, 302.0f, 152.05f, 301.92f)
                    curveTo(151.72f, 301.5f, 151.27f, 301.29f, 150.76f, 301.35f)
                    curveTo(149.9f, 301.46f, 149.13f, 301.22f, 148.32f, 300.98f)
                    curveTo(146.56f, 300.44f, 144.76f, 300.04f, 143.0f, 299.49f)
                    curveTo(141.33f, 298.97f, 139.7f, 298.35f, 138.06f, 297.76f)
                    curveTo(135.03f, 296.69f, 131.97f, 295.73f, 128.82f, 295.07f)
                    curveTo(124.08f, 294.08f, 119.45f, 294.52f, 114.88f, 295.92f)
                    curveTo(112.76f, 296.57f, 110.67f, 297.35f, 108.6f, 298.17f)
                    curveTo(107.27f, 298.7f, 105.91f, 299.06f, 104.52f, 299.3f)
                    curveTo(101.73f, 299.79f, 98.94f, 300.31f, 96.14f, 300.73f)
                    curveTo(92.76f, 301.23f, 89.35f, 301.58f, 85.93f, 301.36f)
                    curveTo(81.52f, 301.07f, 77.17f, 300.47f, 73.02f, 298.85f)
                    curveTo(71.31f, 298.18f, 69.83f, 297.24f, 68.46f, 296.04f)
                    curveTo(64.6f, 292.64f, 61.66f, 288.56f, 59.34f, 284.01f)
                    curveTo(55.92f, 277.33f, 53.56f, 270.28f, 52.06f, 262.93f)
                    // The left part of the outline rises here through (50.84, 247.23) and (51.22,
                    // 239.57), then bends right toward (80.92, 213.15).
                    curveTo(51.01f, 257.74f, 50.63f, 252.51f, 50.84f, 247.23f)
                    curveTo(50.95f, 244.68f, 51.09f, 242.12f, 51.22f, 239.57f)
                    curveTo(51.24f, 239.34f, 51.29f, 239.12f, 51.28f, 238.89f)
                    curveTo(51.27f, 238.46f, 51.49f, 238.23f, 51.87f, 238.04f)
                    curveTo(56.74f, 235.67f, 61.24f, 232.71f, 65.5f, 229.38f)
                    curveTo(71.43f, 224.73f, 76.66f, 219.39f, 80.92f, 213.15f)
                    curveTo(82.04f, 211.5f, 82.98f, 209.73f, 83.95f, 207.98f)
                    curveTo(84.27f, 207.39f, 84.5f, 206.72f, 84.63f, 206.06f)
                    curveTo(84.94f, 204.53f, 83.71f, 203.28f, 82.25f, 203.55f)
                    curveTo(81.58f, 203.67f, 81.11f, 204.07f, 80.81f, 204.67f)
                    curveTo(80.73f, 204.87f, 80.66f, 205.1f, 80.57f, 205.35f)
                    close()
                }
                // Fill 0xFF21376B with three contours. The outer one follows the outline of the
                // path at 388, the second runs just inside it, and the third is a small shape near
                // the lower left. Under NonZero the direction of each contour decides what stays
                // filled.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (128.09, 135.99), (16.4, 267.97) and (83.85, 307.45)
                    // in path order gives (−111.69)(171.46) − (131.98)(−44.24) ≈ −13312, so on
                    // screen it runs counterclockwise.
                    moveTo(128.09f, 135.99f)
                    curveTo(125.92f, 135.9f, 122.48f, 136.29f, 119.04f, 136.83f)
                    curveTo(117.58f, 137.06f, 116.21f, 137.58f, 114.78f, 137.87f)
                    curveTo(109.42f, 138.92f, 104.24f, 140.55f, 99.19f, 142.6f)
                    curveTo(84.16f, 148.7f, 72.14f, 158.48f, 63.13f, 171.98f)
                    curveTo(57.84f, 179.9f, 53.85f, 188.44f, 50.82f, 197.46f)
                    curveTo(48.79f, 203.51f, 47.27f, 209.69f, 45.93f, 215.93f)
                    curveTo(44.76f, 221.44f, 43.61f, 226.96f, 42.41f, 232.47f)
                    curveTo(41.71f, 235.68f, 40.85f, 238.86f, 40.21f, 242.08f)
                    curveTo(39.34f, 246.46f, 39.03f, 250.91f, 39.17f, 255.38f)
                    curveTo(39.19f, 256.14f, 39.24f, 256.89f, 39.23f, 257.65f)
                    curveTo(39.23f, 257.88f, 39.11f, 258.12f, 38.99f, 258.32f)
                    curveTo(38.76f, 258.68f, 38.47f, 259.0f, 38.22f, 259.35f)
                    curveTo(38.02f, 259.61f, 37.85f, 259.89f, 37.63f, 260.14f)
                    curveTo(35.06f, 262.99f, 32.16f, 265.4f, 28.59f, 266.92f)
                    curveTo(25.62f, 268.18f, 22.52f, 268.66f, 19.31f, 268.19f)
                    curveTo(18.69f, 268.09f, 18.08f, 267.89f, 17.48f, 267.7f)
                    // The outer contour's leftmost tip, around (16.4, 267.97), where it turns from
                    // heading left to heading back right along the lower left.
                    curveTo(17.0f, 267.56f, 16.64f, 267.63f, 16.4f, 267.97f)
                    curveTo(16.17f, 268.29f, 16.17f, 268.63f, 16.45f, 269.02f)
                    curveTo(16.56f, 269.19f, 16.71f, 269.33f, 16.86f, 269.46f)
                    curveTo(18.73f, 271.06f, 20.62f, 272.63f, 22.48f, 274.23f)
                    curveTo(28.51f, 279.44f, 35.19f, 283.58f, 42.68f, 286.35f)
                    curveTo(44.63f, 287.07f, 46.61f, 287.7f, 48.67f, 288.04f)
                    curveTo(49.11f, 288.11f, 49.32f, 288.34f, 49.54f, 288.66f)
                    curveTo(52.69f, 293.22f, 56.45f, 297.2f, 60.98f, 300.41f)
                    curveTo(65.63f, 303.7f, 70.74f, 305.95f, 76.36f, 306.95f)
                    curveTo(78.84f, 307.39f, 81.34f, 307.58f, 83.85f, 307.45f)
                    curveTo(84.8f, 307.39f, 85.74f, 307.11f, 86.69f, 306.95f)
                    curveTo(91.59f, 306.13f, 96.39f, 304.9f, 101.19f, 303.65f)
                    curveTo(105.93f, 302.42f, 110.78f, 301.82f, 115.67f, 301.61f)
                    curveTo(118.07f, 301.51f, 120.48f, 301.43f, 122.88f, 301.48f)
                    curveTo(125.71f, 301.54f, 128.55f, 301.68f, 131.38f, 301.9f)
                    curveTo(134.63f, 302.16f, 137.87f, 302.58f, 141.13f, 302.83f)
                    curveTo(147.0f, 303.3f, 152.69f, 302.4f, 158.17f, 300.25f)
                    curveTo(164.82f, 297.63f, 170.43f, 293.51f, 175.21f, 288.24f)
                    curveTo(180.98f, 281.88f, 185.01f, 274.51f, 187.78f, 266.43f)
                    curveTo(189.68f, 260.87f, 190.87f, 255.16f, 191.43f, 249.32f)
                    curveTo(191.84f, 245.19f, 191.9f, 241.04f, 191.65f, 236.89f)
                    curveTo(191.26f, 230.26f, 190.05f, 223.79f, 188.07f, 217.46f)
                    curveTo(187.65f, 216.09f, 187.43f, 214.65f, 187.17f, 213.24f)
                    curveTo(186.52f, 209.78f, 185.9f, 206.32f, 185.27f, 202.86f)
                    curveTo(184.7f, 199.69f, 184.43f, 196.49f, 184.27f, 193.28f)
                    curveTo(183.96f, 187.14f, 183.12f, 181.1f, 181.36f, 175.19f)
                    curveTo(180.28f, 171.55f, 179.15f, 167.94f, 177.64f, 164.45f)
                    curveTo(175.56f, 159.67f, 172.63f, 155.5f, 168.97f, 151.82f)
                    curveTo(168.61f, 151.46f, 168.26f, 151.13f, 168.07f, 150.63f)
                    curveTo(167.95f, 150.31f, 167.66f, 150.05f, 167.41f, 149.8f)
                    curveTo(165.04f, 147.49f, 162.37f, 145.59f, 159.54f, 143.87f)
                    curveTo(153.21f, 140.02f, 146.29f, 137.9f, 139.02f, 136.8f)
                    curveTo(135.82f, 136.32f, 132.62f, 136.06f, 128.09f, 135.99f)
                    close()
                    // Second contour. Taking (129.98, 137.77), (189.5, 250.73) and (149.15,
                    // 300.83) in path order gives (59.52)(163.06) − (112.96)(19.17) ≈ +7540, so it
                    // runs clockwise, against the outer one. NonZero leaves its inside unfilled,
                    // so 625 paints only the band between the contours. The band is about 1.8
                    // units wide at the top (y 135.99 against 137.77) and at the right ((191.43,
                    // 249.32) against (189.5, 250.73)).
                    moveTo(129.98f, 137.77f)
                    curveTo(134.13f, 137.82f, 139.65f, 138.41f, 145.36f, 139.88f)
                    curveTo(153.4f, 141.93f, 160.49f, 145.65f, 166.43f, 151.52f)
                    curveTo(170.72f, 155.75f, 174.14f, 160.54f, 176.43f, 166.14f)
                    curveTo(178.36f, 170.86f, 179.78f, 175.73f, 180.92f, 180.69f)
                    curveTo(181.88f, 184.9f, 182.27f, 189.18f, 182.5f, 193.48f)
                    curveTo(182.67f, 196.54f, 182.9f, 199.6f, 183.43f, 202.62f)
                    curveTo(184.09f, 206.35f, 184.77f, 210.08f, 185.46f, 213.82f)
                    curveTo(185.73f, 215.2f, 185.95f, 216.62f, 186.38f, 217.96f)
                    curveTo(188.41f, 224.36f, 189.59f, 230.92f, 189.93f, 237.62f)
                    curveTo(190.16f, 242.0f, 190.01f, 246.37f, 189.5f, 250.73f)
                    curveTo(188.76f, 256.94f, 187.32f, 262.98f, 185.03f, 268.8f)
                    curveTo(182.17f, 276.09f, 178.21f, 282.7f, 172.72f, 288.32f)
                    curveTo(166.2f, 294.99f, 158.49f, 299.45f, 149.15f, 300.83f)
                    curveTo(146.99f, 301.15f, 144.82f, 301.33f, 142.64f, 301.16f)
                    curveTo(139.29f, 300.89f, 135.94f, 300.5f, 132.58f, 300.24f)
                    curveTo(129.55f, 300.0f, 126.52f, 299.79f, 123.48f, 299.73f)
                    curveTo(120.4f, 299.69f, 117.31f, 299.8f, 114.22f, 299.94f)
                    curveTo(110.05f, 300.14f, 105.91f, 300.73f, 101.84f, 301.68f)
                    curveTo(97.35f, 302.73f, 92.96f, 304.14f, 88.4f, 304.83f)
                    curveTo(86.82f, 305.08f, 85.27f, 305.52f, 83.69f, 305.64f)
                    curveTo(80.01f, 305.91f, 76.41f, 305.37f, 72.89f, 304.33f)
                    curveTo(66.64f, 302.47f, 61.3f, 299.08f, 56.69f, 294.52f)
                    curveTo(51.48f, 289.36f, 47.72f, 283.26f, 45.07f, 276.46f)
                    // The inner contour's left edge runs down here through (40.97, 257.17) and
                    // (45.07, 276.46). The third contour sits just left of this line.
                    curveTo(42.65f, 270.25f, 41.32f, 263.82f, 40.97f, 257.17f)
                    curveTo(40.71f, 252.21f, 40.99f, 247.3f, 41.92f, 242.43f)
                    curveTo(42.41f, 239.9f, 42.99f, 237.39f, 43.63f, 234.89f)
                    curveTo(45.17f, 228.81f, 46.3f, 222.64f, 47.6f, 216.5f)
                    curveTo(48.92f, 210.24f, 50.45f, 204.02f, 52.49f, 197.95f)
                    curveTo(55.54f, 188.89f, 59.57f, 180.32f, 64.96f, 172.39f)
                    curveTo(72.06f, 161.92f, 81.13f, 153.67f, 92.31f, 147.71f)
                    curveTo(101.36f, 142.88f, 111.09f, 140.13f, 121.12f, 138.3f)
                    curveTo(123.75f, 137.83f, 126.4f, 137.74f, 129.98f, 137.77f)
                    close()
                    // Third contour. Taking (47.68, 285.99), (20.5, 270.13) and (39.48, 260.7) in
                    // path order gives (−27.18)(−25.29) − (−15.86)(−8.2) ≈ +557, so it runs
                    // clockwise, like the inner one and against the outer. It lies in the widest
                    // part of the band, between the outer edge near x 16.4 and the inner edge near
                    // x 41. There it cuts the region from about (20.5, 270.1) to (47.7, 286.0) out
                    // of the band.
                    moveTo(47.68f, 285.99f)
                    curveTo(37.2f, 283.23f, 28.44f, 277.56f, 20.5f, 270.13f)
                    curveTo(20.82f, 270.13f, 20.96f, 270.13f, 21.11f, 270.13f)
                    curveTo(23.14f, 270.14f, 25.14f, 269.89f, 27.1f, 269.3f)
                    curveTo(31.89f, 267.86f, 35.64f, 264.9f, 38.95f, 261.28f)
                    curveTo(39.09f, 261.12f, 39.24f, 260.96f, 39.48f, 260.7f)
                    curveTo(40.49f, 269.76f, 43.12f, 278.16f, 47.68f, 285.99f)
                    close()
                }
                // Fill 0xFFBEBAFF, one contour spanning about x 1.7 to 95.8 and y 145.0 to 238.8
                // on the left side. It is drawn after 625, so where they overlap, for example
                // around (63.1, 172.0) on 625's band, this fill covers it.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (51.21, 160.65). The path at 791 passes almost exactly
                    // here at (51.22, 160.68).
                    moveTo(51.21f, 160.65f)
                    curveTo(50.97f, 161.08f, 50.77f, 161.46f, 50.54f, 161.82f)
                    curveTo(49.28f, 163.79f, 48.05f, 165.79f, 47.34f, 168.01f)
                    curveTo(46.53f, 170.51f, 45.24f, 172.81f, 44.37f, 175.29f)
                    curveTo(43.5f, 177.77f, 42.58f, 180.23f, 41.69f, 182.71f)
                    curveTo(41.57f, 183.05f, 41.41f, 183.32f, 41.06f, 183.51f)
                    curveTo(40.84f, 183.63f, 40.65f, 183.89f, 40.55f, 184.13f)
                    curveTo(40.14f, 185.16f, 39.73f, 186.2f, 39.38f, 187.25f)
                    curveTo(38.94f, 188.57f, 38.61f, 189.92f, 38.14f, 191.22f)
                    curveTo(36.79f, 194.99f, 35.2f, 198.65f, 33.37f, 202.21f)
                    curveTo(30.52f, 207.75f, 27.51f, 213.18f, 24.03f, 218.36f)
                    curveTo(22.8f, 220.18f, 21.49f, 221.93f, 19.89f, 223.46f)
                    curveTo(17.32f, 225.91f, 14.7f, 228.29f, 11.73f, 230.25f)
                    curveTo(11.22f, 230.58f, 10.7f, 230.89f, 10.18f, 231.22f)
                    curveTo(10.01f, 231.32f, 9.78f, 231.41f, 9.7f, 231.57f)
                    curveTo(9.46f, 232.07f, 9.01f, 232.2f, 8.55f, 232.35f)
                    // Leftmost tip, from (3.63, 233.57) round to (2.41, 235.85). Its lowest x is a
                    // control point at 1.67, still well inside the clip's left edge at 0.5.
                    curveTo(6.95f, 232.9f, 5.32f, 233.37f, 3.63f, 233.57f)
                    curveTo(3.38f, 233.59f, 3.12f, 233.64f, 2.89f, 233.72f)
                    curveTo(1.93f, 234.06f, 1.67f, 235.16f, 2.41f, 235.85f)
                    curveTo(2.74f, 236.15f, 3.15f, 236.37f, 3.57f, 236.55f)
                    curveTo(5.57f, 237.43f, 7.69f, 237.9f, 9.84f, 238.25f)
                    curveTo(13.43f, 238.82f, 16.96f, 238.49f, 20.47f, 237.73f)
                    curveTo(21.68f, 237.47f, 22.9f, 237.24f, 24.11f, 236.98f)
                    curveTo(24.42f, 236.91f, 24.68f, 236.94f, 24.98f, 237.09f)
                    curveTo(25.25f, 237.22f, 25.61f, 237.25f, 25.93f, 237.23f)
                    curveTo(27.34f, 237.09f, 28.74f, 236.91f, 30.15f, 236.75f)
                    curveTo(32.08f, 236.52f, 34.03f, 236.36f, 35.95f, 236.07f)
                    curveTo(39.56f, 235.52f, 43.07f, 234.53f, 46.52f, 233.37f)
                    curveTo(52.26f, 231.43f, 57.85f, 229.16f, 63.1f, 226.09f)
                    curveTo(63.21f, 226.03f, 63.32f, 225.97f, 63.43f, 225.91f)
                    // The lower edge runs right through (82.91, 208.98) and turns up at about x 94
                    // to 95 toward (95.57, 177.1). This is the shape's right boundary.
                    curveTo(71.22f, 221.76f, 77.72f, 216.13f, 82.91f, 208.98f)
                    curveTo(85.05f, 206.05f, 87.15f, 203.11f, 88.7f, 199.82f)
                    curveTo(90.87f, 195.21f, 92.55f, 190.41f, 93.61f, 185.43f)
                    curveTo(93.9f, 184.09f, 94.01f, 182.73f, 94.18f, 181.37f)
                    curveTo(94.23f, 181.01f, 94.29f, 180.71f, 94.67f, 180.51f)
                    curveTo(95.13f, 180.27f, 95.27f, 179.77f, 95.34f, 179.29f)
                    curveTo(95.45f, 178.57f, 95.53f, 177.84f, 95.57f, 177.1f)
                    curveTo(95.82f, 171.23f, 94.18f, 165.85f, 91.16f, 160.87f)
                    curveTo(88.98f, 157.26f, 86.02f, 154.38f, 82.42f, 152.16f)
                    curveTo(81.5f, 151.59f, 80.59f, 150.99f, 79.68f, 150.39f)
                    curveTo(76.69f, 148.45f, 73.51f, 146.92f, 70.03f, 146.07f)
                    curveTo(69.37f, 145.91f, 68.69f, 145.81f, 68.02f, 145.68f)
                    curveTo(67.85f, 145.64f, 67.66f, 145.64f, 67.51f, 145.57f)
                    // The top edge passes near (67.51, 145.57) and (64.1, 145.6), the highest part
                    // of the shape at y ≈ 145.
                    curveTo(66.36f, 145.05f, 65.23f, 145.24f, 64.1f, 145.6f)
                    curveTo(62.56f, 146.09f, 61.21f, 146.94f, 59.97f, 147.96f)
                    curveTo(56.81f, 150.57f, 54.04f, 153.55f, 51.82f, 157.01f)
                    curveTo(51.52f, 157.47f, 51.24f, 157.95f, 50.97f, 158.45f)
                    curveTo(50.57f, 159.2f, 50.47f, 159.94f, 51.21f, 160.65f)
                    close()
                }
                // Fill 0xFFABA3FF, one contour spanning about x 22.1 to 87.6 and y 145.2 to 221.2,
                // drawn over part of the path at 730.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (22.17, 221.21). The last curve arrives from (22.08,
                    // 221.12), a 0.13-unit step, so the lower-left corner is a sharp point.
                    moveTo(22.17f, 221.21f)
                    curveTo(22.36f, 221.08f, 22.56f, 220.95f, 22.75f, 220.81f)
                    curveTo(26.81f, 217.8f, 30.26f, 214.18f, 33.4f, 210.25f)
                    curveTo(37.06f, 205.67f, 40.21f, 200.75f, 42.95f, 195.57f)
                    curveTo(44.96f, 191.79f, 46.89f, 187.98f, 48.87f, 184.2f)
                    curveTo(52.3f, 177.64f, 56.16f, 171.35f, 60.68f, 165.48f)
                    curveTo(62.66f, 162.9f, 64.86f, 160.53f, 67.23f, 158.31f)
                    curveTo(67.59f, 157.98f, 67.95f, 157.83f, 68.44f, 157.82f)
                    curveTo(72.95f, 157.82f, 77.44f, 157.46f, 81.92f, 156.98f)
                    curveTo(83.61f, 156.8f, 85.3f, 156.64f, 86.99f, 156.47f)
                    // The rightmost point (87.61, 156.34). From here the outline turns back
                    // up-left along (82.44, 152.15) toward the top.
                    curveTo(87.15f, 156.46f, 87.32f, 156.4f, 87.61f, 156.34f)
                    curveTo(87.36f, 156.07f, 87.18f, 155.87f, 86.99f, 155.68f)
                    curveTo(85.61f, 154.33f, 84.08f, 153.17f, 82.44f, 152.15f)
                    curveTo(80.89f, 151.19f, 79.39f, 150.15f, 77.82f, 149.24f)
                    curveTo(74.73f, 147.45f, 71.44f, 146.18f, 67.88f, 145.67f)
                    curveTo(67.74f, 145.64f, 67.58f, 145.62f, 67.45f, 145.55f)
                    curveTo(66.47f, 145.08f, 65.47f, 145.21f, 64.48f, 145.48f)
                    curveTo(62.84f, 145.92f, 61.4f, 146.77f, 60.1f, 147.84f)
                    curveTo(56.77f, 150.57f, 53.87f, 153.69f, 51.57f, 157.35f)
                    curveTo(51.34f, 157.71f, 51.13f, 158.09f, 50.93f, 158.47f)
                    // This point (51.22, 160.68) sits on the start point of the path at 730, so
                    // the two outlines meet here.
                    curveTo(50.53f, 159.22f, 50.43f, 159.96f, 51.22f, 160.68f)
                    curveTo(50.98f, 161.0f, 50.73f, 161.3f, 50.5f, 161.62f)
                    curveTo(50.35f, 161.84f, 50.22f, 162.09f, 50.08f, 162.33f)
                    curveTo(47.54f, 166.58f, 45.88f, 171.24f, 44.07f, 175.82f)
                    curveTo(43.16f, 178.13f, 42.32f, 180.46f, 41.44f, 182.77f)
                    curveTo(41.36f, 182.98f, 41.3f, 183.26f, 41.13f, 183.37f)
                    curveTo(40.61f, 183.74f, 40.46f, 184.29f, 40.27f, 184.84f)
                    curveTo(40.0f, 185.57f, 39.68f, 186.29f, 39.43f, 187.03f)
                    curveTo(39.23f, 187.62f, 39.12f, 188.25f, 38.93f, 188.85f)
                    curveTo(36.96f, 194.99f, 34.2f, 200.77f, 31.14f, 206.43f)
                    curveTo(28.94f, 210.51f, 26.58f, 214.49f, 24.01f, 218.35f)
                    curveTo(23.48f, 219.15f, 22.91f, 219.92f, 22.36f, 220.71f)
                    curveTo(22.26f, 220.84f, 22.17f, 220.98f, 22.08f, 221.12f)
                    curveTo(22.12f, 221.16f, 22.14f, 221.18f, 22.17f, 221.21f)
                    close()
                }
                // Fill 0xFFABA3FF, a small contour of about x 25.2 to 35.95 and y 225.97 to
                // 237.35, drawn over the lower part of the path at 730.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The final curve's controls (35.95, 226.15) and (35.94,
                    // 226.13) make a hook under 0.2 units long back to here.
                    moveTo(35.79f, 225.97f)
                    curveTo(35.24f, 226.71f, 34.68f, 227.36f, 34.22f, 228.08f)
                    curveTo(32.85f, 230.22f, 31.27f, 232.18f, 29.46f, 233.97f)
                    curveTo(29.36f, 234.08f, 29.25f, 234.24f, 29.12f, 234.26f)
                    curveTo(28.18f, 234.41f, 27.52f, 235.09f, 26.71f, 235.49f)
                    curveTo(26.49f, 235.59f, 26.2f, 235.77f, 26.16f, 235.96f)
                    curveTo(26.05f, 236.53f, 25.65f, 236.8f, 25.2f, 237.07f)
                    curveTo(25.41f, 237.35f, 25.68f, 237.26f, 25.91f, 237.24f)
                    curveTo(26.94f, 237.13f, 27.96f, 237.01f, 28.99f, 236.89f)
                    curveTo(30.4f, 236.74f, 31.81f, 236.58f, 33.22f, 236.45f)
                    curveTo(33.63f, 236.41f, 33.84f, 236.26f, 33.96f, 235.85f)
                    curveTo(34.86f, 232.82f, 35.71f, 229.77f, 35.94f, 226.6f)
                    curveTo(35.95f, 226.45f, 35.95f, 226.29f, 35.95f, 226.15f)
                    curveTo(35.94f, 226.13f, 35.91f, 226.11f, 35.79f, 225.97f)
                    close()
                }
                // Fill 0xFF21376B, a single contour spanning about x 0.3 to 96.2 and y 145.0 to
                // 240.4. With only one contour there is nothing to cancel its winding, so all of
                // its enclosed area is filled. It goes out along one edge of the left-side shape
                // and back along another, forming a loop of varying width.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (25.99, 236.72). The final segment comes back along y ≈
                    // 236.7 from (26.6, 236.72).
                    moveTo(25.99f, 236.72f)
                    curveTo(30.65f, 233.95f, 34.36f, 230.56f, 36.1f, 225.4f)
                    curveTo(35.98f, 225.53f, 35.84f, 225.66f, 35.73f, 225.8f)
                    curveTo(33.6f, 228.54f, 31.09f, 230.9f, 28.37f, 233.02f)
                    curveTo(24.27f, 236.22f, 19.58f, 237.99f, 14.4f, 238.38f)
                    curveTo(11.64f, 238.58f, 8.94f, 238.27f, 6.36f, 237.18f)
                    curveTo(4.86f, 236.54f, 3.61f, 235.66f, 2.76f, 234.62f)
                    curveTo(2.92f, 234.55f, 3.06f, 234.46f, 3.21f, 234.42f)
                    curveTo(3.94f, 234.2f, 4.66f, 233.99f, 5.4f, 233.79f)
                    curveTo(9.52f, 232.69f, 13.05f, 230.51f, 16.21f, 227.7f)
                    curveTo(19.41f, 224.87f, 22.14f, 221.61f, 24.69f, 218.19f)
                    curveTo(28.73f, 212.77f, 31.93f, 206.85f, 34.7f, 200.71f)
                    curveTo(36.08f, 197.64f, 37.4f, 194.54f, 38.63f, 191.41f)
                    // Along this run the contour's outer edge climbs from (42.95, 179.75) to
                    // (61.24, 148.49). The return pass at 900 runs back down a little to the left,
                    // so the filled loop stays narrow here.
                    curveTo(40.13f, 187.55f, 41.48f, 183.63f, 42.95f, 179.75f)
                    curveTo(45.06f, 174.2f, 47.22f, 168.66f, 49.98f, 163.38f)
                    curveTo(51.65f, 160.17f, 53.42f, 157.01f, 55.64f, 154.13f)
                    curveTo(57.27f, 152.02f, 59.12f, 150.11f, 61.24f, 148.49f)
                    curveTo(62.12f, 147.81f, 63.01f, 147.14f, 64.09f, 146.78f)
                    curveTo(64.57f, 146.62f, 64.77f, 146.18f, 64.66f, 145.76f)
                    curveTo(64.52f, 145.27f, 64.04f, 144.96f, 63.53f, 145.11f)
                    curveTo(63.12f, 145.23f, 62.73f, 145.42f, 62.36f, 145.63f)
                    curveTo(60.84f, 146.48f, 59.52f, 147.56f, 58.24f, 148.73f)
                    curveTo(55.11f, 151.57f, 52.7f, 154.96f, 50.6f, 158.59f)
                    curveTo(47.73f, 163.56f, 45.33f, 168.74f, 43.28f, 174.09f)
                    curveTo(41.31f, 179.26f, 39.45f, 184.48f, 37.44f, 189.64f)
                    curveTo(34.71f, 196.69f, 31.73f, 203.64f, 27.87f, 210.18f)
                    curveTo(24.63f, 215.68f, 20.88f, 220.79f, 16.29f, 225.25f)
                    curveTo(14.29f, 227.2f, 12.09f, 228.9f, 9.63f, 230.25f)
                    curveTo(7.75f, 231.29f, 5.71f, 231.86f, 3.67f, 232.46f)
                    curveTo(3.14f, 232.62f, 2.6f, 232.76f, 2.07f, 232.93f)
                    curveTo(1.81f, 233.01f, 1.54f, 233.11f, 1.3f, 233.24f)
                    // The segment from (1.3, 233.24) has control points at x 0.46 and 0.31, both
                    // left of the clip's edge at 0.5. Sampling it gives x ≈ 0.56 at t = 0.5 and
                    // about 0.54 near t = 0.6, the lowest value, so the curve stays about 0.04
                    // inside the clip. Moving these controls a little further left would start
                    // cutting the edge.
                    curveTo(0.46f, 233.71f, 0.31f, 234.43f, 0.9f, 235.2f)
                    curveTo(1.74f, 236.3f, 2.77f, 237.18f, 3.95f, 237.9f)
                    curveTo(6.05f, 239.17f, 8.35f, 239.82f, 10.77f, 240.06f)
                    curveTo(14.11f, 240.4f, 17.38f, 239.96f, 20.59f, 239.0f)
                    curveTo(20.92f, 238.9f, 21.28f, 238.89f, 21.63f, 238.86f)
                    curveTo(22.49f, 238.8f, 23.35f, 238.77f, 24.2f, 238.7f)
                    curveTo(30.24f, 238.19f, 36.21f, 237.25f, 42.07f, 235.71f)
                    curveTo(52.01f, 233.1f, 61.29f, 229.07f, 69.67f, 223.09f)
                    curveTo(77.8f, 217.27f, 84.42f, 210.09f, 89.17f, 201.25f)
                    curveTo(92.56f, 194.94f, 94.71f, 188.23f, 95.63f, 181.14f)
                    curveTo(95.91f, 178.96f, 95.97f, 176.75f, 96.14f, 174.55f)
                    curveTo(96.15f, 174.36f, 96.15f, 174.15f, 96.12f, 173.95f)
                    curveTo(96.05f, 173.49f, 95.73f, 173.2f, 95.31f, 173.18f)
                    curveTo(94.88f, 173.17f, 94.56f, 173.42f, 94.45f, 173.88f)
                    curveTo(94.4f, 174.1f, 94.4f, 174.33f, 94.39f, 174.56f)
                    // The inner return begins at (94.39, 174.56) and heads back toward (26.6,
                    // 236.72). It sits inside the outer pass by a few units, for example (76.02,
                    // 215.57) against (89.17, 201.25).
                    curveTo(93.89f, 190.75f, 87.65f, 204.38f, 76.02f, 215.57f)
                    curveTo(68.71f, 222.61f, 60.11f, 227.61f, 50.64f, 231.17f)
                    curveTo(44.23f, 233.58f, 37.61f, 235.23f, 30.82f, 236.18f)
                    curveTo(29.41f, 236.38f, 28.01f, 236.54f, 26.6f, 236.72f)
                    curveTo(26.47f, 236.74f, 26.32f, 236.72f, 25.99f, 236.72f)
                    close()
                }
                // Fill 0xFFBEBAFF, one contour spanning about x 45.2 to 191.6 and y 29.3 to 159.8
                // in the upper middle. The path at 1050 later draws a band along almost the same
                // outline.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The last two curves dip to (118.39, 159.82) and step
                    // 0.1 back up to (118.38, 159.72), a jog too small to show at normal sizes.
                    moveTo(118.38f, 159.72f)
                    curveTo(120.05f, 159.73f, 121.73f, 159.8f, 123.39f, 159.72f)
                    curveTo(126.24f, 159.58f, 129.09f, 159.4f, 131.93f, 159.15f)
                    curveTo(140.99f, 158.37f, 149.88f, 156.68f, 158.59f, 154.0f)
                    curveTo(163.09f, 152.62f, 167.48f, 150.94f, 171.73f, 148.93f)
                    curveTo(174.36f, 147.68f, 176.92f, 146.31f, 179.4f, 144.79f)
                    curveTo(183.07f, 142.56f, 185.88f, 139.48f, 187.94f, 135.73f)
                    curveTo(189.69f, 132.55f, 190.71f, 129.13f, 191.06f, 125.52f)
                    curveTo(191.57f, 120.32f, 190.71f, 115.36f, 188.52f, 110.61f)
                    curveTo(187.29f, 107.95f, 185.7f, 105.54f, 183.69f, 103.4f)
                    // A notch on the right: the outline turns in at (183.19, 102.83) and (182.44,
                    // 100.62), then climbs toward the top through (177.35, 68.22).
                    curveTo(183.52f, 103.21f, 183.4f, 102.97f, 183.19f, 102.83f)
                    curveTo(182.35f, 102.29f, 182.32f, 101.48f, 182.44f, 100.62f)
                    curveTo(182.79f, 97.96f, 182.85f, 95.28f, 182.78f, 92.6f)
                    curveTo(182.57f, 84.12f, 180.77f, 75.99f, 177.35f, 68.22f)
                    curveTo(174.77f, 62.37f, 171.41f, 57.02f, 167.25f, 52.17f)
                    curveTo(163.58f, 47.88f, 159.41f, 44.14f, 154.76f, 40.94f)
                    curveTo(149.5f, 37.32f, 143.83f, 34.53f, 137.75f, 32.56f)
                    curveTo(133.73f, 31.25f, 129.61f, 30.35f, 125.41f, 29.85f)
                    // The top edge passes (116.87, 29.36), the highest part of the shape at y ≈
                    // 29.3.
                    curveTo(122.57f, 29.51f, 119.72f, 29.32f, 116.87f, 29.36f)
                    curveTo(110.39f, 29.45f, 104.04f, 30.42f, 97.85f, 32.36f)
                    curveTo(93.66f, 33.67f, 89.65f, 35.38f, 85.8f, 37.48f)
                    curveTo(83.54f, 38.71f, 81.24f, 39.89f, 79.06f, 41.25f)
                    curveTo(75.99f, 43.15f, 73.01f, 45.19f, 70.26f, 47.56f)
                    curveTo(65.91f, 51.32f, 62.41f, 55.76f, 59.64f, 60.77f)
                    curveTo(57.83f, 64.02f, 56.46f, 67.47f, 55.46f, 71.06f)
                    curveTo(54.12f, 75.92f, 53.09f, 80.87f, 52.41f, 85.88f)
                    curveTo(52.15f, 87.8f, 52.07f, 89.75f, 51.85f, 91.68f)
                    curveTo(51.73f, 92.67f, 51.5f, 93.66f, 51.27f, 94.64f)
                    curveTo(50.93f, 96.14f, 50.58f, 97.64f, 50.16f, 99.12f)
                    curveTo(49.63f, 100.96f, 49.0f, 102.77f, 48.47f, 104.61f)
                    curveTo(47.58f, 107.67f, 46.67f, 110.72f, 45.91f, 113.81f)
                    // The left edge reaches its furthest left around (45.31, 120.34).
                    curveTo(45.4f, 115.94f, 45.21f, 118.13f, 45.31f, 120.34f)
                    curveTo(45.38f, 121.85f, 45.72f, 123.29f, 45.98f, 124.75f)
                    curveTo(46.35f, 126.82f, 47.07f, 128.78f, 47.96f, 130.69f)
                    curveTo(49.2f, 133.34f, 50.89f, 135.7f, 52.77f, 137.92f)
                    curveTo(55.03f, 140.58f, 57.68f, 142.8f, 60.53f, 144.79f)
                    curveTo(65.69f, 148.38f, 71.32f, 151.03f, 77.22f, 153.16f)
                    curveTo(82.82f, 155.17f, 88.57f, 156.62f, 94.42f, 157.68f)
                    curveTo(98.05f, 158.34f, 101.7f, 158.86f, 105.38f, 159.15f)
                    curveTo(107.74f, 159.33f, 110.11f, 159.49f, 112.48f, 159.61f)
                    curveTo(114.45f, 159.71f, 116.42f, 159.76f, 118.39f, 159.82f)
                    curveTo(118.38f, 159.79f, 118.38f, 159.76f, 118.38f, 159.72f)
                    close()
                }
                // Fill 0xFFABA3FF, one contour spanning about x 45.8 to 95.0 and y 38.4 to 157.7,
                // drawn over the left side of the path at 929.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(67.09f, 148.76f)
                    // Tiny steps from (67.09, 148.76) through (67.18, 148.29) to (67.4, 148.31)
                    // turn the outline before the long run right to (94.84, 157.74).
                    curveTo(67.14f, 148.52f, 67.16f, 148.41f, 67.18f, 148.29f)
                    curveTo(67.24f, 148.28f, 67.28f, 148.27f, 67.33f, 148.28f)
                    curveTo(67.35f, 148.28f, 67.38f, 148.3f, 67.4f, 148.31f)
                    curveTo(70.17f, 150.64f, 73.52f, 151.8f, 76.84f, 153.02f)
                    curveTo(82.26f, 155.02f, 87.84f, 156.42f, 93.51f, 157.53f)
                    curveTo(93.95f, 157.61f, 94.4f, 157.67f, 94.84f, 157.74f)
                    curveTo(95.04f, 156.94f, 94.78f, 156.23f, 94.04f, 155.79f)
                    curveTo(93.63f, 155.55f, 93.16f, 155.39f, 92.7f, 155.29f)
                    curveTo(89.47f, 154.54f, 86.28f, 153.65f, 83.21f, 152.39f)
                    curveTo(76.98f, 149.83f, 71.19f, 146.55f, 66.19f, 142.0f)
                    curveTo(62.1f, 138.28f, 58.72f, 134.04f, 56.35f, 129.01f)
                    curveTo(55.71f, 127.64f, 55.39f, 126.19f, 55.06f, 124.74f)
                    curveTo(54.52f, 122.34f, 54.07f, 119.93f, 53.9f, 117.48f)
                    curveTo(53.69f, 114.24f, 53.71f, 110.99f, 54.36f, 107.8f)
                    curveTo(54.64f, 106.44f, 55.18f, 105.14f, 55.62f, 103.83f)
                    curveTo(56.46f, 101.33f, 57.37f, 98.87f, 58.15f, 96.36f)
                    curveTo(58.98f, 93.64f, 59.35f, 90.82f, 59.5f, 87.99f)
                    curveTo(59.64f, 85.44f, 59.67f, 82.88f, 59.82f, 80.32f)
                    curveTo(60.1f, 75.52f, 60.96f, 70.82f, 62.69f, 66.33f)
                    curveTo(64.2f, 62.39f, 66.41f, 58.82f, 69.11f, 55.55f)
                    curveTo(71.55f, 52.6f, 74.26f, 49.9f, 76.92f, 47.16f)
                    curveTo(77.22f, 46.86f, 77.57f, 46.6f, 77.9f, 46.33f)
                    curveTo(78.39f, 45.92f, 78.74f, 45.43f, 78.75f, 44.78f)
                    curveTo(78.75f, 44.4f, 78.98f, 44.18f, 79.2f, 43.94f)
                    curveTo(80.69f, 42.32f, 82.17f, 40.7f, 83.66f, 39.07f)
                    // The highest point, where the outline reaches up to (84.11, 38.35) before
                    // falling back down the left side.
                    curveTo(83.84f, 38.87f, 84.01f, 38.65f, 84.11f, 38.35f)
                    curveTo(83.55f, 38.65f, 82.96f, 38.92f, 82.41f, 39.24f)
                    curveTo(79.26f, 41.07f, 76.16f, 42.98f, 73.25f, 45.16f)
                    curveTo(71.97f, 46.12f, 70.75f, 47.13f, 69.54f, 48.17f)
                    curveTo(69.03f, 48.61f, 68.58f, 49.14f, 68.15f, 49.67f)
                    curveTo(66.12f, 52.23f, 64.1f, 54.79f, 62.09f, 57.37f)
                    curveTo(61.71f, 57.84f, 61.39f, 58.36f, 61.05f, 58.87f)
                    curveTo(60.74f, 59.35f, 60.58f, 59.86f, 60.69f, 60.45f)
                    curveTo(60.72f, 60.63f, 60.69f, 60.86f, 60.6f, 61.02f)
                    curveTo(59.13f, 63.73f, 58.11f, 66.61f, 57.36f, 69.59f)
                    curveTo(57.35f, 69.63f, 57.3f, 69.66f, 57.23f, 69.73f)
                    curveTo(57.04f, 69.67f, 56.83f, 69.58f, 56.62f, 69.53f)
                    curveTo(56.43f, 69.48f, 56.23f, 69.45f, 55.98f, 69.41f)
                    curveTo(55.8f, 69.96f, 55.6f, 70.48f, 55.47f, 71.01f)
                    curveTo(54.96f, 73.09f, 54.43f, 75.17f, 53.99f, 77.26f)
                    curveTo(53.48f, 79.68f, 53.01f, 82.11f, 52.61f, 84.56f)
                    curveTo(52.35f, 86.1f, 52.23f, 87.66f, 52.08f, 89.21f)
                    curveTo(51.87f, 91.3f, 51.66f, 93.37f, 51.04f, 95.39f)
                    curveTo(50.67f, 96.62f, 50.5f, 97.91f, 50.15f, 99.15f)
                    curveTo(49.63f, 100.99f, 49.0f, 102.8f, 48.46f, 104.64f)
                    curveTo(47.68f, 107.26f, 46.93f, 109.88f, 46.2f, 112.5f)
                    curveTo(45.75f, 114.11f, 45.77f, 115.76f, 45.82f, 117.4f)
                    curveTo(45.91f, 120.3f, 46.28f, 123.15f, 46.99f, 125.96f)
                    curveTo(47.53f, 128.1f, 48.35f, 130.14f, 49.09f, 132.21f)
                    curveTo(49.96f, 134.66f, 51.57f, 136.59f, 53.25f, 138.47f)
                    curveTo(56.83f, 142.49f, 61.17f, 145.5f, 65.84f, 148.1f)
                    curveTo(66.24f, 148.31f, 66.64f, 148.52f, 67.09f, 148.76f)
                    close()
                }
                // Fill 0xFF21376B with two contours that draw a band around the region of the path
                // at 929. Outer and inner follow each other about 1.6 to 1.8 units apart, for
                // example (120.45, 159.84) against (118.48, 158.07) at the bottom.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (120.45, 159.84), (190.7, 128.18) and (132.74, 31.1)
                    // in path order gives (70.25)(−128.74) − (−31.66)(12.29) ≈ −8655, so on screen
                    // it runs counterclockwise.
                    moveTo(120.45f, 159.84f)
                    curveTo(130.47f, 159.83f, 142.33f, 158.46f, 153.97f, 155.38f)
                    curveTo(161.78f, 153.32f, 169.3f, 150.53f, 176.38f, 146.6f)
                    curveTo(178.22f, 145.58f, 180.07f, 144.57f, 181.71f, 143.24f)
                    curveTo(186.55f, 139.32f, 189.55f, 134.26f, 190.7f, 128.18f)
                    curveTo(192.38f, 119.28f, 190.25f, 111.28f, 184.53f, 104.25f)
                    // The outer contour's notch at (183.14, 102.75) lines up with the one in 929
                    // at (183.19, 102.83), so the band follows that notch.
                    curveTo(184.1f, 103.72f, 183.66f, 103.17f, 183.14f, 102.75f)
                    curveTo(182.47f, 102.2f, 182.39f, 101.52f, 182.48f, 100.77f)
                    curveTo(182.96f, 96.76f, 182.97f, 92.75f, 182.62f, 88.73f)
                    curveTo(181.51f, 75.98f, 177.06f, 64.52f, 169.17f, 54.46f)
                    curveTo(159.76f, 42.46f, 147.55f, 34.74f, 132.74f, 31.1f)
                    curveTo(129.07f, 30.2f, 125.34f, 29.65f, 121.57f, 29.43f)
                    curveTo(110.28f, 28.77f, 99.51f, 30.84f, 89.26f, 35.64f)
                    curveTo(83.49f, 38.34f, 77.98f, 41.49f, 72.88f, 45.32f)
                    curveTo(64.2f, 51.84f, 58.45f, 60.4f, 55.46f, 70.8f)
                    curveTo(53.92f, 76.13f, 52.84f, 81.57f, 52.2f, 87.08f)
                    curveTo(52.03f, 88.56f, 51.97f, 90.06f, 51.75f, 91.54f)
                    curveTo(51.55f, 92.88f, 51.2f, 94.21f, 50.92f, 95.55f)
                    curveTo(49.94f, 100.21f, 48.31f, 104.68f, 46.96f, 109.24f)
                    curveTo(46.17f, 111.92f, 45.51f, 114.62f, 45.26f, 117.4f)
                    curveTo(45.08f, 119.33f, 45.19f, 121.23f, 45.55f, 123.14f)
                    curveTo(45.95f, 125.21f, 46.4f, 127.25f, 47.19f, 129.21f)
                    curveTo(48.99f, 133.66f, 51.8f, 137.39f, 55.28f, 140.65f)
                    curveTo(59.35f, 144.45f, 64.01f, 147.37f, 69.0f, 149.79f)
                    curveTo(75.18f, 152.79f, 81.65f, 154.91f, 88.32f, 156.49f)
                    curveTo(93.4f, 157.69f, 98.54f, 158.53f, 103.73f, 159.08f)
                    curveTo(108.62f, 159.59f, 113.52f, 159.84f, 120.45f, 159.84f)
                    close()
                    // Inner contour. Taking (118.48, 158.07), (47.11, 121.87) and (115.97, 31.08)
                    // in path order gives (−71.37)(−126.99) − (−36.2)(−2.51) ≈ +8972, so it runs
                    // clockwise, against the outer one. NonZero leaves its inside unfilled, so
                    // only the band shows and 929's fill stays visible within it.
                    moveTo(118.48f, 158.07f)
                    curveTo(113.92f, 158.1f, 109.37f, 157.85f, 104.83f, 157.41f)
                    curveTo(99.71f, 156.91f, 94.64f, 156.11f, 89.62f, 154.97f)
                    curveTo(82.82f, 153.43f, 76.21f, 151.31f, 69.91f, 148.27f)
                    curveTo(65.14f, 145.97f, 60.7f, 143.19f, 56.76f, 139.62f)
                    curveTo(51.46f, 134.83f, 48.1f, 128.99f, 47.11f, 121.87f)
                    curveTo(47.0f, 121.04f, 46.88f, 120.21f, 46.89f, 119.38f)
                    curveTo(46.92f, 115.83f, 47.58f, 112.37f, 48.71f, 109.03f)
                    curveTo(50.22f, 104.55f, 51.63f, 100.03f, 52.89f, 95.47f)
                    curveTo(53.53f, 93.15f, 53.96f, 90.79f, 53.89f, 88.36f)
                    curveTo(53.88f, 88.18f, 53.89f, 88.0f, 53.91f, 87.83f)
                    curveTo(54.58f, 82.11f, 55.64f, 76.47f, 57.29f, 70.96f)
                    curveTo(60.16f, 61.39f, 65.43f, 53.43f, 73.33f, 47.27f)
                    curveTo(78.46f, 43.26f, 84.06f, 40.03f, 89.95f, 37.26f)
                    curveTo(98.19f, 33.39f, 106.87f, 31.32f, 115.97f, 31.08f)
                    curveTo(121.6f, 30.94f, 127.14f, 31.57f, 132.61f, 32.89f)
                    curveTo(151.92f, 37.55f, 167.92f, 50.92f, 175.87f, 69.09f)
                    curveTo(178.88f, 75.97f, 180.58f, 83.18f, 180.99f, 90.68f)
                    curveTo(181.2f, 94.43f, 181.08f, 98.16f, 180.6f, 101.89f)
                    // The inner contour turns in here at (181.13, 103.22), matching the outer
                    // notch about 2 units further out.
                    curveTo(180.53f, 102.47f, 180.74f, 102.84f, 181.13f, 103.22f)
                    curveTo(188.12f, 110.17f, 190.75f, 118.51f, 188.89f, 128.18f)
                    curveTo(187.87f, 133.49f, 185.22f, 137.94f, 181.09f, 141.48f)
                    curveTo(179.41f, 142.93f, 177.47f, 143.98f, 175.55f, 145.05f)
                    curveTo(168.88f, 148.76f, 161.79f, 151.42f, 154.44f, 153.42f)
                    curveTo(142.67f, 156.63f, 130.66f, 158.05f, 118.48f, 158.07f)
                    close()
                }
                // Fill 0xFFF99536, one contour spanning about x 105.7 to 170.2 and y 109.9 to
                // 147.8, drawn on top of the region of 929 and 1050.
                path(
                    fill = SolidColor(Color(0xFFF99536)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (134.76, 147.79). The path at 1249 starts 0.04 away at
                    // (134.73, 147.77), and its outer contour follows this outline.
                    moveTo(134.76f, 147.79f)
                    curveTo(140.44f, 147.68f, 145.77f, 146.39f, 150.64f, 143.4f)
                    curveTo(154.31f, 141.14f, 157.27f, 138.18f, 159.38f, 134.42f)
                    curveTo(159.72f, 133.83f, 160.1f, 133.58f, 160.79f, 133.54f)
                    curveTo(163.08f, 133.4f, 165.36f, 133.16f, 167.65f, 132.97f)
                    // The right part of the outline comes down from about (169.77, 130.91) to
                    // (167.65, 132.97), then runs left along y ≈ 133 to (160.79, 133.54).
                    curveTo(168.87f, 132.86f, 169.63f, 132.12f, 169.77f, 130.91f)
                    curveTo(169.94f, 129.38f, 170.15f, 127.84f, 169.79f, 126.32f)
                    curveTo(169.59f, 125.49f, 169.31f, 124.66f, 168.92f, 123.91f)
                    curveTo(168.63f, 123.37f, 168.13f, 122.93f, 167.67f, 122.51f)
                    curveTo(166.02f, 121.0f, 164.04f, 120.13f, 161.91f, 119.59f)
                    curveTo(160.42f, 119.21f, 158.9f, 118.93f, 157.39f, 118.65f)
                    curveTo(155.94f, 118.39f, 154.61f, 117.86f, 153.46f, 116.96f)
                    curveTo(151.21f, 115.21f, 148.97f, 113.43f, 146.77f, 111.61f)
                    curveTo(145.34f, 110.43f, 143.72f, 109.92f, 141.88f, 109.9f)
                    curveTo(140.35f, 109.88f, 138.85f, 110.06f, 137.4f, 110.54f)
                    curveTo(136.93f, 110.7f, 136.47f, 110.93f, 136.05f, 111.2f)
                    curveTo(134.46f, 112.23f, 133.2f, 113.61f, 131.97f, 115.03f)
                    curveTo(130.98f, 116.17f, 129.95f, 117.28f, 128.8f, 118.28f)
                    curveTo(126.49f, 120.27f, 123.78f, 121.36f, 120.82f, 121.9f)
                    curveTo(118.84f, 122.27f, 116.83f, 122.48f, 114.81f, 122.55f)
                    curveTo(113.58f, 122.59f, 112.33f, 122.72f, 111.13f, 122.99f)
                    // The leftmost part is around (106.32, 126.91) to (106.49, 131.67). It starts
                    // the lower edge that sweeps back to the start.
                    curveTo(108.92f, 123.51f, 107.21f, 124.77f, 106.32f, 126.91f)
                    curveTo(105.67f, 128.49f, 105.69f, 130.1f, 106.49f, 131.67f)
                    curveTo(107.73f, 134.12f, 109.46f, 136.18f, 111.45f, 138.04f)
                    curveTo(113.34f, 139.79f, 115.4f, 141.34f, 117.52f, 142.82f)
                    curveTo(119.35f, 144.09f, 121.33f, 145.02f, 123.4f, 145.76f)
                    curveTo(126.46f, 146.85f, 129.61f, 147.53f, 132.87f, 147.66f)
                    curveTo(133.5f, 147.68f, 134.13f, 147.74f, 134.76f, 147.79f)
                    close()
                }
                // Fill 0xFFF97A22, one contour spanning about x 106.0 to 142.8 and y 123.7 to
                // 147.8. It is drawn over the lower-left part of the path at 1116, replacing that
                // colour where they overlap.
                path(
                    fill = SolidColor(Color(0xFFF97A22)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The last two curves are under 0.2 units long and round
                    // off the corner at (142.83, 146.53).
                    moveTo(142.83f, 146.53f)
                    curveTo(141.53f, 146.34f, 140.24f, 146.11f, 138.93f, 145.95f)
                    curveTo(134.32f, 145.38f, 129.79f, 144.47f, 125.53f, 142.57f)
                    curveTo(120.43f, 140.29f, 115.94f, 137.13f, 112.21f, 132.95f)
                    curveTo(110.81f, 131.39f, 109.73f, 129.63f, 109.25f, 127.56f)
                    curveTo(109.03f, 126.61f, 108.9f, 125.67f, 109.36f, 124.74f)
                    // The outline tucks in at (109.24, 123.72), its highest point. From there it
                    // sweeps down the left side to the bottom near (135.49, 147.74).
                    curveTo(109.52f, 124.43f, 109.54f, 124.06f, 109.24f, 123.72f)
                    curveTo(107.73f, 124.55f, 106.68f, 125.75f, 106.13f, 127.38f)
                    curveTo(105.98f, 127.83f, 106.03f, 128.27f, 106.16f, 128.72f)
                    curveTo(106.52f, 129.92f, 107.05f, 131.03f, 107.7f, 132.09f)
                    curveTo(109.36f, 134.83f, 111.59f, 137.06f, 114.02f, 139.11f)
                    curveTo(117.52f, 142.07f, 121.51f, 144.18f, 125.79f, 145.75f)
                    curveTo(127.24f, 146.28f, 128.69f, 146.79f, 130.15f, 147.29f)
                    curveTo(130.58f, 147.43f, 131.03f, 147.55f, 131.48f, 147.58f)
                    curveTo(132.82f, 147.66f, 134.16f, 147.77f, 135.49f, 147.74f)
                    curveTo(137.87f, 147.68f, 140.22f, 147.38f, 142.53f, 146.8f)
                    curveTo(142.62f, 146.77f, 142.71f, 146.71f, 142.8f, 146.67f)
                    curveTo(142.81f, 146.62f, 142.82f, 146.58f, 142.83f, 146.53f)
                    close()
                }
                // Fill 0xFFF97A22, one narrow contour spanning about x 135.5 to 169.5 and y 129.5
                // to 137.2, drawn over the right part of 1116.
                path(
                    fill = SolidColor(Color(0xFFF97A22)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The final curve returns from (136.74, 135.01) through
                    // the control (135.85, 135.07) to here.
                    moveTo(135.57f, 136.45f)
                    curveTo(136.65f, 136.71f, 137.68f, 136.97f, 138.71f, 137.19f)
                    curveTo(138.97f, 137.24f, 139.26f, 137.21f, 139.52f, 137.15f)
                    curveTo(143.62f, 136.14f, 147.68f, 134.95f, 151.84f, 134.18f)
                    curveTo(154.72f, 133.65f, 157.62f, 133.18f, 160.56f, 133.06f)
                    curveTo(161.57f, 133.01f, 162.58f, 133.05f, 163.59f, 133.06f)
                    curveTo(164.05f, 133.07f, 164.48f, 133.04f, 164.89f, 132.77f)
                    curveTo(165.09f, 132.64f, 165.41f, 132.64f, 165.67f, 132.69f)
                    curveTo(166.39f, 132.82f, 167.09f, 133.02f, 167.84f, 132.95f)
                    curveTo(168.52f, 132.89f, 168.93f, 132.46f, 169.37f, 132.06f)
                    // The contour's right end, around (169.37, 132.06) and (169.35, 131.53), where
                    // it turns back left along y ≈ 130 to 131.
                    curveTo(169.54f, 131.9f, 169.53f, 131.66f, 169.35f, 131.53f)
                    curveTo(169.05f, 131.3f, 168.74f, 131.04f, 168.39f, 130.94f)
                    curveTo(167.27f, 130.63f, 166.15f, 130.3f, 165.0f, 130.14f)
                    curveTo(163.2f, 129.88f, 161.39f, 129.65f, 159.57f, 129.61f)
                    curveTo(156.07f, 129.53f, 152.68f, 130.21f, 149.36f, 131.3f)
                    curveTo(146.86f, 132.12f, 144.39f, 133.0f, 141.9f, 133.85f)
                    curveTo(140.22f, 134.43f, 138.53f, 134.91f, 136.74f, 135.01f)
                    curveTo(135.85f, 135.07f, 135.49f, 135.55f, 135.57f, 136.45f)
                    close()
                }
                // Fill 0xFFF9B351, one contour spanning about x 144.2 to 168.5 and y 110.3 to
                // 124.0, drawn over the upper right of 1116.
                path(
                    fill = SolidColor(Color(0xFFF9B351)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The last curve runs from (166.55, 123.32) through a
                    // control at (167.74, 124.01) back here, forming the shape's right tip.
                    moveTo(168.47f, 123.3f)
                    curveTo(167.42f, 122.16f, 166.23f, 121.28f, 164.87f, 120.64f)
                    curveTo(162.79f, 119.66f, 160.55f, 119.25f, 158.32f, 118.79f)
                    curveTo(157.31f, 118.58f, 156.32f, 118.29f, 155.32f, 118.04f)
                    curveTo(155.09f, 117.99f, 154.87f, 117.93f, 154.65f, 117.89f)
                    curveTo(152.84f, 117.6f, 151.4f, 116.69f, 150.21f, 115.33f)
                    curveTo(149.89f, 114.97f, 149.58f, 114.6f, 149.33f, 114.19f)
                    curveTo(148.36f, 112.64f, 146.88f, 111.66f, 145.41f, 110.69f)
                    // The left tip is around (144.17, 110.32). Here the outline turns from its
                    // upper edge onto its lower edge.
                    curveTo(145.07f, 110.47f, 144.64f, 110.36f, 144.17f, 110.32f)
                    curveTo(144.26f, 110.49f, 144.33f, 110.66f, 144.43f, 110.82f)
                    curveTo(145.25f, 112.19f, 146.07f, 113.56f, 146.91f, 114.91f)
                    curveTo(147.26f, 115.46f, 147.65f, 116.0f, 148.06f, 116.51f)
                    curveTo(149.94f, 118.88f, 152.39f, 120.18f, 155.4f, 120.44f)
                    curveTo(157.29f, 120.61f, 159.18f, 120.74f, 161.07f, 120.91f)
                    curveTo(162.52f, 121.05f, 163.9f, 121.46f, 165.18f, 122.16f)
                    curveTo(165.71f, 122.45f, 166.19f, 122.79f, 166.55f, 123.32f)
                    curveTo(167.01f, 124.01f, 167.74f, 124.01f, 168.47f, 123.3f)
                    close()
                }
                // Fill 0xFF21376B with two contours. The outer one follows the outline of the path
                // at 1116; the inner one decides which parts of that area are left unfilled.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (134.73, 147.77), (169.85, 130.79) and (136.76,
                    // 110.73) in path order gives (35.12)(−37.04) − (−16.98)(2.03) ≈ −1266, so on
                    // screen it runs counterclockwise.
                    moveTo(134.73f, 147.77f)
                    curveTo(140.99f, 147.76f, 146.78f, 146.16f, 151.97f, 142.58f)
                    curveTo(155.12f, 140.4f, 157.66f, 137.64f, 159.52f, 134.29f)
                    curveTo(159.76f, 133.87f, 160.01f, 133.66f, 160.5f, 133.63f)
                    curveTo(162.75f, 133.46f, 164.99f, 133.26f, 167.23f, 133.06f)
                    curveTo(167.78f, 133.01f, 168.34f, 133.0f, 168.82f, 132.63f)
                    curveTo(169.44f, 132.16f, 169.79f, 131.59f, 169.85f, 130.79f)
                    curveTo(169.98f, 129.18f, 170.18f, 127.57f, 169.78f, 125.96f)
                    curveTo(169.38f, 124.31f, 168.6f, 122.93f, 167.21f, 121.88f)
                    curveTo(165.45f, 120.55f, 163.47f, 119.76f, 161.36f, 119.26f)
                    curveTo(160.11f, 118.97f, 158.84f, 118.71f, 157.57f, 118.5f)
                    curveTo(156.01f, 118.24f, 154.6f, 117.65f, 153.36f, 116.68f)
                    curveTo(151.29f, 115.06f, 149.24f, 113.41f, 147.2f, 111.74f)
                    curveTo(146.18f, 110.9f, 145.06f, 110.31f, 143.76f, 110.04f)
                    curveTo(141.36f, 109.55f, 139.02f, 109.84f, 136.76f, 110.73f)
                    curveTo(136.03f, 111.03f, 135.38f, 111.57f, 134.78f, 112.1f)
                    curveTo(133.98f, 112.8f, 133.25f, 113.58f, 132.52f, 114.35f)
                    curveTo(131.74f, 115.18f, 131.01f, 116.05f, 130.23f, 116.88f)
                    curveTo(127.58f, 119.69f, 124.29f, 121.29f, 120.5f, 121.91f)
                    curveTo(118.4f, 122.26f, 116.28f, 122.45f, 114.15f, 122.52f)
                    curveTo(112.74f, 122.57f, 111.32f, 122.71f, 110.0f, 123.29f)
                    curveTo(108.97f, 123.74f, 108.05f, 124.35f, 107.3f, 125.2f)
                    curveTo(105.38f, 127.37f, 105.61f, 130.5f, 106.59f, 132.25f)
                    curveTo(107.59f, 134.03f, 108.82f, 135.63f, 110.24f, 137.08f)
                    curveTo(112.52f, 139.4f, 115.04f, 141.44f, 117.8f, 143.15f)
                    curveTo(121.02f, 145.15f, 124.55f, 146.38f, 128.24f, 147.13f)
                    curveTo(130.38f, 147.57f, 132.54f, 147.81f, 134.73f, 147.77f)
                    close()
                    // Inner contour. Its main loop through (145.27, 144.13), (108.38, 132.04) and
                    // (139.15, 111.82) gives a cross product ≈ +1118, so it runs clockwise,
                    // against the outer one. NonZero therefore leaves its area unfilled, except
                    // for the strip explained at 1312.
                    moveTo(157.59f, 133.88f)
                    curveTo(157.57f, 134.1f, 157.58f, 134.15f, 157.55f, 134.19f)
                    curveTo(157.44f, 134.39f, 157.32f, 134.59f, 157.2f, 134.77f)
                    curveTo(154.25f, 139.2f, 150.22f, 142.27f, 145.27f, 144.13f)
                    curveTo(139.23f, 146.42f, 133.05f, 146.62f, 126.84f, 145.0f)
                    curveTo(119.09f, 142.98f, 112.86f, 138.75f, 108.38f, 132.04f)
                    curveTo(107.57f, 130.83f, 107.44f, 129.48f, 107.72f, 128.11f)
                    curveTo(108.01f, 126.71f, 108.96f, 125.76f, 110.21f, 125.12f)
                    curveTo(111.24f, 124.58f, 112.36f, 124.38f, 113.51f, 124.33f)
                    curveTo(116.06f, 124.2f, 118.61f, 124.05f, 121.14f, 123.58f)
                    curveTo(124.62f, 122.93f, 127.77f, 121.58f, 130.38f, 119.14f)
                    curveTo(131.29f, 118.29f, 132.12f, 117.37f, 132.98f, 116.47f)
                    curveTo(133.81f, 115.59f, 134.6f, 114.66f, 135.47f, 113.81f)
                    curveTo(136.49f, 112.8f, 137.69f, 112.09f, 139.15f, 111.82f)
                    curveTo(141.71f, 111.33f, 144.14f, 111.53f, 146.34f, 113.06f)
                    curveTo(147.22f, 113.66f, 148.1f, 114.26f, 148.97f, 114.87f)
                    curveTo(149.94f, 115.55f, 150.9f, 116.25f, 151.89f, 116.91f)
                    curveTo(153.32f, 117.86f, 154.87f, 118.53f, 156.53f, 118.95f)
                    curveTo(157.56f, 119.21f, 158.59f, 119.46f, 159.62f, 119.7f)
                    curveTo(161.77f, 120.21f, 163.76f, 121.05f, 165.51f, 122.4f)
                    curveTo(166.96f, 123.53f, 167.85f, 124.97f, 168.16f, 126.78f)
                    curveTo(168.37f, 127.99f, 168.25f, 129.2f, 168.11f, 130.41f)
                    curveTo(168.03f, 131.09f, 167.92f, 131.22f, 167.23f, 131.28f)
                    curveTo(166.45f, 131.36f, 165.66f, 131.39f, 164.88f, 131.46f)
                    // From (167.23, 131.28) the contour runs left along y ≈ 132 to 135 to (112.5,
                    // 128.94), then from 1320 back right along y ≈ 131 to 137 to the start. An
                    // upward ray from a point between these two runs crosses both runs, which
                    // cancel, then the inner top arc and the outer top edge, which cancel too. A
                    // point between the runs therefore keeps the winding of the outer contour
                    // alone and stays filled. Points above and below the strip are left unfilled.
                    curveTo(162.43f, 131.68f, 159.99f, 131.9f, 157.55f, 132.15f)
                    curveTo(153.67f, 132.54f, 149.81f, 133.08f, 146.02f, 134.03f)
                    curveTo(143.94f, 134.56f, 141.84f, 135.05f, 139.73f, 135.45f)
                    curveTo(136.89f, 135.98f, 134.02f, 135.79f, 131.18f, 135.41f)
                    curveTo(125.0f, 134.57f, 119.28f, 132.45f, 114.01f, 129.1f)
                    curveTo(113.9f, 129.03f, 113.8f, 128.96f, 113.68f, 128.9f)
                    // The turn-around of the strip described above: a small hook through (112.5,
                    // 128.94), (112.5, 130.4) and (113.77, 131.01).
                    curveTo(113.2f, 128.63f, 112.8f, 128.65f, 112.5f, 128.94f)
                    curveTo(112.13f, 129.28f, 112.13f, 129.75f, 112.5f, 130.4f)
                    curveTo(112.8f, 130.94f, 113.17f, 131.18f, 113.56f, 131.09f)
                    curveTo(113.63f, 131.08f, 113.71f, 131.05f, 113.77f, 131.01f)
                    curveTo(114.23f, 130.59f, 114.7f, 130.76f, 115.18f, 130.98f)
                    curveTo(116.33f, 131.52f, 117.47f, 132.05f, 118.62f, 132.59f)
                    curveTo(121.21f, 133.82f, 123.87f, 134.86f, 126.71f, 135.38f)
                    curveTo(129.34f, 135.87f, 131.99f, 136.3f, 134.62f, 136.85f)
                    curveTo(137.43f, 137.43f, 140.18f, 137.33f, 142.95f, 136.6f)
                    curveTo(146.55f, 135.65f, 150.16f, 134.76f, 153.87f, 134.35f)
                    curveTo(155.09f, 134.21f, 156.32f, 134.04f, 157.59f, 133.88f)
                    close()
                }
                // Fill 0xFF21376B, a small contour spanning about x 134.0 to 140.5 and y 119.9 to
                // 121.9. It lies inside the unfilled area above 1249's strip and is drawn after
                // it, so it shows there.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The outline loops left to (134.09, 121.5) and right to
                    // (140.38, 121.35), giving a shape about 6.4 by 2 units.
                    moveTo(137.55f, 119.9f)
                    curveTo(136.58f, 119.9f, 135.65f, 120.12f, 134.77f, 120.52f)
                    curveTo(134.59f, 120.61f, 134.4f, 120.7f, 134.25f, 120.82f)
                    curveTo(134.02f, 121.0f, 133.98f, 121.25f, 134.09f, 121.5f)
                    curveTo(134.21f, 121.77f, 134.46f, 121.83f, 134.73f, 121.78f)
                    curveTo(134.87f, 121.75f, 135.02f, 121.69f, 135.15f, 121.62f)
                    curveTo(136.04f, 121.13f, 136.92f, 121.24f, 137.84f, 121.59f)
                    curveTo(138.32f, 121.78f, 138.85f, 121.89f, 139.37f, 121.94f)
                    curveTo(139.95f, 122.0f, 140.28f, 121.75f, 140.38f, 121.35f)
                    curveTo(140.46f, 121.0f, 140.26f, 120.61f, 139.82f, 120.36f)
                    curveTo(139.12f, 119.96f, 138.34f, 119.92f, 137.55f, 119.9f)
                    close()
                }
                // Fill 0xFFFFFFFF with two separate contours, one around x 85.1 to 126.0, y 77.5
                // to 118.8, and one around x 143.4 to 179.3, y 79.9 to 115.1. They do not overlap,
                // so NonZero fills both whatever their direction. The paths at 1393 and 1416
                // retrace these outlines.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // First contour. Its last curve, written at 1375, runs from (120.77, 84.86)
                    // through (124.2, 88.7) and (125.91, 93.19) back to this point.
                    moveTo(125.98f, 98.6f)
                    curveTo(125.93f, 99.22f, 125.9f, 100.1f, 125.78f, 100.97f)
                    curveTo(125.11f, 105.79f, 122.99f, 109.86f, 119.34f, 113.08f)
                    curveTo(114.62f, 117.24f, 109.1f, 118.84f, 102.9f, 117.96f)
                    curveTo(97.97f, 117.26f, 93.82f, 114.99f, 90.56f, 111.27f)
                    curveTo(86.76f, 106.94f, 85.07f, 101.85f, 85.59f, 96.08f)
                    curveTo(86.06f, 90.88f, 88.29f, 86.52f, 92.19f, 83.1f)
                    curveTo(96.75f, 79.1f, 102.13f, 77.5f, 108.15f, 78.26f)
                    curveTo(113.16f, 78.89f, 117.39f, 81.09f, 120.77f, 84.86f)
                    curveTo(124.2f, 88.7f, 125.91f, 93.19f, 125.98f, 98.6f)
                    close()
                    // Second contour, starting and ending at (161.32, 115.09). It lies entirely to
                    // the right of the first, about 17 units away.
                    moveTo(161.32f, 115.09f)
                    curveTo(160.57f, 115.01f, 159.82f, 114.92f, 159.07f, 114.84f)
                    curveTo(157.21f, 114.64f, 155.47f, 114.05f, 153.81f, 113.24f)
                    curveTo(150.98f, 111.86f, 148.67f, 109.87f, 146.87f, 107.28f)
                    curveTo(145.57f, 105.39f, 144.62f, 103.32f, 144.16f, 101.07f)
                    curveTo(143.38f, 97.21f, 143.74f, 93.45f, 145.49f, 89.86f)
                    curveTo(147.33f, 86.09f, 150.16f, 83.33f, 153.96f, 81.56f)
                    curveTo(156.39f, 80.43f, 158.95f, 79.93f, 161.6f, 79.94f)
                    curveTo(162.88f, 79.95f, 164.18f, 80.13f, 165.42f, 80.44f)
                    curveTo(171.22f, 81.9f, 175.41f, 85.35f, 177.8f, 90.86f)
                    curveTo(178.88f, 93.35f, 179.34f, 95.96f, 179.15f, 98.69f)
                    curveTo(179.01f, 100.81f, 178.54f, 102.83f, 177.67f, 104.76f)
                    curveTo(176.1f, 108.26f, 173.6f, 110.95f, 170.27f, 112.82f)
                    curveTo(167.51f, 114.36f, 164.51f, 115.12f, 161.32f, 115.09f)
                    close()
                }
                // Fill 0xFF000000 that retraces the first contour of 1355 backwards. Its first
                // curve, from (125.98, 98.6) via (125.91, 93.19) and (124.2, 88.7) to (120.76,
                // 84.86), is the curve at 1375 reversed, with one value off by 0.01. Direction
                // does not matter for a single contour, so this covers the same area, and being
                // later, its fill is what shows there.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(125.98f, 98.6f)
                    curveTo(125.91f, 93.19f, 124.2f, 88.7f, 120.76f, 84.86f)
                    curveTo(117.38f, 81.09f, 113.15f, 78.89f, 108.15f, 78.26f)
                    curveTo(102.13f, 77.5f, 96.75f, 79.1f, 92.19f, 83.1f)
                    curveTo(88.29f, 86.52f, 86.06f, 90.88f, 85.59f, 96.08f)
                    curveTo(85.07f, 101.85f, 86.76f, 106.94f, 90.56f, 111.27f)
                    curveTo(93.82f, 114.99f, 97.97f, 117.26f, 102.89f, 117.96f)
                    curveTo(109.1f, 118.84f, 114.62f, 117.24f, 119.34f, 113.08f)
                    curveTo(122.99f, 109.86f, 125.11f, 105.79f, 125.78f, 100.97f)
                    curveTo(125.9f, 100.1f, 125.93f, 99.22f, 125.98f, 98.6f)
                    close()
                }
                // Fill 0xFF000000 that retraces the second contour of 1355 backwards, from
                // (161.32, 115.09) round to the same point. Like 1393, it covers that area with
                // its own fill.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(161.32f, 115.09f)
                    curveTo(164.51f, 115.12f, 167.51f, 114.36f, 170.27f, 112.82f)
                    curveTo(173.6f, 110.95f, 176.1f, 108.26f, 177.67f, 104.76f)
                    curveTo(178.54f, 102.83f, 179.01f, 100.81f, 179.15f, 98.69f)
                    curveTo(179.34f, 95.96f, 178.88f, 93.35f, 177.8f, 90.86f)
                    curveTo(175.41f, 85.35f, 171.22f, 81.9f, 165.42f, 80.44f)
                    curveTo(164.18f, 80.13f, 162.88f, 79.95f, 161.6f, 79.94f)
                    curveTo(158.95f, 79.93f, 156.39f, 80.43f, 153.96f, 81.56f)
                    curveTo(150.15f, 83.33f, 147.33f, 86.09f, 145.49f, 89.86f)
                    curveTo(143.74f, 93.45f, 143.38f, 97.21f, 144.16f, 101.07f)
                    curveTo(144.62f, 103.32f, 145.57f, 105.39f, 146.87f, 107.28f)
                    curveTo(148.67f, 109.88f, 150.99f, 111.86f, 153.81f, 113.24f)
                    curveTo(155.47f, 114.05f, 157.21f, 114.64f, 159.07f, 114.84f)
                    curveTo(159.82f, 114.92f, 160.57f, 115.0f, 161.32f, 115.09f)
                    close()
                }
                // Fill 0xFFFFFFFF with two separate contours over the same two areas: about x 85.4
                // to 127.6, y 78.0 to 119.8, and x 142.5 to 180.9, y 79.8 to 116.7. Their outlines
                // differ slightly from those of 1355. Being separate, both fill under NonZero.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // First contour. Its first curve, from (85.38, 97.92) to (85.68, 94.83),
                    // reappears reversed as the last curve of 1470's outer contour.
                    moveTo(85.38f, 97.92f)
                    curveTo(85.48f, 96.89f, 85.51f, 95.85f, 85.68f, 94.83f)
                    curveTo(87.26f, 85.12f, 95.55f, 77.96f, 105.67f, 78.03f)
                    curveTo(111.66f, 78.08f, 116.74f, 80.38f, 120.8f, 84.82f)
                    curveTo(126.32f, 90.85f, 127.59f, 99.79f, 123.97f, 107.09f)
                    curveTo(119.86f, 115.4f, 110.66f, 119.76f, 101.45f, 117.76f)
                    curveTo(92.17f, 115.75f, 85.43f, 107.41f, 85.38f, 97.92f)
                    close()
                    // Second contour, starting and ending at (163.36, 79.91). The path at 1504
                    // traces this outline in the opposite direction.
                    moveTo(163.36f, 79.91f)
                    curveTo(166.0f, 79.97f, 170.07f, 81.49f, 173.52f, 84.63f)
                    curveTo(179.2f, 89.81f, 180.87f, 98.1f, 177.64f, 105.0f)
                    curveTo(174.02f, 112.72f, 165.4f, 116.72f, 157.0f, 114.49f)
                    curveTo(147.84f, 112.06f, 142.45f, 103.13f, 143.95f, 94.43f)
                    curveTo(145.42f, 86.0f, 152.79f, 79.81f, 163.36f, 79.91f)
                    close()
                }
                // Fill 0xFF000000 with two contours. The outer one retraces 1443's first contour
                // backwards (compare 1455 with 1487). The inner one outlines a crescent that
                // NonZero leaves unfilled, so the white from 1443 shows through it.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (85.38, 97.92), (101.46, 117.76) and (123.98, 107.09)
                    // in path order gives (16.08)(9.17) − (19.84)(38.6) ≈ −618, so on screen it
                    // runs counterclockwise.
                    moveTo(85.38f, 97.92f)
                    curveTo(85.43f, 107.41f, 92.17f, 115.75f, 101.46f, 117.76f)
                    curveTo(110.66f, 119.76f, 119.87f, 115.4f, 123.98f, 107.09f)
                    curveTo(127.59f, 99.79f, 126.33f, 90.85f, 120.81f, 84.82f)
                    curveTo(116.74f, 80.38f, 111.66f, 78.07f, 105.68f, 78.03f)
                    curveTo(95.56f, 77.96f, 87.27f, 85.12f, 85.69f, 94.83f)
                    curveTo(85.51f, 95.85f, 85.48f, 96.89f, 85.38f, 97.92f)
                    close()
                    // Inner contour. It traces a crescent whose concave edge runs through (109.95,
                    // 101.19) and (95.92, 91.27). Taking (87.29, 96.87), (116.86, 83.61) and
                    // (124.19, 99.61) gives (29.57)(2.74) − (−13.26)(36.9) ≈ +570, so it runs
                    // clockwise, against the outer one, and NonZero leaves it unfilled.
                    moveTo(100.21f, 115.56f)
                    curveTo(100.56f, 115.45f, 100.79f, 115.38f, 101.03f, 115.31f)
                    curveTo(107.2f, 113.41f, 110.96f, 107.33f, 109.95f, 101.19f)
                    curveTo(108.84f, 94.41f, 102.45f, 90.12f, 95.92f, 91.27f)
                    curveTo(92.5f, 91.87f, 89.77f, 93.61f, 87.7f, 96.41f)
                    curveTo(87.61f, 96.54f, 87.49f, 96.65f, 87.29f, 96.87f)
                    curveTo(87.29f, 96.6f, 87.28f, 96.48f, 87.29f, 96.36f)
                    curveTo(87.67f, 92.18f, 89.28f, 88.54f, 92.18f, 85.51f)
                    curveTo(98.74f, 78.66f, 109.31f, 77.83f, 116.86f, 83.61f)
                    curveTo(122.1f, 87.63f, 124.61f, 93.03f, 124.19f, 99.61f)
                    curveTo(123.83f, 105.26f, 121.21f, 109.8f, 116.59f, 113.1f)
                    curveTo(112.83f, 115.78f, 108.6f, 116.81f, 104.01f, 116.39f)
                    curveTo(102.76f, 116.27f, 101.51f, 116.04f, 100.21f, 115.56f)
                    close()
                }
                // Fill 0xFF000000 with two contours, the right-hand counterpart of 1470. The outer
                // one retraces 1443's second contour backwards; the inner one is an opening
                // through which the earlier white shows.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (163.36, 79.91), (143.95, 94.44) and (157.0, 114.5) in
                    // path order gives (−19.41)(34.59) − (14.53)(−6.36) ≈ −579, so on screen it
                    // runs counterclockwise.
                    moveTo(163.36f, 79.91f)
                    curveTo(152.79f, 79.81f, 145.42f, 86.0f, 143.95f, 94.44f)
                    curveTo(142.45f, 103.13f, 147.84f, 112.06f, 157.0f, 114.5f)
                    curveTo(165.4f, 116.73f, 174.02f, 112.73f, 177.64f, 105.0f)
                    curveTo(180.87f, 98.11f, 179.19f, 89.81f, 173.52f, 84.63f)
                    curveTo(170.07f, 81.49f, 166.0f, 79.97f, 163.36f, 79.91f)
                    close()
                    // Inner contour. Taking (145.92, 92.84), (163.09, 81.53) and (177.62, 96.06)
                    // gives (17.17)(3.22) − (−11.31)(31.7) ≈ +414, so it runs clockwise, against
                    // the outer one, and NonZero leaves its area unfilled.
                    moveTo(145.28f, 97.01f)
                    curveTo(145.3f, 95.49f, 145.52f, 94.15f, 145.92f, 92.84f)
                    curveTo(148.16f, 85.4f, 155.35f, 80.67f, 163.09f, 81.53f)
                    curveTo(170.84f, 82.4f, 176.87f, 88.36f, 177.62f, 96.06f)
                    curveTo(178.16f, 101.68f, 176.17f, 106.37f, 171.82f, 109.96f)
                    curveTo(168.3f, 112.85f, 164.18f, 113.92f, 159.67f, 113.44f)
                    // The inner contour doubles back here. From (157.23, 112.99) it turns up
                    // through (165.45, 101.46) and (158.19, 92.11) toward the start, so the
                    // opening curves round a solid part on its left.
                    curveTo(158.91f, 113.36f, 158.16f, 113.17f, 157.23f, 112.99f)
                    curveTo(162.68f, 110.91f, 165.69f, 107.22f, 165.45f, 101.46f)
                    curveTo(165.26f, 97.0f, 162.33f, 93.3f, 158.19f, 92.11f)
                    curveTo(152.8f, 90.55f, 148.6f, 92.47f, 145.28f, 97.01f)
                    close()
                }
                // Fill 0xFFFFFFFF that retraces 1470's inner crescent backwards. Its first curve,
                // from (100.21, 115.56) to (104.01, 116.39), is the curve at 1501 reversed. It
                // paints exactly the crescent that 1470 left unfilled.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (100.21, 115.56), shared with the inner contour of 1470,
                    // so the white fill meets that edge exactly.
                    moveTo(100.21f, 115.56f)
                    curveTo(101.51f, 116.05f, 102.75f, 116.27f, 104.01f, 116.39f)
                    curveTo(108.59f, 116.81f, 112.83f, 115.78f, 116.58f, 113.1f)
                    curveTo(121.2f, 109.79f, 123.83f, 105.25f, 124.18f, 99.61f)
                    curveTo(124.6f, 93.03f, 122.1f, 87.63f, 116.85f, 83.61f)
                    curveTo(109.31f, 77.83f, 98.74f, 78.66f, 92.18f, 85.5f)
                    curveTo(89.28f, 88.53f, 87.66f, 92.18f, 87.29f, 96.36f)
                    curveTo(87.28f, 96.48f, 87.29f, 96.6f, 87.29f, 96.86f)
                    curveTo(87.49f, 96.65f, 87.6f, 96.53f, 87.7f, 96.4f)
                    curveTo(89.76f, 93.61f, 92.49f, 91.87f, 95.92f, 91.26f)
                    curveTo(102.44f, 90.12f, 108.83f, 94.4f, 109.95f, 101.19f)
                    curveTo(110.96f, 107.32f, 107.2f, 113.41f, 101.03f, 115.3f)
                    curveTo(100.79f, 115.38f, 100.55f, 115.45f, 100.21f, 115.56f)
                    close()
                }
                // Fill 0xFFFFFFFF that retraces 1504's inner opening backwards. Its first curve,
                // from (145.28, 97.01) to (158.2, 92.11), mirrors the curve at 1531. It paints the
                // area 1504 left unfilled.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(145.28f, 97.01f)
                    curveTo(148.6f, 92.48f, 152.8f, 90.55f, 158.2f, 92.11f)
                    curveTo(162.33f, 93.31f, 165.26f, 97.0f, 165.45f, 101.46f)
                    // Here the outline runs from (165.45, 101.46) to (157.24, 113.0), matching
                    // 1529 reversed. This is the concave side of the opening.
                    curveTo(165.69f, 107.22f, 162.69f, 110.91f, 157.24f, 113.0f)
                    curveTo(158.16f, 113.17f, 158.91f, 113.36f, 159.68f, 113.44f)
                    curveTo(164.19f, 113.92f, 168.3f, 112.85f, 171.82f, 109.96f)
                    curveTo(176.18f, 106.37f, 178.16f, 101.68f, 177.62f, 96.06f)
                    curveTo(176.88f, 88.36f, 170.85f, 82.4f, 163.09f, 81.53f)
                    curveTo(155.36f, 80.67f, 148.17f, 85.4f, 145.92f, 92.84f)
                    curveTo(145.52f, 94.16f, 145.31f, 95.49f, 145.28f, 97.01f)
                    close()
                }
                // Fill 0xFFFFFFFF, a small contour spanning about x 103.6 to 112.9 and y 100.8 to
                // 108.7. It lies inside 1470's outer contour and is drawn after it, so it shows
                // over the black there.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The outline passes (111.36, 102.49) and (105.26,
                    // 102.28) and returns to (108.73, 108.72), a shape about 9 by 8 units.
                    moveTo(108.73f, 108.72f)
                    curveTo(109.4f, 108.72f, 110.39f, 108.39f, 111.22f, 107.66f)
                    curveTo(112.82f, 106.27f, 112.88f, 103.97f, 111.36f, 102.49f)
                    curveTo(109.74f, 100.91f, 106.98f, 100.82f, 105.26f, 102.28f)
                    curveTo(103.68f, 103.64f, 103.56f, 105.9f, 105.01f, 107.4f)
                    curveTo(105.9f, 108.31f, 107.02f, 108.72f, 108.73f, 108.72f)
                    close()
                }
                // Fill 0xFFFFFFFF, a small contour spanning about x 159.7 to 169.3 and y 100.0 to
                // 107.9, inside 1504's outer contour and drawn after it.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (164.37, 100.06). The contour circles through (161.61,
                    // 106.54) and (167.44, 101.16).
                    moveTo(164.37f, 100.06f)
                    curveTo(163.4f, 100.02f, 162.52f, 100.33f, 161.74f, 100.88f)
                    curveTo(159.77f, 102.29f, 159.71f, 105.01f, 161.61f, 106.54f)
                    curveTo(163.14f, 107.78f, 165.44f, 107.87f, 167.07f, 106.76f)
                    curveTo(169.07f, 105.39f, 169.25f, 102.76f, 167.44f, 101.16f)
                    curveTo(166.57f, 100.38f, 165.54f, 100.02f, 164.37f, 100.06f)
                    close()
                }
                // Fill 0xFFBEBAFF, one contour spanning about x 87.2 to 125.1 and y 78.2 to 99.2.
                // It covers the upper part of the region of 1443 and 1470 and is drawn after them,
                // so its colour shows there.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The lower edge runs right along y ≈ 95.5 to 99 to
                    // (124.32, 99.19), then the last two curves arc back over the top through
                    // (108.38, 79.84).
                    moveTo(87.19f, 95.84f)
                    curveTo(88.17f, 96.0f, 89.11f, 95.95f, 90.04f, 95.91f)
                    curveTo(91.95f, 95.83f, 93.86f, 95.66f, 95.78f, 95.59f)
                    curveTo(98.3f, 95.5f, 100.83f, 95.42f, 103.36f, 95.46f)
                    curveTo(106.06f, 95.5f, 108.75f, 95.78f, 111.41f, 96.27f)
                    curveTo(114.76f, 96.89f, 118.12f, 97.48f, 121.42f, 98.38f)
                    curveTo(122.17f, 98.58f, 122.92f, 98.81f, 123.68f, 99.02f)
                    curveTo(123.89f, 99.08f, 124.1f, 99.13f, 124.32f, 99.19f)
                    curveTo(125.07f, 90.86f, 118.84f, 81.37f, 108.38f, 79.84f)
                    curveTo(97.0f, 78.17f, 88.1f, 86.41f, 87.19f, 95.84f)
                    close()
                }
                // Fill 0xFFBEBAFF, one contour spanning about x 144.6 to 177.7 and y 80.0 to 99.0,
                // the right-hand counterpart of 1621 over the region of 1504.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point. The lower edge rises right along y ≈ 95 to 99 to
                    // (177.69, 94.98), and the last two curves arc back over the top through
                    // (167.11, 82.17).
                    moveTo(145.26f, 99.03f)
                    curveTo(146.45f, 98.66f, 147.57f, 98.26f, 148.72f, 97.97f)
                    curveTo(151.24f, 97.33f, 153.76f, 96.69f, 156.3f, 96.15f)
                    curveTo(158.1f, 95.77f, 159.92f, 95.48f, 161.75f, 95.28f)
                    curveTo(164.34f, 94.98f, 166.94f, 94.91f, 169.55f, 94.95f)
                    curveTo(171.9f, 94.98f, 174.25f, 95.06f, 176.6f, 95.1f)
                    curveTo(176.96f, 95.11f, 177.33f, 95.02f, 177.69f, 94.98f)
                    curveTo(177.12f, 89.74f, 173.2f, 84.12f, 167.11f, 82.17f)
                    curveTo(160.36f, 80.0f, 154.4f, 81.5f, 149.42f, 86.58f)
                    curveTo(145.69f, 90.38f, 144.59f, 96.23f, 145.26f, 99.03f)
                    close()
                }
                // Fill 0xFFABA3FF, one contour spanning about x 144.7 to 157.0 and y 81.9 to 99.0.
                // It lies within the left part of 1644's area and is drawn after it.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (145.29, 99.0), 0.04 from 1644's start at (145.26,
                    // 99.03), so both shapes share that corner.
                    moveTo(145.29f, 99.0f)
                    curveTo(147.3f, 98.4f, 149.32f, 97.79f, 151.43f, 97.15f)
                    curveTo(151.23f, 95.31f, 150.95f, 93.43f, 151.32f, 91.55f)
                    curveTo(151.69f, 89.68f, 152.26f, 87.88f, 153.33f, 86.27f)
                    curveTo(154.38f, 84.69f, 155.55f, 83.21f, 156.98f, 81.94f)
                    curveTo(152.62f, 83.25f, 149.31f, 85.87f, 147.04f, 89.84f)
                    curveTo(145.36f, 92.8f, 144.66f, 97.76f, 145.29f, 99.0f)
                    close()
                }
                // Fill 0xFFABA3FF, one contour spanning about x 87.2 to 100.1 and y 80.5 to 96.0,
                // within the left part of 1621's area and drawn after it.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (100.11, 80.46). The contour runs down to about (87.2,
                    // 95.73) and back up through (93.1, 95.66).
                    moveTo(100.11f, 80.46f)
                    curveTo(93.44f, 82.28f, 87.91f, 88.46f, 87.2f, 95.73f)
                    curveTo(87.89f, 96.04f, 91.37f, 96.0f, 93.1f, 95.66f)
                    curveTo(93.7f, 89.87f, 96.07f, 84.84f, 100.11f, 80.46f)
                    close()
                }
                // Fill 0xFF000000 with two contours. Together they paint a band along the upper
                // arc and a thicker strip along the bottom, between y ≈ 95.7 and 101.9. The outer
                // contour also reaches left to a point at (78.86, 94.25).
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (125.79, 101.0), (110.07, 78.54) and (78.86, 94.25) in
                    // path order gives (−15.72)(−6.75) − (−22.46)(−46.93) ≈ −948, so on screen it
                    // runs counterclockwise.
                    moveTo(125.79f, 101.0f)
                    curveTo(127.23f, 92.17f, 121.67f, 81.21f, 110.07f, 78.54f)
                    curveTo(98.53f, 75.88f, 87.1f, 83.61f, 85.54f, 95.38f)
                    // The outline runs out left to (78.86, 94.25) and comes back at (79.22, 94.86)
                    // before running right along the bottom. This forms a point that sticks out
                    // about 6.7 units past the inner contour's left end.
                    curveTo(83.3f, 95.43f, 81.15f, 94.88f, 78.86f, 94.25f)
                    curveTo(79.04f, 94.56f, 79.11f, 94.73f, 79.22f, 94.86f)
                    curveTo(79.72f, 95.46f, 80.21f, 96.08f, 80.76f, 96.64f)
                    curveTo(82.42f, 98.34f, 84.12f, 100.0f, 85.79f, 101.7f)
                    curveTo(86.08f, 102.0f, 86.33f, 101.96f, 86.67f, 101.88f)
                    curveTo(89.07f, 101.26f, 91.46f, 100.61f, 93.88f, 100.07f)
                    curveTo(99.22f, 98.87f, 104.61f, 98.02f, 110.12f, 98.21f)
                    curveTo(114.25f, 98.35f, 118.35f, 98.72f, 122.34f, 99.89f)
                    curveTo(123.47f, 100.23f, 124.59f, 100.61f, 125.79f, 101.0f)
                    close()
                    // Inner contour. Taking (124.16, 98.92), (87.4, 95.69) and (107.08, 79.86)
                    // gives (−36.76)(−19.06) − (−3.23)(−17.08) ≈ +645, so it runs clockwise,
                    // against the outer one. NonZero leaves its area unfilled, and the earlier
                    // paints beneath show through.
                    moveTo(124.16f, 98.92f)
                    curveTo(124.09f, 98.92f, 124.01f, 98.94f, 123.94f, 98.92f)
                    curveTo(121.22f, 98.04f, 118.42f, 97.46f, 115.62f, 96.88f)
                    curveTo(112.02f, 96.14f, 108.41f, 95.54f, 104.74f, 95.33f)
                    curveTo(101.27f, 95.14f, 97.8f, 95.24f, 94.33f, 95.46f)
                    curveTo(92.29f, 95.6f, 90.24f, 95.66f, 88.19f, 95.74f)
                    curveTo(87.93f, 95.75f, 87.67f, 95.71f, 87.4f, 95.69f)
                    curveTo(88.27f, 87.11f, 96.22f, 78.96f, 107.08f, 79.86f)
                    curveTo(118.21f, 80.79f, 124.79f, 90.56f, 124.16f, 98.92f)
                    close()
                }
                // Fill 0xFF000000 with two contours, the right-hand counterpart of 1704. It leaves
                // a filled band along the top and bottom, with a point reaching right to about
                // (184.86, 93.48).
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (184.71, 93.32), (155.86, 80.84) and (144.04, 100.59)
                    // in path order gives (−28.85)(7.27) − (−12.48)(−40.67) ≈ −717, so on screen
                    // it runs counterclockwise.
                    moveTo(184.71f, 93.32f)
                    curveTo(182.88f, 93.91f, 181.03f, 94.41f, 179.06f, 94.48f)
                    curveTo(177.9f, 88.67f, 174.77f, 84.31f, 169.44f, 81.68f)
                    curveTo(165.06f, 79.51f, 160.48f, 79.26f, 155.86f, 80.84f)
                    curveTo(145.82f, 84.29f, 142.59f, 94.32f, 144.04f, 100.59f)
                    curveTo(144.62f, 100.39f, 145.19f, 100.21f, 145.75f, 100.0f)
                    curveTo(148.7f, 98.88f, 151.76f, 98.21f, 154.9f, 97.95f)
                    curveTo(156.77f, 97.8f, 158.64f, 97.67f, 160.51f, 97.63f)
                    curveTo(163.1f, 97.56f, 165.66f, 97.88f, 168.22f, 98.22f)
                    curveTo(170.99f, 98.58f, 173.7f, 99.18f, 176.41f, 99.81f)
                    curveTo(176.73f, 99.88f, 177.06f, 99.94f, 177.38f, 100.0f)
                    curveTo(177.85f, 100.08f, 178.38f, 100.32f, 178.78f, 100.19f)
                    // Along the bottom the outline passes (178.78, 100.19) and rises through
                    // (183.46, 95.24) to the right-hand point near (184.86, 93.48).
                    curveTo(179.18f, 100.05f, 179.46f, 99.54f, 179.78f, 99.19f)
                    curveTo(181.01f, 97.88f, 182.25f, 96.58f, 183.46f, 95.24f)
                    curveTo(183.96f, 94.69f, 184.39f, 94.07f, 184.86f, 93.48f)
                    curveTo(184.81f, 93.43f, 184.76f, 93.38f, 184.71f, 93.32f)
                    close()
                    // Inner contour. Taking (145.34, 98.78), (164.61, 81.73) and (177.46, 94.83)
                    // gives (19.27)(−3.95) − (−17.05)(32.12) ≈ +472, so it runs clockwise, against
                    // the outer one, and its area is left unfilled.
                    moveTo(145.34f, 98.78f)
                    curveTo(145.17f, 96.81f, 145.39f, 94.98f, 145.91f, 93.2f)
                    curveTo(148.26f, 85.15f, 156.39f, 80.08f, 164.61f, 81.73f)
                    curveTo(171.39f, 83.09f, 175.63f, 87.26f, 177.34f, 93.98f)
                    curveTo(177.4f, 94.23f, 177.41f, 94.5f, 177.46f, 94.83f)
                    curveTo(176.84f, 94.86f, 176.31f, 94.93f, 175.78f, 94.92f)
                    curveTo(174.24f, 94.9f, 172.69f, 94.85f, 171.15f, 94.81f)
                    curveTo(167.73f, 94.71f, 164.31f, 94.74f, 160.91f, 95.15f)
                    curveTo(156.58f, 95.68f, 152.36f, 96.75f, 148.16f, 97.9f)
                    curveTo(147.24f, 98.15f, 146.33f, 98.47f, 145.34f, 98.78f)
                    close()
                }
                // Fill 0xFF000000, one contour spanning about x 87.8 to 122.9 and y 60.1 to 75.4,
                // above the region of 1704. With one contour, all of its area is filled.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (87.92, 75.38). The contour's lower-left tip is made by
                    // the short segments at 1804 and 1805.
                    moveTo(87.92f, 75.38f)
                    curveTo(88.14f, 75.19f, 88.34f, 75.01f, 88.55f, 74.83f)
                    curveTo(93.43f, 70.58f, 99.07f, 67.98f, 105.47f, 67.03f)
                    curveTo(109.99f, 66.36f, 114.46f, 66.6f, 118.8f, 68.12f)
                    curveTo(119.87f, 68.5f, 120.89f, 69.01f, 121.93f, 69.46f)
                    // The right end of the shape, around (122.92, 69.62). From here the outline
                    // turns back left along its upper edge through (111.62, 60.85).
                    curveTo(122.23f, 69.59f, 122.51f, 69.79f, 122.92f, 69.62f)
                    curveTo(122.87f, 69.45f, 122.85f, 69.28f, 122.77f, 69.15f)
                    curveTo(122.19f, 68.17f, 121.61f, 67.19f, 121.01f, 66.23f)
                    curveTo(120.85f, 65.97f, 120.65f, 65.73f, 120.43f, 65.53f)
                    curveTo(117.88f, 63.24f, 115.0f, 61.57f, 111.62f, 60.85f)
                    curveTo(107.93f, 60.06f, 104.38f, 60.58f, 100.96f, 62.11f)
                    curveTo(98.13f, 63.38f, 95.66f, 65.16f, 93.42f, 67.28f)
                    curveTo(93.07f, 67.61f, 92.77f, 67.99f, 92.47f, 68.37f)
                    curveTo(90.9f, 70.39f, 89.35f, 72.42f, 88.12f, 74.67f)
                    curveTo(88.02f, 74.85f, 87.94f, 75.03f, 87.85f, 75.21f)
                    curveTo(87.84f, 75.24f, 87.89f, 75.3f, 87.92f, 75.38f)
                    close()
                }
                // Fill 0xFF000000, one contour spanning about x 147.5 to 177.5 and y 61.6 to 73.0,
                // above the region of 1739.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (177.51, 72.83). The last segment is a 0.15-unit hook
                    // from (177.37, 72.97).
                    moveTo(177.51f, 72.83f)
                    curveTo(176.92f, 71.39f, 176.31f, 69.95f, 175.76f, 68.49f)
                    curveTo(175.34f, 67.38f, 174.61f, 66.59f, 173.63f, 65.93f)
                    curveTo(171.09f, 64.21f, 168.39f, 62.87f, 165.36f, 62.3f)
                    curveTo(161.37f, 61.55f, 157.6f, 62.24f, 154.1f, 64.24f)
                    curveTo(152.85f, 64.95f, 151.71f, 65.84f, 150.55f, 66.69f)
                    curveTo(150.17f, 66.97f, 149.83f, 67.34f, 149.57f, 67.74f)
                    // The left tip, around (147.48, 71.1). From here the outline runs right along
                    // its lower edge through (157.93, 68.34).
                    curveTo(148.87f, 68.79f, 148.23f, 69.88f, 147.48f, 71.1f)
                    curveTo(147.82f, 71.13f, 148.01f, 71.21f, 148.16f, 71.16f)
                    curveTo(148.41f, 71.1f, 148.62f, 70.96f, 148.85f, 70.85f)
                    curveTo(151.71f, 69.41f, 154.75f, 68.6f, 157.93f, 68.34f)
                    curveTo(164.62f, 67.78f, 170.83f, 69.32f, 176.65f, 72.58f)
                    curveTo(176.89f, 72.71f, 177.13f, 72.84f, 177.37f, 72.97f)
                    curveTo(177.41f, 72.92f, 177.46f, 72.88f, 177.51f, 72.83f)
                    close()
                }
                // Fill 0xFFBEBAFF, one contour spanning about x 165.5 to 223.2 and y 104.5 to
                // 202.5 on the right side. It is drawn after 388 and 466 and covers them where it
                // overlaps them, for x up to about 191.
                path(
                    fill = SolidColor(Color(0xFFBEBAFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (191.04, 104.51). The short segments at 1847 and 1878
                    // make a pointed top.
                    moveTo(191.04f, 104.51f)
                    curveTo(190.97f, 104.62f, 190.91f, 104.73f, 190.83f, 104.82f)
                    curveTo(187.73f, 108.62f, 185.47f, 112.89f, 183.77f, 117.47f)
                    curveTo(182.17f, 121.77f, 181.01f, 126.19f, 180.15f, 130.69f)
                    curveTo(179.77f, 132.7f, 179.54f, 134.72f, 179.41f, 136.77f)
                    curveTo(179.3f, 138.49f, 179.35f, 140.2f, 179.48f, 141.91f)
                    curveTo(179.52f, 142.44f, 179.33f, 142.74f, 178.91f, 143.02f)
                    curveTo(176.59f, 144.57f, 174.08f, 145.79f, 171.58f, 146.99f)
                    curveTo(169.87f, 147.81f, 168.14f, 148.58f, 166.42f, 149.38f)
                    // A left notch: the outline dips to (166.01, 150.9) and turns down along the
                    // left side through (174.29, 162.38).
                    curveTo(165.67f, 149.74f, 165.51f, 150.21f, 166.01f, 150.9f)
                    curveTo(166.61f, 151.74f, 167.3f, 152.52f, 167.95f, 153.32f)
                    curveTo(170.29f, 156.18f, 172.53f, 159.11f, 174.29f, 162.38f)
                    curveTo(176.25f, 166.01f, 177.85f, 169.8f, 179.11f, 173.73f)
                    curveTo(180.35f, 177.59f, 181.27f, 181.52f, 181.82f, 185.53f)
                    curveTo(182.2f, 188.28f, 182.43f, 191.04f, 182.74f, 193.8f)
                    curveTo(183.03f, 196.36f, 183.33f, 198.92f, 183.62f, 201.47f)
                    curveTo(183.63f, 201.55f, 183.63f, 201.62f, 183.65f, 201.7f)
                    // The lowest point, around (184.42, 202.51) to (185.28, 201.62), where the
                    // outline turns from the left side onto the lower right edge.
                    curveTo(183.74f, 202.15f, 184.09f, 202.51f, 184.42f, 202.51f)
                    curveTo(184.87f, 202.51f, 185.25f, 202.16f, 185.28f, 201.62f)
                    curveTo(185.3f, 201.23f, 185.47f, 200.95f, 185.7f, 200.67f)
                    curveTo(187.93f, 197.85f, 190.69f, 195.7f, 193.89f, 194.06f)
                    curveTo(197.05f, 192.45f, 200.3f, 191.07f, 203.54f, 189.63f)
                    curveTo(207.52f, 187.84f, 211.29f, 185.7f, 214.59f, 182.8f)
                    // The segment from (222.68, 168.9) has control points at x 223.13 and 223.18,
                    // past the clip's right edge at 223.16. Sampling gives x ≈ 223.07 at t = 0.5
                    // and about 223.09 near t = 0.6, the highest value, so the curve stays just
                    // inside.
                    curveTo(218.83f, 179.07f, 221.59f, 174.46f, 222.68f, 168.9f)
                    curveTo(223.13f, 166.59f, 223.18f, 164.25f, 222.97f, 161.89f)
                    curveTo(222.57f, 157.44f, 221.2f, 153.3f, 219.17f, 149.35f)
                    curveTo(216.9f, 144.92f, 214.12f, 140.84f, 210.76f, 137.16f)
                    curveTo(208.95f, 135.18f, 207.08f, 133.25f, 205.24f, 131.31f)
                    curveTo(201.93f, 127.82f, 198.67f, 124.3f, 196.03f, 120.26f)
                    curveTo(194.53f, 117.97f, 193.2f, 115.59f, 192.37f, 112.96f)
                    curveTo(191.81f, 111.2f, 191.48f, 109.39f, 191.37f, 107.54f)
                    curveTo(191.31f, 106.56f, 191.24f, 105.58f, 191.18f, 104.6f)
                    curveTo(191.13f, 104.58f, 191.09f, 104.54f, 191.04f, 104.51f)
                    close()
                }
                // Fill 0xFFABA3FF, one contour spanning about x 166.3 to 188.2 and y 142.9 to
                // 161.1, within 1835's area and drawn after it.
                path(
                    fill = SolidColor(Color(0xFFABA3FF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (187.32, 161.09). The last curve sweeps from (181.13,
                    // 157.2) back up to this point.
                    moveTo(187.32f, 161.09f)
                    curveTo(187.52f, 160.94f, 187.72f, 160.83f, 187.87f, 160.68f)
                    curveTo(188.12f, 160.41f, 188.18f, 160.14f, 187.95f, 159.79f)
                    curveTo(187.55f, 159.21f, 187.2f, 158.59f, 186.81f, 158.01f)
                    curveTo(186.65f, 157.79f, 186.45f, 157.58f, 186.22f, 157.43f)
                    curveTo(185.7f, 157.07f, 185.33f, 156.62f, 185.01f, 156.09f)
                    curveTo(184.8f, 155.75f, 184.55f, 155.45f, 184.73f, 154.98f)
                    curveTo(184.8f, 154.8f, 184.7f, 154.53f, 184.62f, 154.32f)
                    curveTo(184.51f, 154.02f, 184.35f, 153.72f, 184.19f, 153.44f)
                    curveTo(182.69f, 150.9f, 181.54f, 148.22f, 180.66f, 145.41f)
                    curveTo(180.5f, 144.88f, 180.29f, 144.36f, 180.08f, 143.85f)
                    curveTo(179.91f, 143.45f, 179.67f, 143.09f, 179.16f, 142.87f)
                    curveTo(178.61f, 143.22f, 178.01f, 143.59f, 177.43f, 143.98f)
                    curveTo(177.34f, 144.04f, 177.24f, 144.18f, 177.24f, 144.29f)
                    curveTo(177.23f, 144.76f, 176.88f, 144.92f, 176.55f, 145.11f)
                    curveTo(176.24f, 145.3f, 175.93f, 145.42f, 175.55f, 145.28f)
                    curveTo(175.4f, 145.23f, 175.18f, 145.23f, 175.04f, 145.31f)
                    curveTo(174.19f, 145.75f, 173.27f, 146.05f, 172.54f, 146.71f)
                    curveTo(172.21f, 147.01f, 171.8f, 147.24f, 171.39f, 147.42f)
                    curveTo(170.34f, 147.92f, 169.28f, 148.39f, 168.21f, 148.83f)
                    curveTo(167.73f, 149.02f, 167.22f, 149.11f, 166.73f, 149.26f)
                    curveTo(166.57f, 149.31f, 166.42f, 149.41f, 166.27f, 149.49f)
                    curveTo(166.32f, 149.81f, 166.34f, 150.11f, 166.4f, 150.4f)
                    curveTo(166.57f, 151.19f, 166.9f, 151.87f, 167.72f, 152.21f)
                    curveTo(167.93f, 152.29f, 168.11f, 152.5f, 168.26f, 152.68f)
                    // A small step from (168.87, 153.57) over to (168.2, 153.6) before the edge
                    // runs along y ≈ 156 toward (172.94, 155.84).
                    curveTo(168.47f, 152.93f, 168.63f, 153.22f, 168.87f, 153.57f)
                    curveTo(168.61f, 153.58f, 168.43f, 153.59f, 168.2f, 153.6f)
                    curveTo(168.81f, 154.38f, 169.39f, 155.12f, 169.96f, 155.85f)
                    curveTo(170.15f, 156.1f, 170.37f, 156.16f, 170.68f, 156.11f)
                    curveTo(171.43f, 156.01f, 172.19f, 155.96f, 172.94f, 155.84f)
                    curveTo(175.82f, 155.41f, 178.52f, 156.01f, 181.13f, 157.2f)
                    curveTo(183.12f, 158.1f, 184.85f, 159.43f, 186.67f, 160.63f)
                    curveTo(186.88f, 160.77f, 187.08f, 160.92f, 187.32f, 161.09f)
                    close()
                }
                // Fill 0xFF21376B with two contours that paint a band around 1835's area. The
                // outer contour follows 1835's outline, for example (184.41, 202.62) against
                // (184.42, 202.51).
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (184.41, 202.62), (222.05, 171.58) and (191.32,
                    // 104.39) in path order gives (37.64)(−98.23) − (−31.04)(6.91) ≈ −3483, so on
                    // screen it runs counterclockwise.
                    moveTo(184.41f, 202.62f)
                    curveTo(184.93f, 202.46f, 185.26f, 202.17f, 185.35f, 201.58f)
                    curveTo(185.39f, 201.28f, 185.62f, 200.99f, 185.81f, 200.74f)
                    curveTo(187.88f, 197.97f, 190.5f, 195.88f, 193.56f, 194.29f)
                    curveTo(196.62f, 192.7f, 199.78f, 191.34f, 202.93f, 189.95f)
                    curveTo(206.5f, 188.38f, 209.94f, 186.55f, 213.03f, 184.14f)
                    curveTo(217.28f, 180.84f, 220.42f, 176.76f, 222.05f, 171.58f)
                    // The segment from (222.05, 171.58) has a control point at x 223.25, past the
                    // clip's edge at 223.16. Sampling gives about 223.12 near t = 0.8 and 223.125
                    // near t = 0.85, the highest value, so the curve clears the edge by roughly
                    // 0.035 units.
                    curveTo(222.94f, 168.72f, 223.25f, 165.79f, 223.08f, 162.81f)
                    curveTo(222.81f, 158.14f, 221.43f, 153.78f, 219.34f, 149.62f)
                    curveTo(216.64f, 144.26f, 213.12f, 139.5f, 209.01f, 135.16f)
                    curveTo(206.21f, 132.2f, 203.4f, 129.24f, 200.65f, 126.24f)
                    curveTo(198.8f, 124.22f, 197.21f, 121.99f, 195.7f, 119.71f)
                    curveTo(192.76f, 115.31f, 191.25f, 110.49f, 191.35f, 105.19f)
                    curveTo(191.36f, 104.92f, 191.33f, 104.65f, 191.32f, 104.39f)
                    curveTo(191.26f, 104.36f, 191.21f, 104.34f, 191.15f, 104.32f)
                    curveTo(190.92f, 104.6f, 190.69f, 104.87f, 190.46f, 105.16f)
                    curveTo(187.13f, 109.41f, 184.81f, 114.19f, 183.08f, 119.28f)
                    curveTo(181.53f, 123.86f, 180.37f, 128.55f, 179.68f, 133.34f)
                    curveTo(179.27f, 136.18f, 179.19f, 139.04f, 179.43f, 141.9f)
                    curveTo(179.47f, 142.4f, 179.33f, 142.71f, 178.92f, 142.96f)
                    curveTo(177.74f, 143.65f, 176.6f, 144.41f, 175.38f, 145.02f)
                    curveTo(172.47f, 146.48f, 169.51f, 147.86f, 166.57f, 149.28f)
                    curveTo(166.39f, 149.37f, 166.19f, 149.44f, 166.04f, 149.56f)
                    curveTo(165.67f, 149.84f, 165.56f, 150.23f, 165.79f, 150.63f)
                    curveTo(165.99f, 150.99f, 166.23f, 151.31f, 166.48f, 151.63f)
                    curveTo(167.81f, 153.29f, 169.17f, 154.92f, 170.47f, 156.6f)
                    curveTo(173.33f, 160.28f, 175.46f, 164.38f, 177.22f, 168.69f)
                    curveTo(179.37f, 173.93f, 180.81f, 179.36f, 181.7f, 184.96f)
                    curveTo(182.26f, 188.53f, 182.52f, 192.14f, 182.89f, 195.74f)
                    curveTo(183.09f, 197.68f, 183.36f, 199.61f, 183.57f, 201.54f)
                    curveTo(183.64f, 202.09f, 183.9f, 202.43f, 184.41f, 202.62f)
                    close()
                    // Inner contour. Taking (185.03, 198.96), (189.8, 109.12) and (221.28, 162.18)
                    // in path order gives (4.77)(−36.78) − (−89.84)(36.25) ≈ +3081, so it runs
                    // clockwise, against the outer one, and NonZero leaves its area unfilled.
                    moveTo(185.03f, 198.96f)
                    curveTo(184.96f, 198.45f, 184.89f, 198.05f, 184.85f, 197.65f)
                    curveTo(184.56f, 194.68f, 184.29f, 191.71f, 183.97f, 188.74f)
                    curveTo(183.4f, 183.35f, 182.33f, 178.05f, 180.63f, 172.89f)
                    curveTo(178.52f, 166.48f, 175.71f, 160.42f, 171.52f, 155.07f)
                    curveTo(170.52f, 153.8f, 169.49f, 152.55f, 168.48f, 151.29f)
                    curveTo(168.31f, 151.08f, 168.15f, 150.87f, 167.96f, 150.63f)
                    // Between (179.65, 144.6) and (181.22, 142.59), the contour detours down to
                    // (191.26, 176.08) and back up. The opening's edge therefore folds in on
                    // itself along this stretch instead of running straight.
                    curveTo(171.91f, 148.66f, 175.92f, 146.98f, 179.65f, 144.6f)
                    curveTo(179.7f, 144.8f, 179.74f, 144.91f, 179.77f, 145.03f)
                    curveTo(180.0f, 146.04f, 180.18f, 147.07f, 180.47f, 148.06f)
                    curveTo(181.84f, 152.58f, 184.15f, 156.64f, 186.67f, 160.6f)
                    curveTo(187.43f, 161.79f, 188.25f, 162.95f, 188.99f, 164.16f)
                    curveTo(190.6f, 166.78f, 191.27f, 169.65f, 190.99f, 172.72f)
                    curveTo(190.92f, 173.53f, 190.86f, 174.34f, 190.81f, 175.14f)
                    curveTo(190.79f, 175.49f, 190.77f, 175.85f, 191.26f, 176.08f)
                    curveTo(191.49f, 175.56f, 191.74f, 175.06f, 191.93f, 174.55f)
                    curveTo(192.45f, 173.12f, 192.9f, 171.66f, 192.76f, 170.11f)
                    curveTo(192.6f, 168.15f, 192.11f, 166.26f, 191.17f, 164.53f)
                    curveTo(190.47f, 163.24f, 189.73f, 161.96f, 188.88f, 160.77f)
                    curveTo(187.15f, 158.33f, 185.73f, 155.71f, 184.36f, 153.05f)
                    curveTo(182.66f, 149.76f, 181.52f, 146.3f, 181.22f, 142.59f)
                    curveTo(180.99f, 139.73f, 180.99f, 136.87f, 181.36f, 134.03f)
                    curveTo(181.93f, 129.73f, 182.93f, 125.53f, 184.23f, 121.4f)
                    curveTo(185.48f, 117.4f, 187.08f, 113.56f, 189.25f, 109.96f)
                    // The top of the opening, around (189.8, 109.12), about 4.8 units below the
                    // outer contour's top at (191.32, 104.39).
                    curveTo(189.4f, 109.71f, 189.57f, 109.47f, 189.8f, 109.12f)
                    curveTo(189.86f, 109.42f, 189.89f, 109.56f, 189.91f, 109.71f)
                    curveTo(190.26f, 112.85f, 191.41f, 115.73f, 192.93f, 118.47f)
                    curveTo(194.67f, 121.6f, 196.75f, 124.5f, 199.14f, 127.16f)
                    curveTo(201.78f, 130.1f, 204.51f, 132.96f, 207.23f, 135.82f)
                    curveTo(210.91f, 139.68f, 214.19f, 143.84f, 216.78f, 148.53f)
                    curveTo(219.15f, 152.8f, 220.85f, 157.27f, 221.28f, 162.18f)
                    curveTo(221.64f, 166.36f, 220.96f, 170.35f, 219.15f, 174.14f)
                    curveTo(217.38f, 177.84f, 214.67f, 180.73f, 211.43f, 183.16f)
                    curveTo(208.46f, 185.39f, 205.17f, 187.08f, 201.77f, 188.55f)
                    curveTo(198.6f, 189.93f, 195.4f, 191.29f, 192.37f, 192.96f)
                    curveTo(190.05f, 194.24f, 187.84f, 195.66f, 186.1f, 197.7f)
                    curveTo(185.78f, 198.08f, 185.45f, 198.46f, 185.03f, 198.96f)
                    close()
                }
                // Fill 0xFFED7FDF, one contour spanning about x 69.7 to 154.4 and y 0.1 to 53.2
                // across the top of the image. The paths from 2067 to 2185 are drawn over parts of
                // it.
                path(
                    fill = SolidColor(Color(0xFFED7FDF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (121.68, 24.16), a notch between two lobes. The final
                    // segment arrives along y ≈ 24 from (122.03, 23.79).
                    moveTo(121.68f, 24.16f)
                    curveTo(118.59f, 19.7f, 114.61f, 17.62f, 109.16f, 19.01f)
                    curveTo(109.16f, 19.0f, 109.09f, 18.96f, 109.06f, 18.89f)
                    curveTo(107.96f, 16.38f, 106.26f, 14.28f, 104.39f, 12.31f)
                    curveTo(99.66f, 7.34f, 93.99f, 3.76f, 87.65f, 1.19f)
                    curveTo(86.9f, 0.89f, 86.14f, 0.6f, 85.35f, 0.42f)
                    // The segment from (85.35, 0.42) has a control point at y −0.09, above the
                    // clip's top edge at 0. Sampling gives about 0.11 at t = 0.5 and roughly 0.105
                    // near t = 0.45, the lowest value, so the curve stays inside by about a tenth
                    // of a unit.
                    curveTo(83.55f, 0.0f, 81.75f, -0.09f, 80.01f, 0.72f)
                    curveTo(78.77f, 1.3f, 77.79f, 2.18f, 76.93f, 3.23f)
                    curveTo(74.66f, 5.98f, 73.38f, 9.16f, 72.72f, 12.6f)
                    curveTo(72.46f, 13.99f, 72.31f, 15.41f, 72.27f, 16.81f)
                    curveTo(72.17f, 19.66f, 72.71f, 22.44f, 73.48f, 25.17f)
                    curveTo(73.64f, 25.73f, 73.79f, 26.3f, 73.98f, 26.85f)
                    curveTo(74.08f, 27.16f, 74.08f, 27.4f, 73.84f, 27.67f)
                    curveTo(71.33f, 30.52f, 70.26f, 33.95f, 69.92f, 37.65f)
                    curveTo(69.7f, 39.92f, 70.17f, 42.07f, 71.08f, 44.14f)
                    curveTo(72.33f, 46.98f, 74.08f, 49.42f, 76.69f, 51.15f)
                    curveTo(78.08f, 52.08f, 79.53f, 52.89f, 81.23f, 53.12f)
                    curveTo(82.22f, 53.24f, 83.2f, 53.24f, 84.16f, 52.99f)
                    curveTo(88.27f, 51.9f, 91.85f, 49.92f, 94.73f, 46.76f)
                    curveTo(96.28f, 45.06f, 97.77f, 43.31f, 99.29f, 41.59f)
                    curveTo(101.2f, 39.44f, 103.39f, 37.68f, 106.07f, 36.59f)
                    curveTo(106.28f, 36.5f, 106.49f, 36.41f, 106.69f, 36.3f)
                    curveTo(107.81f, 35.74f, 108.85f, 35.08f, 109.51f, 33.94f)
                    curveTo(109.97f, 34.01f, 110.41f, 34.08f, 110.86f, 34.15f)
                    curveTo(111.23f, 34.2f, 111.61f, 34.27f, 111.99f, 34.28f)
                    curveTo(113.22f, 34.33f, 114.46f, 34.34f, 115.7f, 34.4f)
                    curveTo(118.27f, 34.52f, 120.39f, 33.56f, 122.13f, 31.72f)
                    // The outline runs right along the lower edge from (123.61, 31.23) to (150.24,
                    // 39.76). It then climbs the right side past (153.3, 28.42).
                    curveTo(122.58f, 31.25f, 123.04f, 31.15f, 123.61f, 31.23f)
                    curveTo(128.93f, 32.05f, 134.2f, 33.13f, 139.3f, 34.93f)
                    curveTo(142.88f, 36.19f, 146.37f, 37.65f, 149.69f, 39.5f)
                    curveTo(149.87f, 39.6f, 150.05f, 39.7f, 150.24f, 39.76f)
                    curveTo(150.63f, 39.88f, 151.03f, 39.75f, 151.24f, 39.41f)
                    curveTo(151.74f, 38.6f, 152.24f, 37.78f, 152.72f, 36.96f)
                    curveTo(154.35f, 34.21f, 154.4f, 31.33f, 153.3f, 28.42f)
                    curveTo(152.81f, 27.13f, 152.12f, 25.91f, 151.44f, 24.7f)
                    curveTo(150.92f, 23.78f, 150.76f, 22.81f, 150.81f, 21.78f)
                    curveTo(150.88f, 20.33f, 151.03f, 18.87f, 151.09f, 17.41f)
                    curveTo(151.13f, 16.26f, 150.89f, 15.14f, 150.42f, 14.09f)
                    curveTo(149.67f, 12.39f, 148.72f, 10.82f, 147.44f, 9.46f)
                    curveTo(146.99f, 8.98f, 146.49f, 8.55f, 145.96f, 8.16f)
                    curveTo(145.37f, 7.72f, 144.64f, 7.66f, 143.93f, 7.67f)
                    curveTo(141.96f, 7.7f, 140.09f, 8.21f, 138.29f, 8.99f)
                    curveTo(135.58f, 10.15f, 133.23f, 11.85f, 131.05f, 13.79f)
                    curveTo(127.67f, 16.78f, 124.69f, 20.14f, 122.03f, 23.79f)
                    curveTo(121.94f, 23.91f, 121.82f, 24.01f, 121.68f, 24.16f)
                    close()
                }
                // Fill 0xFFDB5FDF, one contour spanning about x 90.3 to 110.8 and y 7.8 to 43.7,
                // drawn over the left part of 2009.
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (97.37, 43.74), the shape's lowest tip. The last curve
                    // returns from (97.1, 43.37).
                    moveTo(97.37f, 43.74f)
                    curveTo(97.8f, 43.26f, 98.23f, 42.84f, 98.6f, 42.37f)
                    curveTo(100.33f, 40.19f, 102.43f, 38.46f, 104.87f, 37.11f)
                    curveTo(105.17f, 36.94f, 105.4f, 36.65f, 105.64f, 36.39f)
                    curveTo(105.82f, 36.19f, 105.94f, 35.92f, 106.14f, 35.73f)
                    curveTo(106.42f, 35.47f, 106.73f, 35.26f, 107.09f, 34.98f)
                    curveTo(107.29f, 35.23f, 107.45f, 35.46f, 107.64f, 35.72f)
                    curveTo(108.44f, 35.32f, 109.04f, 34.72f, 109.51f, 33.95f)
                    curveTo(109.89f, 34.0f, 110.27f, 34.05f, 110.79f, 34.11f)
                    curveTo(109.73f, 31.83f, 108.2f, 30.05f, 106.55f, 28.29f)
                    curveTo(107.2f, 27.87f, 107.39f, 27.24f, 107.59f, 26.61f)
                    curveTo(107.7f, 26.28f, 107.82f, 25.94f, 108.0f, 25.63f)
                    curveTo(108.57f, 24.67f, 108.79f, 23.61f, 108.82f, 22.51f)
                    curveTo(108.85f, 20.96f, 108.63f, 19.43f, 108.19f, 17.94f)
                    curveTo(107.74f, 16.37f, 106.75f, 15.11f, 105.73f, 13.88f)
                    curveTo(104.14f, 11.94f, 102.36f, 10.19f, 100.41f, 8.6f)
                    // The top tip is near (99.19, 7.8). From here a narrow finger runs down to
                    // (103.07, 24.95), and the outline then turns left to (90.28, 22.26).
                    curveTo(100.04f, 8.3f, 99.66f, 8.02f, 99.19f, 7.8f)
                    curveTo(99.28f, 7.97f, 99.36f, 8.13f, 99.46f, 8.29f)
                    curveTo(99.74f, 8.74f, 100.0f, 9.21f, 100.33f, 9.62f)
                    curveTo(101.22f, 10.76f, 101.87f, 12.05f, 102.55f, 13.31f)
                    curveTo(104.59f, 17.08f, 104.65f, 20.99f, 103.07f, 24.95f)
                    curveTo(103.04f, 25.01f, 102.99f, 25.07f, 102.95f, 25.13f)
                    curveTo(102.94f, 25.15f, 102.91f, 25.16f, 102.84f, 25.2f)
                    curveTo(102.65f, 25.1f, 102.44f, 24.97f, 102.22f, 24.85f)
                    curveTo(99.66f, 23.41f, 96.98f, 22.31f, 94.03f, 22.01f)
                    curveTo(93.01f, 21.9f, 91.96f, 22.02f, 90.93f, 22.05f)
                    curveTo(90.74f, 22.06f, 90.55f, 22.17f, 90.28f, 22.26f)
                    curveTo(90.44f, 22.39f, 90.53f, 22.49f, 90.63f, 22.52f)
                    curveTo(92.75f, 23.22f, 94.62f, 24.37f, 96.33f, 25.78f)
                    curveTo(98.65f, 27.71f, 100.54f, 30.0f, 101.9f, 32.71f)
                    curveTo(102.13f, 33.16f, 102.09f, 33.46f, 101.82f, 33.87f)
                    curveTo(100.23f, 36.34f, 98.61f, 38.79f, 97.28f, 41.41f)
                    curveTo(96.96f, 42.06f, 96.8f, 42.69f, 97.1f, 43.37f)
                    curveTo(97.15f, 43.48f, 97.24f, 43.57f, 97.37f, 43.74f)
                    close()
                }
                // Fill 0xFFDB5FDF, one contour spanning about x 111.7 to 130.5 and y 18.6 to 34.4,
                // drawn over the middle of 2009.
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (122.47, 28.44). The contour loops out right to (130.52,
                    // 26.46) and left to (112.01, 33.39).
                    moveTo(122.47f, 28.44f)
                    curveTo(122.93f, 28.51f, 123.35f, 28.57f, 123.81f, 28.65f)
                    curveTo(123.72f, 28.83f, 123.62f, 29.0f, 123.57f, 29.18f)
                    curveTo(123.47f, 29.52f, 123.34f, 29.86f, 123.34f, 30.2f)
                    curveTo(123.33f, 31.11f, 124.08f, 31.65f, 124.93f, 31.37f)
                    curveTo(125.17f, 31.29f, 125.39f, 31.04f, 125.51f, 30.81f)
                    curveTo(126.24f, 29.46f, 127.28f, 28.42f, 128.55f, 27.59f)
                    curveTo(128.77f, 27.44f, 128.92f, 27.2f, 129.15f, 26.96f)
                    curveTo(129.63f, 26.99f, 130.16f, 27.01f, 130.52f, 26.46f)
                    curveTo(130.45f, 25.88f, 130.07f, 25.64f, 129.51f, 25.55f)
                    curveTo(127.4f, 25.21f, 125.38f, 25.5f, 123.42f, 26.31f)
                    curveTo(123.03f, 26.47f, 122.7f, 26.76f, 122.31f, 27.02f)
                    curveTo(122.26f, 26.9f, 122.21f, 26.79f, 122.16f, 26.69f)
                    curveTo(121.72f, 25.75f, 121.32f, 24.8f, 120.83f, 23.89f)
                    curveTo(120.42f, 23.14f, 119.92f, 22.43f, 119.43f, 21.72f)
                    curveTo(119.2f, 21.39f, 118.94f, 21.07f, 118.63f, 20.82f)
                    curveTo(117.06f, 19.56f, 115.26f, 18.81f, 113.25f, 18.61f)
                    curveTo(112.69f, 18.56f, 112.47f, 18.69f, 112.38f, 19.09f)
                    curveTo(112.28f, 19.51f, 112.49f, 19.85f, 113.01f, 19.96f)
                    curveTo(113.56f, 20.08f, 114.0f, 20.35f, 114.36f, 20.75f)
                    curveTo(116.3f, 22.94f, 117.15f, 25.47f, 116.56f, 28.39f)
                    curveTo(116.33f, 29.53f, 115.77f, 30.53f, 114.86f, 31.28f)
                    curveTo(114.11f, 31.88f, 113.31f, 32.41f, 112.53f, 32.97f)
                    curveTo(112.35f, 33.1f, 112.14f, 33.21f, 112.01f, 33.39f)
                    curveTo(111.74f, 33.77f, 111.96f, 34.22f, 112.42f, 34.29f)
                    curveTo(112.52f, 34.3f, 112.62f, 34.29f, 112.72f, 34.3f)
                    curveTo(113.43f, 34.33f, 114.14f, 34.35f, 114.84f, 34.4f)
                    curveTo(116.1f, 34.49f, 117.33f, 34.24f, 118.47f, 33.78f)
                    curveTo(120.66f, 32.89f, 122.03f, 31.26f, 122.39f, 28.86f)
                    curveTo(122.4f, 28.71f, 122.44f, 28.57f, 122.47f, 28.44f)
                    close()
                }
                // Fill 0xFFDB5FDF, one contour spanning about x 145.2 to 153.5 and y 15.9 to 29.2,
                // drawn over the right part of 2009.
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (153.54, 29.05). The top tip near (150.91, 15.85) is
                    // where the outline turns back down.
                    moveTo(153.54f, 29.05f)
                    curveTo(153.33f, 28.5f, 153.15f, 27.96f, 152.91f, 27.44f)
                    curveTo(152.83f, 27.25f, 152.6f, 27.14f, 152.42f, 26.99f)
                    curveTo(151.83f, 26.49f, 151.21f, 26.01f, 150.64f, 25.47f)
                    curveTo(149.6f, 24.47f, 149.37f, 23.25f, 149.81f, 21.91f)
                    curveTo(150.02f, 21.27f, 150.37f, 20.67f, 150.64f, 20.05f)
                    curveTo(150.8f, 19.68f, 151.01f, 19.31f, 151.04f, 18.92f)
                    curveTo(151.14f, 17.93f, 151.16f, 16.92f, 150.91f, 15.85f)
                    curveTo(150.76f, 15.97f, 150.62f, 16.04f, 150.53f, 16.15f)
                    curveTo(149.29f, 17.68f, 148.01f, 19.18f, 146.83f, 20.76f)
                    curveTo(146.33f, 21.42f, 145.98f, 22.19f, 145.65f, 22.96f)
                    curveTo(145.21f, 23.96f, 145.42f, 24.88f, 146.18f, 25.68f)
                    curveTo(147.7f, 27.31f, 149.58f, 28.27f, 151.75f, 28.7f)
                    curveTo(151.87f, 28.73f, 152.01f, 28.74f, 152.11f, 28.81f)
                    curveTo(152.52f, 29.12f, 152.98f, 29.15f, 153.54f, 29.05f)
                    close()
                }
                // Fill 0xFFDB5FDF, a small contour spanning about x 72.3 to 80.0 and y 23.7 to
                // 29.6, drawn over the left edge of 2009.
                path(
                    fill = SolidColor(Color(0xFFDB5FDF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Start and end point (73.12, 23.75). The shape reaches left to a point at
                    // (72.3, 29.62) and right to (79.96, 25.13).
                    moveTo(73.12f, 23.75f)
                    curveTo(73.25f, 24.26f, 73.38f, 24.74f, 73.51f, 25.24f)
                    curveTo(73.86f, 25.19f, 74.16f, 25.15f, 74.41f, 25.11f)
                    curveTo(74.46f, 25.64f, 74.49f, 26.09f, 74.54f, 26.62f)
                    curveTo(73.97f, 26.82f, 74.01f, 27.61f, 73.53f, 28.06f)
                    curveTo(73.08f, 28.48f, 72.75f, 29.03f, 72.3f, 29.62f)
                    curveTo(72.81f, 29.63f, 73.1f, 29.42f, 73.37f, 29.23f)
                    curveTo(74.48f, 28.46f, 75.76f, 28.04f, 76.98f, 27.49f)
                    curveTo(77.46f, 27.28f, 77.96f, 27.08f, 78.44f, 26.86f)
                    curveTo(78.69f, 26.75f, 78.94f, 26.62f, 79.17f, 26.46f)
                    curveTo(79.96f, 25.92f, 79.91f, 25.13f, 79.06f, 24.67f)
                    curveTo(78.84f, 24.55f, 78.6f, 24.45f, 78.36f, 24.39f)
                    curveTo(76.81f, 23.98f, 75.24f, 23.77f, 73.64f, 23.68f)
                    curveTo(73.5f, 23.67f, 73.35f, 23.72f, 73.12f, 23.75f)
                    close()
                }
                // Fill 0xFF21376B with four contours. The outer one follows 2009's outline; the
                // other three each wind against it. This paints a band around the top region, with
                // three separate openings.
                path(
                    fill = SolidColor(Color(0xFF21376B)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Outer contour. Taking (153.99, 33.58), (86.54, 0.72) and (69.93, 36.96) in
                    // path order gives (−67.45)(3.38) − (−32.86)(−84.06) ≈ −2990, so on screen it
                    // runs counterclockwise.
                    moveTo(109.54f, 33.97f)
                    curveTo(112.01f, 34.49f, 114.47f, 34.45f, 116.92f, 34.39f)
                    curveTo(118.87f, 34.34f, 120.48f, 33.42f, 121.82f, 32.08f)
                    curveTo(122.5f, 31.4f, 123.11f, 31.21f, 124.07f, 31.35f)
                    curveTo(132.01f, 32.52f, 139.66f, 34.62f, 146.9f, 38.11f)
                    curveTo(147.9f, 38.59f, 148.88f, 39.13f, 149.87f, 39.64f)
                    curveTo(150.68f, 40.05f, 151.01f, 39.92f, 151.43f, 39.1f)
                    curveTo(151.62f, 38.72f, 151.88f, 38.37f, 152.12f, 38.01f)
                    curveTo(153.01f, 36.65f, 153.74f, 35.22f, 153.99f, 33.58f)
                    curveTo(154.31f, 31.42f, 153.82f, 29.4f, 152.97f, 27.45f)
                    curveTo(152.61f, 26.62f, 152.17f, 25.81f, 151.68f, 25.04f)
                    curveTo(151.06f, 24.06f, 150.79f, 23.01f, 150.86f, 21.87f)
                    curveTo(150.94f, 20.63f, 151.03f, 19.4f, 151.12f, 18.16f)
                    curveTo(151.25f, 16.23f, 150.78f, 14.46f, 149.83f, 12.78f)
                    curveTo(148.9f, 11.11f, 147.8f, 9.58f, 146.29f, 8.37f)
                    curveTo(145.84f, 8.0f, 145.36f, 7.79f, 144.79f, 7.7f)
                    curveTo(143.41f, 7.5f, 142.07f, 7.76f, 140.74f, 8.11f)
                    curveTo(138.03f, 8.82f, 135.64f, 10.16f, 133.41f, 11.82f)
                    curveTo(130.22f, 14.2f, 127.49f, 17.05f, 124.92f, 20.06f)
                    curveTo(123.94f, 21.22f, 123.04f, 22.44f, 122.1f, 23.63f)
                    curveTo(121.97f, 23.79f, 121.84f, 23.94f, 121.67f, 24.15f)
                    curveTo(120.33f, 21.99f, 118.6f, 20.34f, 116.28f, 19.36f)
                    curveTo(113.98f, 18.39f, 111.65f, 18.17f, 109.25f, 19.04f)
                    curveTo(109.2f, 18.99f, 109.14f, 18.94f, 109.11f, 18.88f)
                    curveTo(108.09f, 16.58f, 106.59f, 14.61f, 104.9f, 12.78f)
                    curveTo(99.77f, 7.25f, 93.56f, 3.36f, 86.54f, 0.72f)
                    // The segment from (86.54, 0.72) has a control point at y −0.02. Sampling
                    // gives about 0.053 near t = 0.9, the lowest value, so it stays just inside
                    // the clip's top edge.
                    curveTo(85.19f, 0.22f, 83.79f, -0.02f, 82.37f, 0.07f)
                    curveTo(80.29f, 0.22f, 78.62f, 1.22f, 77.27f, 2.77f)
                    curveTo(75.73f, 4.53f, 74.6f, 6.52f, 73.78f, 8.69f)
                    curveTo(71.92f, 13.64f, 71.78f, 18.67f, 73.08f, 23.76f)
                    curveTo(73.34f, 24.79f, 73.62f, 25.82f, 73.93f, 26.83f)
                    curveTo(74.04f, 27.18f, 74.03f, 27.42f, 73.77f, 27.71f)
                    curveTo(71.43f, 30.35f, 70.43f, 33.55f, 69.93f, 36.96f)
                    curveTo(69.13f, 42.41f, 72.67f, 48.59f, 76.64f, 51.18f)
                    curveTo(78.23f, 52.22f, 79.9f, 53.12f, 81.87f, 53.23f)
                    curveTo(82.74f, 53.28f, 83.58f, 53.2f, 84.42f, 52.96f)
                    curveTo(88.41f, 51.86f, 91.91f, 49.93f, 94.71f, 46.83f)
                    curveTo(96.23f, 45.16f, 97.7f, 43.45f, 99.2f, 41.77f)
                    curveTo(100.67f, 40.11f, 102.28f, 38.62f, 104.24f, 37.55f)
                    curveTo(104.95f, 37.16f, 105.69f, 36.84f, 106.42f, 36.49f)
                    curveTo(107.63f, 35.9f, 108.78f, 35.22f, 109.54f, 33.97f)
                    close()
                    // Second contour, the left opening. Taking (107.28, 33.91), (80.82, 51.27) and
                    // (79.04, 3.47) in path order gives (−26.46)(−30.44) − (17.36)(−28.24) ≈
                    // +1296, so it runs clockwise, against the outer one, and NonZero leaves it
                    // unfilled.
                    moveTo(95.86f, 22.51f)
                    curveTo(96.08f, 22.61f, 96.3f, 22.72f, 96.52f, 22.83f)
                    curveTo(98.15f, 23.65f, 99.8f, 24.43f, 101.39f, 25.31f)
                    curveTo(103.07f, 26.25f, 104.59f, 27.43f, 106.02f, 28.73f)
                    curveTo(106.92f, 29.54f, 107.62f, 30.48f, 107.97f, 31.66f)
                    curveTo(108.28f, 32.72f, 108.17f, 33.28f, 107.28f, 33.91f)
                    curveTo(106.61f, 34.39f, 105.86f, 34.8f, 105.11f, 35.13f)
                    curveTo(102.98f, 36.08f, 101.08f, 37.37f, 99.43f, 39.0f)
                    curveTo(98.78f, 39.64f, 98.16f, 40.31f, 97.55f, 40.98f)
                    curveTo(96.04f, 42.66f, 94.58f, 44.37f, 93.05f, 46.02f)
                    curveTo(90.54f, 48.71f, 87.39f, 50.32f, 83.88f, 51.29f)
                    curveTo(82.86f, 51.57f, 81.84f, 51.58f, 80.82f, 51.27f)
                    curveTo(79.47f, 50.86f, 78.24f, 50.22f, 77.12f, 49.37f)
                    curveTo(74.96f, 47.73f, 73.52f, 45.57f, 72.5f, 43.09f)
                    curveTo(72.01f, 41.92f, 71.64f, 40.7f, 71.6f, 39.42f)
                    curveTo(71.51f, 35.78f, 72.45f, 32.42f, 74.57f, 29.42f)
                    curveTo(75.02f, 28.78f, 75.48f, 28.15f, 75.98f, 27.48f)
                    curveTo(75.92f, 27.32f, 75.85f, 27.1f, 75.78f, 26.89f)
                    curveTo(74.6f, 23.18f, 73.72f, 19.43f, 74.05f, 15.49f)
                    curveTo(74.32f, 12.18f, 75.19f, 9.06f, 76.92f, 6.23f)
                    curveTo(77.51f, 5.24f, 78.25f, 4.31f, 79.04f, 3.47f)
                    curveTo(80.21f, 2.22f, 81.71f, 1.67f, 83.44f, 1.85f)
                    curveTo(84.34f, 1.94f, 85.23f, 2.09f, 86.1f, 2.42f)
                    curveTo(92.82f, 4.98f, 98.77f, 8.72f, 103.67f, 14.03f)
                    curveTo(105.0f, 15.46f, 106.23f, 16.98f, 107.08f, 18.75f)
                    curveTo(107.46f, 19.54f, 107.78f, 20.39f, 107.95f, 21.24f)
                    curveTo(108.34f, 23.15f, 107.89f, 25.01f, 107.38f, 26.85f)
                    curveTo(107.33f, 27.01f, 107.25f, 27.15f, 107.16f, 27.34f)
                    curveTo(103.85f, 24.59f, 100.07f, 23.04f, 95.86f, 22.51f)
                    close()
                    // Third contour, the right opening. Taking (123.33, 28.28), (144.02, 9.4) and
                    // (152.13, 33.89) gives (20.69)(5.61) − (−18.88)(28.8) ≈ +660, so it runs
                    // clockwise and is left unfilled.
                    moveTo(123.33f, 28.28f)
                    curveTo(123.17f, 27.76f, 123.1f, 27.32f, 122.9f, 26.95f)
                    curveTo(122.53f, 26.23f, 122.75f, 25.67f, 123.19f, 25.07f)
                    curveTo(125.73f, 21.58f, 128.56f, 18.35f, 131.75f, 15.44f)
                    curveTo(133.84f, 13.54f, 136.08f, 11.85f, 138.68f, 10.69f)
                    curveTo(140.37f, 9.93f, 142.13f, 9.38f, 144.02f, 9.4f)
                    curveTo(144.37f, 9.4f, 144.79f, 9.51f, 145.07f, 9.72f)
                    curveTo(147.28f, 11.41f, 148.68f, 13.65f, 149.28f, 16.37f)
                    curveTo(149.4f, 16.95f, 149.38f, 17.58f, 149.36f, 18.18f)
                    curveTo(149.33f, 18.96f, 149.26f, 19.75f, 149.18f, 20.53f)
                    curveTo(148.95f, 22.6f, 149.15f, 24.55f, 150.4f, 26.33f)
                    curveTo(150.85f, 26.96f, 151.18f, 27.69f, 151.48f, 28.41f)
                    curveTo(152.2f, 30.17f, 152.58f, 31.99f, 152.13f, 33.89f)
                    curveTo(151.8f, 35.35f, 151.03f, 36.58f, 150.13f, 37.77f)
                    curveTo(149.84f, 37.62f, 149.62f, 37.51f, 149.39f, 37.39f)
                    curveTo(142.98f, 34.11f, 136.23f, 31.81f, 129.14f, 30.47f)
                    curveTo(127.49f, 30.16f, 125.84f, 29.84f, 124.1f, 29.5f)
                    // The third contour runs back left along y ≈ 29.5 to 30.5 and ends with a
                    // small jog through (127.17, 27.86) and (130.41, 26.46). This shapes the lower
                    // left of the right opening.
                    curveTo(125.06f, 28.68f, 126.14f, 28.32f, 127.17f, 27.86f)
                    curveTo(128.19f, 27.4f, 129.23f, 26.97f, 130.41f, 26.46f)
                    curveTo(127.68f, 25.97f, 125.48f, 26.87f, 123.33f, 28.28f)
                    close()
                    // Fourth contour, the middle opening, about x 108.6 to 121.6 and y 20.2 to
                    // 32.7. Taking (108.62, 28.74), (113.44, 20.35) and (121.57, 28.51) gives
                    // (4.82)(−0.23) − (−8.39)(12.95) ≈ +107, so it runs clockwise and is left
                    // unfilled.
                    moveTo(108.62f, 28.74f)
                    curveTo(108.69f, 28.53f, 108.8f, 28.16f, 108.91f, 27.8f)
                    curveTo(109.59f, 25.71f, 109.98f, 23.59f, 109.77f, 21.38f)
                    curveTo(109.71f, 20.77f, 109.75f, 20.73f, 110.37f, 20.52f)
                    curveTo(111.37f, 20.18f, 112.42f, 20.18f, 113.44f, 20.35f)
                    curveTo(115.77f, 20.72f, 117.66f, 21.85f, 119.16f, 23.65f)
                    curveTo(120.35f, 25.08f, 121.05f, 26.74f, 121.57f, 28.51f)
                    curveTo(121.8f, 29.28f, 121.61f, 29.82f, 121.1f, 30.36f)
                    curveTo(119.65f, 31.89f, 117.95f, 32.81f, 115.79f, 32.7f)
                    curveTo(114.4f, 32.64f, 113.01f, 32.61f, 111.63f, 32.53f)
                    curveTo(111.06f, 32.49f, 110.49f, 32.34f, 110.07f, 32.27f)
                    curveTo(109.57f, 31.06f, 109.13f, 29.99f, 108.62f, 28.74f)
                    close()
                }
            }
        }.build()

        // Returns the instance just stored, so the first read and every later cached read hand out
        // the same object. The !! is needed for the same smart-cast reason as the early return.
        return _LolaIconKt2!!
    }
