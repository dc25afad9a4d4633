/*
 * Builds the app's text styles from two bundled font families and hands them to composables
 * through a static composition local. getTypography uses getGeologicaFontFamily for h1 to h3 and
 * getFontFamily for h4, h5 and the paired styles. ProvideTypography installs the result so that
 * content below it can read LocalTypography.current. Reading that local where no provider is in
 * place throws.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.core.Typography.StyleWeightPair
import org.jetbrains.compose.resources.Font

/**
 * Text styles of the design system: h1 to h5 are single styles, subtitle and body styles come in a
 * regular and an emphasized weight of one base style.
 */
@Immutable
data class Typography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val subtitle1: StyleWeightPair,
    val subtitle2: StyleWeightPair,
    val body1: StyleWeightPair,
    val body2: StyleWeightPair,
) {
    /**
     * Both getters replace the base style's weight, so any fontWeight set on base never reaches
     * the regular or emphasized result.
     */
    @Immutable
    data class StyleWeightPair(
        val base: TextStyle,
        val emphasizedWeight: FontWeight,
        val regularWeight: FontWeight,
    ) {
        /**
         * Each read builds a new style with copy. For example, subtitle1.regular is 16sp at W400
         * and subtitle1.emphasized is 16sp at W600.
         */
        val regular: TextStyle get() = base.copy(fontWeight = regularWeight)
        val emphasized: TextStyle get() = base.copy(fontWeight = emphasizedWeight)
    }
}

/**
 * The default lambda throws, so a missing ProvideTypography fails at the first read rather than
 * falling back to defaults. Because the local is static, providing a new value recomposes the
 * whole provided content.
 */
val LocalTypography = staticCompositionLocalOf<Typography> { error("No typography provided") }

/**
 * getTypography is called during composition here because its font families are loaded by
 * composable Font calls.
 */
@Composable
fun ProvideTypography(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalTypography provides getTypography(),
        content = content
    )
}

/**
 * W400 and W600, used by subtitle1, equal Normal and SemiBold, so every weight in the paired
 * styles has its own Inter file here.
 */
@Composable
fun getFontFamily(): FontFamily {
    val interRegular = Res.font.Inter_Regular
    return FontFamily(
        Font(interRegular, weight = FontWeight.Normal),
        Font(Res.font.Inter_Medium, weight = FontWeight.Medium),
        Font(Res.font.Inter_SemiBold, weight = FontWeight.SemiBold),
        Font(Res.font.Inter_Bold, weight = FontWeight.Bold)
    )
}

/**
 * The family holds only W700 and W800, which are the weights that h1 to h3 ask for.
 */
@Composable
fun getGeologicaFontFamily(): FontFamily {
    val geologicaBold = Res.font.Geologica_Bold
    return FontFamily(
        Font(geologicaBold, weight = FontWeight.W700),
        Font(Res.font.Geologica_ExtraBold, weight = FontWeight.W800)
    )
}

/**
 * Each style calls its family function again, so the families are rebuilt on every call.
 */
@Composable
fun getTypography() = Typography(
    h1 = TextStyle(
        fontSize = 38.sp,
        fontWeight = FontWeight.W800,
        fontFamily = getGeologicaFontFamily(),
        textAlign = TextAlign.Start,
    ),
    h2 = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.W700,
        fontFamily = getGeologicaFontFamily(),
        textAlign = TextAlign.Start,
        lineHeight = 32.sp,
    ),
    h3 = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.W800,
        fontFamily = getGeologicaFontFamily(),
        textAlign = TextAlign.Start


    ),
    h4 = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = getFontFamily(),
        textAlign = TextAlign.Start,
    ),
    h5 = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = getFontFamily(),
        textAlign = TextAlign.Start,
    ),
    subtitle1 = StyleWeightPair(
        TextStyle(fontSize = 16.sp, fontFamily = getFontFamily()),
        FontWeight.W600, FontWeight.W400
    ),
    subtitle2 = StyleWeightPair(
        TextStyle(fontSize = 14.sp, fontFamily = getFontFamily()),
        FontWeight.SemiBold, FontWeight.Normal
    ),
    body1 = StyleWeightPair(
        TextStyle(fontSize = 12.sp, fontFamily = getFontFamily()),
        FontWeight.SemiBold, FontWeight.Normal
    ),
    body2 = StyleWeightPair(
        TextStyle(fontSize = 10.sp, fontFamily = getFontFamily()),
        FontWeight.SemiBold, FontWeight.Normal
    )
)
