/*
 * Supplies a 24dp opaque white line-art avatar icon as an extension on Icons, built once with the
 * Compose vector builder and then kept in a file-level field. The getter builds the image only
 * when the field is empty and otherwise returns the stored instance. The drawing is one filled
 * path made of three rings: a rounded-square frame, a small circle near the top and a wide ellipse
 * below it. Each ring is an outer and an inner contour wound in opposite directions.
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
import androidx.compose.material.icons.Icons

/**
 * Holds the built icon; it is null until the first read of Icons.Avatar, and every later read
 * reuses it.
 */
private var _Avatar: ImageVector? = null

val Icons.Avatar: ImageVector
    get() {
        // Builds only when nothing is stored, so later reads skip all the path work and get the
        // same ImageVector object.
        if (_Avatar == null) {
            // The viewport equals the 24dp default size, so one path unit is one dp at default
            // size.
            _Avatar = ImageVector.Builder(
                name = "Icons.Avatar",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // Fill with no stroke, so the stroke width, cap, join and miter values have no
                // visible effect. DefaultFillType is non-zero winding, which lets each inner
                // contour below cut a hole.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Outer frame: a square from 2 to 22 with corner radius 4.872 (6.872 minus 2),
                    // traced from the top edge leftward, then down, right and back up.
                    moveTo(6.872f, 2.0f)
                    curveTo(4.181f, 2.0f, 2.0f, 4.181f, 2.0f, 6.872f)
                    verticalLineTo(17.128f)
                    curveTo(2.0f, 19.819f, 4.181f, 22.0f, 6.872f, 22.0f)
                    horizontalLineTo(17.128f)
                    curveTo(19.819f, 22.0f, 22.0f, 19.819f, 22.0f, 17.128f)
                    verticalLineTo(6.872f)
                    curveTo(22.0f, 4.181f, 19.819f, 2.0f, 17.128f, 2.0f)
                    horizontalLineTo(6.872f)
                    close()
                    // Inner frame contour, inset by 1.538 (3.538 minus 2) and traced the opposite
                    // way. Under non-zero fill its area has winding zero, so only a 1.538-wide
                    // border stays filled.
                    moveTo(3.538f, 6.872f)
                    curveTo(3.538f, 5.031f, 5.031f, 3.538f, 6.872f, 3.538f)
                    horizontalLineTo(17.128f)
                    curveTo(18.969f, 3.538f, 20.462f, 5.031f, 20.462f, 6.872f)
                    verticalLineTo(17.128f)
                    curveTo(20.462f, 18.969f, 18.969f, 20.462f, 17.128f, 20.462f)
                    horizontalLineTo(6.872f)
                    curveTo(5.031f, 20.462f, 3.538f, 18.969f, 3.538f, 17.128f)
                    verticalLineTo(6.872f)
                    close()
                    // Inner edge of the upper ring: a circle centred at (12, 8.254) with radius
                    // 1.728 (12 minus 10.272).
                    moveTo(12.0f, 6.526f)
                    curveTo(11.046f, 6.526f, 10.272f, 7.3f, 10.272f, 8.254f)
                    curveTo(10.272f, 9.209f, 11.046f, 9.982f, 12.0f, 9.982f)
                    curveTo(12.954f, 9.982f, 13.728f, 9.209f, 13.728f, 8.254f)
                    curveTo(13.728f, 7.3f, 12.954f, 6.526f, 12.0f, 6.526f)
                    close()
                    // Outer edge of the upper ring: same centre, radius 3.266 (12 minus 8.734),
                    // opposite direction, so a band about 1.538 wide is filled.
                    moveTo(8.734f, 8.254f)
                    curveTo(8.734f, 6.45f, 10.196f, 4.988f, 12.0f, 4.988f)
                    curveTo(13.804f, 4.988f, 15.266f, 6.45f, 15.266f, 8.254f)
                    curveTo(15.266f, 10.058f, 13.804f, 11.521f, 12.0f, 11.521f)
                    curveTo(10.196f, 11.521f, 8.734f, 10.058f, 8.734f, 8.254f)
                    close()
                    // Inner edge of the lower ring: an ellipse centred at (12, 15.746), reaching
                    // 4.225 to each side and 1.728 up and down.
                    moveTo(12.0f, 14.018f)
                    curveTo(12.607f, 14.018f, 13.204f, 14.078f, 13.755f, 14.192f)
                    curveTo(14.308f, 14.306f, 14.794f, 14.471f, 15.188f, 14.668f)
                    curveTo(15.585f, 14.867f, 15.857f, 15.082f, 16.022f, 15.281f)
                    curveTo(16.182f, 15.475f, 16.225f, 15.631f, 16.225f, 15.746f)
                    curveTo(16.225f, 15.861f, 16.182f, 16.017f, 16.022f, 16.211f)
                    curveTo(15.857f, 16.41f, 15.585f, 16.625f, 15.188f, 16.824f)
                    curveTo(14.794f, 17.021f, 14.308f, 17.185f, 13.755f, 17.3f)
                    curveTo(13.204f, 17.414f, 12.607f, 17.474f, 12.0f, 17.474f)
                    curveTo(11.393f, 17.474f, 10.796f, 17.414f, 10.245f, 17.3f)
                    curveTo(9.692f, 17.185f, 9.206f, 17.021f, 8.812f, 16.824f)
                    curveTo(8.415f, 16.625f, 8.143f, 16.41f, 7.978f, 16.211f)
                    curveTo(7.818f, 16.017f, 7.775f, 15.861f, 7.775f, 15.746f)
                    curveTo(7.775f, 15.631f, 7.818f, 15.475f, 7.978f, 15.281f)
                    curveTo(8.143f, 15.082f, 8.415f, 14.867f, 8.812f, 14.668f)
                    curveTo(9.206f, 14.471f, 9.692f, 14.306f, 10.245f, 14.192f)
                    curveTo(10.796f, 14.078f, 11.393f, 14.018f, 12.0f, 14.018f)
                    close()
                    // Outer edge of the lower ring, about 5.764 by 3.267 around the same centre
                    // and wound opposite to the inner ellipse, so only the band between them is
                    // filled.
                    moveTo(12.0f, 19.012f)
                    curveTo(12.705f, 19.012f, 13.407f, 18.943f, 14.067f, 18.806f)
                    curveTo(14.726f, 18.67f, 15.342f, 18.466f, 15.876f, 18.2f)
                    curveTo(16.406f, 17.934f, 16.869f, 17.599f, 17.207f, 17.192f)
                    curveTo(17.548f, 16.78f, 17.764f, 16.287f, 17.764f, 15.746f)
                    curveTo(17.764f, 15.205f, 17.548f, 14.712f, 17.207f, 14.299f)
                    curveTo(16.869f, 13.892f, 16.406f, 13.557f, 15.876f, 13.292f)
                    curveTo(15.342f, 13.025f, 14.726f, 12.822f, 14.067f, 12.686f)
                    curveTo(13.407f, 12.549f, 12.705f, 12.479f, 12.0f, 12.479f)
                    curveTo(11.295f, 12.479f, 10.593f, 12.549f, 9.933f, 12.686f)
                    curveTo(9.274f, 12.822f, 8.658f, 13.025f, 8.124f, 13.292f)
                    curveTo(7.594f, 13.557f, 7.131f, 13.892f, 6.793f, 14.299f)
                    curveTo(6.452f, 14.712f, 6.236f, 15.205f, 6.236f, 15.746f)
                    curveTo(6.236f, 16.287f, 6.452f, 16.78f, 6.793f, 17.192f)
                    curveTo(7.131f, 17.599f, 7.594f, 17.934f, 8.124f, 18.2f)
                    curveTo(8.658f, 18.466f, 9.274f, 18.67f, 9.933f, 18.806f)
                    curveTo(10.593f, 18.943f, 11.295f, 19.012f, 12.0f, 19.012f)
                    close()
                }
            }.build()
        }
        // On a first call the branch above has just assigned the field, so it is non-null here.
        return _Avatar!!
    }
