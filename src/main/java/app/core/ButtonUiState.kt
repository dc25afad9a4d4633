/*
 * Describes, as immutable data, what a button shows and how it looks. The sealed ButtonUiState has
 * a Text variant, with a title and optional side icons, and an Icon variant, with a single icon.
 * Both carry a Style, a Layout and the enabled, loading and loadingTitle flags. A Style turns the
 * button's state into colors: backgrounds() gives the default, pressed-or-loading, disabled and
 * progress brushes, and contentColor() picks the text and icon color from the loading and pressed
 * flags. A Layout fixes the size as a height, five padding sets and a text style. Colors and text
 * styles are read from ThemeAccessor inside @Composable functions, so only heights and paddings
 * can be read outside composition.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each variant must supply all five members below, and because the interface is sealed, a `when`
 * over it must handle every variant to be exhaustive.
 */
sealed interface ButtonUiState {
    val layout: Layout
    val style: Style
    val enabled: Boolean
    val loading: Boolean
    val loadingTitle: ImmutableSerializable?

    data class Text(
        val title: ImmutableSerializable,
        override val style: Style,
        override val layout: Layout,
        val leftIcon: IconUiState? = null,
        val rightIcon: IconUiState? = null,
        override val enabled: Boolean = true,
        override val loading: Boolean = false,
        override val loadingTitle: ImmutableSerializable? = null,
    ) : ButtonUiState

    /**
     * Icon takes layout before style, the reverse of Text, so positional arguments written for one
     * variant do not fit the other. Named arguments avoid the mix-up. Icon has no title but still
     * carries loadingTitle.
     */
    data class Icon(
        val icon: IconUiState,
        override val layout: Layout,
        override val style: Style,
        override val enabled: Boolean = true,
        override val loading: Boolean = false,
        override val loadingTitle: ImmutableSerializable? = null,
    ) : ButtonUiState

    /**
     * Every style is a stateless data object, so equality depends only on which object it is, and
     * a `when` over Style can be exhaustive.
     */
    sealed class Style {

        /**
         * pressedOrLoading is one brush for both states, so a style cannot give pressed and
         * loading different backgrounds. progress defaults to transparent, and among the styles
         * here only Primary sets it.
         */
        data class Backgrounds(
            val default: Brush,
            val pressedOrLoading: Brush,
            val disabled: Brush,
            val progress: Brush = SolidColor(Color.Transparent),
        )

        /**
         * Each call builds a new Backgrounds from theme colors, so it can only be called during
         * composition.
         */
        @Composable
        abstract fun backgrounds(): Backgrounds

        /**
         * Every style here checks loading before pressed. For example, Tint with loading = true
         * and pressed = true returns font.secondary, not font.muted.
         */
        @Composable
        abstract fun contentColor(loading: Boolean, pressed: Boolean): Color

        data object Primary : Style() {
            /**
             * Only default follows the theme; the pressed, disabled and progress brushes are fixed
             * ARGB colors that ignore theme changes.
             */
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.brand.primary),
                pressedOrLoading = SolidColor(Color(0xFFA48206)),
                disabled = SolidColor(Color(0xFF6E590F)),
                progress = SolidColor(Color(0xFFEFDD97)),
            )

            /**
             * The pressed and else branches return the same color, so for Primary only loading
             * changes the content color.
             */
            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> Color(0xFF0A090D)
                pressed -> ThemeAccessor.colors.font.invert
                else -> ThemeAccessor.colors.font.invert
            }
        }

        data object Invert : Style() {
            /**
             * Invert leaves progress at its transparent default and, like Primary, uses fixed
             * colors for every state except default.
             */
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.optional.cardInvert),
                pressedOrLoading = SolidColor(Color(0xFFCFCFD0)),
                disabled = SolidColor(Color(0xFF706F73)),
            )

            /**
             * As in Primary, pressed and else give font.invert, so only loading changes the
             * result.
             */
            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> Color(0xFF0A090D)
                pressed -> ThemeAccessor.colors.font.invert
                else -> ThemeAccessor.colors.font.invert
            }
        }

        data object Positive : Style() {
            /**
             * All three brushes are the same theme color, so enabled, pressed and loading leave
             * the background unchanged.
             */
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.brand.success12),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.brand.success12),
                disabled = SolidColor(ThemeAccessor.colors.brand.success12),
            )

            /**
             * Every branch returns brand.success, so the result ignores both flags.
             */
            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.brand.success
                pressed -> ThemeAccessor.colors.brand.success
                else -> ThemeAccessor.colors.brand.success
            }
        }

        /**
         * Negative is built like Positive but with the warning colors: one background and one
         * content color for every state.
         */
        data object Negative : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.brand.warning12),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.brand.warning12),
                disabled = SolidColor(ThemeAccessor.colors.brand.warning12),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.brand.warning
                pressed -> ThemeAccessor.colors.brand.warning
                else -> ThemeAccessor.colors.brand.warning
            }
        }

        /**
         * CallAccept and CallDecline also use one brush and one content color for all states, with
         * the full brand color as the background and font.default as the content.
         */
        data object CallAccept : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.brand.success),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.brand.success),
                disabled = SolidColor(ThemeAccessor.colors.brand.success),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.font.default
                pressed -> ThemeAccessor.colors.font.default
                else -> ThemeAccessor.colors.font.default
            }
        }

        data object CallDecline : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.brand.warning),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.brand.warning),
                disabled = SolidColor(ThemeAccessor.colors.brand.warning),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.font.default
                pressed -> ThemeAccessor.colors.font.default
                else -> ThemeAccessor.colors.font.default
            }
        }

        /**
         * Tint and TintLight use the same two theme colors with the states swapped. Tint rests on
         * cardLight and moves to stroke when pressed, loading or disabled, while TintLight does
         * the reverse.
         */
        data object Tint : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.optional.cardLight),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.optional.stroke),
                disabled = SolidColor(ThemeAccessor.colors.optional.stroke),
            )

            /**
             * Here all three branches differ, so pressed and loading each show a distinct content
             * color.
             */
            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.font.secondary
                pressed -> ThemeAccessor.colors.font.muted
                else -> ThemeAccessor.colors.font.default
            }
        }

        data object TintLight : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.optional.stroke),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.optional.cardLight),
                disabled = SolidColor(ThemeAccessor.colors.optional.cardLight),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.font.secondary
                pressed -> ThemeAccessor.colors.font.muted
                else -> ThemeAccessor.colors.font.default
            }
        }

        /**
         * The backgrounds are transparent in every state, so only the content color from
         * contentColor() shows that the button is pressed or loading.
         */
        data object Text : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(Color.Transparent),
                pressedOrLoading = SolidColor(Color.Transparent),
                disabled = SolidColor(Color.Transparent),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.font.secondary
                pressed -> ThemeAccessor.colors.font.muted
                else -> ThemeAccessor.colors.font.default
            }
        }
    }

    /**
     * Each size is a data object holding fixed Dp values, and textStyle() is its only member that
     * needs composition.
     */
    sealed class Layout {

        /**
         * Worked example: XLarge defaultPaddings puts 20.dp at start, 4.dp in the center slot and
         * 28.dp at end, inside a 52.dp tall button.
         */
        data class Paddings(
            val start: Dp,
            val center: Dp,
            val end: Dp,
        )

        /**
         * Heights fall strictly with size, from 80.dp for XXXXLarge to 32.dp for Small.
         */
        abstract val height: Dp

        /**
         * In every size, widePaddings has a 0.dp center slot and equal start and end.
         */
        abstract val widePaddings: Paddings
        /**
         * In every size, start equals end here, for example 20/4/20 for XLarge and 8/2/8 for
         * Small, so a loading button is padded evenly on both sides.
         */
        abstract val loadingPaddings: Paddings
        /**
         * In XLarge and larger, and in Medium and Small, defaultPaddings and secondaryPaddings swap start and
         * end, for example 20/28 against 28/20. Large does not: 16/16 against 24/16.
         */
        abstract val defaultPaddings: Paddings
        abstract val secondaryPaddings: Paddings
        /**
         * Identical in every size, with all three slots at 0.dp.
         */
        abstract val zeroPaddings: Paddings

        /**
         * Reads ThemeAccessor.typography, so unlike the Dp fields it is only available during
         * composition.
         */
        @Composable
        abstract fun textStyle(): TextStyle

        /**
         * XXXXLarge through XLarge share every padding set and the title style. Only height differs: 80,
         * 64, 56 and 52 dp.
         */
        data object XXXXLarge : Layout() {
            override val height = 80.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.subtitle1.emphasized
        }

        data object XXXLarge : Layout() {
            override val height = 64.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.subtitle1.emphasized
        }

        data object XXLarge : Layout() {
            override val height = 56.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.subtitle1.emphasized
        }

        data object XLarge : Layout() {
            override val height = 52.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.subtitle1.emphasized
        }

        /**
         * Large, Medium and Small use the body style instead of title.
         */
        data object Large : Layout() {
            override val height = 48.dp
            /**
             * Large is the only size whose defaultPaddings has equal start and end (16/16). Its
             * secondaryPaddings adds 8.dp at the start only, giving 24.dp.
             */
            override val defaultPaddings = Paddings(16.dp, 4.dp, 16.dp)
            override val secondaryPaddings = Paddings(24.dp, 4.dp, 16.dp)
            override val loadingPaddings = Paddings(16.dp, 4.dp, 16.dp)
            /**
             * widePaddings keeps the default 16.dp edges and only drops the center slot to 0.dp.
             */
            override val widePaddings = Paddings(16.dp, 0.dp, 16.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.body1.emphasized
        }

        data object Medium : Layout() {
            override val height = 44.dp
            /**
             * Medium is the only size whose default center slot is 8.dp. Large and larger use 4.dp, and Small
             * uses 2.dp.
             */
            override val defaultPaddings = Paddings(8.dp, 8.dp, 12.dp)
            /**
             * Medium's secondary and loading center slots are 2.dp, a quarter of its 8.dp default
             * center.
             */
            override val secondaryPaddings = Paddings(12.dp, 2.dp, 8.dp)
            override val loadingPaddings = Paddings(8.dp, 2.dp, 8.dp)
            /**
             * Medium shares Large's widePaddings, 16/0/16, although it is 4.dp shorter.
             */
            override val widePaddings = Paddings(16.dp, 0.dp, 16.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.body1.emphasized
        }

        data object Small : Layout() {
            /**
             * Small is 12.dp shorter than Medium and has the same secondary and loading paddings.
             * It differs only in the default center slot (2.dp against 8.dp) and in widePaddings
             * (12.dp against 16.dp).
             */
            override val height = 32.dp
            override val defaultPaddings = Paddings(8.dp, 2.dp, 12.dp)
            override val secondaryPaddings = Paddings(12.dp, 2.dp, 8.dp)
            override val loadingPaddings = Paddings(8.dp, 2.dp, 8.dp)
            override val widePaddings = Paddings(12.dp, 0.dp, 12.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.body1.emphasized
        }
    }
}
