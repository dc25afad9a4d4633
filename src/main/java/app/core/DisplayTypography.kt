package app.core

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Typography of the design system: display and title styles, plus body styles that each come
 * in a regular and an emphasized weight.
 */
@Immutable
data class DisplayTypography(
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val bodyLarge: RegularAndEmphasized,
    val bodyMedium: RegularAndEmphasized,
    val bodySmall: RegularAndEmphasized,
    val bodySmallest: RegularAndEmphasized,
) {
    @Immutable
    data class RegularAndEmphasized(
        val regular: TextStyle,
        val semiBold: TextStyle,
    ) {
        /**
         * Both styles copy the same base and differ only in weight. Both are forced to start
         * alignment, overriding any alignment set on the base.
         */
        constructor(
            base: TextStyle,
            emphasizedFontWeight: FontWeight,
            regularFontWeight: FontWeight,
        ) : this(
            regular = base.copy(fontWeight = regularFontWeight, textAlign = TextAlign.Start),
            semiBold = base.copy(fontWeight = emphasizedFontWeight, textAlign = TextAlign.Start),
        )
    }
}
