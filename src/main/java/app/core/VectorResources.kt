/*
 * Builds the Notif icon as a Compose ImageVector on first access and keeps it in a file-level
 * variable, so later reads return the stored instance. The image is one black-filled path made of
 * three subpaths, each drawn with a mix of absolute and relative commands and each ending back at
 * its own start point.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Cache for the built vector; it stays null until the getter first runs.
 */
private var notifIcon: ImageVector? = null

val IconSet.Notif: ImageVector
    get() {
        notifIcon?.let { return it }
        // The viewport matches the default size of 25 by 24, so one path unit draws as one dp.
        val icon = ImageVector.Builder(
            name = "Notif",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // The first subpath starts at an absolute point, and the relative arc after it
                // ends 5.345 to the left, at (10.228, 3.849). An absolute step such as arcTo
                // resets the pen, so editing a relative step only moves points up to the next
                // absolute one; verticalLineTo(9.5) resets y only.
                moveTo(15.573f, 3.849f)
                arcToRelative(2.751f, 2.751f, 0f, isMoreThanHalf = false, isPositiveArc = false, -5.345f, 0f)
                arcTo(
                    6.25f, 6.25f, 0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    6.65f, 9.5f
                )
                verticalLineToRelative(0.275f)
                arcToRelative(10.8f, 10.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.772f, 4.012f)
                lineToRelative(-0.155f, 0.386f)
                lineToRelative(-0.598f, 1.046f)
                arcToRelative(2.702f, 2.702f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.877f, 4.002f)
                quadToRelative(1.345f, 0.237f, 2.7f, 0.365f)
                arcToRelative(3.25f, 3.25f, 0f, isMoreThanHalf = false, isPositiveArc = false, 6.395f, 0f)
                arcToRelative(34f, 34f, 0f, isMoreThanHalf = false, isPositiveArc = false, 2.701f, -0.365f)
                arcToRelative(2.702f, 2.702f, 0f, isMoreThanHalf = false, isPositiveArc = false, 1.877f, -4.002f)
                lineToRelative(-0.598f, -1.046f)
                lineToRelative(-0.154f, -0.386f)
                arcToRelative(10.8f, 10.8f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.773f, -4.011f)
                verticalLineTo(9.5f)
                arcToRelative(6.25f, 6.25f, 0f, isMoreThanHalf = false, isPositiveArc = false, -3.577f, -5.651f)
                // The second subpath starts at (12.9, 4.75). Its relative x steps add up to zero,
                // and verticalLineTo(9.5) followed by the last arc brings y back to 4.75.
                moveTo(12.9f, 4.75f)
                arcToRelative(4.75f, 4.75f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.75f, 4.75f)
                verticalLineToRelative(0.276f)
                arcToRelative(12.3f, 12.3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.88f, 4.568f)
                lineToRelative(0.174f, 0.434f)
                lineToRelative(0.02f, 0.049f)
                lineToRelative(0.025f, 0.045f)
                lineToRelative(0.623f, 1.091f)
                arcToRelative(1.202f, 1.202f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.835f, 1.78f)
                arcToRelative(32.4f, 32.4f, 0f, isMoreThanHalf = false, isPositiveArc = true, -11.274f, 0f)
                arcToRelative(1.202f, 1.202f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.835f, -1.78f)
                lineToRelative(0.623f, -1.09f)
                lineToRelative(0.026f, -0.046f)
                lineToRelative(0.02f, -0.049f)
                lineToRelative(0.173f, -0.434f)
                arcToRelative(12.3f, 12.3f, 0f, isMoreThanHalf = false, isPositiveArc = false, 0.88f, -4.569f)
                verticalLineTo(9.5f)
                arcToRelative(4.75f, 4.75f, 0f, isMoreThanHalf = false, isPositiveArc = true, 4.75f, -4.75f)
                // Moves 16 down to (12.9, 20.75). The third subpath then goes to (11.295, 19.7),
                // across 3.21 to (14.505, 19.7), and back to its start.
                moveToRelative(0f, 16f)
                arcToRelative(1.75f, 1.75f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.605f, -1.05f)
                quadToRelative(1.605f, 0.075f, 3.21f, 0f)
                arcToRelative(1.75f, 1.75f, 0f, isMoreThanHalf = false, isPositiveArc = true, -1.605f, 1.05f)
            }
        }.build()
        // Stored before returning so that later reads skip the builder.
        notifIcon = icon
        return icon
    }
