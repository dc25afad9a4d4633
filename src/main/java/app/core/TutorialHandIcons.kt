/*
 * Defines a 108 by 108 dp vector icon in a 108-unit viewport, so one path unit equals one dp. It
 * draws two concentric white stroked rings centred at (36, 34) and a filled white hand whose
 * outline starts near that centre at (37.7, 37.01) and extends down and to the right. The getter
 * builds the vector into a file-level nullable field and returns it from there on each later read.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.core.IconSet.IconGroup

// Built on first access and cached afterwards.
val IconGroup.TutorialHand: ImageVector
    get() {
        // Every later read returns the stored instance, so all callers share one ImageVector.
        if (_tutorialHand != null) {
            return _tutorialHand!!
        }
        // Paths are drawn in the order added, so the hand added last paints over both rings.
        _tutorialHand = ImageVector.Builder(
            name = "Icons.IcTutorialHand", defaultWidth = 108.0.dp,
            defaultHeight = 108.0.dp, viewportWidth = 108.0f, viewportHeight = 108.0f
        ).apply {
            // Outer ring of radius 27.5 spanning x 8.5 to 63.5 and y 6.5 to 61.5, drawn at half
            // stroke opacity; a null fill leaves only the outline.
            path(fill = null, stroke = SolidColor(Color.White), strokeLineWidth = 1.0f, strokeAlpha = 0.5f,
                fillAlpha = 1.0f) {
                // Four quarter arcs with the sweep flag set run clockwise from top to right,
                // bottom, left and back to top. Each lineTo repeats the current point, so it adds
                // no length.
                moveTo(36.0f, 6.5f)
                lineTo(36.0f, 6.5f)
                arcTo(27.5f, 27.5f, 0.0f, false, true, 63.5f, 34.0f)
                lineTo(63.5f, 34.0f)
                arcTo(27.5f, 27.5f, 0.0f, false, true, 36.0f, 61.5f)
                lineTo(36.0f, 61.5f)
                arcTo(27.5f, 27.5f, 0.0f, false, true, 8.5f, 34.0f)
                lineTo(8.5f, 34.0f)
                arcTo(27.5f, 27.5f, 0.0f, false, true, 36.0f, 6.5f)
                close()
            }
            // Inner ring of radius 16.83 about the same centre, since 34 - 16.83 = 17.17 at the
            // top, with a slightly stronger stroke opacity of 0.6.
            path(fill = null, stroke = SolidColor(Color.White), strokeLineWidth = 1.0f, strokeAlpha = 0.6f,
                fillAlpha = 1.0f) {
                moveTo(36.0f, 17.17f)
                lineTo(36.0f, 17.17f)
                arcTo(16.83f, 16.83f, 0.0f, false, true, 52.83f, 34.0f)
                lineTo(52.83f, 34.0f)
                arcTo(16.83f, 16.83f, 0.0f, false, true, 36.0f, 50.83f)
                lineTo(36.0f, 50.83f)
                arcTo(16.83f, 16.83f, 0.0f, false, true, 19.17f, 34.0f)
                lineTo(19.17f, 34.0f)
                arcTo(16.83f, 16.83f, 0.0f, false, true, 36.0f, 17.17f)
                close()
            }
            // Filled with no stroke; the outline starts and closes at (37.7, 37.01), and each pair
            // of short curves between straight runs rounds a step in the shape.
            path(fill = SolidColor(Color.White), stroke = null, fillAlpha = 1.0f, strokeAlpha = 1.0f) {
                moveTo(37.7f, 37.01f)
                curveTo(39.19f, 36.27f, 40.99f, 36.89f, 41.73f, 38.38f)
                lineTo(47.48f, 50.1f)
                curveTo(47.72f, 50.59f, 48.32f, 50.8f, 48.82f, 50.56f)
                curveTo(49.32f, 50.31f, 49.52f, 49.71f, 49.28f, 49.21f)
                lineTo(48.84f, 48.31f)
                curveTo(48.1f, 46.82f, 48.72f, 45.01f, 50.21f, 44.28f)
                curveTo(51.71f, 43.55f, 53.51f, 44.16f, 54.24f, 45.66f)
                lineTo(55.57f, 48.36f)
                curveTo(55.81f, 48.86f, 56.42f, 49.06f, 56.91f, 48.82f)
                curveTo(57.41f, 48.58f, 57.62f, 47.97f, 57.37f, 47.48f)
                lineTo(56.93f, 46.58f)
                curveTo(56.2f, 45.08f, 56.81f, 43.28f, 58.31f, 42.54f)
                curveTo(59.8f, 41.81f, 61.6f, 42.43f, 62.34f, 43.92f)
                lineTo(63.66f, 46.62f)
                curveTo(63.91f, 47.12f, 64.51f, 47.33f, 65.01f, 47.08f)
                curveTo(65.5f, 46.84f, 65.71f, 46.24f, 65.46f, 45.74f)
                lineTo(65.02f, 44.84f)
                curveTo(64.29f, 43.35f, 64.91f, 41.54f, 66.4f, 40.81f)
                curveTo(67.89f, 40.08f, 69.7f, 40.69f, 70.43f, 42.19f)
                // Longest straight edge, from (70.43, 42.19) to (77.95, 57.5), before the curve
                // that turns back toward the lower edge.
                lineTo(77.95f, 57.5f)
                curveTo(79.9f, 61.49f, 78.26f, 66.3f, 74.28f, 68.25f)
                lineTo(64.76f, 72.92f)
                curveTo(62.78f, 73.89f, 60.49f, 74.01f, 58.42f, 73.24f)
                lineTo(39.88f, 66.34f)
                curveTo(38.25f, 65.73f, 37.32f, 64.02f, 37.7f, 62.32f)
                curveTo(38.1f, 60.48f, 39.91f, 59.3f, 41.76f, 59.66f)
                lineTo(43.33f, 59.97f)
                curveTo(44.37f, 60.17f, 45.19f, 59.1f, 44.72f, 58.15f)
                lineTo(36.32f, 41.04f)
                curveTo(35.59f, 39.54f, 36.2f, 37.74f, 37.7f, 37.01f)
                close()
            }
        }.build()
        // Non-null here because the assignment above has just completed.
        return _tutorialHand!!
    }

/**
 * A file-level field is used because an extension property has no backing field of its own; every
 * IconGroup receiver shares it.
 */
private var _tutorialHand: ImageVector? = null
