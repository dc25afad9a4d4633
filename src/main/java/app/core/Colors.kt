package app.core

import androidx.compose.ui.graphics.Color

/**
 * As a data class, two palettes holding equal colors compare equal, and copy() can replace one
 * group, such as brand, while keeping the others unchanged.
 */
data class Colors(
    val brand: Brand,
    val font: Font,
    val icon: Icon,
    val optional: Optional
) {
    data class Brand(
        val primary: Color, val primary12: Color,
        val accent: Color, val accent12: Color,
        val success: Color, val success12: Color,
        val warning: Color, val warning12: Color,
        val active: Color
    )

    data class Font(
        val default: Color,
        val invert: Color,
        val secondary: Color,
        val muted: Color,
        val invertMuted: Color,
        val disable: Color
    )

    data class Icon(
        val default: Color,
        val invert: Color,
        val muted: Color,
        val disable: Color
    )


    data class Optional(
        val background: Color,
        val card: Color,
        val card80: Color,
        val card60: Color,
        val card40: Color,
        val cardLight: Color,
        val stroke: Color,
        val strokeLight: Color,
        val cardInvert: Color,
    )

}
