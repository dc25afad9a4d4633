/*
 * Builds a 24 dp grey rounded-square outline icon on first access. It then keeps it in a
 * file-level variable, so later reads return the same ImageVector.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Stays null until the first read of uncheckedCheckboxIcon, which builds the vector and stores it
 * here.
 */
private var _uncheckedCheckbox: ImageVector? = null

/**
 * The empty box beside [CheckboxEnabled]: the same rounded ring in grey, without the checkmark.
 */
val IconSet.uncheckedCheckboxIcon: ImageVector
    get() = _uncheckedCheckbox ?: ImageVector.Builder(
        name = "CheckboxUnchecked",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(fill = SolidColor(Color(0xFF8E8E93))) {
            // The outer contour is a square from 2 to 22 with corner curves of 4.872 units (6.872
            // − 2).
            moveTo(6.872f, 2f)
            curveTo(4.181f, 2f, 2f, 4.181f, 2f, 6.872f)
            verticalLineTo(17.128f)
            curveTo(2f, 19.819f, 4.181f, 22f, 6.872f, 22f)
            horizontalLineTo(17.128f)
            curveTo(19.819f, 22f, 22f, 19.819f, 22f, 17.128f)
            verticalLineTo(6.872f)
            curveTo(22f, 4.181f, 19.819f, 2f, 17.128f, 2f)
            horizontalLineTo(6.872f)
            close()
            // The inner contour has corners of 3.334 units (6.872 − 3.538) and runs opposite to
            // the outer one, so the default fill leaves a ring 1.538 units wide.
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
        }
    }.build().also { _uncheckedCheckbox = it }
