/*
 * Builds a 78 by 79 dp photo-dialog icon on first read and caches it in a file-level variable, so
 * later reads return the same ImageVector. The image stacks four paths: a faint filled disc, a
 * faint ring outline, a solid inner disc, and a black camera glyph. Paths paint in the order they
 * are added, so the glyph has to come last to stay on top of the discs.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.core.IconScope.IconBuilderScope

/**
 * Cache shared by every receiver of the extension. It stays null until the getter first builds the
 * icon.
 */
private var photoIcon: ImageVector? = null

val IconBuilderScope.PhotoDialogIcon: ImageVector
    get() {
        // Later reads skip rebuilding all the path data.
        if (photoIcon != null) {
            return photoIcon!!
        }
        // Viewport units match dp one to one (78f to 78.dp, 79f to 79.dp), so the path coordinates
        // below read directly as dp.
        photoIcon = ImageVector.Builder(
            name = "Dialog.Photo",
            defaultWidth = 78.dp,
            defaultHeight = 79.dp,
            viewportWidth = 78f,
            viewportHeight = 79f,
            autoMirror = false
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Circle idiom: start at the center (39, 39.5) and step left by the radius to
                    // (0, 39.5). Two large-arc half turns of radius 39 then go 78 units right and
                    // back, closing a full disc that touches both side edges.
                    moveTo(39f, 39.5f)
                    moveToRelative(-39f, 0f)
                    arcToRelative(39f, 39f, 0f, true, true, 78f, 0f)
                    arcToRelative(39f, 39f, 0f, true, true, -78f, 0f)
                }.nodes,
                fill = SolidColor(Color(0xfffcc804)),
                fillAlpha = 0.12f

            )
            // The ring has radius 38.5. A 1-unit stroke is centred on the path, so it spans radii
            // 38 to 39 and stays within the outer disc.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(39f, 39.5f)
                    moveToRelative(-38.5f, 0f)
                    arcToRelative(38.5f, 38.5f, 0f, true, true, 77f, 0f)
                    arcToRelative(38.5f, 38.5f, 0f, true, true, -77f, 0f)
                }.nodes,
                stroke = SolidColor(Color(0xfffcc804)),
                strokeAlpha = 0.12f,
                strokeLineWidth = 1f

            )
            // Solid inner disc of radius 29 on the same center, at full opacity, forming the
            // background behind the glyph.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(39f, 39.5f)
                    moveToRelative(-29f, 0f)
                    arcToRelative(29f, 29f, 0f, true, true, 58f, 0f)
                    arcToRelative(29f, 29f, 0f, true, true, -58f, 0f)
                }.nodes,
                fill = SolidColor(Color(0xfffcc804))

            )
            // Five closed subpaths filled black. Under the default non-zero fill rule, the
            // opposite winding of the first two turns the body into an outline, and the last two
            // do the same for the lens, while the small bar fills solid.
            addPath(
                pathData = PathBuilder().apply {
                    // Inner edge of the camera body with a raised hump at the top, traced
                    // clockwise on screen.
                    moveTo(34.409f, 29.068f)
                    curveTo(34.914f, 27.889f, 36.073f, 27.125f, 37.356f, 27.125f)
                    horizontalLineTo(40.644f)
                    curveTo(41.927f, 27.125f, 43.086f, 27.889f, 43.591f, 29.068f)
                    lineTo(43.659f, 29.228f)
                    curveTo(44.478f, 31.137f, 46.355f, 32.375f, 48.432f, 32.375f)
                    curveTo(50.057f, 32.375f, 51.375f, 33.693f, 51.375f, 35.318f)
                    verticalLineTo(47f)
                    curveTo(51.375f, 49.692f, 49.192f, 51.875f, 46.5f, 51.875f)
                    horizontalLineTo(31.5f)
                    curveTo(28.808f, 51.875f, 26.625f, 49.692f, 26.625f, 47f)
                    verticalLineTo(35.318f)
                    curveTo(26.625f, 33.693f, 27.942f, 32.375f, 29.568f, 32.375f)
                    curveTo(31.645f, 32.375f, 33.522f, 31.137f, 34.341f, 29.228f)
                    lineTo(34.409f, 29.068f)
                    close()
                    // Outer edge of the body, traced the other way round, so the area inside the
                    // inner edge has winding zero and stays unfilled.
                    moveTo(37.356f, 24.875f)
                    curveTo(35.173f, 24.875f, 33.201f, 26.176f, 32.341f, 28.182f)
                    lineTo(32.273f, 28.341f)
                    curveTo(31.809f, 29.424f, 30.745f, 30.125f, 29.568f, 30.125f)
                    curveTo(26.7f, 30.125f, 24.375f, 32.45f, 24.375f, 35.318f)
                    verticalLineTo(47f)
                    curveTo(24.375f, 50.935f, 27.565f, 54.125f, 31.5f, 54.125f)
                    horizontalLineTo(46.5f)
                    curveTo(50.435f, 54.125f, 53.625f, 50.935f, 53.625f, 47f)
                    verticalLineTo(35.318f)
                    curveTo(53.625f, 32.45f, 51.3f, 30.125f, 48.432f, 30.125f)
                    curveTo(47.255f, 30.125f, 46.191f, 29.424f, 45.727f, 28.341f)
                    lineTo(45.659f, 28.182f)
                    curveTo(44.799f, 26.176f, 42.827f, 24.875f, 40.644f, 24.875f)
                    horizontalLineTo(37.356f)
                    close()
                    // Rounded bar 6.75 wide and 2.25 tall (x 35.625 to 42.375, y 32.375 to
                    // 34.625). It lies in the unfilled area, so it paints.
                    moveTo(35.625f, 33.5f)
                    curveTo(35.625f, 32.879f, 36.129f, 32.375f, 36.75f, 32.375f)
                    horizontalLineTo(41.25f)
                    curveTo(41.871f, 32.375f, 42.375f, 32.879f, 42.375f, 33.5f)
                    curveTo(42.375f, 34.121f, 41.871f, 34.625f, 41.25f, 34.625f)
                    horizontalLineTo(36.75f)
                    curveTo(36.129f, 34.625f, 35.625f, 34.121f, 35.625f, 33.5f)
                    close()
                    // Inner lens circle with center (39, 43.25) and radius 3.375, traced
                    // counterclockwise.
                    moveTo(39f, 39.875f)
                    curveTo(37.136f, 39.875f, 35.625f, 41.386f, 35.625f, 43.25f)
                    curveTo(35.625f, 45.114f, 37.136f, 46.625f, 39f, 46.625f)
                    curveTo(40.864f, 46.625f, 42.375f, 45.114f, 42.375f, 43.25f)
                    curveTo(42.375f, 41.386f, 40.864f, 39.875f, 39f, 39.875f)
                    close()
                    // Outer lens circle with radius 5.625, traced clockwise. Together the two
                    // circles leave a ring 2.25 thick.
                    moveTo(33.375f, 43.25f)
                    curveTo(33.375f, 40.143f, 35.893f, 37.625f, 39f, 37.625f)
                    curveTo(42.107f, 37.625f, 44.625f, 40.143f, 44.625f, 43.25f)
                    curveTo(44.625f, 46.357f, 42.107f, 48.875f, 39f, 48.875f)
                    curveTo(35.893f, 48.875f, 33.375f, 46.357f, 33.375f, 43.25f)
                    close()
                }.nodes,
                fill = SolidColor(Color(0xff000000))

            )
        }.build()
        // Non-null here because the assignment above has just run.
        return photoIcon!!
    }
