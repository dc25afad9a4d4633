/*
 * Builds a 24 by 24 vector coin icon once and returns the same ImageVector on every later read of
 * the Coin property. The getter checks a private cache field. On the first read it assembles three
 * clipped groups in paint order: a round background with bars along its lower rim and diagonal
 * stripes, an inner disc carrying a glyph, and a translucent highlight over the upper-left. Most
 * coloured paths are followed by an identical black path at 3% alpha, which darkens that shape
 * slightly over whatever was drawn before it.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the built icon. It is null until the first read of Coin, then holds the one instance
 * that later reads return.
 */
private var _coin: ImageVector? = null

/**
 * The IconGroup receiver is never used in the getter, so every receiver shares the one cached
 * vector.
 */
val IconSet.IconGroup.Coin: ImageVector
    get() {
        // Once the vector is built it is returned without rebuilding any paths. The !! is needed
        // because Kotlin cannot smart-cast a mutable top-level var after a null check.
        if (_coin != null) return _coin!!
        // Viewport and default size are both 24, so one path unit equals one dp at the default
        // size. Coordinates outside 0..24 are visible only where no group clip cuts them off.
        _coin = ImageVector.Builder(
            name = "Icons.Coin",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // group — coin background
            group(
                name = "", 
                translationX = 0f, translationY = 0f, scaleX = 1f, scaleY = 1f,
                rotate = 0f, pivotX = 0f, pivotY = 0f,
                clipPathData = PathBuilder().apply {
                // Clip for the whole background group: a circle of radius 12 centred at (12, 12),
                // drawn as four cubic quarter arcs. Each arc's control points sit 6.627 from their
                // end points (12 - 5.373), about 0.552 of the radius, the usual ratio for a Bézier
                // circle. Anything outside it, such as bars reaching y = 24.682, is cut at the
                // coin edge.
                moveTo(12.0f, 24.0f)
                curveTo(18.627f, 24.0f, 24.0f, 18.627f, 24.0f, 12.0f)
                curveTo(24.0f, 5.373f, 18.627f, 0.0f, 12.0f, 0.0f)
                curveTo(5.373f, 0.0f, 0.0f, 5.373f, 0.0f, 12.0f)
                curveTo(0.0f, 18.627f, 5.373f, 24.0f, 12.0f, 24.0f)
                close()
            }.nodes) {
                // Base disc with the same geometry as the clip, so it fills the whole coin. Later
                // layers cover most of it and leave mainly its lower rim visible.
                path(fill = SolidColor(Color(0xFFFD9601))) {
                    moveTo(12.0f, 24.0f)
                    curveTo(18.627f, 24.0f, 24.0f, 18.627f, 24.0f, 12.0f)
                    curveTo(24.0f, 5.373f, 18.627f, 0.0f, 12.0f, 0.0f)
                    curveTo(5.373f, 0.0f, 0.0f, 5.373f, 0.0f, 12.0f)
                    curveTo(0.0f, 18.627f, 5.373f, 24.0f, 12.0f, 24.0f)
                    close()
                }
                // Black at 0.03 alpha over the same shape. The same pairing follows the base, each
                // bar and both striped layers, and removing one changes that shape's shade by
                // about 3%.
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(12.0f, 24.0f)
                    curveTo(18.627f, 24.0f, 24.0f, 18.627f, 24.0f, 12.0f)
                    curveTo(24.0f, 5.373f, 18.627f, 0.0f, 12.0f, 0.0f)
                    curveTo(5.373f, 0.0f, 0.0f, 5.373f, 0.0f, 12.0f)
                    curveTo(0.0f, 18.627f, 5.373f, 24.0f, 12.0f, 24.0f)
                    close()
                }
                // First of eight bars, each 0.954 wide (2.795 - 1.841) and 4.295 tall (21.136 -
                // 16.841). They are drawn before the face disc, so only their parts below that
                // disc stay visible. Here, at x about 2.3, the disc's lower edge is near y =
                // 17.58, leaving roughly 17.58 to 21.136 showing.
                path(fill = SolidColor(Color(0xFFE66000))) {
                    moveTo(2.795f, 16.841f)
                    horizontalLineTo(1.841f)
                    verticalLineTo(21.136f)
                    horizontalLineTo(2.795f)
                    verticalLineTo(16.841f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(2.795f, 16.841f)
                    horizontalLineTo(1.841f)
                    verticalLineTo(21.136f)
                    horizontalLineTo(2.795f)
                    verticalLineTo(16.841f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE66000))) {
                    moveTo(5.523f, 18.886f)
                    horizontalLineTo(4.568f)
                    verticalLineTo(23.182f)
                    horizontalLineTo(5.523f)
                    verticalLineTo(18.886f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(5.523f, 18.886f)
                    horizontalLineTo(4.568f)
                    verticalLineTo(23.182f)
                    horizontalLineTo(5.523f)
                    verticalLineTo(18.886f)
                    close()
                }
                // The four middle bars start at y = 20.386 and end at 24.682, past the clip edge
                // at 24, so the group clip trims their lower ends.
                path(fill = SolidColor(Color(0xFFE66000))) {
                    moveTo(8.386f, 20.386f)
                    horizontalLineTo(7.432f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(8.386f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(8.386f, 20.386f)
                    horizontalLineTo(7.432f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(8.386f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE66000))) {
                    moveTo(11.114f, 20.386f)
                    horizontalLineTo(10.159f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(11.114f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(11.114f, 20.386f)
                    horizontalLineTo(10.159f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(11.114f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE66000))) {
                    moveTo(13.909f, 20.386f)
                    horizontalLineTo(12.954f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(13.909f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(13.909f, 20.386f)
                    horizontalLineTo(12.954f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(13.909f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE66000))) {
                    moveTo(16.636f, 20.386f)
                    horizontalLineTo(15.682f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(16.636f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(16.636f, 20.386f)
                    horizontalLineTo(15.682f)
                    verticalLineTo(24.682f)
                    horizontalLineTo(16.636f)
                    verticalLineTo(20.386f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE66000))) {
                    // The two right-hand bars start higher (19.023, then 16.295), following the
                    // curve of the rim as the two left-hand ones do (16.841, 18.886).
                    moveTo(19.432f, 19.023f)
                    horizontalLineTo(18.478f)
                    verticalLineTo(23.318f)
                    horizontalLineTo(19.432f)
                    verticalLineTo(19.023f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(19.432f, 19.023f)
                    horizontalLineTo(18.478f)
                    verticalLineTo(23.318f)
                    horizontalLineTo(19.432f)
                    verticalLineTo(19.023f)
                    close()
                }
                path(fill = SolidColor(Color(0xFFE66000))) {
                    moveTo(22.227f, 16.295f)
                    horizontalLineTo(21.272f)
                    verticalLineTo(20.591f)
                    horizontalLineTo(22.227f)
                    verticalLineTo(16.295f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(22.227f, 16.295f)
                    horizontalLineTo(21.272f)
                    verticalLineTo(20.591f)
                    horizontalLineTo(22.227f)
                    verticalLineTo(16.295f)
                    close()
                }
                // Face disc of radius 11.932 centred at (12, 10.636), 1.364 above the base centre.
                // A crescent of the base and the bar ends shows along the bottom, and the disc's
                // top at y = -1.295 is clipped. The gradient runs vertically from exactly that top
                // to the disc's bottom at 22.568, so its two stops land on those edges.
                path(fill = Brush.linearGradient(0f to Color(0xFFFFFEE8), 1f to Color(0xFFFFC53C), start = Offset(12.0f, -1.295f), end = Offset(12.0f, 22.568f))) {
                    moveTo(12.0f, 22.568f)
                    curveTo(18.59f, 22.568f, 23.932f, 17.226f, 23.932f, 10.636f)
                    curveTo(23.932f, 4.047f, 18.59f, -1.295f, 12.0f, -1.295f)
                    curveTo(5.41f, -1.295f, 0.068f, 4.047f, 0.068f, 10.636f)
                    curveTo(0.068f, 17.226f, 5.41f, 22.568f, 12.0f, 22.568f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(12.0f, 22.568f)
                    curveTo(18.59f, 22.568f, 23.932f, 17.226f, 23.932f, 10.636f)
                    curveTo(23.932f, 4.047f, 18.59f, -1.295f, 12.0f, -1.295f)
                    curveTo(5.41f, -1.295f, 0.068f, 4.047f, 0.068f, 10.636f)
                    curveTo(0.068f, 17.226f, 5.41f, 22.568f, 12.0f, 22.568f)
                    close()
                }
                // Three subpaths. The first is a diagonal stripe bounded by two parallel straight
                // edges, each moving about 12.4 right per 12.85 down, joined by arcs near the coin
                // outline. The second is a tiny sliver near (11.3, 21.66). The third is a cap
                // above a third parallel edge at the upper right. A gap between the stripe and the
                // cap lets the face disc show through, so both read as bands across it.
                path(fill = Brush.linearGradient(0f to Color(0xFFFFD601), 1f to Color(0xFFFC9602), start = Offset(12.02f, -0.205f), end = Offset(12.02f, 21.668f))) {
                    moveTo(10.348f, -0.081f)
                    lineTo(22.756f, 12.768f)
                    curveTo(21.837f, 17.665f, 17.657f, 21.413f, 12.556f, 21.668f)
                    lineTo(1.097f, 9.802f)
                    curveTo(1.525f, 4.746f, 5.391f, 0.67f, 10.348f, -0.081f)
                    close()
                    moveTo(11.281f, 21.659f)
                    lineTo(11.317f, 21.661f)
                    curveTo(11.305f, 21.66f, 11.293f, 21.659f, 11.281f, 21.659f)
                    close()
                    moveTo(12.0f, -0.205f)
                    curveTo(18.044f, -0.205f, 22.944f, 4.695f, 22.944f, 10.739f)
                    curveTo(22.944f, 11.045f, 22.931f, 11.348f, 22.906f, 11.648f)
                    lineTo(11.472f, -0.192f)
                    curveTo(11.647f, -0.2f, 11.823f, -0.205f, 12.0f, -0.205f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(10.348f, -0.081f)
                    lineTo(22.756f, 12.768f)
                    curveTo(21.837f, 17.665f, 17.657f, 21.413f, 12.556f, 21.668f)
                    lineTo(1.097f, 9.802f)
                    curveTo(1.525f, 4.746f, 5.391f, 0.67f, 10.348f, -0.081f)
                    close()
                    moveTo(11.281f, 21.659f)
                    lineTo(11.317f, 21.661f)
                    curveTo(11.305f, 21.66f, 11.293f, 21.659f, 11.281f, 21.659f)
                    close()
                    moveTo(12.0f, -0.205f)
                    curveTo(18.044f, -0.205f, 22.944f, 4.695f, 22.944f, 10.739f)
                    curveTo(22.944f, 11.045f, 22.931f, 11.348f, 22.906f, 11.648f)
                    lineTo(11.472f, -0.192f)
                    curveTo(11.647f, -0.2f, 11.823f, -0.205f, 12.0f, -0.205f)
                    close()
                }
            }
            // group — inner face with the letter
            group(
                name = "", 
                translationX = 0f, translationY = 0f, scaleX = 1f, scaleY = 1f,
                rotate = 0f, pivotX = 0f, pivotY = 0f,
                clipPathData = PathBuilder().apply {
                // Clip for the inner face: a circle of radius 8.625 (20.659 - 12.034) centred at
                // (12.034, 11.284). The raised gradient disc below reaches y = 1.978, above this
                // circle, and is cut back to this outline.
                moveTo(12.034f, 19.909f)
                curveTo(16.798f, 19.909f, 20.659f, 16.048f, 20.659f, 11.284f)
                curveTo(20.659f, 6.521f, 16.798f, 2.659f, 12.034f, 2.659f)
                curveTo(7.271f, 2.659f, 3.409f, 6.521f, 3.409f, 11.284f)
                curveTo(3.409f, 16.048f, 7.271f, 19.909f, 12.034f, 19.909f)
                close()
            }.nodes) {
                // Base of the inner face, the same circle as the clip. Once the gradient disc is
                // drawn over it, only a crescent 0.682 deep (11.284 - 10.602) stays visible at the
                // bottom.
                path(fill = SolidColor(Color(0xFFE98A09))) {
                    moveTo(12.034f, 19.909f)
                    curveTo(16.798f, 19.909f, 20.659f, 16.048f, 20.659f, 11.284f)
                    curveTo(20.659f, 6.521f, 16.798f, 2.659f, 12.034f, 2.659f)
                    curveTo(7.271f, 2.659f, 3.409f, 6.521f, 3.409f, 11.284f)
                    curveTo(3.409f, 16.048f, 7.271f, 19.909f, 12.034f, 19.909f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(12.034f, 19.909f)
                    curveTo(16.798f, 19.909f, 20.659f, 16.048f, 20.659f, 11.284f)
                    curveTo(20.659f, 6.521f, 16.798f, 2.659f, 12.034f, 2.659f)
                    curveTo(7.271f, 2.659f, 3.409f, 6.521f, 3.409f, 11.284f)
                    curveTo(3.409f, 16.048f, 7.271f, 19.909f, 12.034f, 19.909f)
                    close()
                }
                // Gradient disc of the same 8.625 radius, raised by 0.682. Its start and end
                // offsets sit at its top and bottom, so the colour ramp spans the disc's full
                // height.
                path(fill = Brush.linearGradient(0f to Color(0xFFFFE270), 1f to Color(0xFFFFB924), start = Offset(12.034f, 1.978f), end = Offset(12.034f, 19.227f))) {
                    moveTo(12.034f, 19.228f)
                    curveTo(16.798f, 19.228f, 20.659f, 15.366f, 20.659f, 10.602f)
                    curveTo(20.659f, 5.839f, 16.798f, 1.978f, 12.034f, 1.978f)
                    curveTo(7.271f, 1.978f, 3.409f, 5.839f, 3.409f, 10.602f)
                    curveTo(3.409f, 15.366f, 7.271f, 19.228f, 12.034f, 19.228f)
                    close()
                }
                path(fill = SolidColor(Color.Black), fillAlpha = 0.03f) {
                    moveTo(12.034f, 19.228f)
                    curveTo(16.798f, 19.228f, 20.659f, 15.366f, 20.659f, 10.602f)
                    curveTo(20.659f, 5.839f, 16.798f, 1.978f, 12.034f, 1.978f)
                    curveTo(7.271f, 1.978f, 3.409f, 5.839f, 3.409f, 10.602f)
                    curveTo(3.409f, 15.366f, 7.271f, 19.228f, 12.034f, 19.228f)
                    close()
                }
                // Glyph drawn last in this group, with no black overlay. It spans x 7.362 to
                // 16.388 and y 5.569 to 16.925. Its right side is open between the horizontal
                // edges at y 9.471 and 13.092. The outer vertical at 7.362 and the inner one at
                // 9.67 give it a stroke about 2.3 wide.
                path(fill = SolidColor(Color(0xFFC06B08))) {
                    moveTo(16.372f, 13.092f)
                    curveTo(16.286f, 14.281f, 15.846f, 15.217f, 15.052f, 15.9f)
                    curveTo(14.262f, 16.583f, 13.22f, 16.925f, 11.924f, 16.925f)
                    curveTo(10.507f, 16.925f, 9.392f, 16.449f, 8.577f, 15.498f)
                    curveTo(7.767f, 14.541f, 7.362f, 13.231f, 7.362f, 11.566f)
                    verticalLineTo(10.89f)
                    curveTo(7.362f, 9.828f, 7.55f, 8.891f, 7.924f, 8.082f)
                    curveTo(8.298f, 7.272f, 8.832f, 6.652f, 9.526f, 6.222f)
                    curveTo(10.224f, 5.787f, 11.034f, 5.569f, 11.955f, 5.569f)
                    curveTo(13.23f, 5.569f, 14.257f, 5.911f, 15.036f, 6.594f)
                    curveTo(15.816f, 7.277f, 16.266f, 8.236f, 16.388f, 9.471f)
                    horizontalLineTo(14.11f)
                    curveTo(14.055f, 8.757f, 13.855f, 8.241f, 13.511f, 7.922f)
                    curveTo(13.172f, 7.599f, 12.653f, 7.437f, 11.955f, 7.437f)
                    curveTo(11.196f, 7.437f, 10.626f, 7.71f, 10.247f, 8.256f)
                    curveTo(9.872f, 8.798f, 9.68f, 9.64f, 9.67f, 10.784f)
                    verticalLineTo(11.619f)
                    curveTo(9.67f, 12.813f, 9.849f, 13.686f, 10.209f, 14.238f)
                    curveTo(10.573f, 14.789f, 11.145f, 15.065f, 11.924f, 15.065f)
                    curveTo(12.628f, 15.065f, 13.151f, 14.906f, 13.495f, 14.587f)
                    curveTo(13.845f, 14.263f, 14.045f, 13.765f, 14.095f, 13.092f)
                    horizontalLineTo(16.372f)
                    close()
                }
            }
            // group — left edge highlight
            group(
                name = "", 
                translationX = 0f, translationY = 0f, scaleX = 1f, scaleY = 1f,
                rotate = 0f, pivotX = 0f, pivotY = 0f,
                clipPathData = PathBuilder().apply {
                // Clip for the highlight: an arc from (19.868, 2.939) over the top and left down
                // to (2.114, 18.803), closed by a straight chord. The highlight therefore covers
                // only the upper-left part of the coin.
                moveTo(19.868f, 2.939f)
                curveTo(17.777f, 0.98f, 15.154f, 0.0f, 12.0f, 0.0f)
                curveTo(5.138f, 0.0f, 0.0f, 5.373f, 0.0f, 12.0f)
                curveTo(0.0f, 14.5f, 0.705f, 16.768f, 2.114f, 18.803f)
                lineTo(19.868f, 2.939f)
                close()
            }.nodes) {
                // White gradient from about one third opacity at (17.913, 2.181), fading to fully
                // transparent at (4.279, 13.571). It has no black overlay and is the topmost
                // layer, painted over everything before it.
                path(fill = Brush.linearGradient(0f to Color(0xFFFFFFFF).copy(alpha=0.3254902f), 1f to Color(0xFFFFFFFF).copy(alpha=0f), start = Offset(17.913f, 2.181f), end = Offset(4.279f, 13.571f))) {
                    moveTo(19.868f, 2.939f)
                    curveTo(17.777f, 0.98f, 15.154f, 0.0f, 12.0f, 0.0f)
                    curveTo(5.138f, 0.0f, 0.0f, 5.373f, 0.0f, 12.0f)
                    curveTo(0.0f, 14.5f, 0.705f, 16.768f, 2.114f, 18.803f)
                    lineTo(19.868f, 2.939f)
                    close()
                }
            }
        }.build()
        // The !! cannot fail here because the field was just assigned the result of build(). That
        // same instance is what the cache check returns on every later read.
        return _coin!!
    }
