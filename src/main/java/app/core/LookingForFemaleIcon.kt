/*
 * Builds a 163-by-163 vector image the first time the lookingForFemale extension property is read,
 * and keeps it in a file-private variable so later reads return the same ImageVector instance. The
 * getter checks that variable. Only when it is null does it run an ImageVector.Builder whose apply
 * block adds two groups of filled paths, and then it calls build(). Paths render in the order they
 * are added, so the first group's disc lies under every path of the second group, and each later
 * path paints over the ones before it. The getter never reads its IconSet receiver, so every
 * receiver gets the same cached instance.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector, or null until the getter below first runs. It is private and top-level,
 * so it is visible only inside this file and is shared by all callers of the property rather than
 * stored per receiver. Only the getter assigns it, and it does so only after finding it null, so
 * once a build succeeds, later reads get that same instance back.
 */
private var cachedIcon: ImageVector? = null

/**
 * Icon "LookingForFemale", built on first use and cached.
 */
val IconSet.lookingForFemale: ImageVector
    get() {
        // This check decides between building and reusing. On the first read the variable is null
        // and the whole builder chain runs. On later reads the branch is skipped and the stored
        // instance is returned at once. If anything in the chain threw, the assignment would not
        // happen, the variable would stay null, and the next read would try the build again.
        if (cachedIcon == null) {
            // apply runs the drawing block with the builder as receiver and returns that same
            // builder, and build() then turns the collected groups and paths into the ImageVector
            // that is stored here. Width, height and viewport are all 163, so at the default size
            // one viewport unit is one dp. Drawn at 326 dp instead, every coordinate below is
            // scaled by 326 / 163 = 2. Coordinates above 163 or below 0 lie outside the viewport
            // square.
            cachedIcon = ImageVector.Builder(
                name = "LookingForFemale",
                defaultWidth = 163.dp,
                defaultHeight = 163.dp,
                viewportWidth = 163f,
                viewportHeight = 163f
            ).apply {
                // Circular background
                group {
                    // This path paints the disc that every later path is drawn over. The fill
                    // color's top byte is FF, so the disc is fully opaque. Its outline is a single
                    // contour that never crosses itself, so the NonZero rule simply fills its
                    // inside.
                    path(
                        fill = SolidColor(Color(0xFF1E1E1E)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The outline starts at the top-centre of the viewport, (81.5, 0). All
                        // four arcs below use radius 81.5 and end on a point 81.5 units from
                        // (81.5, 81.5). The result is a circle centred in the square and touching
                        // all four edges.
                        moveTo(81.5f, 0f)
                        // This draws to the point the pen already sits on, which adds a segment of
                        // zero length. The visible outline comes only from the arcs.
                        lineTo(81.5f, 0f)
                        // A quarter circle from the top (81.5, 0) to the right edge (163, 81.5).
                        // The chord is 81.5 × √2 ≈ 115.3 against a radius of 81.5, and
                        // isMoreThanHalf = false keeps the shorter of the two possible arcs, which
                        // is the quarter. isPositiveArc = true sweeps clockwise on screen around
                        // (81.5, 81.5), from angle -90° to 0°. The rotation argument 0 has no
                        // effect because both radii are equal.
                        arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 163f, 81.5f)
                        // Like the lineTo before the first arc, this and the two matching lineTo
                        // calls further down end where the pen already is, so they add no visible
                        // length.
                        lineTo(163f, 81.5f)
                        // Second quarter, from the right edge down to the bottom-centre (81.5,
                        // 163). It keeps the same radius and sweep direction as the first, so the
                        // arcs meet on one circle.
                        arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 81.5f, 163f)
                        lineTo(81.5f, 163f)
                        // Third quarter, from the bottom-centre to the left edge (0, 81.5), still
                        // clockwise on screen.
                        arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0f, 81.5f)
                        lineTo(0f, 81.5f)
                        // The last quarter returns to the top-centre (81.5, 0), the point where
                        // the outline started.
                        arcTo(81.5f, 81.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 81.5f, 0f)
                        // The pen is already back at the start, so closing adds no visible
                        // segment; it only marks the contour as closed.
                        close()
                    }
                }

                group {
                    // First path of the second group, drawn over the disc. The opaque fill color
                    // here is used again by the paths that begin at (42.4, 101.36), (113.47,
                    // 103.26), (80.79, 112.18) and (100.89, 70.28). This path has one contour,
                    // filled with NonZero.
                    path(
                        fill = SolidColor(Color(0xFFBEBAFF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // Starts at (131.98, 175.67), 12.67 units below the viewport's 163-unit
                        // bottom edge. Each relative command after this is offset from the point
                        // where the previous one ended, so moving this start point shifts the
                        // whole outline with it.
                        moveTo(131.98f, 175.67f)
                        // In a relative cubic, the first two pairs are control points and the
                        // third is the end, all measured from the current point. From (131.98,
                        // 175.67) this segment ends at (132.67, 176.57).
                        curveToRelative(0.27f, 0.36f, 0.47f, 0.64f, 0.69f, 0.9f)
                        curveToRelative(0.38f, 0.47f, 0.73f, 0.98f, 1.17f, 1.39f)
                        // Elliptical arc of radius 30 over a chord of about √(2.25² + 1.91²) ≈
                        // 2.95. The bulge is roughly 2.95² / (8 × 30) ≈ 0.036, so it reads almost
                        // as a straight line. isMoreThanHalf = false keeps the shorter arc, and
                        // isPositiveArc = false sweeps the other way from the arcs flagged true.
                        arcToRelative(30f, 30f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.25f, 1.91f)
                        curveToRelative(1.79f, 1.37f, 3.81f, 2.24f, 6.06f, 2.53f)
                        curveToRelative(1.35f, 0.17f, 2.69f, 0.14f, 3.99f, -0.32f)
                        curveToRelative(0.35f, -0.12f, 0.55f, -0.07f, 0.7f, 0.15f)
                        curveToRelative(0.14f, 0.2f, 0.1f, 0.46f, -0.11f, 0.72f)
                        // Radius 1.5 over a chord of about 0.25. That is well within the circle's
                        // 3-unit diameter, so a circle of this radius passes through both ends as
                        // given.
                        arcToRelative(1.5f, 1.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.17f, 0.18f)
                        curveToRelative(-1.26f, 1.08f, -2.52f, 2.15f, -3.79f, 3.22f)
                        curveToRelative(-2.48f, 2.09f, -5.1f, 3.98f, -7.98f, 5.49f)
                        curveToRelative(-2.46f, 1.29f, -5.0f, 2.4f, -7.7f, 3.11f)
                        curveToRelative(-0.41f, 0.11f, -0.83f, 0.19f, -1.25f, 0.26f)
                        arcToRelative(0.59f, 0.59f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.43f, 0.28f)
                        // Radius 31.5 across a chord of √(4.28² + 5.08²) ≈ 6.64. It bulges about
                        // 6.64² / (8 × 31.5) ≈ 0.17 units off the straight line.
                        arcToRelative(31.5f, 31.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.28f, 5.08f)
                        curveToRelative(-1.71f, 1.65f, -3.6f, 3.07f, -5.67f, 4.23f)
                        // Radius 24.4 over a chord of √(7.18² + 2.64²) ≈ 7.65 bows about 0.30
                        // units, so this stretch is visibly rounded.
                        arcToRelative(24.4f, 24.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -7.18f, 2.64f)
                        curveToRelative(-1.77f, 0.35f, -3.55f, 0.44f, -5.34f, 0.37f)
                        curveToRelative(-0.58f, -0.02f, -1.16f, -0.2f, -1.74f, -0.31f)
                        curveToRelative(-1.72f, -0.34f, -3.45f, -0.66f, -5.16f, -1.05f)
                        curveToRelative(-1.65f, -0.38f, -3.27f, -0.85f, -4.91f, -1.25f)
                        // Radius 41 over a 5.81-unit chord bows about 0.10. isPositiveArc = false
                        // bends it to the other side of its line of travel from the arcs flagged
                        // true.
                        arcToRelative(41f, 41f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.73f, -0.94f)
                        curveToRelative(-1.57f, -0.15f, -3.14f, -0.29f, -4.71f, -0.29f)
                        // Adding -0f to a coordinate leaves it unchanged, so the first control
                        // point sits level with the current point.
                        curveToRelative(-1.02f, -0f, -2.04f, -0.08f, -3.05f, -0.04f)
                        curveToRelative(-1.57f, 0.05f, -3.14f, 0.16f, -4.72f, 0.25f)
                        curveToRelative(-0.95f, 0.06f, -1.9f, 0.12f, -2.84f, 0.21f)
                        // Radius 90 over a 3.25-unit chord bows only about 0.015, which is
                        // practically a straight edge.
                        arcToRelative(90f, 90f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.23f, 0.34f)
                        curveToRelative(-1.54f, 0.2f, -3.07f, 0.2f, -4.61f, 0.1f)
                        // Radius 24.3 over a 6.04-unit chord bows about 0.19.
                        arcToRelative(24.3f, 24.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.93f, -1.14f)
                        curveToRelative(-3.28f, -1.06f, -6.22f, -2.72f, -8.9f, -4.87f)
                        curveToRelative(-2.58f, -2.08f, -4.77f, -4.51f, -6.64f, -7.24f)
                        curveToRelative(-2.8f, -4.06f, -4.75f, -8.5f, -6.04f, -13.25f)
                        curveToRelative(-0.74f, -2.72f, -1.25f, -5.47f, -1.49f, -8.28f)
                        curveToRelative(-0.1f, -1.18f, -0.14f, -2.36f, -0.21f, -3.54f)
                        curveToRelative(-0.03f, -0.43f, -0.07f, -0.85f, -0.06f, -1.28f)
                        curveToRelative(0.04f, -2.02f, 0.12f, -4.03f, 0.35f, -6.04f)
                        curveToRelative(0.33f, -2.91f, 0.86f, -5.78f, 1.73f, -8.58f)
                        curveToRelative(0.62f, -1.97f, 0.93f, -4.0f, 1.33f, -6.01f)
                        curveToRelative(0.34f, -1.72f, 0.66f, -3.45f, 0.92f, -5.19f)
                        curveToRelative(0.2f, -1.34f, 0.33f, -2.7f, 0.45f, -4.06f)
                        curveToRelative(0.18f, -2.04f, 0.29f, -4.09f, 0.5f, -6.13f)
                        curveToRelative(0.28f, -2.6f, 0.86f, -5.14f, 1.6f, -7.65f)
                        curveToRelative(0.59f, -2f, 1.19f, -4f, 2.01f, -5.92f)
                        curveToRelative(0.95f, -2.25f, 2.05f, -4.41f, 3.61f, -6.31f)
                        curveToRelative(0.72f, -0.87f, 1.49f, -1.7f, 2.24f, -2.55f)
                        curveToRelative(0.26f, -0.29f, 0.52f, -0.56f, 0.71f, -0.92f)
                        curveToRelative(0.2f, -0.38f, 0.56f, -0.68f, 0.89f, -0.98f)
                        curveToRelative(1.93f, -1.73f, 4.08f, -3.14f, 6.37f, -4.35f)
                        curveToRelative(2.96f, -1.57f, 6.11f, -2.55f, 9.38f, -3.22f)
                        curveToRelative(1.79f, -0.36f, 3.59f, -0.6f, 5.41f, -0.75f)
                        // Radius 43 over a 4.82-unit chord bows about 0.068.
                        arcToRelative(43f, 43f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.82f, -0.15f)
                        curveToRelative(1.34f, 0.04f, 2.68f, 0.21f, 4.01f, 0.4f)
                        curveToRelative(1.28f, 0.17f, 2.48f, 0.62f, 3.73f, 0.89f)
                        curveToRelative(0.86f, 0.19f, 1.74f, 0.32f, 2.6f, 0.53f)
                        curveToRelative(3.29f, 0.81f, 6.46f, 1.98f, 9.55f, 3.37f)
                        // Radius 51 over an 8.32-unit chord bows about 0.17.
                        arcToRelative(51f, 51f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7.28f, 4.03f)
                        curveToRelative(2.15f, 1.43f, 4.16f, 3.04f, 6.07f, 4.79f)
                        curveToRelative(4.46f, 4.09f, 7.97f, 8.89f, 10.87f, 14.17f)
                        curveToRelative(2.26f, 4.1f, 4.03f, 8.41f, 5.45f, 12.86f)
                        curveToRelative(1.11f, 3.47f, 1.98f, 7.01f, 2.74f, 10.58f)
                        curveToRelative(0.63f, 2.95f, 1.21f, 5.92f, 1.84f, 8.87f)
                        curveToRelative(0.33f, 1.52f, 0.73f, 3.03f, 1.1f, 4.55f)
                        curveToRelative(0.63f, 2.6f, 1.19f, 5.21f, 1.39f, 7.89f)
                        // Radius 56 over a 4.88-unit chord, running almost straight down, bows
                        // about 0.053.
                        arcToRelative(56f, 56f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.15f, 4.88f)
                        // Last segment of this contour. There is no close(), so the pen stops
                        // here. Filling still treats the outline as closed by a straight line back
                        // to (131.98, 175.67), so the shape fills like any closed one.
                        curveToRelative(-0.01f, 0.51f, -0.06f, 1.01f, -0.09f, 1.45f)
                    }
                    // Opaque single contour filled with NonZero. It is drawn after the previous
                    // path, so where the two overlap it covers that path.
                    path(
                        fill = SolidColor(Color(0xFFF7E5F1)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(106f, 146.89f)
                        // From (106, 146.89) this curve ends at (105.91, 152.27). Its controls at
                        // (106.13, 148.46) and (106.03, 150.37) sit close to the chord, so the
                        // edge here is nearly straight.
                        curveToRelative(0.13f, 1.57f, 0.03f, 3.48f, -0.09f, 5.38f)
                        curveToRelative(-0.07f, 1.26f, -0.09f, 2.53f, -0.14f, 3.8f)
                        curveToRelative(-0.02f, 0.47f, -0.07f, 0.95f, -0.1f, 1.43f)
                        curveToRelative(-0.04f, 0.77f, -0.07f, 1.54f, -0.09f, 2.32f)
                        curveToRelative(-0.15f, 6.35f, -1.4f, 12.44f, -4.37f, 18.1f)
                        curveToRelative(-3.54f, 6.76f, -8.81f, 11.73f, -15.65f, 15.06f)
                        curveToRelative(-3.48f, 1.7f, -7.15f, 2.81f, -10.95f, 3.5f)
                        curveToRelative(-1.05f, 0.19f, -2.08f, 0.49f, -3.12f, 0.72f)
                        // Radius 32.4 over a 5.32-unit chord bows about 0.11.
                        arcToRelative(32.4f, 32.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.28f, 0.68f)
                        curveToRelative(-7.65f, 0.36f, -14.66f, -1.71f, -21.16f, -5.64f)
                        curveToRelative(-2.34f, -1.42f, -4.51f, -3.08f, -6.57f, -4.88f)
                        curveToRelative(-0.5f, -0.43f, -0.77f, -0.98f, -1.03f, -1.54f)
                        // Radius 46.3 over a chord of √(3.77² + 12.25²) ≈ 12.82 bows about 0.45,
                        // visibly curved.
                        arcToRelative(46.3f, 46.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.77f, -12.25f)
                        curveToRelative(-0.26f, -1.6f, -0.4f, -3.22f, -0.56f, -4.84f)
                        curveToRelative(-0.08f, -0.75f, -0.08f, -1.51f, -0.11f, -2.26f)
                        curveToRelative(-0.02f, -0.64f, -0.08f, -1.28f, -0.06f, -1.92f)
                        curveToRelative(0.07f, -1.8f, 0.13f, -3.61f, 0.34f, -5.4f)
                        curveToRelative(0.34f, -2.88f, 0.85f, -5.72f, 1.71f, -8.48f)
                        curveToRelative(0.62f, -1.99f, 0.94f, -4.03f, 1.34f, -6.05f)
                        curveToRelative(0.34f, -1.72f, 0.65f, -3.45f, 0.92f, -5.19f)
                        curveToRelative(0.2f, -1.34f, 0.34f, -2.7f, 0.46f, -4.06f)
                        curveToRelative(0.16f, -1.76f, 0.23f, -3.54f, 0.4f, -5.3f)
                        curveToRelative(0.29f, -2.95f, 0.9f, -5.84f, 1.75f, -8.68f)
                        curveToRelative(0.59f, -1.95f, 1.17f, -3.9f, 1.97f, -5.78f)
                        curveToRelative(0.95f, -2.23f, 2.04f, -4.39f, 3.59f, -6.26f)
                        curveToRelative(0.82f, -0.99f, 1.7f, -1.91f, 2.55f, -2.87f)
                        curveToRelative(0.14f, -0.15f, 0.21f, -0.36f, 0.35f, -0.52f)
                        curveToRelative(0.29f, -0.35f, 0.58f, -0.72f, 0.91f, -1.02f)
                        curveToRelative(1.91f, -1.73f, 4.05f, -3.13f, 6.31f, -4.35f)
                        curveToRelative(3.31f, -1.78f, 6.86f, -2.82f, 10.53f, -3.46f)
                        curveToRelative(1.43f, -0.25f, 2.89f, -0.38f, 4.34f, -0.55f)
                        curveToRelative(1.6f, -0.19f, 3.21f, -0.21f, 4.82f, -0.16f)
                        curveToRelative(1.36f, 0.04f, 2.71f, 0.22f, 4.06f, 0.4f)
                        curveToRelative(1.26f, 0.17f, 2.45f, 0.62f, 3.68f, 0.88f)
                        curveToRelative(0.9f, 0.19f, 1.8f, 0.34f, 2.69f, 0.55f)
                        curveToRelative(1.24f, 0.29f, 1.24f, 0.3f, 2.14f, 1.18f)
                        curveToRelative(3.95f, 3.86f, 7.2f, 8.25f, 9.85f, 13.08f)
                        curveToRelative(3.13f, 5.69f, 5.32f, 11.72f, 6.69f, 18.06f)
                        // quadToRelative takes one control point and the end, both relative. The
                        // control is (0.87, 4.03) from the current point and the end is (1.26,
                        // 8.14).
                        quadToRelative(0.87f, 4.03f, 1.26f, 8.14f)
                        curveToRelative(0.13f, 1.39f, 0.19f, 2.79f, 0.26f, 4.19f)
                        // The outline ends here without close(). As with the path above, the fill
                        // joins this point back to (106, 146.89) with a straight edge.
                        curveToRelative(0.05f, 1.22f, 0.07f, 2.44f, 0.11f, 3.99f)
                    }
                    // Uses EvenOdd filling: a point is filled when a ray from it crosses the
                    // outline an odd number of times. Where an outline loops over itself, the
                    // overlapped part is left empty instead of being filled twice. fillAlpha 0.99
                    // scales the opaque color to about 252 of 255 alpha, so a trace of the paths
                    // beneath shows through. The same fill color returns on four later paths.
                    path(
                        fill = SolidColor(Color(0xFFABA3FF)),
                        fillAlpha = 0.99f,
                        strokeAlpha = 0.99f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // Starts at (124.34, 138.88). The horizontal step that follows moves to
                        // (124.68, 138.88) without changing y.
                        moveTo(124.34f, 138.88f)
                        horizontalLineToRelative(0.34f)
                        // Radius 140 across the 7.26-unit chord from (124.68, 138.88) to (126.51,
                        // 145.91) bulges only about 7.26² / (8 × 140) ≈ 0.047.
                        arcToRelative(140f, 140f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.83f, 7.03f)
                        // Relative quadratic from (126.51, 145.91): the control is 1.24 right and
                        // 5.73 down, and the end is 2.39 right and 11.48 down, landing at (128.9,
                        // 157.39).
                        quadToRelative(1.24f, 5.73f, 2.39f, 11.48f)
                        // Radius 200 over a chord of about 8.72 bows about 0.048.
                        arcToRelative(200f, 200f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.95f, 8.5f)
                        quadToRelative(0.85f, 5f, 0.54f, 10.06f)
                        quadToRelative(0.5f, 0.4f, 0.78f, 0.98f)
                        quadToRelative(1.17f, 1.44f, 2.56f, 2.52f)
                        quadToRelative(3.19f, 2.77f, 7.42f, 3.13f)
                        quadToRelative(1.8f, 0.15f, 3.49f, -0.46f)
                        quadToRelative(0.68f, 0.13f, 0.44f, 0.78f)
                        // Radius 407 over a chord of √(5.64² + 4.81²) ≈ 7.41 bulges about 0.017,
                        // which is effectively straight. Large radii like this recur throughout,
                        // and they all give nearly straight edges.
                        arcToRelative(407f, 407f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.64f, 4.81f)
                        // Radius 43.3 over a chord of about 11.27 bows about 0.37.
                        arcToRelative(43.3f, 43.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -9.7f, 5.74f)
                        arcToRelative(0.7f, 0.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.19f, -0.29f)
                        quadToRelative(-0.54f, 0.69f, -1.39f, 0.9f)
                        arcToRelative(23f, 23f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.15f, 1.12f)
                        quadToRelative(-4.04f, 6.09f, -10.4f, 9.62f)
                        quadToRelative(-5.72f, 3.06f, -12.21f, 2.74f)
                        quadToRelative(-2.88f, -0.57f, -5.76f, -1.12f)
                        quadToRelative(-2.61f, -0.69f, -5.23f, -1.37f)
                        // isPositiveArc = false bends this arc to the other side of its line of
                        // travel from the arcs flagged true. Radius 53.2 over an 11.17-unit chord
                        // bows about 0.29.
                        arcToRelative(53.2f, 53.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -11.09f, -1.37f)
                        arcToRelative(20.8f, 20.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, -6.74f, -0.39f)
                        quadToRelative(-2.67f, 0.31f, -5.28f, 0.98f)
                        // Radius 26.1 over a 9.57-unit chord bows about 0.44.
                        arcToRelative(26.1f, 26.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -9.57f, -0.24f)
                        quadToRelative(0.64f, -0.68f, 1.54f, -0.37f)
                        arcToRelative(72f, 72f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.03f, -2.52f)
                        arcToRelative(40.5f, 40.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.81f, -1.61f)
                        // Radius 18.6 over a 9.12-unit chord bows about 0.57, one of the tighter
                        // bends in this contour.
                        arcToRelative(18.6f, 18.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 9.09f, 0.73f)
                        quadToRelative(2.46f, 0.86f, 4.89f, 1.81f)
                        arcToRelative(97f, 97f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.89f, 1.47f)
                        quadToRelative(5.47f, 0.57f, 10.79f, -0.83f)
                        arcToRelative(20f, 20f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.42f, -1.32f)
                        quadToRelative(3f, -2.24f, 5.15f, -5.3f)
                        arcToRelative(36.6f, 36.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.13f, -5.57f)
                        arcToRelative(55f, 55f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.17f, -9.23f)
                        // A quadratic covering a long stretch: 5.91 left and 21.54 up. Its control
                        // is only 0.12 left and 11.56 up, so the edge curves gently instead of
                        // running straight.
                        quadToRelative(-0.12f, -11.56f, -5.91f, -21.54f)
                        arcToRelative(5.7f, 5.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.66f, -0.9f)
                        // Radius 0.13 with a 0.15-unit chord. The chord is shorter than the 0.26
                        // diameter, so a circle of that radius can pass through both ends.
                        arcToRelative(0.13f, 0.13f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.15f, 0f)
                        quadToRelative(-5.55f, 2.71f, -11.14f, 5.37f)
                        quadToRelative(-1.25f, 0.34f, -1.73f, -0.85f)
                        arcToRelative(1.33f, 1.33f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.22f, -1.08f)
                        quadToRelative(0.38f, -0.43f, 0.78f, -0.86f)
                        // Radius 398 over a chord of about 10.26 bows about 10.26² / 3184 ≈ 0.033.
                        arcToRelative(398f, 398f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.65f, -5.52f)
                        // Radius 45.3 over a chord of about 13.95 bows about 0.54.
                        arcToRelative(45.3f, 45.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -9.11f, -10.57f)
                        arcToRelative(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.02f, -1.95f)
                        arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.29f, -1.56f)
                        quadToRelative(0.24f, -1.04f, 1.32f, -1.08f)
                        quadToRelative(0.54f, 0.01f, 0.95f, 0.37f)
                        quadToRelative(0.27f, 0.38f, 0.44f, 0.81f)
                        quadToRelative(1.67f, -0.38f, 1.88f, 1.32f)
                        arcToRelative(22f, 22f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.9f, 2.83f)
                        // Radius 41.8 over a 10.47-unit chord bows about 0.33.
                        arcToRelative(41.8f, 41.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 7.42f, 7.38f)
                        quadToRelative(0.64f, -0.66f, 1.22f, -1.37f)
                        arcToRelative(27.5f, 27.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.13f, -5.37f)
                        quadToRelative(0.44f, -1.06f, 0.93f, -2.1f)
                        quadToRelative(0.58f, -1.48f, 1.12f, -2.98f)
                        quadToRelative(0.35f, -0.45f, 0.9f, -0.54f)
                        arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.07f, -1.32f)
                        // Final segment of the contour. The implicit closing edge runs from here
                        // back to (124.34, 138.88).
                        quadToRelative(0.25f, -0.65f, 0.9f, -0.88f)
                    }
                    // Filled with NonZero but drawn as a band. The first contour heads right from
                    // (74.31, 96.38) and then down its right side. The contour opened by
                    // moveToRelative below heads left first and then down its left side. Because
                    // they run in opposite directions, their windings cancel inside the inner
                    // contour (count 0), so only the strip between them is painted. Tracing either
                    // contour the other way would fill the hole.
                    path(
                        fill = SolidColor(Color(0xFF21376B)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // From (74.31, 96.38) the first curve ends at (80.19, 96.93), 5.88 to the
                        // right. The outline then continues clockwise on screen.
                        moveTo(74.31f, 96.38f)
                        curveToRelative(1.41f, -0.05f, 3.65f, 0.2f, 5.88f, 0.55f)
                        curveToRelative(0.95f, 0.15f, 1.84f, 0.49f, 2.77f, 0.67f)
                        curveToRelative(3.48f, 0.68f, 6.85f, 1.74f, 10.13f, 3.08f)
                        // The largest single step of the outer contour: 23.42 right and 19.1 down.
                        curveToRelative(9.76f, 3.97f, 17.57f, 10.33f, 23.42f, 19.1f)
                        curveToRelative(3.44f, 5.15f, 6.03f, 10.7f, 8.0f, 16.57f)
                        curveToRelative(1.32f, 3.93f, 2.31f, 7.95f, 3.17f, 12.01f)
                        curveToRelative(0.76f, 3.59f, 1.51f, 7.18f, 2.29f, 10.76f)
                        curveToRelative(0.46f, 2.09f, 1.01f, 4.15f, 1.43f, 6.25f)
                        curveToRelative(0.57f, 2.85f, 0.77f, 5.74f, 0.68f, 8.64f)
                        curveToRelative(-0.01f, 0.49f, -0.05f, 0.99f, -0.04f, 1.48f)
                        curveToRelative(0f, 0.15f, 0.08f, 0.31f, 0.16f, 0.43f)
                        curveToRelative(0.15f, 0.23f, 0.33f, 0.44f, 0.5f, 0.67f)
                        curveToRelative(0.13f, 0.17f, 0.24f, 0.36f, 0.38f, 0.51f)
                        curveToRelative(1.67f, 1.85f, 3.56f, 3.42f, 5.87f, 4.41f)
                        curveToRelative(1.93f, 0.82f, 3.94f, 1.14f, 6.03f, 0.83f)
                        curveToRelative(0.4f, -0.06f, 0.8f, -0.2f, 1.19f, -0.31f)
                        curveToRelative(0.31f, -0.09f, 0.55f, -0.05f, 0.7f, 0.17f)
                        curveToRelative(0.15f, 0.21f, 0.15f, 0.43f, -0.03f, 0.69f)
                        arcToRelative(1.6f, 1.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.27f, 0.29f)
                        curveToRelative(-1.22f, 1.03f, -2.44f, 2.06f, -3.65f, 3.1f)
                        curveToRelative(-3.92f, 3.38f, -8.26f, 6.07f, -13.13f, 7.88f)
                        curveToRelative(-1.27f, 0.47f, -2.55f, 0.88f, -3.89f, 1.1f)
                        curveToRelative(-0.29f, 0.05f, -0.43f, 0.2f, -0.57f, 0.41f)
                        curveToRelative(-2.05f, 2.96f, -4.49f, 5.55f, -7.43f, 7.64f)
                        curveToRelative(-3.02f, 2.14f, -6.34f, 3.6f, -9.99f, 4.25f)
                        arcToRelative(21.3f, 21.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.86f, 0.32f)
                        curveToRelative(-0.62f, -0.03f, -1.23f, -0.22f, -1.84f, -0.32f)
                        curveToRelative(-3.18f, -0.53f, -6.3f, -1.33f, -9.42f, -2.14f)
                        curveToRelative(-3.08f, -0.8f, -6.23f, -1.19f, -9.41f, -1.33f)
                        curveToRelative(-1.56f, -0.07f, -3.13f, -0.12f, -4.69f, -0.09f)
                        curveToRelative(-1.84f, 0.04f, -3.68f, 0.13f, -5.52f, 0.28f)
                        curveToRelative(-2.11f, 0.17f, -4.22f, 0.44f, -6.34f, 0.61f)
                        curveToRelative(-3.82f, 0.3f, -7.51f, -0.28f, -11.07f, -1.68f)
                        curveToRelative(-4.32f, -1.7f, -7.97f, -4.38f, -11.07f, -7.81f)
                        curveToRelative(-3.75f, -4.13f, -6.36f, -8.93f, -8.17f, -14.18f)
                        curveToRelative(-1.24f, -3.61f, -2.01f, -7.32f, -2.38f, -11.12f)
                        curveToRelative(-0.26f, -2.69f, -0.3f, -5.39f, -0.14f, -8.09f)
                        // Radius 52.3 over a chord of about 12.84 bows about 0.40.
                        arcToRelative(52.3f, 52.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.33f, -12.63f)
                        curveToRelative(0.28f, -0.89f, 0.41f, -1.83f, 0.59f, -2.75f)
                        curveToRelative(0.42f, -2.25f, 0.83f, -4.5f, 1.23f, -6.75f)
                        curveToRelative(0.37f, -2.06f, 0.55f, -4.14f, 0.65f, -6.23f)
                        curveToRelative(0.2f, -3.99f, 0.75f, -7.92f, 1.89f, -11.76f)
                        curveToRelative(0.7f, -2.37f, 1.44f, -4.71f, 2.42f, -6.98f)
                        curveToRelative(1.35f, -3.11f, 3.25f, -5.82f, 5.63f, -8.21f)
                        curveToRelative(0.23f, -0.23f, 0.46f, -0.45f, 0.58f, -0.78f)
                        curveToRelative(0.08f, -0.2f, 0.27f, -0.37f, 0.43f, -0.53f)
                        curveToRelative(1.54f, -1.5f, 3.27f, -2.74f, 5.11f, -3.86f)
                        curveToRelative(4.11f, -2.51f, 8.61f, -3.88f, 13.34f, -4.6f)
                        curveToRelative(2.08f, -0.31f, 4.16f, -0.48f, 7.1f, -0.53f)
                        // moveToRelative starts a new contour, offset (-1.23, 1.16) from the point
                        // where the outer contour ended, just inside it. The outer contour was not
                        // closed explicitly, so the fill closes it with a straight edge back to
                        // (74.31, 96.38).
                        moveToRelative(-1.23f, 1.16f)
                        curveToRelative(-2.69f, 0.04f, -6.28f, 0.42f, -9.99f, 1.37f)
                        curveToRelative(-5.22f, 1.33f, -9.83f, 3.76f, -13.69f, 7.57f)
                        curveToRelative(-2.79f, 2.75f, -5.01f, 5.86f, -6.5f, 9.51f)
                        curveToRelative(-1.25f, 3.07f, -2.18f, 6.24f, -2.91f, 9.46f)
                        curveToRelative(-0.63f, 2.73f, -0.88f, 5.52f, -1.03f, 8.32f)
                        curveToRelative(-0.11f, 1.99f, -0.26f, 3.97f, -0.6f, 5.94f)
                        // A quadratic among cubics: one control point, (-0.64, 3.64), instead of
                        // two, ending (-1.32, 7.28) from the current point.
                        quadToRelative(-0.64f, 3.64f, -1.32f, 7.28f)
                        curveToRelative(-0.17f, 0.9f, -0.31f, 1.82f, -0.59f, 2.69f)
                        // Radius 50.8 over a chord of √(2.31² + 12.78²) ≈ 12.99 bulges about
                        // 12.99² / 406.4 ≈ 0.42. This is a visible curve, unlike the near-straight
                        // large-radius arcs.
                        arcToRelative(50.8f, 50.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.31f, 12.78f)
                        // Radius 50 over an 8.53-unit chord bows about 0.18.
                        arcToRelative(50f, 50f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.28f, 8.53f)
                        curveToRelative(0.48f, 4.04f, 1.42f, 7.96f, 2.9f, 11.75f)
                        curveToRelative(1.86f, 4.74f, 4.43f, 9.03f, 8f, 12.69f)
                        curveToRelative(4.23f, 4.34f, 9.24f, 7.24f, 15.31f, 8.14f)
                        curveToRelative(1.4f, 0.21f, 2.82f, 0.33f, 4.23f, 0.21f)
                        curveToRelative(2.18f, -0.17f, 4.35f, -0.43f, 6.53f, -0.6f)
                        curveToRelative(1.97f, -0.15f, 3.94f, -0.29f, 5.91f, -0.33f)
                        curveToRelative(2.01f, -0.03f, 4.01f, 0.04f, 6.02f, 0.14f)
                        curveToRelative(2.71f, 0.13f, 5.4f, 0.51f, 8.05f, 1.13f)
                        curveToRelative(2.91f, 0.68f, 5.77f, 1.6f, 8.73f, 2.05f)
                        curveToRelative(1.02f, 0.16f, 2.03f, 0.45f, 3.06f, 0.52f)
                        curveToRelative(2.38f, 0.18f, 4.72f, -0.17f, 7.01f, -0.86f)
                        curveToRelative(4.06f, -1.2f, 7.53f, -3.41f, 10.53f, -6.38f)
                        curveToRelative(3.38f, -3.35f, 5.83f, -7.32f, 7.55f, -11.74f)
                        curveToRelative(1.57f, -4.03f, 2.43f, -8.22f, 2.66f, -12.54f)
                        curveToRelative(0.17f, -3.22f, -0.01f, -6.42f, -0.62f, -9.58f)
                        // Radius 86 over a 5.02-unit chord bows about 0.037.
                        arcToRelative(86f, 86f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.11f, -4.9f)
                        curveToRelative(-1f, -3.95f, -1.74f, -7.97f, -2.58f, -11.96f)
                        curveToRelative(-0.86f, -4.07f, -1.85f, -8.11f, -3.18f, -12.06f)
                        curveToRelative(-1.98f, -5.89f, -4.6f, -11.47f, -8.1f, -16.62f)
                        curveToRelative(-4.62f, -6.8f, -10.51f, -12.17f, -17.77f, -16.04f)
                        curveToRelative(-5.88f, -3.14f, -12.2f, -4.93f, -18.72f, -6.11f)
                        curveToRelative(-1.71f, -0.31f, -3.43f, -0.36f, -5.76f, -0.35f)
                        // A third contour opens 53.47 right and 96.37 down from the point where
                        // the inner contour ended. Under NonZero, wherever it does not overlap the
                        // other contours, its inside is filled as a region of its own.
                        moveToRelative(53.47f, 96.37f)
                        curveToRelative(6.81f, -1.79f, 12.5f, -5.48f, 17.66f, -10.31f)
                        // Moves 0.4 left at constant y before the next curve.
                        horizontalLineToRelative(-0.4f)
                        curveToRelative(-1.32f, 0.01f, -2.62f, -0.15f, -3.89f, -0.54f)
                        curveToRelative(-3.11f, -0.93f, -5.55f, -2.86f, -7.7f, -5.22f)
                        curveToRelative(-0.09f, -0.1f, -0.19f, -0.21f, -0.34f, -0.38f)
                        curveToRelative(-0.66f, 5.89f, -2.37f, 11.35f, -5.33f, 16.44f)
                    }
                    // One contour only, so EvenOdd differs from NonZero only where this outline
                    // crosses itself. It is drawn over the band above wherever they overlap.
                    path(
                        fill = SolidColor(Color(0xFFBEBAFF)),
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(42.4f, 101.36f)
                        // Tiny arc, radius 1.6 over a chord of about 0.39, taking the outline from
                        // (42.4, 101.36) to (42.79, 101.38).
                        arcToRelative(1.6f, 1.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.39f, 0.02f)
                        arcToRelative(65f, 65f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.93f, 1.71f)
                        quadToRelative(2.46f, 1.19f, 4.93f, 2.35f)
                        // A straight edge, 0.88 right and 0.54 down.
                        lineToRelative(0.88f, 0.54f)
                        quadToRelative(0.19f, 0.16f, 0.32f, 0.37f)
                        arcToRelative(6.8f, 6.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.24f, 2.74f)
                        // Radius 449 over an 8.74-unit chord bulges about 8.74² / 3592 ≈ 0.021, so
                        // this edge is practically straight.
                        arcToRelative(449f, 449f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.22f, 8.65f)
                        arcToRelative(68f, 68f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.12f, 13.61f)
                        quadToRelative(0.39f, 3.06f, 1.08f, 6.06f)
                        arcToRelative(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.17f, 5.55f)
                        // Radius 42 over a chord of about 9.99 bows about 0.30.
                        arcToRelative(42f, 42f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.91f, 8.06f)
                        // Radius 119 over a chord of about 8.12 bows about 0.069.
                        arcToRelative(119f, 119f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.89f, 5.59f)
                        lineToRelative(0.68f, 0.78f)
                        arcToRelative(204f, 204f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.05f, 3.42f)
                        quadToRelative(1.24f, 1.16f, 2.32f, 2.47f)
                        // The control sits 2.32 to the right while the end is 0.34 to the left, so
                        // the curve bows out to the right before coming back.
                        quadToRelative(2.32f, 3.31f, -0.34f, 6.35f)
                        arcToRelative(8.97f, 8.97f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.76f, 2.76f)
                        arcToRelative(17f, 17f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.91f, 0.34f)
                        quadToRelative(-1.73f, 0.03f, -3.35f, 0.03f)
                        arcToRelative(31f, 31f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.3f, -0.15f)
                        quadToRelative(-6.82f, -0.11f, -12.97f, -3.69f)
                        arcToRelative(44.4f, 44.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.33f, -3.86f)
                        arcToRelative(187f, 187f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.69f, -2.44f)
                        arcToRelative(97f, 97f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.52f, -2.66f)
                        // Radius 33.8 over an 8.08-unit chord bows about 0.24.
                        arcToRelative(33.8f, 33.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.45f, -6.74f)
                        // Radius 42 over an 11.71-unit chord bows about 0.41.
                        arcToRelative(42f, 42f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.69f, -11.11f)
                        arcToRelative(65f, 65f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.29f, -2.32f)
                        // A long quadratic ending 2.22 right and 18.56 up. Its control is 0.62
                        // left and 9.41 up, so the edge bows slightly left on the way.
                        quadToRelative(-0.62f, -9.41f, 2.22f, -18.56f)
                        arcToRelative(57f, 57f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.08f, -10.65f)
                        quadToRelative(1.4f, -2.23f, 2.83f, -4.45f)
                        arcToRelative(64f, 64f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.76f, -2.39f)
                        // Last segment. The fill closes the contour from here back to (42.4,
                        // 101.36).
                        arcToRelative(22f, 22f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.22f, -2.34f)
                    }
                    // EvenOdd path of four contours, starting at (35.26, 158.08), (54.48, 143.71),
                    // (35.26, 158.08) again, and (35.31, 158.17). Under EvenOdd, any area covered
                    // by two of them is left unfilled, so contours placed over one another cut
                    // holes instead of adding paint.
                    path(
                        fill = SolidColor(Color(0xFFABA3FF)),
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // From (35.26, 158.08) the first arc ends at (33.52, 155.54), and the
                        // quadratic after it ends at (28.26, 139.76).
                        moveTo(35.26f, 158.08f)
                        arcToRelative(35f, 35f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.74f, -2.54f)
                        quadToRelative(-4.3f, -7.41f, -5.26f, -15.78f)
                        // A short straight step, 0.05 right and 0.1 up.
                        lineToRelative(0.05f, -0.1f)
                        arcToRelative(36f, 36f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.2f, -2.44f)
                        arcToRelative(57f, 57f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.15f, -1.81f)
                        // Steps 0.15 to the left at the same height.
                        horizontalLineToRelative(-0.15f)
                        quadToRelative(0.23f, -6.83f, 2.13f, -13.43f)
                        arcToRelative(51f, 51f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.94f, -9.33f)
                        arcToRelative(49f, 49f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.3f, -4.05f)
                        // Radius 0.12 for a 0.15-unit chord, within the 0.24 diameter.
                        arcToRelative(0.12f, 0.12f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0f, -0.15f)
                        arcToRelative(0.66f, 0.66f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.34f, -0.39f)
                        arcToRelative(44f, 44f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.25f, -4.54f)
                        quadToRelative(0.17f, 0.06f, 0.27f, 0.19f)
                        arcToRelative(60f, 60f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.76f, -2.3f)
                        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.37f, -0.02f)
                        quadToRelative(1.66f, 1.05f, 3.42f, 1.95f)
                        // Straight step 0.68 left and 0.78 down, one of the few straight edges in
                        // this contour.
                        lineToRelative(-0.68f, 0.78f)
                        quadToRelative(0.56f, 0.27f, 1.17f, 0.1f)
                        quadToRelative(0.43f, -0.1f, 0.86f, -0.22f)
                        quadToRelative(1.56f, 0.71f, 3.11f, 1.44f)
                        quadToRelative(0.51f, 0.28f, 0.98f, 0.64f)
                        quadToRelative(-0.76f, 0.01f, -1.51f, 0.12f)
                        quadToRelative(1.32f, 0.31f, 1.2f, 1.66f)
                        quadToRelative(0.45f, 0.56f, 0.81f, 1.17f)
                        arcToRelative(317f, 317f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.25f, 8.7f)
                        arcToRelative(89f, 89f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.39f, 5.62f)
                        arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.29f, -0.73f)
                        // Radius 460 over a chord of about 8.05 bows around 0.018.
                        arcToRelative(460f, 460f, 0f, isMoreThanHalf = false, isPositiveArc = false, -4.89f, -6.4f)
                        arcToRelative(63f, 63f, 0f, isMoreThanHalf = false, isPositiveArc = false, -4.94f, -5.57f)
                        arcToRelative(47.5f, 47.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -6.75f, 15.73f)
                        // Radius 60.7 over a 24.39-unit chord bulges about 1.24 (that is, 60.7 -
                        // √(60.7² - 12.2²)). This is one of the more visibly curved arcs in the
                        // path.
                        arcToRelative(60.7f, 60.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.64f, 24.38f)
                        arcToRelative(32.7f, 32.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.27f, 7.33f)
                        // Absolute moveTo opens the second contour at (54.48, 143.71). For
                        // filling, the first contour is treated as closed back to (35.26, 158.08).
                        moveTo(54.48f, 143.71f)
                        arcToRelative(41f, 41f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.4f, 4.93f)
                        arcToRelative(73f, 73f, 0f, isMoreThanHalf = false, isPositiveArc = false, 7.41f, 7.45f)
                        arcToRelative(19.4f, 19.4f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.98f, 2.69f)
                        arcToRelative(33f, 33f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.3f, 2f)
                        lineToRelative(1.74f, 1.73f)
                        arcToRelative(7.15f, 7.15f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.52f, 2.64f)
                        quadToRelative(0.5f, 2.29f, -1.03f, 4.15f)
                        arcToRelative(8.67f, 8.67f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.93f, 2.71f)
                        quadToRelative(0.23f, -0.16f, 0.41f, -0.37f)
                        quadToRelative(-0.05f, -0.52f, 0.27f, -0.93f)
                        arcToRelative(5.6f, 5.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.44f, -1.47f)
                        arcToRelative(5f, 5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.29f, -2.93f)
                        arcToRelative(13.6f, 13.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.91f, -3.08f)
                        arcToRelative(53f, 53f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.06f, -5.11f)
                        arcToRelative(61f, 61f, 0f, isMoreThanHalf = false, isPositiveArc = true, -6.63f, -7.45f)
                        quadToRelative(-1.35f, -1.82f, -2.25f, -3.91f)
                        arcToRelative(6.04f, 6.04f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.49f, -2.79f)
                        arcToRelative(1.2f, 1.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.12f, -0.29f)
                        // Returns to (35.26, 158.08), the start of the first contour, and opens a
                        // third contour there.
                        moveTo(35.26f, 158.08f)
                        // This quadratic ends at (35.31, 158.18), and the next one returns to
                        // (35.26, 158.08), so the contour spans about a tenth of a unit.
                        quadToRelative(0.06f, 0.03f, 0.05f, 0.1f)
                        quadToRelative(-0.06f, -0.02f, -0.05f, -0.1f)
                        // Fourth contour at (35.31, 158.17). Its only quadratic ends where it
                        // began, with the control 0.1 right and 0.05 down, so the curve goes out
                        // and back along nearly the same line.
                        moveTo(35.31f, 158.17f)
                        quadToRelative(0.1f, 0.05f, 0f, 0f)
                    }
                    // EvenOdd with an outer contour and an inner one opened by moveToRelative, so
                    // the inner region stays empty whichever way the two contours run. fillAlpha
                    // 0.868 brings the opaque color down to about 221 of 255 alpha, so the fill
                    // partly shows the paths beneath.
                    path(
                        fill = SolidColor(Color(0xFF21376B)),
                        fillAlpha = 0.868f,
                        strokeAlpha = 0.868f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // Starts at (42.4, 101.24), 0.12 above the start of the path at (42.4,
                        // 101.36). Its next arc uses the same radius 65 as that path's second arc.
                        moveTo(42.4f, 101.24f)
                        quadToRelative(0.17f, -0.01f, 0.34f, 0.03f)
                        arcToRelative(65f, 65f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.57f, 2.05f)
                        quadToRelative(2.33f, 1.08f, 4.64f, 2.2f)
                        quadToRelative(0.52f, 0.29f, 0.95f, 0.71f)
                        quadToRelative(0.39f, 0.88f, 0.37f, 1.86f)
                        quadToRelative(-0.03f, 0.71f, -0.07f, 1.42f)
                        quadToRelative(-0.56f, 3.56f, -1.07f, 7.13f)
                        // Radius 904 over a 4.12-unit chord bulges about 4.12² / 7232 ≈ 0.0023.
                        arcToRelative(904f, 904f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.41f, 4.1f)
                        quadToRelative(0.02f, 0.14f, 0.05f, 0.27f)
                        quadToRelative(-0.12f, 1.44f, -0.2f, 2.88f)
                        quadToRelative(0.08f, 1.37f, 0f, 2.73f)
                        quadToRelative(0.17f, 3.97f, 0.81f, 7.93f)
                        arcToRelative(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.32f, 9.33f)
                        arcToRelative(49f, 49f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.88f, 4.2f)
                        arcToRelative(58f, 58f, 0f, isMoreThanHalf = false, isPositiveArc = false, 4.71f, 5.1f)
                        quadToRelative(2.3f, 2.06f, 4.49f, 4.2f)
                        quadToRelative(1.38f, 1.06f, 2.64f, 2.3f)
                        arcToRelative(22.8f, 22.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.74f, 3.78f)
                        quadToRelative(0.67f, 1.07f, 0.9f, 2.32f)
                        arcToRelative(4.78f, 4.78f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.85f, 3.15f)
                        quadToRelative(-2.54f, 3.32f, -6.64f, 3.76f)
                        quadToRelative(-0.63f, 0.16f, -1.27f, 0.2f)
                        arcToRelative(6.3f, 6.3f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.56f, 0f)
                        // A straight step, 1.51 left and 0.1 up.
                        lineToRelative(-1.51f, -0.1f)
                        quadToRelative(-9.69f, 0.31f, -17.66f, -5.49f)
                        // Radius 54.4 over a chord of about 11.12 bows about 0.28.
                        arcToRelative(54.4f, 54.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -8.18f, -7.54f)
                        arcToRelative(35.5f, 35.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.84f, -7.76f)
                        quadToRelative(-3.91f, -8.48f, -3.49f, -17.75f)
                        arcToRelative(64.4f, 64.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.59f, -10.52f)
                        arcToRelative(47f, 47f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.13f, -8.25f)
                        arcToRelative(98f, 98f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6.01f, -10.06f)
                        quadToRelative(1.04f, -1.39f, 2.15f, -2.73f)
                        quadToRelative(0.71f, -0.75f, 1.49f, -1.42f)
                        // The inner contour starts 0.24 right and 1.42 down from where the outer
                        // one ended. The EvenOdd rule leaves the region inside it unfilled.
                        moveToRelative(0.24f, 1.42f)
                        quadToRelative(1.31f, 0.75f, 2.64f, 1.49f)
                        quadToRelative(2.16f, 1.04f, 4.35f, 2.05f)
                        quadToRelative(0.61f, 0.27f, 1.15f, 0.66f)
                        quadToRelative(0.14f, 0.51f, 0.27f, 1.03f)
                        arcToRelative(29f, 29f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.27f, 3.03f)
                        arcToRelative(89f, 89f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.44f, 15.48f)
                        quadToRelative(0.09f, 4.16f, 0.76f, 8.3f)
                        arcToRelative(29f, 29f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.13f, 9.28f)
                        arcToRelative(44.2f, 44.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.03f, 6.98f)
                        quadToRelative(1.31f, 1.46f, 2.71f, 2.81f)
                        quadToRelative(2.73f, 2.47f, 5.42f, 4.98f)
                        arcToRelative(90f, 90f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.25f, 3.69f)
                        arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.83f, 2.39f)
                        quadToRelative(0.99f, 2.23f, -0.59f, 4.15f)
                        quadToRelative(-1.75f, 1.97f, -4.3f, 2.49f)
                        quadToRelative(-1.05f, -0.38f, -2.13f, -0.71f)
                        arcToRelative(12.77f, 12.77f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.81f, -4.3f)
                        quadToRelative(-0.46f, -0.26f, -0.83f, 0.12f)
                        // Radius 0.77 over a 0.78-unit chord. The chord is just over half the 1.54
                        // diameter, so the arc turns sharply.
                        arcToRelative(0.77f, 0.77f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.02f, 0.78f)
                        arcToRelative(13.55f, 13.55f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.79f, 4.37f)
                        arcToRelative(46f, 46f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.83f, -0.12f)
                        quadToRelative(-7.51f, -0.1f, -14.09f, -4.27f)
                        // Radius 44.3 over a chord of about 15.26 bows about 0.66.
                        arcToRelative(44.3f, 44.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -11.06f, -10.52f)
                        quadToRelative(-6.03f, -9.19f, -6.42f, -20.07f)
                        quadToRelative(0f, -7.48f, 2.17f, -14.7f)
                        arcToRelative(52.4f, 52.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.66f, -8.3f)
                        arcToRelative(125f, 125f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.25f, -6.93f)
                        // Last segment of the inner contour. For filling, it is closed straight
                        // back to the point where moveToRelative started it.
                        arcToRelative(32f, 32f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.35f, -4.15f)
                    }
                    // Single EvenOdd contour starting at (113.47, 103.26). fillAlpha 0.999 leaves
                    // the color almost fully opaque, about 254.7 of 255.
                    path(
                        fill = SolidColor(Color(0xFFBEBAFF)),
                        fillAlpha = 0.999f,
                        strokeAlpha = 0.999f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(113.47f, 103.26f)
                        // From (113.47, 103.26) this quadratic ends at (114.2, 103.33).
                        quadToRelative(0.37f, -0.02f, 0.73f, 0.07f)
                        quadToRelative(0.5f, 0.24f, 1.03f, 0.39f)
                        quadToRelative(1f, 0.63f, 1.96f, 1.32f)
                        arcToRelative(65f, 65f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.13f, 2.08f)
                        quadToRelative(0.47f, 0.65f, 0.98f, 1.17f)
                        lineToRelative(0.83f, 1.02f)
                        quadToRelative(0.11f, 0.13f, 0.15f, 0.29f)
                        // Radius 24.5 over a chord of √(4.13² + 7.79²) ≈ 8.82 bulges about 0.40,
                        // so this edge is visibly rounded.
                        arcToRelative(24.5f, 24.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.13f, 7.79f)
                        // A long quadratic, 6.28 left and 32.84 down, with its control 4.56 right
                        // and 17.87 down, which bends the edge outward to the right.
                        quadToRelative(4.56f, 17.87f, -6.28f, 32.84f)
                        arcToRelative(62.6f, 62.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, -8.48f, 9.16f)
                        arcToRelative(82f, 82f, 0f, isMoreThanHalf = false, isPositiveArc = true, -10.95f, 8.3f)
                        // Radius 42.8 over a chord of about 18.14 bows about 0.97, the strongest
                        // bend in this contour.
                        arcToRelative(42.8f, 42.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -17.2f, 5.76f)
                        quadToRelative(-3.3f, 0.33f, -6.6f, 0f)
                        arcToRelative(10.9f, 10.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.52f, -2.05f)
                        quadToRelative(-1.93f, -1.67f, -2.03f, -4.22f)
                        arcToRelative(10.2f, 10.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.93f, -4.49f)
                        arcToRelative(17.9f, 17.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.25f, -3.71f)
                        arcToRelative(52f, 52f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.52f, -4.81f)
                        arcToRelative(181f, 181f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.09f, -7.74f)
                        arcToRelative(58f, 58f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6.84f, -8.64f)
                        arcToRelative(93f, 93f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.66f, -2.93f)
                        arcToRelative(32f, 32f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.37f, -6.15f)
                        arcToRelative(0.2f, 0.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.05f, -0.07f)
                        quadToRelative(0.19f, -0.59f, 0.34f, -1.17f)
                        arcToRelative(0.2f, 0.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.05f, -0.07f)
                        quadToRelative(0.1f, -0.38f, 0.2f, -0.76f)
                        quadToRelative(-0.07f, -0.13f, 0.05f, -0.24f)
                        // From here through the short steps down to the 0.24-right, 0.59-up
                        // quadratic, the endpoints add up to 1.5 right and 17.68 up. The outline
                        // rises almost straight over that stretch, even though it is split into
                        // many sub-unit moves.
                        verticalLineToRelative(-0.59f)
                        lineToRelative(0.1f, -0.2f)
                        quadToRelative(0f, -0.28f, 0f, -0.56f)
                        quadToRelative(0.13f, -0.35f, 0.05f, -0.66f)
                        lineToRelative(0.1f, -0.2f)
                        quadToRelative(0.02f, -0.73f, 0f, -1.42f)
                        lineToRelative(0.1f, -0.44f)
                        quadToRelative(0.05f, -1.49f, 0f, -2.98f)
                        lineToRelative(0.1f, -0.59f)
                        quadToRelative(-0.04f, -0.57f, -0.05f, -1.15f)
                        quadToRelative(0.1f, -1.07f, 0.15f, -2.12f)
                        quadToRelative(0f, -0.71f, 0f, -1.42f)
                        quadToRelative(0.11f, -0.42f, 0.05f, -0.83f)
                        quadToRelative(0.14f, -0.61f, 0.1f, -1.22f)
                        quadToRelative(0.08f, -0.55f, 0.17f, -1.1f)
                        quadToRelative(0.26f, -0.79f, 0.39f, -1.61f)
                        quadToRelative(0.05f, -0.32f, 0.24f, -0.59f)
                        // Radius 85 over a 3.26-unit chord bows only about 0.016.
                        arcToRelative(85f, 85f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.1f, -1f)
                        lineToRelative(0.25f, -0.15f)
                        quadToRelative(3.09f, -1.12f, 6.21f, -2.2f)
                        // Radius 535 over a 7.26-unit chord bows about 0.012. The contour ends
                        // here and is closed back to (113.47, 103.26) for filling.
                        arcToRelative(535f, 535f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6.94f, -2.12f)
                    }
                    // Another single EvenOdd contour, starting at (113.5, 103.26), 0.03 right of
                    // the previous path's start. fillAlpha 0.98 gives about 250 of 255.
                    path(
                        fill = SolidColor(Color(0xFFABA3FF)),
                        fillAlpha = 0.98f,
                        strokeAlpha = 0.98f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(113.5f, 103.26f)
                        quadToRelative(0.37f, -0.02f, 0.73f, 0.07f)
                        arcToRelative(6.6f, 6.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.03f, 0.39f)
                        quadToRelative(0.86f, 0.61f, 1.76f, 1.17f)
                        arcToRelative(30f, 30f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.3f, 3.39f)
                        quadToRelative(0.36f, 0.47f, 0.76f, 0.93f)
                        quadToRelative(0.71f, 1.01f, 1.39f, 2.05f)
                        arcToRelative(26.2f, 26.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.71f, 5.57f)
                        // Radius 39 over a 6.43-unit chord bows about 0.13.
                        arcToRelative(39f, 39f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.15f, 6.06f)
                        quadToRelative(0.57f, 2.22f, 0.39f, 4.49f)
                        arcToRelative(1.16f, 1.16f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.29f, 0.49f)
                        arcToRelative(44f, 44f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.83f, 9.03f)
                        quadToRelative(-2.26f, 8.18f, -7.52f, 14.75f)
                        arcToRelative(69f, 69f, 0f, isMoreThanHalf = false, isPositiveArc = true, -8.62f, 8.81f)
                        arcToRelative(77f, 77f, 0f, isMoreThanHalf = false, isPositiveArc = true, -9.08f, 6.84f)
                        quadToRelative(-9.04f, 5.6f, -19.68f, 6.28f)
                        // The control is (-0.08, -1.33) and the end (1.25, -1.47) from the current
                        // point, which turns the outline back up and to the right.
                        quadToRelative(-0.08f, -1.33f, 1.25f, -1.47f)
                        quadToRelative(0.44f, 0.01f, 0.83f, 0.19f)
                        arcToRelative(21.8f, 21.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.54f, -1.29f)
                        arcToRelative(37.8f, 37.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 10.65f, -6.2f)
                        // Radius 54.5 over a chord of about 17.76 bows about 0.73.
                        arcToRelative(54.5f, 54.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 11.65f, -13.41f)
                        quadToRelative(6.61f, -10.41f, 7.86f, -22.71f)
                        arcToRelative(33.7f, 33.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.66f, -14.21f)
                        arcToRelative(31f, 31f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.59f, -5.32f)
                        arcToRelative(0.23f, 0.23f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.15f, -0.1f)
                        quadToRelative(-1.89f, 0.54f, -3.83f, 0.9f)
                        // Radius 137 over a chord of about 13.8 bows about 0.17.
                        arcToRelative(137f, 137f, 0f, isMoreThanHalf = false, isPositiveArc = true, -13.67f, 1.88f)
                        // A straight step, 0.24 left and 0.03 up.
                        lineToRelative(-0.24f, -0.03f)
                        arcToRelative(0.3f, 0.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.05f, -0.15f)
                        quadToRelative(0.29f, -1.28f, 0.54f, -2.56f)
                        quadToRelative(0.61f, -0.05f, 1.22f, -0.12f)
                        quadToRelative(2.43f, -0.79f, 4.84f, -1.66f)
                        arcToRelative(78f, 78f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.03f, -0.88f)
                        arcToRelative(80f, 80f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.98f, -1.54f)
                        arcToRelative(3f, 3f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.51f, -0.59f)
                        quadToRelative(-0.05f, -0.06f, 0.03f, -0.1f)
                        // Last segment. For filling, the contour is closed back to (113.5,
                        // 103.26).
                        quadToRelative(1.57f, -0.51f, 3.12f, -0.98f)
                    }
                    // EvenOdd band: an outer contour from (113.42, 103.18) and an inner one opened
                    // straight below it by moveToRelative(0, 1.22). The region inside the inner
                    // contour stays empty. fillAlpha 0.882 gives about 225 of 255.
                    path(
                        fill = SolidColor(Color(0xFF21376B)),
                        fillAlpha = 0.882f,
                        strokeAlpha = 0.882f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(113.42f, 103.18f)
                        quadToRelative(0.32f, -0.01f, 0.63f, 0.02f)
                        quadToRelative(1.45f, 0.52f, 2.68f, 1.42f)
                        arcToRelative(33f, 33f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.22f, 2.03f)
                        arcToRelative(34f, 34f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.32f, 7.67f)
                        arcToRelative(26.2f, 26.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.81f, 5.71f)
                        // A quadratic running 4.93 left and 27.35 down, with its control 2.81
                        // right and 14.64 down.
                        quadToRelative(2.81f, 14.64f, -4.93f, 27.35f)
                        arcToRelative(53.2f, 53.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -8.27f, 10.09f)
                        // Radius 89.5 over a chord of about 13.18 bows about 0.24.
                        arcToRelative(89.5f, 89.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -10.15f, 8.4f)
                        quadToRelative(-9.11f, 6.47f, -20.26f, 7.72f)
                        quadToRelative(-3.44f, 0.36f, -6.88f, -0.05f)
                        arcToRelative(10.53f, 10.53f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.27f, -2.05f)
                        quadToRelative(-2.47f, -2.28f, -1.98f, -5.64f)
                        quadToRelative(0.38f, -2.57f, 1.71f, -4.79f)
                        arcToRelative(25f, 25f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.12f, -4.1f)
                        // A straight step 2.71 right and 2.71 up, a 45-degree edge.
                        lineToRelative(2.71f, -2.71f)
                        arcToRelative(183f, 183f, 0f, isMoreThanHalf = false, isPositiveArc = false, 9.05f, -8.77f)
                        arcToRelative(54f, 54f, 0f, isMoreThanHalf = false, isPositiveArc = false, 7.81f, -10.94f)
                        quadToRelative(2.94f, -5.91f, 2.95f, -12.31f)
                        quadToRelative(0.05f, -0.58f, 0.1f, -1.15f)
                        quadToRelative(0f, -0.31f, -0.05f, -0.61f)
                        lineToRelative(0.1f, -1.73f)
                        quadToRelative(-0.04f, -0.39f, -0.05f, -0.78f)
                        quadToRelative(0.08f, -1.01f, 0.15f, -2f)
                        quadToRelative(0.02f, -2.51f, 0.32f, -5.01f)
                        quadToRelative(0.28f, -1.03f, 0.54f, -2.05f)
                        arcToRelative(1.1f, 1.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.41f, -0.37f)
                        arcToRelative(37f, 37f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.98f, -0.93f)
                        lineToRelative(5.37f, -1.95f)
                        // Radius 1293 over an 8.24-unit chord bows about 0.0066.
                        arcToRelative(1293f, 1293f, 0f, isMoreThanHalf = false, isPositiveArc = false, 7.86f, -2.47f)
                        // The inner contour begins 1.22 directly below where the outer contour
                        // ended. With EvenOdd, the area it encloses is subtracted from the outer
                        // fill.
                        moveToRelative(0f, 1.22f)
                        arcToRelative(0.9f, 0.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.39f, 0.07f)
                        arcToRelative(12f, 12f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.27f, 2.25f)
                        arcToRelative(31.4f, 31.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6.08f, 8.33f)
                        arcToRelative(24.5f, 24.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.32f, 3.66f)
                        quadToRelative(3.68f, 15.29f, -4.69f, 28.57f)
                        arcToRelative(50.5f, 50.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -7.93f, 9.5f)
                        // Radius 82 over a chord of about 15.86 bows about 0.38.
                        arcToRelative(82f, 82f, 0f, isMoreThanHalf = false, isPositiveArc = true, -12.45f, 9.82f)
                        quadToRelative(-8.66f, 5.25f, -18.79f, 5.91f)
                        arcToRelative(32f, 32f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.69f, -0.15f)
                        arcToRelative(7f, 7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.59f, -0.1f)
                        arcToRelative(11.7f, 11.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.88f, -1.71f)
                        arcToRelative(23f, 23f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.56f, -2.47f)
                        lineToRelative(0.68f, -0.88f)
                        quadToRelative(0.25f, -0.4f, -0.02f, -0.78f)
                        quadToRelative(-0.39f, -0.34f, -0.83f, -0.07f)
                        arcToRelative(16.1f, 16.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.93f, 4.45f)
                        quadToRelative(-3.4f, 1.8f, -5.54f, -1.34f)
                        arcToRelative(5.5f, 5.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.63f, -3.27f)
                        quadToRelative(0.36f, -2.55f, 1.71f, -4.74f)
                        arcToRelative(28f, 28f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.68f, -3.52f)
                        arcToRelative(63f, 63f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.95f, -2.95f)
                        quadToRelative(4.13f, -3.71f, 8.03f, -7.69f)
                        arcToRelative(59f, 59f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.59f, -11.48f)
                        quadToRelative(3.43f, -6.3f, 3.39f, -13.31f)
                        lineToRelative(0.1f, -0.93f)
                        arcToRelative(6f, 6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.05f, -0.59f)
                        lineToRelative(0.1f, -1.66f)
                        quadToRelative(-0.03f, -0.38f, -0.05f, -0.76f)
                        quadToRelative(0.06f, -1.2f, 0.15f, -2.37f)
                        arcToRelative(7f, 7f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.05f, -0.63f)
                        lineToRelative(0.1f, -0.49f)
                        arcToRelative(0.3f, 0.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.05f, -0.15f)
                        quadToRelative(0.11f, -1.5f, 0.22f, -3f)
                        quadToRelative(0.26f, -1.08f, 0.46f, -2.17f)
                        // Radius 8996 over an 8.61-unit chord bulges about 8.61² / 71968 ≈ 0.001,
                        // so in practice this arc is a straight line.
                        arcToRelative(8996f, 8996f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.1f, -2.93f)
                        arcToRelative(149f, 149f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.76f, -1.76f)
                        // Last segment of the inner contour. For filling, it is closed back to its
                        // starting point.
                        arcToRelative(23f, 23f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.76f, -0.66f)
                    }
                    // Opaque single contour filled with NonZero, starting at (80.79, 112.18). It
                    // is drawn over the EvenOdd paths above wherever they overlap.
                    path(
                        fill = SolidColor(Color(0xFFBEBAFF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(80.79f, 112.18f)
                        // The last pair has y = -0f, which adds nothing, so the curve ends 3.26 to
                        // the left at the same height, (77.53, 112.18).
                        curveToRelative(-1.08f, 0f, -2.17f, 0.05f, -3.26f, -0f)
                        curveToRelative(-1.85f, -0.09f, -3.7f, -0.21f, -5.54f, -0.37f)
                        curveToRelative(-5.89f, -0.51f, -11.67f, -1.61f, -17.32f, -3.35f)
                        // Radius 64 over a chord of √(8.54² + 3.3²) ≈ 9.16 bows about 0.16.
                        arcToRelative(64f, 64f, 0f, isMoreThanHalf = false, isPositiveArc = true, -8.54f, -3.3f)
                        arcToRelative(54f, 54f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.98f, -2.69f)
                        curveToRelative(-2.38f, -1.46f, -4.2f, -3.45f, -5.54f, -5.89f)
                        arcToRelative(17.1f, 17.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.03f, -6.64f)
                        curveToRelative(-0.33f, -3.38f, 0.23f, -6.61f, 1.65f, -9.69f)
                        arcToRelative(17.6f, 17.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.14f, -4.69f)
                        curveToRelative(0.11f, -0.12f, 0.19f, -0.28f, 0.33f, -0.37f)
                        curveToRelative(0.55f, -0.35f, 0.56f, -0.88f, 0.49f, -1.44f)
                        curveToRelative(-0.23f, -1.73f, -0.27f, -3.47f, -0.22f, -5.22f)
                        curveToRelative(0.14f, -5.51f, 1.31f, -10.8f, 3.53f, -15.85f)
                        // This arc and the four after it all use a radius at or just above 42, so
                        // each of these segments has nearly the same curvature, about 1/42.
                        arcToRelative(42f, 42f, 0f, isMoreThanHalf = false, isPositiveArc = true, 6.56f, -10.44f)
                        arcToRelative(42f, 42f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.11f, -7.3f)
                        // Radius 42.6 over a chord of about 12.32 bows about 0.45.
                        arcToRelative(42.6f, 42.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 11.05f, -5.45f)
                        arcToRelative(42f, 42f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.02f, -1.76f)
                        arcToRelative(42f, 42f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.55f, -0.32f)
                        curveToRelative(4.21f, 0.06f, 8.33f, 0.69f, 12.35f, 1.95f)
                        arcToRelative(43.6f, 43.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7.83f, 3.33f)
                        curveToRelative(1.47f, 0.8f, 2.96f, 1.57f, 4.38f, 2.45f)
                        curveToRelative(2f, 1.24f, 3.93f, 2.56f, 5.72f, 4.1f)
                        curveToRelative(2.83f, 2.44f, 5.1f, 5.33f, 6.9f, 8.59f)
                        arcToRelative(30.6f, 30.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.71f, 6.69f)
                        arcToRelative(73f, 73f, 0f, isMoreThanHalf = false, isPositiveArc = true, 1.98f, 9.64f)
                        curveToRelative(0.17f, 1.25f, 0.22f, 2.52f, 0.37f, 3.77f)
                        curveToRelative(0.08f, 0.65f, 0.23f, 1.29f, 0.37f, 1.93f)
                        curveToRelative(0.22f, 0.98f, 0.45f, 1.95f, 0.72f, 2.91f)
                        curveToRelative(0.34f, 1.2f, 0.75f, 2.38f, 1.1f, 3.57f)
                        curveToRelative(0.57f, 1.99f, 1.17f, 3.97f, 1.66f, 5.98f)
                        curveToRelative(0.34f, 1.38f, 0.46f, 2.81f, 0.39f, 4.25f)
                        curveToRelative(-0.04f, 0.98f, -0.27f, 1.91f, -0.43f, 2.86f)
                        curveToRelative(-0.24f, 1.35f, -0.71f, 2.62f, -1.29f, 3.86f)
                        curveToRelative(-0.81f, 1.73f, -1.9f, 3.26f, -3.13f, 4.7f)
                        curveToRelative(-1.47f, 1.73f, -3.19f, 3.17f, -5.04f, 4.47f)
                        curveToRelative(-3.35f, 2.34f, -7.01f, 4.06f, -10.84f, 5.44f)
                        curveToRelative(-3.64f, 1.31f, -7.38f, 2.25f, -11.17f, 2.94f)
                        curveToRelative(-2.36f, 0.43f, -4.73f, 0.77f, -7.12f, 0.95f)
                        curveToRelative(-1.54f, 0.12f, -3.08f, 0.22f, -4.61f, 0.3f)
                        curveToRelative(-1.28f, 0.07f, -2.56f, 0.09f, -3.84f, 0.14f)
                        // With both x offsets zero, this quadratic moves the pen 0.07 straight up.
                        // The fill then closes the contour back to (80.79, 112.18).
                        quadToRelative(0f, -0.03f, 0f, -0.07f)
                    }
                    // Opaque single contour filled with NonZero, drawn over the band-shaped paths
                    // before it wherever they overlap.
                    path(
                        fill = SolidColor(Color(0xFFABA3FF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The path's first command is relative. A relative move at the very start
                        // of a path is measured from the origin, so this contour starts at
                        // (114.11, 105.05).
                        moveToRelative(114.11f, 105.05f)
                        // Straight step to (114.05, 104.74).
                        lineToRelative(-0.06f, -0.31f)
                        // -0f leaves the first control level with the current point. This curve
                        // and the next are only a few hundredths of a unit long.
                        curveToRelative(-0.04f, -0f, -0.07f, -0.01f, -0.1f, -0.01f)
                        curveToRelative(-0.01f, 0f, -0.03f, 0.01f, -0.04f, 0.02f)
                        curveToRelative(-1.8f, 1.51f, -3.98f, 2.27f, -6.14f, 3.06f)
                        curveToRelative(-3.52f, 1.3f, -7.15f, 2.21f, -10.82f, 2.93f)
                        curveToRelative(-0.29f, 0.06f, -0.58f, 0.09f, -0.87f, 0.14f)
                        curveToRelative(-0.13f, -0.52f, 0.04f, -0.98f, 0.52f, -1.26f)
                        arcToRelative(3.1f, 3.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.87f, -0.33f)
                        curveToRelative(2.1f, -0.49f, 4.17f, -1.07f, 6.17f, -1.88f)
                        curveToRelative(4.05f, -1.66f, 7.81f, -3.79f, 11.06f, -6.75f)
                        curveToRelative(2.65f, -2.42f, 4.86f, -5.18f, 6.39f, -8.44f)
                        curveToRelative(0.42f, -0.89f, 0.63f, -1.83f, 0.84f, -2.78f)
                        curveToRelative(0.35f, -1.56f, 0.65f, -3.13f, 0.75f, -4.72f)
                        curveToRelative(0.14f, -2.11f, 0.12f, -4.22f, -0.3f, -6.29f)
                        curveToRelative(-0.18f, -0.88f, -0.53f, -1.73f, -0.82f, -2.58f)
                        curveToRelative(-0.55f, -1.62f, -1.14f, -3.22f, -1.64f, -4.86f)
                        curveToRelative(-0.54f, -1.77f, -0.78f, -3.6f, -0.88f, -5.44f)
                        curveToRelative(-0.09f, -1.66f, -0.11f, -3.32f, -0.21f, -4.98f)
                        curveToRelative(-0.18f, -3.12f, -0.74f, -6.18f, -1.86f, -9.1f)
                        curveToRelative(-0.98f, -2.57f, -2.42f, -4.89f, -4.17f, -7.01f)
                        curveToRelative(-1.59f, -1.92f, -3.34f, -3.67f, -5.07f, -5.46f)
                        curveToRelative(-0.19f, -0.2f, -0.42f, -0.36f, -0.64f, -0.54f)
                        curveToRelative(-0.32f, -0.26f, -0.55f, -0.58f, -0.55f, -1.01f)
                        curveToRelative(-0f, -0.25f, -0.15f, -0.39f, -0.29f, -0.54f)
                        // A quadratic among cubics. Its control (-1.45, -1.58) lies within 0.005
                        // of the midpoint of the chord to (-2.9, -3.17), so the segment is
                        // practically straight.
                        quadToRelative(-1.45f, -1.58f, -2.9f, -3.17f)
                        arcToRelative(1.3f, 1.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.29f, -0.47f)
                        curveToRelative(0.37f, 0.19f, 0.75f, 0.37f, 1.11f, 0.58f)
                        curveToRelative(2.04f, 1.19f, 4.06f, 2.43f, 5.95f, 3.85f)
                        curveToRelative(0.83f, 0.62f, 1.62f, 1.28f, 2.41f, 1.96f)
                        curveToRelative(0.34f, 0.29f, 0.63f, 0.63f, 0.9f, 0.98f)
                        // The control (1.98, 2.49) is within about 0.01 of the chord's midpoint
                        // (1.97, 2.5), so this piece is also practically straight.
                        quadToRelative(1.98f, 2.49f, 3.94f, 5f)
                        curveToRelative(0.24f, 0.31f, 0.45f, 0.65f, 0.67f, 0.98f)
                        curveToRelative(0.21f, 0.31f, 0.31f, 0.65f, 0.24f, 1.03f)
                        arcToRelative(0.6f, 0.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.06f, 0.37f)
                        curveToRelative(0.96f, 1.76f, 1.62f, 3.63f, 2.11f, 5.57f)
                        curveToRelative(0.01f, 0.03f, 0.04f, 0.05f, 0.08f, 0.09f)
                        curveToRelative(0.12f, -0.04f, 0.26f, -0.1f, 0.39f, -0.13f)
                        curveToRelative(0.12f, -0.03f, 0.25f, -0.05f, 0.42f, -0.08f)
                        curveToRelative(0.12f, 0.36f, 0.25f, 0.69f, 0.33f, 1.04f)
                        curveToRelative(0.33f, 1.35f, 0.68f, 2.7f, 0.96f, 4.07f)
                        curveToRelative(0.33f, 1.58f, 0.63f, 3.15f, 0.89f, 4.74f)
                        curveToRelative(0.17f, 1f, 0.25f, 2.02f, 0.35f, 3.03f)
                        curveToRelative(0.14f, 1.35f, 0.27f, 2.7f, 0.67f, 4.01f)
                        curveToRelative(0.24f, 0.8f, 0.35f, 1.64f, 0.58f, 2.44f)
                        curveToRelative(0.34f, 1.2f, 0.75f, 2.38f, 1.1f, 3.57f)
                        // The control (0.75, 2.55) is within about 0.015 of the midpoint (0.735,
                        // 2.555) of the chord to (1.47, 5.11), so this step is nearly straight as
                        // well.
                        quadToRelative(0.75f, 2.55f, 1.47f, 5.11f)
                        curveToRelative(0.29f, 1.04f, 0.28f, 2.12f, 0.25f, 3.19f)
                        curveToRelative(-0.06f, 1.88f, -0.3f, 3.73f, -0.76f, 5.56f)
                        curveToRelative(-0.35f, 1.39f, -0.88f, 2.72f, -1.36f, 4.07f)
                        curveToRelative(-0.57f, 1.6f, -1.61f, 2.85f, -2.7f, 4.07f)
                        curveToRelative(-2.33f, 2.61f, -5.15f, 4.57f, -8.18f, 6.26f)
                        // Last segment. The fill closes the contour back to (114.11, 105.05).
                        curveToRelative(-0.25f, 0.14f, -0.52f, 0.27f, -0.81f, 0.43f)
                    }
                    // A band filled with NonZero, like the one from (74.31, 96.38). The outer
                    // contour from (79.45, 112.25) heads left and then up its left side. The inner
                    // contour heads right first and then up its right side. The opposite
                    // directions cancel inside the inner contour and leave a ring; tracing both
                    // the same way would fill the middle.
                    path(
                        fill = SolidColor(Color(0xFF21376B)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // From (79.45, 112.25) the first curve ends at (57.67, 109.35), 21.78 left
                        // and 2.9 up.
                        moveTo(79.45f, 112.25f)
                        curveToRelative(-6.51f, -0.01f, -14.21f, -0.9f, -21.78f, -2.9f)
                        curveToRelative(-5.07f, -1.34f, -9.96f, -3.15f, -14.56f, -5.71f)
                        curveToRelative(-1.19f, -0.66f, -2.39f, -1.32f, -3.46f, -2.18f)
                        curveToRelative(-3.14f, -2.55f, -5.1f, -5.84f, -5.84f, -9.79f)
                        curveToRelative(-1.1f, -5.79f, 0.29f, -10.99f, 4.01f, -15.56f)
                        curveToRelative(0.28f, -0.34f, 0.56f, -0.7f, 0.9f, -0.98f)
                        curveToRelative(0.43f, -0.35f, 0.49f, -0.8f, 0.43f, -1.28f)
                        curveToRelative(-0.31f, -2.61f, -0.32f, -5.22f, -0.09f, -7.83f)
                        curveToRelative(0.72f, -8.29f, 3.61f, -15.74f, 8.74f, -22.28f)
                        curveToRelative(6.11f, -7.8f, 14.05f, -12.82f, 23.66f, -15.19f)
                        arcToRelative(40.2f, 40.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 7.26f, -1.09f)
                        quadToRelative(11.01f, -0.64f, 20.99f, 4.04f)
                        curveToRelative(3.75f, 1.76f, 7.33f, 3.81f, 10.64f, 6.3f)
                        curveToRelative(5.64f, 4.24f, 9.37f, 9.8f, 11.32f, 16.57f)
                        arcToRelative(65f, 65f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.11f, 10.59f)
                        curveToRelative(0.11f, 0.96f, 0.15f, 1.94f, 0.29f, 2.89f)
                        curveToRelative(0.13f, 0.88f, 0.35f, 1.74f, 0.54f, 2.61f)
                        curveToRelative(0.64f, 3.03f, 1.7f, 5.94f, 2.58f, 8.9f)
                        curveToRelative(0.51f, 1.74f, 0.94f, 3.49f, 1.1f, 5.3f)
                        arcToRelative(13.2f, 13.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.19f, 3.73f)
                        curveToRelative(-0.26f, 1.34f, -0.55f, 2.67f, -1.07f, 3.95f)
                        curveToRelative(-1.17f, 2.89f, -2.99f, 5.32f, -5.25f, 7.44f)
                        curveToRelative(-2.64f, 2.47f, -5.67f, 4.37f, -8.91f, 5.95f)
                        curveToRelative(-4.01f, 1.95f, -8.22f, 3.33f, -12.55f, 4.35f)
                        curveToRelative(-3.3f, 0.78f, -6.64f, 1.33f, -10.01f, 1.68f)
                        curveToRelative(-3.17f, 0.33f, -6.36f, 0.49f, -10.86f, 0.5f)
                        // Opens the inner contour 1.28 right and 1.15 up from where the outer
                        // contour ended.
                        moveToRelative(1.28f, -1.15f)
                        arcToRelative(87f, 87f, 0f, isMoreThanHalf = false, isPositiveArc = false, 8.87f, -0.44f)
                        arcToRelative(79f, 79f, 0f, isMoreThanHalf = false, isPositiveArc = false, 9.88f, -1.58f)
                        curveToRelative(4.42f, -1.01f, 8.72f, -2.38f, 12.81f, -4.36f)
                        curveToRelative(3.1f, -1.5f, 5.99f, -3.31f, 8.54f, -5.62f)
                        curveToRelative(3.44f, -3.12f, 5.63f, -6.91f, 6.27f, -11.54f)
                        curveToRelative(0.07f, -0.54f, 0.15f, -1.08f, 0.14f, -1.62f)
                        curveToRelative(-0.02f, -2.31f, -0.45f, -4.56f, -1.18f, -6.73f)
                        curveToRelative(-0.99f, -2.91f, -1.9f, -5.85f, -2.72f, -8.81f)
                        curveToRelative(-0.41f, -1.51f, -0.7f, -3.05f, -0.65f, -4.63f)
                        // Radius 2.5 with a chord of only 0.35, a very small arc at the joint
                        // between two cubics.
                        arcToRelative(2.5f, 2.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.01f, -0.35f)
                        curveToRelative(-0.44f, -3.71f, -1.13f, -7.38f, -2.2f, -10.97f)
                        curveToRelative(-1.86f, -6.22f, -5.29f, -11.4f, -10.42f, -15.4f)
                        curveToRelative(-3.33f, -2.6f, -6.97f, -4.71f, -10.8f, -6.51f)
                        curveToRelative(-5.36f, -2.52f, -11f, -3.87f, -16.91f, -4.02f)
                        arcToRelative(41.3f, 41.3f, 0f, isMoreThanHalf = false, isPositiveArc = false, -10.81f, 1.17f)
                        // arcTo is absolute within a run of relative commands, so this arc ends at
                        // (43.44, 53.25) whatever the current point is. Changing a step before it
                        // moves the earlier part of this contour but not this endpoint.
                        arcTo(41.2f, 41.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 43.44f, 53.25f)
                        // Relative again, measured from (43.44, 53.25), so this arc ends at
                        // (40.11, 67.28).
                        arcToRelative(40.3f, 40.3f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.33f, 14.03f)
                        arcToRelative(40.3f, 40.3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.25f, 7.29f)
                        curveToRelative(0.05f, 0.38f, -0.09f, 0.62f, -0.34f, 0.86f)
                        curveToRelative(-4.55f, 4.52f, -6.25f, 9.94f, -5.05f, 16.23f)
                        curveToRelative(0.67f, 3.45f, 2.39f, 6.34f, 5.07f, 8.65f)
                        curveToRelative(1.09f, 0.94f, 2.35f, 1.62f, 3.6f, 2.32f)
                        curveToRelative(4.33f, 2.41f, 8.94f, 4.14f, 13.71f, 5.45f)
                        // Last segment of the inner contour, closed for filling back to where
                        // moveToRelative opened it.
                        curveToRelative(7.65f, 2.09f, 15.45f, 3.01f, 23.36f, 3.03f)
                    }
                    // A closed oval-like shape built from four curves, two of them written as
                    // reflective curves. The same opaque fill color is used for the path at
                    // (44.72, 89.45) and the larger one at (78.48, 23.67).
                    path(
                        fill = SolidColor(Color(0xFFED7FDF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The endpoints run from (98.68, 91.49) to (107.27, 85.76), (98.12, 80.98)
                        // and (89.53, 86.71), then exactly back to (98.68, 91.49). The contour
                        // closes without a final close().
                        moveTo(98.68f, 91.49f)
                        curveToRelative(4.9f, -0.26f, 8.75f, -2.83f, 8.59f, -5.73f)
                        // reflectiveCurveToRelative gives only the second control and the end. The
                        // first control is the previous curve's second control mirrored through
                        // the current point. The previous second control is (107.43, 88.66) and
                        // the current point (107.27, 85.76), so the implied first control is
                        // (107.11, 82.86), which keeps the tangent continuous across the joint.
                        reflectiveCurveToRelative(-4.25f, -5.04f, -9.15f, -4.78f)
                        reflectiveCurveToRelative(-8.75f, 2.83f, -8.59f, 5.73f)
                        // Written as a full cubic, but its first control (0.16, 2.9) equals the
                        // mirror of the previous second control (89.37, 83.81) through (89.53,
                        // 86.71). The joint is therefore as smooth as a reflective curve would
                        // make it.
                        curveToRelative(0.16f, 2.9f, 4.25f, 5.04f, 9.15f, 4.78f)
                    }
                    // A second oval in the same color, traced from (44.72, 89.45) through (54.03,
                    // 84.98), (45.64, 78.96) and (36.33, 83.43), then exactly back to the start.
                    path(
                        fill = SolidColor(Color(0xFFED7FDF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(44.72f, 89.45f)
                        curveToRelative(4.89f, 0.43f, 9.06f, -1.57f, 9.31f, -4.47f)
                        reflectiveCurveToRelative(-3.5f, -5.59f, -8.39f, -6.02f)
                        // An explicit cubic whose first control (-4.89, -0.43) equals the mirror
                        // of the previous curve's second control (50.53, 79.39) through (45.64,
                        // 78.96). It joins as smoothly as a reflective curve would.
                        curveToRelative(-4.89f, -0.43f, -9.06f, 1.57f, -9.31f, 4.47f)
                        reflectiveCurveToRelative(3.5f, 5.59f, 8.39f, 6.02f)
                    }
                    // Two contours filled EvenOdd at 0.873 alpha (about 223 of 255). The first is
                    // closed explicitly by close(). The second, starting at (64.58, 47.67), is
                    // closed implicitly for filling.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 0.873f,
                        strokeAlpha = 0.873f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // From (76.81, 46.91) the first quadratic ends at (76.96, 46.94).
                        moveTo(76.81f, 46.91f)
                        quadToRelative(0.08f, -0.01f, 0.15f, 0.03f)
                        arcToRelative(38.6f, 38.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, 10.39f, 6.64f)
                        arcToRelative(36.5f, 36.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 7.61f, 2.54f)
                        quadToRelative(2.11f, 0.47f, 4.24f, 0.83f)
                        quadToRelative(0.06f, 0.08f, 0.1f, 0.17f)
                        arcToRelative(8.8f, 8.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.61f, 0.63f)
                        arcToRelative(23.7f, 23.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -10.61f, -0.9f)
                        arcToRelative(14.95f, 14.95f, 0f, isMoreThanHalf = false, isPositiveArc = true, -6.17f, -4.42f)
                        arcToRelative(34f, 34f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.19f, -3.17f)
                        quadToRelative(-0.58f, -1.08f, -0.95f, -2.24f)
                        // close() draws a straight edge back to (76.81, 46.91). The absolute
                        // moveTo after it then starts a separate contour.
                        close()
                        // The second contour is placed by absolute coordinates, so its position
                        // does not depend on where the first contour ended.
                        moveTo(64.58f, 47.67f)
                        quadToRelative(0.09f, 0.04f, 0.1f, 0.15f)
                        quadToRelative(-0.51f, 1.42f, -1.34f, 2.68f)
                        arcToRelative(25.2f, 25.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.34f, 3.88f)
                        arcToRelative(17f, 17f, 0f, isMoreThanHalf = false, isPositiveArc = true, -3.95f, 2.44f)
                        arcToRelative(19.7f, 19.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.83f, 1.14f)
                        quadToRelative(-2.28f, 0.19f, -4.61f, -0.15f)
                        arcToRelative(9.4f, 9.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.51f, -0.49f)
                        arcToRelative(4.4f, 4.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.39f, -0.46f)
                        arcToRelative(0.39f, 0.39f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.34f, -0.19f)
                        // This quadratic ends 20.31 right and 7.27 up from the current point, with
                        // its control 11.1 right and 1.07 up.
                        quadToRelative(11.1f, -1.07f, 20.31f, -7.27f)
                        arcToRelative(39f, 39f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.24f, -1.73f)
                    }
                    // Opaque single contour filled with NonZero, starting at (69.99, 104.05).
                    path(
                        fill = SolidColor(Color(0xFFF99536)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(69.99f, 104.05f)
                        // Ends at (59.67, 101.19), 10.32 left and 2.86 up.
                        curveToRelative(-3.69f, -0.07f, -7.16f, -0.91f, -10.32f, -2.86f)
                        curveToRelative(-2.38f, -1.47f, -4.3f, -3.39f, -5.68f, -5.83f)
                        curveToRelative(-0.22f, -0.39f, -0.46f, -0.55f, -0.91f, -0.58f)
                        curveToRelative(-1.49f, -0.09f, -2.97f, -0.24f, -4.46f, -0.37f)
                        curveToRelative(-0.79f, -0.07f, -1.29f, -0.55f, -1.38f, -1.34f)
                        curveToRelative(-0.11f, -1f, -0.25f, -2f, -0.01f, -2.99f)
                        arcToRelative(6.7f, 6.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.57f, -1.56f)
                        curveToRelative(0.19f, -0.35f, 0.51f, -0.64f, 0.81f, -0.91f)
                        curveToRelative(1.07f, -0.98f, 2.36f, -1.54f, 3.74f, -1.9f)
                        curveToRelative(0.97f, -0.25f, 1.96f, -0.43f, 2.94f, -0.61f)
                        curveToRelative(0.94f, -0.17f, 1.8f, -0.51f, 2.55f, -1.1f)
                        // Radius 196 over a chord of about 5.56 bows about 0.02.
                        arcToRelative(196f, 196f, 0f, isMoreThanHalf = false, isPositiveArc = false, 4.34f, -3.48f)
                        curveToRelative(0.93f, -0.77f, 1.98f, -1.1f, 3.18f, -1.12f)
                        curveToRelative(1f, -0.01f, 1.97f, 0.1f, 2.91f, 0.42f)
                        curveToRelative(0.31f, 0.1f, 0.61f, 0.25f, 0.88f, 0.43f)
                        curveToRelative(1.03f, 0.67f, 1.85f, 1.57f, 2.65f, 2.49f)
                        curveToRelative(0.64f, 0.75f, 1.31f, 1.46f, 2.06f, 2.11f)
                        curveToRelative(1.5f, 1.3f, 3.26f, 2.01f, 5.18f, 2.36f)
                        arcToRelative(26.5f, 26.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.91f, 0.42f)
                        curveToRelative(0.8f, 0.03f, 1.61f, 0.11f, 2.39f, 0.29f)
                        curveToRelative(1.43f, 0.34f, 2.55f, 1.15f, 3.12f, 2.55f)
                        curveToRelative(0.42f, 1.03f, 0.41f, 2.08f, -0.1f, 3.1f)
                        curveToRelative(-0.81f, 1.59f, -1.93f, 2.93f, -3.23f, 4.14f)
                        curveToRelative(-1.23f, 1.14f, -2.56f, 2.15f, -3.94f, 3.11f)
                        curveToRelative(-1.19f, 0.82f, -2.47f, 1.43f, -3.82f, 1.91f)
                        curveToRelative(-1.99f, 0.71f, -4.03f, 1.15f, -6.15f, 1.24f)
                        // The last segment ends 1.23 left and 0.08 up. The fill closes from here
                        // back to (69.99, 104.05).
                        curveToRelative(-0.41f, 0.01f, -0.82f, 0.05f, -1.23f, 0.08f)
                    }
                    // Two contours filled with NonZero. The first ends with close(), and the
                    // second starts by absolute moveTo at (69.46, 96.68).
                    path(
                        fill = SolidColor(Color(0xFFF97A22)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The first curve stays nearly level, ending 2.53 right and 0.38 up at
                        // (67.27, 102.85).
                        moveTo(64.74f, 103.23f)
                        curveToRelative(0.84f, -0.13f, 1.68f, -0.27f, 2.53f, -0.38f)
                        curveToRelative(3.0f, -0.37f, 5.94f, -0.96f, 8.71f, -2.2f)
                        curveToRelative(3.31f, -1.48f, 6.23f, -3.53f, 8.65f, -6.25f)
                        curveToRelative(0.91f, -1.02f, 1.61f, -2.16f, 1.92f, -3.51f)
                        curveToRelative(0.14f, -0.62f, 0.23f, -1.23f, -0.08f, -1.83f)
                        // Radius 0.57 over a chord of about 0.67. The chord is longer than the
                        // radius but shorter than the 1.14 diameter, so the arc turns sharply over
                        // a short distance.
                        arcToRelative(0.57f, 0.57f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.08f, -0.67f)
                        curveToRelative(0.99f, 0.54f, 1.66f, 1.33f, 2.02f, 2.38f)
                        curveToRelative(0.1f, 0.29f, 0.06f, 0.58f, -0.02f, 0.87f)
                        arcToRelative(9.3f, 9.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1f, 2.19f)
                        curveToRelative(-1.08f, 1.78f, -2.53f, 3.23f, -4.11f, 4.56f)
                        curveToRelative(-2.27f, 1.92f, -4.86f, 3.3f, -7.65f, 4.32f)
                        quadToRelative(-1.41f, 0.52f, -2.83f, 1f)
                        arcToRelative(3.4f, 3.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.86f, 0.19f)
                        curveToRelative(-0.87f, 0.05f, -1.74f, 0.12f, -2.61f, 0.1f)
                        arcToRelative(20.6f, 20.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.57f, -0.61f)
                        curveToRelative(-0.06f, -0.02f, -0.12f, -0.06f, -0.18f, -0.08f)
                        // Explicit close(): a straight edge back to (64.74, 103.23). After it, the
                        // absolute moveTo opens the second contour.
                        close()
                        moveTo(69.46f, 96.68f)
                        curveToRelative(-0.7f, 0.17f, -1.37f, 0.34f, -2.04f, 0.48f)
                        arcToRelative(1.2f, 1.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.53f, -0.03f)
                        curveToRelative(-2.66f, -0.65f, -5.3f, -1.43f, -8.0f, -1.93f)
                        curveToRelative(-1.88f, -0.35f, -3.76f, -0.65f, -5.67f, -0.73f)
                        curveToRelative(-0.65f, -0.03f, -1.31f, -0.01f, -1.97f, 0f)
                        curveToRelative(-0.3f, 0f, -0.58f, -0.01f, -0.85f, -0.19f)
                        curveToRelative(-0.13f, -0.08f, -0.34f, -0.08f, -0.51f, -0.05f)
                        curveToRelative(-0.47f, 0.08f, -0.92f, 0.22f, -1.41f, 0.17f)
                        curveToRelative(-0.44f, -0.04f, -0.71f, -0.32f, -1.0f, -0.58f)
                        curveToRelative(-0.11f, -0.1f, -0.1f, -0.26f, 0.02f, -0.35f)
                        curveToRelative(0.19f, -0.14f, 0.39f, -0.32f, 0.62f, -0.38f)
                        curveToRelative(0.73f, -0.2f, 1.46f, -0.42f, 2.2f, -0.52f)
                        curveToRelative(1.17f, -0.17f, 2.35f, -0.32f, 3.53f, -0.34f)
                        curveToRelative(2.27f, -0.05f, 4.48f, 0.39f, 6.63f, 1.1f)
                        curveToRelative(1.62f, 0.53f, 3.23f, 1.11f, 4.85f, 1.66f)
                        curveToRelative(1.09f, 0.38f, 2.19f, 0.69f, 3.35f, 0.76f)
                        // Last segment of the second contour. There is no close(), so the fill
                        // joins back to (69.46, 96.68).
                        curveToRelative(0.58f, 0.04f, 0.81f, 0.35f, 0.76f, 0.93f)
                    }
                    // Small opaque single contour from (48.08, 88.13), filled with NonZero.
                    path(
                        fill = SolidColor(Color(0xFFF9B351)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(48.08f, 88.13f)
                        // Radius 7.5 over a chord of about 2.91 (2.34 right, 1.73 up), ending at
                        // (50.42, 86.4).
                        arcToRelative(7.5f, 7.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.34f, -1.73f)
                        curveToRelative(1.35f, -0.64f, 2.8f, -0.9f, 4.25f, -1.2f)
                        curveToRelative(0.66f, -0.14f, 1.3f, -0.32f, 1.95f, -0.49f)
                        curveToRelative(0.14f, -0.04f, 0.29f, -0.08f, 0.43f, -0.1f)
                        curveToRelative(1.17f, -0.19f, 2.11f, -0.78f, 2.89f, -1.66f)
                        curveToRelative(0.21f, -0.23f, 0.41f, -0.48f, 0.57f, -0.74f)
                        curveToRelative(0.63f, -1.01f, 1.59f, -1.64f, 2.55f, -2.28f)
                        curveToRelative(0.22f, -0.15f, 0.5f, -0.22f, 0.8f, -0.24f)
                        curveToRelative(-0.05f, 0.11f, -0.1f, 0.22f, -0.17f, 0.33f)
                        curveToRelative(-0.54f, 0.89f, -1.07f, 1.78f, -1.62f, 2.65f)
                        curveToRelative(-0.23f, 0.36f, -0.48f, 0.71f, -0.74f, 1.04f)
                        curveToRelative(-1.22f, 1.54f, -2.82f, 2.38f, -4.77f, 2.56f)
                        curveToRelative(-1.23f, 0.11f, -2.46f, 0.19f, -3.68f, 0.3f)
                        arcToRelative(6.9f, 6.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, -2.67f, 0.81f)
                        curveToRelative(-0.35f, 0.19f, -0.66f, 0.41f, -0.89f, 0.76f)
                        // Ends 1.25 left and 0.01 up. The fill closes back to (48.08, 88.13).
                        curveToRelative(-0.3f, 0.45f, -0.78f, 0.45f, -1.25f, -0.01f)
                    }
                    // EvenOdd ring at 0.875 alpha (about 223 of 255). The outer contour starts at
                    // (64.85, 79.44), and the inside of the inner contour, opened by
                    // moveToRelative, stays unfilled.
                    path(
                        fill = SolidColor(Color(0xFF21376B)),
                        fillAlpha = 0.875f,
                        strokeAlpha = 0.875f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(64.85f, 79.44f)
                        // Ends at (68.32, 79.83).
                        quadToRelative(1.77f, -0.1f, 3.47f, 0.39f)
                        quadToRelative(0.39f, 0.13f, 0.76f, 0.32f)
                        arcToRelative(11.8f, 11.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.78f, 2.64f)
                        lineToRelative(1.65f, 1.75f)
                        quadToRelative(2.59f, 2.36f, 6.1f, 2.81f)
                        quadToRelative(2.45f, 0.35f, 4.92f, 0.44f)
                        quadToRelative(2.54f, 0.28f, 3.86f, 2.44f)
                        arcToRelative(4.58f, 4.58f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.2f, 3.3f)
                        arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.89f, 1.68f)
                        // A long quadratic, 19.95 left and 8.85 down. Its control is 7.59 left and
                        // 9.73 down, which bows the edge downward before it levels out.
                        quadToRelative(-7.59f, 9.73f, -19.95f, 8.85f)
                        quadToRelative(-6.9f, -0.73f, -11.68f, -5.7f)
                        arcToRelative(17.7f, 17.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, -2.34f, -3.33f)
                        // Radius 72 over a chord of about 5.18 bows about 0.047.
                        arcToRelative(72f, 72f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.16f, -0.49f)
                        arcToRelative(1.4f, 1.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.54f, -0.15f)
                        arcToRelative(13f, 13f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.57f, -0.52f)
                        lineToRelative(-0.15f, -0.35f)
                        quadToRelative(-0.2f, -1.37f, -0.15f, -2.76f)
                        quadToRelative(0.23f, -2.86f, 2.73f, -4.22f)
                        quadToRelative(0.81f, -0.44f, 1.67f, -0.74f)
                        quadToRelative(2.59f, -0.71f, 5.22f, -1.28f)
                        arcToRelative(22.5f, 22.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.85f, -1.97f)
                        arcToRelative(76f, 76f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.85f, -2.32f)
                        arcToRelative(6.1f, 6.1f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.36f, -0.81f)
                        // The inner contour starts 0.2 right and 1.23 down from where the outer
                        // contour ended.
                        moveToRelative(0.2f, 1.23f)
                        arcToRelative(8.5f, 8.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.05f, 0.42f)
                        arcToRelative(8.9f, 8.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.34f, 1.9f)
                        arcToRelative(25f, 25f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.53f, 2.74f)
                        arcToRelative(11.8f, 11.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, 5.85f, 2.76f)
                        quadToRelative(1.03f, 0.18f, 2.07f, 0.29f)
                        quadToRelative(1.87f, 0.12f, 3.74f, 0.3f)
                        quadToRelative(3.77f, 0.86f, 2.63f, 4.56f)
                        quadToRelative(-4.22f, 6.37f, -11.58f, 8.51f)
                        quadToRelative(-6.66f, 1.9f, -13.09f, -0.69f)
                        quadToRelative(-4.65f, -1.97f, -7.33f, -6.26f)
                        quadToRelative(2.58f, 0.21f, 5.12f, 0.69f)
                        quadToRelative(3.13f, 0.79f, 6.3f, 1.43f)
                        arcToRelative(30.2f, 30.2f, 0f, isMoreThanHalf = false, isPositiveArc = false, 12.54f, -2.37f)
                        // A straight step, 3.64 right and 1.68 up.
                        lineToRelative(3.64f, -1.68f)
                        arcToRelative(0.74f, 0.74f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.79f, 0.1f)
                        quadToRelative(0.55f, 0.13f, 0.81f, -0.37f)
                        quadToRelative(0.54f, -0.9f, -0.27f, -1.55f)
                        arcToRelative(11f, 11f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.44f, -0.12f)
                        quadToRelative(-0.57f, 0.1f, -1.08f, 0.37f)
                        // A straight step, 2.46 left and 1.77 down.
                        lineToRelative(-2.46f, 1.77f)
                        quadToRelative(-2.38f, 1.47f, -5.11f, 2.07f)
                        arcToRelative(23.5f, 23.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -7.48f, 0.64f)
                        quadToRelative(-0.64f, -0.08f, -1.28f, -0.2f)
                        arcToRelative(181f, 181f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.97f, -1.18f)
                        arcToRelative(68f, 68f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.95f, -0.89f)
                        quadToRelative(-3.35f, -0.32f, -6.69f, -0.62f)
                        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.22f, -0.34f)
                        quadToRelative(-0.82f, -4.1f, 2.83f, -6.04f)
                        arcToRelative(10f, 10f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.31f, -0.89f)
                        quadToRelative(1.47f, -0.37f, 2.95f, -0.64f)
                        arcToRelative(5.5f, 5.5f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.57f, -0.64f)
                        arcToRelative(69f, 69f, 0f, isMoreThanHalf = false, isPositiveArc = false, 3.49f, -2.52f)
                        quadToRelative(1.06f, -0.75f, 2.26f, -1.28f)
                        // Last segment. The inner contour is closed for filling back to its start.
                        quadToRelative(0.57f, -0.17f, 1.13f, -0.27f)
                    }
                    // Small single EvenOdd contour at 0.898 alpha (about 229 of 255), starting at
                    // (67.77, 85.98).
                    path(
                        fill = SolidColor(Color(0xFF21376B)),
                        fillAlpha = 0.898f,
                        strokeAlpha = 0.898f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(67.77f, 85.98f)
                        // Radius 4.6 over a chord of about 2.66, ending at (70.37, 86.55).
                        arcToRelative(4.6f, 4.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.6f, 0.57f)
                        quadToRelative(0.36f, 0.32f, 0.05f, 0.69f)
                        arcToRelative(0.5f, 0.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.22f, 0.08f)
                        arcToRelative(16f, 16f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.15f, -0.4f)
                        quadToRelative(-0.35f, 0.05f, -0.69f, 0.12f)
                        arcToRelative(2.8f, 2.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.67f, 0.3f)
                        quadToRelative(-0.54f, -0.29f, -0.22f, -0.81f)
                        quadToRelative(0.17f, -0.22f, 0.42f, -0.32f)
                        // Ends 0.44 right and 0.22 up. The fill closes back to (67.77, 85.98).
                        quadToRelative(0.44f, -0.16f, 0.88f, -0.22f)
                    }
                    // Opaque path filled with NonZero, with two closed loops.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The nine relative endpoints of this loop add up to (0, -0.01), so it
                        // finishes 0.01 above (75.69, 72.07) before the next moveTo.
                        moveTo(75.69f, 72.07f)
                        curveToRelative(0.03f, 0.4f, 0.05f, 0.98f, 0.13f, 1.54f)
                        curveToRelative(0.44f, 3.13f, 1.81f, 5.78f, 4.18f, 7.87f)
                        curveToRelative(3.06f, 2.7f, 6.65f, 3.75f, 10.68f, 3.17f)
                        curveToRelative(3.2f, -0.46f, 5.89f, -1.93f, 8.02f, -4.35f)
                        curveToRelative(2.46f, -2.82f, 3.57f, -6.12f, 3.23f, -9.87f)
                        curveToRelative(-0.31f, -3.38f, -1.76f, -6.22f, -4.29f, -8.44f)
                        curveToRelative(-2.96f, -2.6f, -6.46f, -3.64f, -10.37f, -3.15f)
                        curveToRelative(-3.25f, 0.41f, -6.0f, 1.84f, -8.19f, 4.29f)
                        curveToRelative(-2.23f, 2.49f, -3.34f, 5.42f, -3.39f, 8.93f)
                        // The second loop is placed by absolute moveTo at (52.73, 82.79).
                        moveTo(52.73f, 82.79f)
                        quadToRelative(0.73f, -0.08f, 1.47f, -0.16f)
                        curveToRelative(1.21f, -0.13f, 2.34f, -0.51f, 3.42f, -1.04f)
                        arcToRelative(11.57f, 11.57f, 0f, isMoreThanHalf = false, isPositiveArc = false, 4.51f, -3.87f)
                        curveToRelative(0.85f, -1.23f, 1.47f, -2.58f, 1.76f, -4.04f)
                        curveToRelative(0.51f, -2.52f, 0.28f, -4.96f, -0.86f, -7.29f)
                        curveToRelative(-1.2f, -2.45f, -3.03f, -4.24f, -5.5f, -5.4f)
                        curveToRelative(-1.58f, -0.73f, -3.25f, -1.06f, -4.97f, -1.05f)
                        curveToRelative(-0.83f, 0f, -1.67f, 0.12f, -2.48f, 0.32f)
                        curveToRelative(-3.77f, 0.95f, -6.49f, 3.19f, -8.04f, 6.78f)
                        arcToRelative(10.8f, 10.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.88f, 5.09f)
                        curveToRelative(0.09f, 1.38f, 0.4f, 2.69f, 0.96f, 3.95f)
                        curveToRelative(1.02f, 2.28f, 2.65f, 4.03f, 4.81f, 5.24f)
                        curveToRelative(1.79f, 1f, 3.74f, 1.49f, 5.81f, 1.48f)
                    }
                    // Retraces both loops of the previous path in reverse. For example, the first
                    // curve here ends (3.39, -8.93) from the start, the negative of that loop's
                    // last step. Because this is its own path, it is filled separately, and its
                    // direction does not cancel the earlier fill.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(75.69f, 72.07f)
                        curveToRelative(0.04f, -3.52f, 1.16f, -6.44f, 3.39f, -8.93f)
                        curveToRelative(2.19f, -2.45f, 4.94f, -3.88f, 8.19f, -4.29f)
                        curveToRelative(3.91f, -0.49f, 7.41f, 0.55f, 10.37f, 3.15f)
                        curveToRelative(2.53f, 2.22f, 3.98f, 5.06f, 4.29f, 8.44f)
                        curveToRelative(0.34f, 3.75f, -0.76f, 7.06f, -3.23f, 9.87f)
                        curveToRelative(-2.12f, 2.42f, -4.82f, 3.9f, -8.02f, 4.35f)
                        curveToRelative(-4.03f, 0.57f, -7.62f, -0.47f, -10.68f, -3.17f)
                        curveToRelative(-2.37f, -2.09f, -3.75f, -4.74f, -4.18f, -7.87f)
                        curveToRelative(-0.08f, -0.57f, -0.1f, -1.14f, -0.13f, -1.54f)
                        // This second loop starts at the same absolute point, (52.73, 82.79), as
                        // the previous path's second loop.
                        moveTo(52.73f, 82.79f)
                        arcToRelative(11.5f, 11.5f, 0f, isMoreThanHalf = false, isPositiveArc = true, -5.81f, -1.48f)
                        curveToRelative(-2.16f, -1.21f, -3.79f, -2.96f, -4.81f, -5.24f)
                        arcToRelative(11.4f, 11.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.96f, -3.94f)
                        arcToRelative(10.8f, 10.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.88f, -5.09f)
                        curveToRelative(1.55f, -3.59f, 4.28f, -5.83f, 8.04f, -6.78f)
                        arcToRelative(10.4f, 10.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.48f, -0.32f)
                        curveToRelative(1.72f, -0.01f, 3.39f, 0.32f, 4.97f, 1.05f)
                        curveToRelative(2.47f, 1.15f, 4.3f, 2.94f, 5.5f, 5.4f)
                        curveToRelative(1.14f, 2.33f, 1.37f, 4.78f, 0.86f, 7.29f)
                        curveToRelative(-0.3f, 1.46f, -0.91f, 2.8f, -1.76f, 4.03f)
                        arcToRelative(11.55f, 11.55f, 0f, isMoreThanHalf = false, isPositiveArc = true, -4.5f, 3.88f)
                        curveToRelative(-1.08f, 0.53f, -2.21f, 0.91f, -3.42f, 1.04f)
                        quadToRelative(-0.73f, 0.08f, -1.47f, 0.16f)
                    }
                    // Two opaque EvenOdd contours. Their endpoints span x from about 75.8 to 101.2
                    // and from about 42.0 to 63.3, so they do not overlap, and EvenOdd fills each
                    // one whole.
                    path(
                        fill = SolidColor(Color(0xFFFEFFFE)),
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        // The endpoints of this contour add up to (-0.02, 0.01), so it finishes at
                        // (87.97, 58.81), within 0.02 of its start.
                        moveTo(87.99f, 58.8f)
                        quadToRelative(7.23f, -0.24f, 11.53f, 5.51f)
                        quadToRelative(3.43f, 5.17f, 1.72f, 11.16f)
                        quadToRelative(-2.01f, 5.97f, -7.85f, 8.38f)
                        quadToRelative(-6.84f, 2.42f, -12.74f, -1.77f)
                        quadToRelative(-5.86f, -4.81f, -4.85f, -12.36f)
                        quadToRelative(1.37f, -6.78f, 7.6f, -9.76f)
                        arcToRelative(14.2f, 14.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.57f, -1.15f)
                        // Absolute start of the second contour. Its endpoints sum to exactly zero,
                        // so it returns to (52.37, 59.92).
                        moveTo(52.37f, 59.92f)
                        quadToRelative(6.56f, 0.03f, 10.11f, 5.46f)
                        quadToRelative(2.75f, 4.84f, 0.79f, 10.08f)
                        quadToRelative(-2.58f, 5.68f, -8.68f, 7.01f)
                        quadToRelative(-6.21f, 0.9f, -10.55f, -3.57f)
                        quadToRelative(-4.4f, -5.3f, -2.02f, -11.8f)
                        quadToRelative(2.21f, -5.06f, 7.5f, -6.71f)
                        arcToRelative(13.6f, 13.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.85f, -0.47f)
                    }
                    // EvenOdd ring at 0.885 alpha (about 226 of 255). The outer contour starts at
                    // (87.99, 58.67), 0.13 above where the previous path's first contour started.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 0.885f,
                        strokeAlpha = 0.885f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(87.99f, 58.67f)
                        quadToRelative(7.12f, -0.23f, 11.47f, 5.36f)
                        quadToRelative(3.62f, 5.28f, 1.87f, 11.46f)
                        quadToRelative(-2.04f, 6f, -7.89f, 8.43f)
                        quadToRelative(-6.22f, 2.24f, -11.89f, -1.13f)
                        quadToRelative(-6.52f, -4.47f, -5.92f, -12.42f)
                        quadToRelative(0.95f, -6.61f, 6.66f, -10.01f)
                        arcToRelative(13.9f, 13.9f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.7f, -1.7f)
                        // The outer contour's endpoints sum to (0, -0.01), leaving the pen at
                        // (87.99, 58.66). This inner contour therefore begins at (88.28, 59.89),
                        // and EvenOdd leaves its inside unfilled.
                        moveToRelative(0.29f, 1.23f)
                        quadToRelative(6.97f, -0.05f, 10.73f, 5.75f)
                        quadToRelative(2.99f, 5.32f, 0.49f, 10.92f)
                        quadToRelative(-3.08f, 6.18f, -9.95f, 6.96f)
                        quadToRelative(-6.18f, 0.31f, -10.19f, -4.35f)
                        quadToRelative(-3.88f, -5.15f, -1.87f, -11.31f)
                        quadToRelative(2.28f, -5.8f, 8.28f, -7.55f)
                        arcToRelative(17f, 17f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.51f, -0.42f)
                    }
                    // EvenOdd ring at 0.862 alpha (about 220 of 255), with the outer contour
                    // starting at (51.88, 59.85).
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 0.862f,
                        strokeAlpha = 0.862f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(51.88f, 59.85f)
                        quadToRelative(6.25f, -0.25f, 10.11f, 4.61f)
                        quadToRelative(3.57f, 5.16f, 1.38f, 11.05f)
                        quadToRelative(-2.74f, 6.07f, -9.35f, 7.17f)
                        quadToRelative(-6.28f, 0.6f, -10.43f, -4.12f)
                        quadToRelative(-3.58f, -4.62f, -2.12f, -10.31f)
                        quadToRelative(2.04f, -6.19f, 8.29f, -8.03f)
                        quadToRelative(1.08f, -0.24f, 2.12f, -0.37f)
                        // The outer contour returns exactly to (51.88, 59.85), so this inner
                        // contour starts at (52.08, 60.98).
                        moveToRelative(0.2f, 1.13f)
                        quadToRelative(6.22f, -0.16f, 9.57f, 5.01f)
                        quadToRelative(2.36f, 4.05f, 0.74f, 8.44f)
                        quadToRelative(-1.74f, 4.34f, -5.93f, 6.41f)
                        quadToRelative(-4.97f, 1.89f, -9.55f, -0.83f)
                        quadToRelative(-4.5f, -3.05f, -4.77f, -8.52f)
                        quadToRelative(0.3f, -6.44f, 5.95f, -9.45f)
                        quadToRelative(1.9f, -0.9f, 3.99f, -1.06f)
                    }
                    // Single EvenOdd contour at 0.989 alpha (about 252 of 255).
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 0.989f,
                        strokeAlpha = 0.989f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(54.12f, 66.91f)
                        quadToRelative(4.01f, -0.37f, 6.31f, 2.9f)
                        quadToRelative(1.34f, 2.16f, 0.88f, 4.67f)
                        quadToRelative(-0.54f, 2.61f, -2.72f, 4.11f)
                        quadToRelative(-2.5f, 1.55f, -5.35f, 0.79f)
                        quadToRelative(-3.77f, -1.27f, -4.49f, -5.19f)
                        quadToRelative(-0.41f, -4.98f, 4.15f, -6.96f)
                        // The endpoints sum to (0.01, 0), so the contour ends at (54.13, 66.91).
                        // The fill's closing edge spans the 0.01 gap back to the start.
                        quadToRelative(0.61f, -0.2f, 1.23f, -0.32f)
                    }
                    // Single EvenOdd contour at 0.981 alpha (about 250 of 255).
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        fillAlpha = 0.981f,
                        strokeAlpha = 0.981f,
                        pathFillType = PathFillType.EvenOdd
                    ) {
                        moveTo(89.58f, 67.37f)
                        quadToRelative(4.69f, -0.41f, 7.16f, 3.55f)
                        quadToRelative(1.55f, 3.09f, 0.29f, 6.3f)
                        quadToRelative(-1.97f, 4.01f, -6.45f, 4.14f)
                        quadToRelative(-4.66f, -0.13f, -6.55f, -4.38f)
                        quadToRelative(-1.27f, -3.7f, 0.94f, -6.89f)
                        // The endpoints sum to (-0.01, 0.01). The fill closes the remaining
                        // 0.01-unit gap back to (89.58, 67.37).
                        quadToRelative(1.81f, -2.2f, 4.6f, -2.71f)
                    }
                    // Two small opaque ovals filled with NonZero.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(49.72f, 76.85f)
                        // Traced from (49.72, 76.85) through (52.08, 75.04), (49.72, 73.23) and
                        // (47.36, 75.04), then back to the start. The oval is 4.72 wide and 3.62
                        // tall.
                        curveToRelative(1.3f, 0f, 2.36f, -0.81f, 2.36f, -1.81f)
                        reflectiveCurveToRelative(-1.05f, -1.81f, -2.36f, -1.81f)
                        curveToRelative(-1.3f, 0f, -2.36f, 0.81f, -2.36f, 1.81f)
                        reflectiveCurveToRelative(1.06f, 1.81f, 2.36f, 1.81f)
                        // A second oval of the same 4.72-by-3.62 size. Here only the first curve
                        // is a full cubic and the other three are reflective.
                        moveTo(84.84f, 76.98f)
                        curveToRelative(1.3f, 0f, 2.36f, -0.81f, 2.36f, -1.81f)
                        reflectiveCurveToRelative(-1.06f, -1.81f, -2.36f, -1.81f)
                        // This is reflective where the first oval uses a full cubic. Mirroring the
                        // previous second control (86.14, 73.36) through (84.84, 73.36) gives a
                        // first control 1.3 to the left at the same height. That is the same
                        // offset, (-1.3, 0), that the first oval states explicitly.
                        reflectiveCurveToRelative(-2.36f, 0.81f, -2.36f, 1.81f)
                        reflectiveCurveToRelative(1.05f, 1.81f, 2.36f, 1.81f)
                    }
                    // Two contours filled with NonZero, in the opaque color shared with four other
                    // paths. The second starts by absolute moveTo at (63.16, 72.35).
                    path(
                        fill = SolidColor(Color(0xFFBEBAFF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(100.89f, 70.28f)
                        curveToRelative(-0.63f, 0.1f, -1.24f, 0.08f, -1.85f, 0.05f)
                        curveToRelative(-1.25f, -0.06f, -2.49f, -0.17f, -3.73f, -0.21f)
                        curveToRelative(-1.64f, -0.06f, -3.29f, -0.11f, -4.93f, -0.09f)
                        curveToRelative(-1.75f, 0.03f, -3.5f, 0.21f, -5.23f, 0.53f)
                        curveToRelative(-2.18f, 0.4f, -4.36f, 0.79f, -6.5f, 1.37f)
                        curveToRelative(-0.49f, 0.13f, -0.98f, 0.28f, -1.47f, 0.42f)
                        curveToRelative(-0.14f, 0.04f, -0.28f, 0.07f, -0.42f, 0.1f)
                        curveToRelative(-0.49f, -5.41f, 3.57f, -11.58f, 10.36f, -12.58f)
                        curveToRelative(7.39f, -1.08f, 13.18f, 4.27f, 13.76f, 10.4f)
                        moveTo(63.16f, 72.35f)
                        curveToRelative(-0.77f, -0.24f, -1.5f, -0.5f, -2.24f, -0.69f)
                        curveToRelative(-1.64f, -0.41f, -3.27f, -0.83f, -4.92f, -1.18f)
                        arcToRelative(37f, 37f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.54f, -0.57f)
                        curveToRelative(-1.68f, -0.19f, -3.37f, -0.24f, -5.06f, -0.21f)
                        curveToRelative(-1.53f, 0.02f, -3.05f, 0.07f, -4.58f, 0.1f)
                        curveToRelative(-0.24f, 0f, -0.47f, -0.05f, -0.71f, -0.08f)
                        curveToRelative(0.37f, -3.4f, 2.92f, -7.06f, 6.87f, -8.33f)
                        curveToRelative(4.39f, -1.41f, 8.26f, -0.43f, 11.49f, 2.87f)
                        // Last segment of the second contour. The fill closes back to (63.16,
                        // 72.35).
                        curveToRelative(2.42f, 2.47f, 3.14f, 6.27f, 2.7f, 8.1f)
                    }
                    // Two contours filled with NonZero. The first starts at (63.15, 72.33), within
                    // 0.02 of where the previous path's second contour started. The second starts
                    // by absolute moveTo at (92.5, 60.28).
                    path(
                        fill = SolidColor(Color(0xFFABA3FF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(63.15f, 72.33f)
                        curveToRelative(-1.31f, -0.39f, -2.62f, -0.79f, -3.99f, -1.2f)
                        curveToRelative(0.13f, -1.2f, 0.31f, -2.42f, 0.07f, -3.65f)
                        curveToRelative(-0.24f, -1.22f, -0.61f, -2.38f, -1.3f, -3.43f)
                        curveToRelative(-0.68f, -1.03f, -1.44f, -1.99f, -2.37f, -2.82f)
                        curveToRelative(2.84f, 0.86f, 4.99f, 2.56f, 6.46f, 5.14f)
                        curveToRelative(1.09f, 1.92f, 1.55f, 5.15f, 1.14f, 5.96f)
                        moveTo(92.5f, 60.28f)
                        curveToRelative(4.33f, 1.19f, 7.92f, 5.2f, 8.39f, 9.93f)
                        curveToRelative(-0.45f, 0.2f, -2.71f, 0.17f, -3.84f, -0.05f)
                        curveToRelative(-0.39f, -3.76f, -1.93f, -7.03f, -4.55f, -9.88f)
                    }
                    // Opaque path filled with NonZero, with four contours. Two are placed
                    // absolutely, at (75.81, 73.63) and (37.54, 68.64). The other two are opened
                    // by moveToRelative from where the contour before ended. As with the bands
                    // earlier in the group, whether a nested contour leaves a gap or adds paint
                    // depends on its direction relative to the contour around it.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(75.81f, 73.63f)
                        curveToRelative(-0.94f, -5.74f, 2.68f, -12.87f, 10.21f, -14.6f)
                        curveToRelative(7.5f, -1.73f, 14.92f, 3.3f, 15.94f, 10.95f)
                        curveToRelative(1.45f, 0.03f, 2.85f, -0.33f, 4.33f, -0.74f)
                        curveToRelative(-0.12f, 0.2f, -0.16f, 0.31f, -0.23f, 0.4f)
                        curveToRelative(-0.33f, 0.39f, -0.64f, 0.79f, -1.0f, 1.16f)
                        curveToRelative(-1.08f, 1.11f, -2.19f, 2.19f, -3.27f, 3.29f)
                        curveToRelative(-0.19f, 0.2f, -0.36f, 0.17f, -0.57f, 0.11f)
                        curveToRelative(-1.56f, -0.4f, -3.11f, -0.82f, -4.68f, -1.17f)
                        curveToRelative(-3.47f, -0.78f, -6.98f, -1.33f, -10.55f, -1.21f)
                        curveToRelative(-2.68f, 0.09f, -5.35f, 0.33f, -7.94f, 1.1f)
                        curveToRelative(-0.73f, 0.22f, -1.46f, 0.47f, -2.24f, 0.72f)
                        // Opens a contour 1.05 right and 1.35 up from where the previous one
                        // ended.
                        moveToRelative(1.05f, -1.35f)
                        curveToRelative(0.05f, 0f, 0.1f, 0.01f, 0.14f, -0f)
                        curveToRelative(1.77f, -0.57f, 3.59f, -0.95f, 5.41f, -1.33f)
                        curveToRelative(2.34f, -0.48f, 4.69f, -0.87f, 7.07f, -1.01f)
                        curveToRelative(2.25f, -0.13f, 4.51f, -0.06f, 6.76f, 0.09f)
                        curveToRelative(1.33f, 0.09f, 2.66f, 0.13f, 3.99f, 0.18f)
                        curveToRelative(0.17f, 0.01f, 0.34f, -0.02f, 0.51f, -0.04f)
                        curveToRelative(-0.56f, -5.57f, -5.73f, -10.88f, -12.78f, -10.29f)
                        curveToRelative(-7.23f, 0.61f, -11.51f, 6.95f, -11.1f, 12.39f)
                        moveTo(37.54f, 68.64f)
                        curveToRelative(1.19f, 0.38f, 2.39f, 0.71f, 3.67f, 0.75f)
                        curveToRelative(0.75f, -3.77f, 2.78f, -6.61f, 6.25f, -8.32f)
                        curveToRelative(2.85f, -1.41f, 5.82f, -1.57f, 8.82f, -0.54f)
                        curveToRelative(6.52f, 2.24f, 8.62f, 8.76f, 7.68f, 12.84f)
                        curveToRelative(-0.37f, -0.13f, -0.74f, -0.25f, -1.11f, -0.38f)
                        arcToRelative(21.9f, 21.9f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.95f, -1.33f)
                        arcToRelative(62f, 62f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.64f, -0.21f)
                        curveToRelative(-1.68f, -0.04f, -3.35f, 0.17f, -5.01f, 0.38f)
                        curveToRelative(-1.8f, 0.23f, -3.56f, 0.63f, -5.32f, 1.04f)
                        curveToRelative(-0.21f, 0.05f, -0.42f, 0.08f, -0.63f, 0.12f)
                        curveToRelative(-0.31f, 0.05f, -0.65f, 0.21f, -0.91f, 0.12f)
                        curveToRelative(-0.26f, -0.09f, -0.44f, -0.42f, -0.65f, -0.65f)
                        curveToRelative(-0.8f, -0.85f, -1.6f, -1.7f, -2.39f, -2.57f)
                        curveToRelative(-0.33f, -0.36f, -0.61f, -0.76f, -0.91f, -1.15f)
                        // A tiny quadratic ending 0.1 right and 0.1 up. Its control sits exactly
                        // at the midpoint of that step, so it is a straight move.
                        quadToRelative(0.05f, -0.05f, 0.1f, -0.1f)
                        // Opens the last contour 25.58 right and 3.55 down from where the previous
                        // one ended.
                        moveToRelative(25.58f, 3.55f)
                        arcToRelative(9.8f, 9.8f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.37f, -3.63f)
                        curveToRelative(-1.53f, -5.24f, -6.81f, -8.53f, -12.15f, -7.46f)
                        curveToRelative(-4.41f, 0.88f, -7.16f, 3.6f, -8.27f, 7.96f)
                        curveToRelative(-0.04f, 0.17f, -0.05f, 0.34f, -0.08f, 0.55f)
                        curveToRelative(0.4f, 0.03f, 0.75f, 0.07f, 1.09f, 0.06f)
                        curveToRelative(1f, -0.01f, 2.01f, -0.04f, 3.01f, -0.07f)
                        curveToRelative(2.22f, -0.06f, 4.44f, -0.05f, 6.65f, 0.22f)
                        curveToRelative(2.82f, 0.34f, 5.55f, 1.03f, 8.28f, 1.78f)
                        curveToRelative(0.6f, 0.16f, 1.19f, 0.37f, 1.84f, 0.57f)
                    }
                    // Opaque single contour filled with NonZero, starting at (78.48, 23.67) near
                    // the top of the viewport.
                    path(
                        fill = SolidColor(Color(0xFFED7FDF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(78.48f, 23.67f)
                        // Ends at (86.61, 20.32), 8.13 right and 3.35 up.
                        curveToRelative(2.01f, -2.9f, 4.59f, -4.25f, 8.13f, -3.35f)
                        // A very short curve, 0.07 right and 0.08 up.
                        curveToRelative(0f, -0.01f, 0.05f, -0.04f, 0.07f, -0.08f)
                        curveToRelative(0.72f, -1.64f, 1.82f, -3.0f, 3.03f, -4.28f)
                        curveToRelative(3.08f, -3.23f, 6.76f, -5.56f, 10.88f, -7.23f)
                        curveToRelative(0.49f, -0.2f, 0.98f, -0.39f, 1.49f, -0.51f)
                        curveToRelative(1.17f, -0.27f, 2.34f, -0.33f, 3.47f, 0.2f)
                        curveToRelative(0.81f, 0.37f, 1.44f, 0.95f, 2f, 1.63f)
                        curveToRelative(1.47f, 1.78f, 2.31f, 3.85f, 2.73f, 6.09f)
                        curveToRelative(0.17f, 0.9f, 0.26f, 1.82f, 0.3f, 2.73f)
                        curveToRelative(0.06f, 1.86f, -0.29f, 3.66f, -0.79f, 5.44f)
                        curveToRelative(-0.1f, 0.36f, -0.2f, 0.73f, -0.32f, 1.09f)
                        curveToRelative(-0.07f, 0.2f, -0.07f, 0.36f, 0.09f, 0.54f)
                        curveToRelative(1.63f, 1.86f, 2.32f, 4.08f, 2.55f, 6.49f)
                        curveToRelative(0.14f, 1.48f, -0.17f, 2.88f, -0.76f, 4.22f)
                        curveToRelative(-0.81f, 1.84f, -1.95f, 3.43f, -3.64f, 4.56f)
                        curveToRelative(-0.9f, 0.6f, -1.85f, 1.13f, -2.95f, 1.28f)
                        curveToRelative(-0.64f, 0.09f, -1.28f, 0.08f, -1.9f, -0.08f)
                        curveToRelative(-2.67f, -0.71f, -5.0f, -1.99f, -6.86f, -4.05f)
                        curveToRelative(-1.0f, -1.11f, -1.97f, -2.24f, -2.96f, -3.36f)
                        curveToRelative(-1.24f, -1.39f, -2.66f, -2.54f, -4.4f, -3.25f)
                        arcToRelative(5.0f, 5.0f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.4f, -0.18f)
                        curveToRelative(-0.73f, -0.37f, -1.4f, -0.8f, -1.83f, -1.53f)
                        curveToRelative(-0.3f, 0.05f, -0.59f, 0.09f, -0.88f, 0.13f)
                        curveToRelative(-0.24f, 0.04f, -0.49f, 0.08f, -0.73f, 0.09f)
                        curveToRelative(-0.81f, 0.03f, -1.61f, 0.04f, -2.41f, 0.08f)
                        curveToRelative(-1.67f, 0.08f, -3.05f, -0.55f, -4.18f, -1.74f)
                        curveToRelative(-0.29f, -0.31f, -0.6f, -0.37f, -0.96f, -0.32f)
                        curveToRelative(-3.46f, 0.53f, -6.88f, 1.23f, -10.19f, 2.4f)
                        curveToRelative(-2.33f, 0.82f, -4.6f, 1.77f, -6.75f, 2.97f)
                        curveToRelative(-0.12f, 0.06f, -0.23f, 0.13f, -0.36f, 0.17f)
                        arcToRelative(0.54f, 0.54f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.65f, -0.22f)
                        // The control (-0.49, -0.79) lies within about 0.01 of the midpoint of the
                        // chord to (-0.97, -1.6), so this step is practically straight.
                        quadToRelative(-0.49f, -0.79f, -0.97f, -1.6f)
                        curveToRelative(-1.05f, -1.79f, -1.09f, -3.66f, -0.37f, -5.55f)
                        curveToRelative(0.32f, -0.84f, 0.77f, -1.63f, 1.21f, -2.42f)
                        curveToRelative(0.34f, -0.6f, 0.44f, -1.23f, 0.41f, -1.89f)
                        curveToRelative(-0.05f, -0.95f, -0.15f, -1.9f, -0.18f, -2.85f)
                        arcToRelative(4.85f, 4.85f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.43f, -2.16f)
                        curveToRelative(0.49f, -1.1f, 1.11f, -2.13f, 1.94f, -3.01f)
                        curveToRelative(0.29f, -0.31f, 0.62f, -0.59f, 0.96f, -0.84f)
                        curveToRelative(0.38f, -0.28f, 0.86f, -0.32f, 1.32f, -0.32f)
                        curveToRelative(1.28f, 0.02f, 2.5f, 0.35f, 3.67f, 0.86f)
                        curveToRelative(1.75f, 0.75f, 3.28f, 1.86f, 4.7f, 3.12f)
                        curveToRelative(2.2f, 1.95f, 4.13f, 4.14f, 5.86f, 6.5f)
                        // Last segment. The fill closes back to (78.48, 23.67).
                        curveToRelative(0.06f, 0.08f, 0.13f, 0.14f, 0.22f, 0.24f)
                    }
                    // Path filled with NonZero, with four contours placed absolutely at (94.28,
                    // 36.4), (77.97, 26.45), (57.78, 26.85) and (110.03, 23.41). Each contour can
                    // be moved without affecting the others.
                    path(
                        fill = SolidColor(Color(0xFFDB5FDF)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(94.28f, 36.4f)
                        curveToRelative(-0.28f, -0.31f, -0.56f, -0.59f, -0.8f, -0.89f)
                        curveToRelative(-1.12f, -1.42f, -2.49f, -2.55f, -4.08f, -3.42f)
                        curveToRelative(-0.19f, -0.11f, -0.34f, -0.3f, -0.5f, -0.47f)
                        curveToRelative(-0.12f, -0.13f, -0.2f, -0.31f, -0.33f, -0.43f)
                        curveToRelative(-0.18f, -0.17f, -0.38f, -0.31f, -0.62f, -0.49f)
                        curveToRelative(-0.13f, 0.17f, -0.23f, 0.32f, -0.36f, 0.48f)
                        curveToRelative(-0.52f, -0.26f, -0.91f, -0.65f, -1.21f, -1.15f)
                        // A straight step, 0.83 left and 0.11 down, between curves.
                        lineToRelative(-0.83f, 0.11f)
                        curveToRelative(0.69f, -1.49f, 1.68f, -2.64f, 2.75f, -3.79f)
                        curveToRelative(-0.42f, -0.27f, -0.55f, -0.68f, -0.68f, -1.09f)
                        arcToRelative(3.0f, 3.0f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.26f, -0.64f)
                        curveToRelative(-0.38f, -0.63f, -0.52f, -1.32f, -0.53f, -2.03f)
                        arcToRelative(9.7f, 9.7f, 0f, isMoreThanHalf = false, isPositiveArc = true, 0.4f, -2.97f)
                        curveToRelative(0.3f, -1.02f, 0.94f, -1.84f, 1.6f, -2.64f)
                        arcToRelative(24.2f, 24.2f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.46f, -3.43f)
                        curveToRelative(0.24f, -0.19f, 0.49f, -0.38f, 0.79f, -0.52f)
                        curveToRelative(-0.06f, 0.1f, -0.11f, 0.21f, -0.18f, 0.31f)
                        curveToRelative(-0.19f, 0.29f, -0.35f, 0.6f, -0.57f, 0.87f)
                        curveToRelative(-0.58f, 0.74f, -1.0f, 1.58f, -1.44f, 2.39f)
                        curveToRelative(-1.32f, 2.46f, -1.37f, 4.99f, -0.34f, 7.57f)
                        curveToRelative(0.02f, 0.04f, 0.05f, 0.08f, 0.08f, 0.12f)
                        curveToRelative(0.01f, 0.01f, 0.03f, 0.02f, 0.07f, 0.05f)
                        // A straight step, 0.4 right and 0.23 up.
                        lineToRelative(0.4f, -0.23f)
                        curveToRelative(1.66f, -0.94f, 3.41f, -1.65f, 5.32f, -1.85f)
                        curveToRelative(0.67f, -0.07f, 1.34f, 0.01f, 2.02f, 0.03f)
                        curveToRelative(0.12f, 0f, 0.25f, 0.08f, 0.42f, 0.14f)
                        curveToRelative(-0.11f, 0.08f, -0.16f, 0.14f, -0.23f, 0.17f)
                        curveToRelative(-1.38f, 0.46f, -2.59f, 1.2f, -3.7f, 2.12f)
                        curveToRelative(-1.51f, 1.25f, -2.73f, 2.74f, -3.62f, 4.51f)
                        curveToRelative(-0.15f, 0.29f, -0.12f, 0.49f, 0.05f, 0.75f)
                        curveToRelative(1.03f, 1.6f, 2.09f, 3.2f, 2.95f, 4.9f)
                        curveToRelative(0.21f, 0.42f, 0.31f, 0.83f, 0.12f, 1.27f)
                        curveToRelative(-0.03f, 0.07f, -0.09f, 0.13f, -0.18f, 0.24f)
                        moveTo(77.97f, 26.45f)
                        // A straight step, 0.87 left and 0.14 down, at the start of the second
                        // contour.
                        lineToRelative(-0.87f, 0.14f)
                        curveToRelative(0.06f, 0.12f, 0.12f, 0.23f, 0.16f, 0.35f)
                        curveToRelative(0.06f, 0.22f, 0.15f, 0.44f, 0.15f, 0.67f)
                        curveToRelative(0f, 0.59f, -0.48f, 0.94f, -1.04f, 0.75f)
                        curveToRelative(-0.15f, -0.05f, -0.3f, -0.21f, -0.38f, -0.36f)
                        curveToRelative(-0.47f, -0.88f, -1.14f, -1.55f, -1.97f, -2.1f)
                        curveToRelative(-0.14f, -0.09f, -0.24f, -0.25f, -0.39f, -0.41f)
                        curveToRelative(-0.31f, 0.02f, -0.66f, 0.04f, -0.89f, -0.32f)
                        curveToRelative(0.05f, -0.38f, 0.29f, -0.54f, 0.65f, -0.6f)
                        curveToRelative(1.37f, -0.22f, 2.69f, -0.03f, 3.96f, 0.49f)
                        curveToRelative(0.25f, 0.1f, 0.46f, 0.29f, 0.72f, 0.46f)
                        curveToRelative(0.03f, -0.08f, 0.06f, -0.15f, 0.09f, -0.22f)
                        curveToRelative(0.29f, -0.61f, 0.55f, -1.23f, 0.87f, -1.82f)
                        curveToRelative(0.26f, -0.49f, 0.59f, -0.95f, 0.91f, -1.41f)
                        curveToRelative(0.15f, -0.21f, 0.32f, -0.43f, 0.52f, -0.59f)
                        curveToRelative(1.02f, -0.82f, 2.19f, -1.31f, 3.5f, -1.44f)
                        curveToRelative(0.36f, -0.04f, 0.5f, 0.05f, 0.56f, 0.31f)
                        curveToRelative(0.06f, 0.27f, -0.07f, 0.49f, -0.41f, 0.56f)
                        arcToRelative(1.6f, 1.6f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.88f, 0.51f)
                        curveToRelative(-1.26f, 1.42f, -1.82f, 3.07f, -1.43f, 4.96f)
                        curveToRelative(0.15f, 0.74f, 0.51f, 1.39f, 1.11f, 1.88f)
                        curveToRelative(0.48f, 0.39f, 1.01f, 0.73f, 1.51f, 1.1f)
                        curveToRelative(0.12f, 0.09f, 0.26f, 0.16f, 0.34f, 0.27f)
                        curveToRelative(0.18f, 0.25f, 0.04f, 0.54f, -0.26f, 0.58f)
                        curveToRelative(-0.06f, 0.01f, -0.13f, 0f, -0.2f, 0.01f)
                        curveToRelative(-0.46f, 0.02f, -0.92f, 0.03f, -1.37f, 0.07f)
                        curveToRelative(-0.82f, 0.05f, -1.62f, -0.1f, -2.36f, -0.41f)
                        curveToRelative(-1.42f, -0.58f, -2.31f, -1.64f, -2.55f, -3.2f)
                        curveToRelative(-0.01f, -0.1f, -0.04f, -0.19f, -0.06f, -0.28f)
                        moveTo(57.78f, 26.85f)
                        curveToRelative(0.13f, -0.36f, 0.25f, -0.71f, 0.41f, -1.05f)
                        curveToRelative(0.05f, -0.12f, 0.21f, -0.2f, 0.32f, -0.29f)
                        curveToRelative(0.39f, -0.33f, 0.79f, -0.64f, 1.16f, -0.99f)
                        curveToRelative(0.68f, -0.65f, 0.83f, -1.44f, 0.54f, -2.31f)
                        curveToRelative(-0.14f, -0.42f, -0.37f, -0.81f, -0.54f, -1.21f)
                        curveToRelative(-0.1f, -0.24f, -0.23f, -0.48f, -0.26f, -0.73f)
                        curveToRelative(-0.06f, -0.65f, -0.08f, -1.3f, 0.09f, -2.0f)
                        curveToRelative(0.1f, 0.08f, 0.19f, 0.12f, 0.25f, 0.19f)
                        curveToRelative(0.81f, 0.99f, 1.64f, 1.97f, 2.41f, 3.0f)
                        curveToRelative(0.32f, 0.43f, 0.55f, 0.93f, 0.76f, 1.43f)
                        curveToRelative(0.28f, 0.65f, 0.15f, 1.25f, -0.34f, 1.77f)
                        curveToRelative(-0.99f, 1.06f, -2.21f, 1.68f, -3.62f, 1.96f)
                        curveToRelative(-0.08f, 0.02f, -0.17f, 0.03f, -0.23f, 0.07f)
                        curveToRelative(-0.27f, 0.2f, -0.56f, 0.22f, -0.93f, 0.16f)
                        moveTo(110.03f, 23.41f)
                        // A straight step 0.25 left and 0.97 down. A quadratic and another
                        // straight step (0.08 left, 0.98 down) follow before the curves resume.
                        lineToRelative(-0.25f, 0.97f)
                        quadToRelative(-0.35f, -0.05f, -0.59f, -0.09f)
                        lineToRelative(-0.08f, 0.98f)
                        curveToRelative(0.37f, 0.13f, 0.35f, 0.64f, 0.66f, 0.93f)
                        curveToRelative(0.29f, 0.27f, 0.5f, 0.64f, 0.8f, 1.01f)
                        curveToRelative(-0.33f, 0.01f, -0.52f, -0.13f, -0.69f, -0.25f)
                        curveToRelative(-0.72f, -0.5f, -1.55f, -0.78f, -2.34f, -1.13f)
                        curveToRelative(-0.31f, -0.14f, -0.64f, -0.27f, -0.95f, -0.41f)
                        arcToRelative(3.0f, 3.0f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.47f, -0.26f)
                        curveToRelative(-0.51f, -0.35f, -0.48f, -0.86f, 0.07f, -1.16f)
                        quadToRelative(0.22f, -0.12f, 0.46f, -0.18f)
                        arcToRelative(15.3f, 15.3f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.06f, -0.46f)
                        curveToRelative(0.09f, -0f, 0.19f, 0.02f, 0.34f, 0.05f)
                    }
                    // Opaque path filled with NonZero, with four contours. One is placed
                    // absolutely at (86.37, 30.05), and three are opened by moveToRelative from
                    // the end of the contour before. The last contour ends with close().
                    path(
                        fill = SolidColor(Color(0xFF21376B)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The first curve ends at (81.57, 30.37), 4.8 left and 0.32 down from the
                        // start.
                        moveTo(86.37f, 30.05f)
                        curveToRelative(-1.61f, 0.34f, -3.2f, 0.31f, -4.8f, 0.27f)
                        curveToRelative(-1.26f, -0.03f, -2.31f, -0.63f, -3.18f, -1.5f)
                        curveToRelative(-0.44f, -0.44f, -0.84f, -0.57f, -1.46f, -0.47f)
                        curveToRelative(-5.16f, 0.76f, -10.13f, 2.13f, -14.83f, 4.39f)
                        curveToRelative(-0.65f, 0.31f, -1.28f, 0.67f, -1.93f, 1.0f)
                        curveToRelative(-0.52f, 0.27f, -0.74f, 0.19f, -1.01f, -0.35f)
                        curveToRelative(-0.13f, -0.25f, -0.3f, -0.47f, -0.45f, -0.71f)
                        curveToRelative(-0.58f, -0.89f, -1.05f, -1.82f, -1.22f, -2.88f)
                        curveToRelative(-0.21f, -1.4f, 0.11f, -2.72f, 0.66f, -3.98f)
                        curveToRelative(0.23f, -0.54f, 0.52f, -1.06f, 0.84f, -1.56f)
                        curveToRelative(0.4f, -0.64f, 0.58f, -1.32f, 0.53f, -2.06f)
                        // The control (-0.08, 1.21) lies within 0.005 of the midpoint of the chord
                        // to (-0.17, 2.41), so this step is practically straight.
                        quadToRelative(-0.08f, -1.21f, -0.17f, -2.41f)
                        curveToRelative(-0.09f, -1.25f, 0.22f, -2.41f, 0.84f, -3.5f)
                        curveToRelative(0.61f, -1.09f, 1.32f, -2.08f, 2.3f, -2.87f)
                        curveToRelative(0.3f, -0.24f, 0.61f, -0.38f, 0.97f, -0.43f)
                        curveToRelative(0.9f, -0.13f, 1.77f, 0.04f, 2.63f, 0.26f)
                        curveToRelative(1.76f, 0.46f, 3.32f, 1.34f, 4.77f, 2.42f)
                        curveToRelative(2.07f, 1.54f, 3.85f, 3.39f, 5.51f, 5.35f)
                        curveToRelative(0.64f, 0.75f, 1.22f, 1.55f, 1.84f, 2.32f)
                        curveToRelative(0.08f, 0.1f, 0.16f, 0.2f, 0.28f, 0.34f)
                        curveToRelative(0.87f, -1.4f, 1.99f, -2.48f, 3.5f, -3.12f)
                        curveToRelative(1.49f, -0.63f, 3.01f, -0.77f, 4.57f, -0.21f)
                        curveToRelative(0.03f, -0.04f, 0.07f, -0.07f, 0.09f, -0.11f)
                        curveToRelative(0.66f, -1.49f, 1.63f, -2.78f, 2.73f, -3.96f)
                        curveToRelative(3.33f, -3.59f, 7.36f, -6.12f, 11.93f, -7.84f)
                        arcToRelative(6.4f, 6.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 2.71f, -0.42f)
                        curveToRelative(1.35f, 0.09f, 2.43f, 0.75f, 3.31f, 1.75f)
                        curveToRelative(1.0f, 1.14f, 1.73f, 2.43f, 2.27f, 3.85f)
                        curveToRelative(1.21f, 3.22f, 1.3f, 6.49f, 0.46f, 9.8f)
                        arcToRelative(49f, 49f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.55f, 2f)
                        curveToRelative(-0.07f, 0.23f, -0.06f, 0.38f, 0.1f, 0.57f)
                        curveToRelative(1.52f, 1.71f, 2.17f, 3.79f, 2.5f, 6.01f)
                        curveToRelative(0.52f, 3.54f, -1.78f, 7.56f, -4.36f, 9.24f)
                        curveToRelative(-1.03f, 0.68f, -2.12f, 1.26f, -3.39f, 1.34f)
                        arcToRelative(5.0f, 5.0f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.66f, -0.17f)
                        curveToRelative(-2.59f, -0.72f, -4.87f, -1.98f, -6.69f, -3.99f)
                        curveToRelative(-0.98f, -1.09f, -1.94f, -2.2f, -2.91f, -3.29f)
                        curveToRelative(-0.95f, -1.08f, -2.0f, -2.05f, -3.27f, -2.74f)
                        curveToRelative(-0.46f, -0.25f, -0.95f, -0.46f, -1.42f, -0.69f)
                        curveToRelative(-0.78f, -0.38f, -1.53f, -0.82f, -2.03f, -1.64f)
                        // Opens a contour 8.89 right and 7.45 up from where the first contour
                        // ended.
                        moveToRelative(8.89f, -7.45f)
                        quadToRelative(-0.22f, 0.1f, -0.43f, 0.21f)
                        curveToRelative(-1.06f, 0.54f, -2.13f, 1.04f, -3.16f, 1.61f)
                        curveToRelative(-1.1f, 0.61f, -2.09f, 1.38f, -3.01f, 2.22f)
                        curveToRelative(-0.58f, 0.53f, -1.04f, 1.14f, -1.26f, 1.91f)
                        curveToRelative(-0.2f, 0.69f, -0.13f, 1.05f, 0.45f, 1.46f)
                        curveToRelative(0.44f, 0.31f, 0.92f, 0.57f, 1.41f, 0.79f)
                        arcToRelative(12.4f, 12.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, 3.69f, 2.51f)
                        curveToRelative(0.42f, 0.42f, 0.82f, 0.85f, 1.22f, 1.29f)
                        curveToRelative(0.98f, 1.09f, 1.93f, 2.2f, 2.93f, 3.28f)
                        curveToRelative(1.63f, 1.75f, 3.67f, 2.8f, 5.95f, 3.42f)
                        curveToRelative(0.67f, 0.18f, 1.33f, 0.19f, 1.99f, -0.01f)
                        arcToRelative(7.7f, 7.7f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.4f, -1.23f)
                        curveToRelative(1.4f, -1.07f, 2.34f, -2.47f, 3.0f, -4.08f)
                        curveToRelative(0.31f, -0.76f, 0.56f, -1.56f, 0.58f, -2.38f)
                        curveToRelative(0.06f, -2.37f, -0.55f, -4.55f, -1.93f, -6.5f)
                        curveToRelative(-0.29f, -0.41f, -0.6f, -0.82f, -0.91f, -1.26f)
                        // A straight step, 0.13 right and 0.38 up.
                        lineToRelative(0.13f, -0.38f)
                        curveToRelative(0.76f, -2.41f, 1.34f, -4.85f, 1.13f, -7.41f)
                        curveToRelative(-0.18f, -2.15f, -0.74f, -4.18f, -1.86f, -6.02f)
                        arcToRelative(11.0f, 11.0f, 0f, isMoreThanHalf = false, isPositiveArc = false, -1.38f, -1.79f)
                        curveToRelative(-0.76f, -0.81f, -1.73f, -1.17f, -2.85f, -1.05f)
                        curveToRelative(-0.59f, 0.06f, -1.17f, 0.16f, -1.73f, 0.37f)
                        curveToRelative(-4.37f, 1.66f, -8.23f, 4.1f, -11.42f, 7.55f)
                        curveToRelative(-0.86f, 0.93f, -1.66f, 1.92f, -2.22f, 3.07f)
                        arcToRelative(7.0f, 7.0f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.56f, 1.62f)
                        curveToRelative(-0.25f, 1.24f, 0.04f, 2.45f, 0.37f, 3.64f)
                        curveToRelative(0.03f, 0.1f, 0.09f, 0.2f, 0.14f, 0.32f)
                        curveToRelative(2.15f, -1.79f, 4.61f, -2.8f, 7.34f, -3.14f)
                        // Opens a contour 17.85 left and 3.75 down from where the previous one
                        // ended.
                        moveToRelative(-17.85f, 3.75f)
                        curveToRelative(0.1f, -0.34f, 0.15f, -0.62f, 0.28f, -0.87f)
                        curveToRelative(0.24f, -0.47f, 0.1f, -0.83f, -0.19f, -1.22f)
                        curveToRelative(-1.65f, -2.27f, -3.49f, -4.37f, -5.57f, -6.26f)
                        curveToRelative(-1.35f, -1.24f, -2.81f, -2.33f, -4.5f, -3.09f)
                        curveToRelative(-1.1f, -0.49f, -2.25f, -0.85f, -3.47f, -0.84f)
                        curveToRelative(-0.23f, 0f, -0.51f, 0.07f, -0.69f, 0.21f)
                        curveToRelative(-1.44f, 1.1f, -2.34f, 2.56f, -2.73f, 4.32f)
                        curveToRelative(-0.08f, 0.38f, -0.07f, 0.79f, -0.05f, 1.18f)
                        curveToRelative(0.02f, 0.51f, 0.06f, 1.02f, 0.12f, 1.52f)
                        curveToRelative(0.15f, 1.35f, 0.02f, 2.62f, -0.79f, 3.77f)
                        curveToRelative(-0.29f, 0.41f, -0.51f, 0.88f, -0.7f, 1.35f)
                        curveToRelative(-0.47f, 1.14f, -0.71f, 2.33f, -0.43f, 3.57f)
                        curveToRelative(0.22f, 0.95f, 0.72f, 1.75f, 1.3f, 2.52f)
                        // A straight step, 0.48 right and 0.25 up.
                        lineToRelative(0.48f, -0.25f)
                        arcToRelative(48.6f, 48.6f, 0f, isMoreThanHalf = false, isPositiveArc = true, 13.16f, -4.5f)
                        curveToRelative(1.07f, -0.2f, 2.14f, -0.41f, 3.28f, -0.63f)
                        curveToRelative(-0.63f, -0.53f, -1.33f, -0.77f, -2.0f, -1.07f)
                        curveToRelative(-0.66f, -0.3f, -1.34f, -0.58f, -2.1f, -0.91f)
                        curveToRelative(1.78f, -0.32f, 3.21f, 0.27f, 4.6f, 1.18f)
                        // Opens the last contour 9.56 right and 0.3 down from where the previous
                        // one ended.
                        moveToRelative(9.56f, 0.3f)
                        curveToRelative(-0.05f, -0.14f, -0.12f, -0.38f, -0.19f, -0.61f)
                        curveToRelative(-0.44f, -1.36f, -0.69f, -2.74f, -0.56f, -4.18f)
                        curveToRelative(0.04f, -0.4f, 0.01f, -0.43f, -0.39f, -0.56f)
                        curveToRelative(-0.65f, -0.22f, -1.33f, -0.22f, -2.0f, -0.11f)
                        curveToRelative(-1.51f, 0.24f, -2.74f, 0.98f, -3.71f, 2.15f)
                        curveToRelative(-0.77f, 0.93f, -1.23f, 2.01f, -1.57f, 3.16f)
                        curveToRelative(-0.15f, 0.5f, -0.02f, 0.85f, 0.31f, 1.2f)
                        curveToRelative(0.94f, 0.99f, 2.04f, 1.59f, 3.45f, 1.52f)
                        curveToRelative(0.9f, -0.04f, 1.8f, -0.06f, 2.71f, -0.11f)
                        curveToRelative(0.37f, -0.02f, 0.74f, -0.12f, 1.01f, -0.17f)
                        // close() draws a straight edge back to where the moveToRelative above
                        // placed this contour. It is the only explicit close in this path.
                        close()
                    }
                }
            }.build()
        }
        // The variable is a mutable top-level property, so Kotlin will not smart-cast it to
        // non-null after the check. The !! asserts non-null: the variable either was non-null when
        // checked or was just assigned by the branch above.
        return cachedIcon!!
    }
