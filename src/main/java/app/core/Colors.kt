/*
 * Defines a grouped colour palette and exposes it to composables through a static
 * CompositionLocal. ProvideColors supplies defaultColors to its content, and composables inside it
 * read the palette via LocalColors.current. The nested groups Brand, Font, Icon and Optional only
 * bundle Color fields. Because defaultColors is a getter, every read builds a new Colors, but
 * data-class equality makes two such instances compare equal.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Immutable holder for the four palette groups; as a data class it offers copy, so a variant
 * palette can replace one group and keep the rest.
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

    /**
     * invert has the same value as Optional.background and Icon.invert.
     */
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


    /**
     * Surface colours; card80, card60 and card40 keep card's RGB and change only the alpha byte:
     * 0xCC is 204/255, about 80%, 0x99 about 60%, 0x66 about 40%.
     */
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

/**
 * Static local with no default, like LocalTypography and LocalShape: reading it outside
 * ProvideColors throws.
 */
val LocalColors = staticCompositionLocalOf<Colors> { error("No colors provided") }

@Composable
fun ProvideColors(content: @Composable () -> Unit) {
    // Takes no palette parameter, so every subtree under ProvideColors gets the same dark palette.
    CompositionLocalProvider(LocalColors provides defaultColors, content = content)
}

/**
 * The dark palette: light text and icons on near-black cards, a gold brand colour. The *12
 * variants are the same colour at 12% alpha.
 */
val defaultColors: Colors
    get() = Colors(
        brand = Colors.Brand(
            primary = Color(0xFFE5B80B), primary12 = Color(0x1FE5B80B),
            accent = Color(0xFF7B61FF), accent12 = Color(0x1F7B61FF),
            success = Color(0xFF1CA058), success12 = Color(0x1F1CA058),
            warning = Color(0xFFEF4A50), warning12 = Color(0x1FEF4A50),
            active = Color(0xFF34C759)
        ),
        font = Colors.Font(
            default = Color(0xFFFFFFFF),
            invert = Color(0xFF0A090D),
            secondary = Color(0xFFB3B3B8),
            muted = Color(0xFF7C7B80),
            invertMuted = Color(0xFF5A595E),
            disable = Color(0xFF4A494D)
        ),
        icon = Colors.Icon(
            default = Color(0xFFFFFFFF),
            invert = Color(0xFF0A090D),
            muted = Color(0xFF7C7B80),
            disable = Color(0xFF4A494D)
        ),
        optional = Colors.Optional(
            background = Color(0xFF0A090D),
            card = Color(0xFF1E1E1E),
            card80 = Color(0xCC1E1E1E),
            card60 = Color(0x991E1E1E),
            card40 = Color(0x661E1E1E),
            cardLight = Color(0xFF2C2B30),
            stroke = Color(0xFF3A393E),
            strokeLight = Color(0xFF4D4C52),
            cardInvert = Color(0xFFFFFFFF),
        )
    )
