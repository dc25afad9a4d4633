/*
 * Builds the mail icon vector once and reuses it. The getMailIcon extension on IconSet returns the
 * file-level mailIcon if set; otherwise it builds a 25 by 24 dp ImageVector with a single
 * black-filled path, stores it and returns it. The store is a private top-level variable, not a
 * member of IconSet, so every IconSet receiver gets the same vector.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val IconSet.getMailIcon: ImageVector
    get() {
        // The viewport matches the default size, so one path unit maps to one dp.
        return mailIcon ?: ImageVector.Builder(
            name = "Mail",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(
                    Color(0xFF000000)
                )
            ) {
                // Outer outline: a rounded rectangle spanning x 2.65 to 22.15 and y 3.25 to 20.75,
                // with corner radius 4.75.
                moveTo(7.4f, 3.25f)
                arcTo(
                    4.75f,
                    4.75f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    2.65f,
                    8.0f
                )
                // Relative steps: 8 down to y 16, then the corner arc ends at (7.4, 20.75).
                verticalLineToRelative(8.0f)
                arcToRelative(
                    4.75f,
                    4.75f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    4.75f,
                    4.75f
                )
                horizontalLineToRelative(10.0f)
                arcTo(
                    4.75f,
                    4.75f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    22.15f,
                    16.0f
                )
                lineTo(22.15f, 8.0f)
                arcToRelative(
                    4.75f,
                    4.75f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    -4.75f,
                    -4.75f
                )
                // Close draws the top edge from (17.4, 3.25) back to the start at x 7.4.
                close()
                // Inner outline: the same shape inset by 1.5 on each side with radius 3.25. It is
                // traced with positive arcs, opposite to the outer outline, so the default nonzero
                // fill leaves it hollow and only a 1.5-wide ring is filled.
                moveTo(4.15f, 8.0f)
                arcTo(
                    3.25f,
                    3.25f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    7.4f,
                    4.75f
                )
                horizontalLineToRelative(10.0f)
                arcTo(
                    3.25f,
                    3.25f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    20.65f,
                    8.0f
                )
                verticalLineToRelative(8.0f)
                arcToRelative(
                    3.25f,
                    3.25f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    -3.25f,
                    3.25f
                )
                horizontalLineToRelative(-10.0f)
                arcTo(
                    3.25f,
                    3.25f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    4.15f,
                    16.0f
                )
                close()
                // Third subpath: a V-shaped band with an outer bend radius of 2.75 and an inner
                // one of 1.25. Each top end is capped by a 0.75-radius arc.
                moveTo(7.868f, 8.414f)
                arcToRelative(
                    0.75f,
                    0.75f,
                    0.0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    -0.937f,
                    1.172f
                )
                lineToRelative(3.751f, 3.0f)
                arcToRelative(
                    2.75f,
                    2.75f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    3.436f,
                    0.0f
                )
                lineToRelative(3.75f, -3.0f)
                arcToRelative(
                    0.75f,
                    0.75f,
                    0.0f,
                    isMoreThanHalf = true,
                    isPositiveArc = false,
                    -0.937f,
                    -1.172f
                )
                lineToRelative(-3.75f, 3.0f)
                arcToRelative(
                    1.25f,
                    1.25f,
                    0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    -1.562f,
                    0.0f
                )
                close()
            }
        }.build().also { mailIcon = it; }
    }

/**
 * Starts null; the getter builds the vector only while this is still null.
 */
private var mailIcon: ImageVector? = null
