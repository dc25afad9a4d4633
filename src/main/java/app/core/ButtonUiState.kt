package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both variants expose these, so code that draws a button can read style, layout and state without
 * matching on Text or Icon.
 */
interface ButtonUiState {
    val layout: Layout2
    val style: Style
    val enabled: Boolean
    val loading: Boolean
    val loadingTitle: ImmutableSerializable?

    data class Text(
        val title: ImmutableSerializable,
        override val style: Style,
        override val layout: Layout2,
        val leftIcon: IconUiState? = null,
        val rightIcon: IconUiState? = null,
        override val enabled: Boolean = true,
        override val loading: Boolean = false,
        override val loadingTitle: ImmutableSerializable? = null,
    ) : ButtonUiState

    /**
     * Parameters run layout then style, the reverse of Text, so positional calls do not carry over
     * between the two variants; pass these by name.
     */
    data class Icon(
        val icon: IconUiState,
        override val layout: Layout2,
        override val style: Style,
        override val enabled: Boolean = true,
        override val loading: Boolean = false,
        override val loadingTitle: ImmutableSerializable? = null,
    ) : ButtonUiState

    sealed class Style {

        /**
         * Only Primary supplies a progress brush. Every other style keeps the transparent default,
         * so its progress fill draws nothing.
         */
        data class Backgrounds(
            val default: Brush,
            val pressedOrLoading: Brush,
            val disabled: Brush,
            val progress: Brush = SolidColor(Color.Transparent),
        )

        /**
         * Composable so the brushes can read ThemeAccessor; call only from a composition.
         */
        @Composable
        abstract fun backgrounds(): Backgrounds

        /**
         * Loading takes precedence over pressed in every style below, because each when checks it
         * first.
         */
        @Composable
        abstract fun contentColor(loading: Boolean, pressed: Boolean): Color

        data object Primary : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.accent.brand),
                pressedOrLoading = SolidColor(Color(0xFFA48206)),
                disabled = SolidColor(Color(0xFF6E590F)),
                progress = SolidColor(Color(0xFFEFDD97)),
            )

            /**
             * Loading is checked before pressed, so a button that is both shows the loading color.
             * Pressed and idle resolve to the same onBrand color here.
             */
            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> Color(0xFF0A090D)
                pressed -> ThemeAccessor.colors.content.onBrand
                else -> ThemeAccessor.colors.content.onBrand
            }
        }

        /**
         * No progress brush, so the transparent default applies. The content colors match Primary.
         */
        data object Invert : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.surface.inverse),
                pressedOrLoading = SolidColor(Color(0xFFCFCFD0)),
                disabled = SolidColor(Color(0xFF706F73)),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> Color(0xFF0A090D)
                pressed -> ThemeAccessor.colors.content.onBrand
                else -> ThemeAccessor.colors.content.onBrand
            }
        }

        /**
         * All three backgrounds are the same brush and the content color ignores both flags, so
         * this style gives pressed, loading, disabled and idle the same look.
         */
        data object Positive : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.accent.positiveLight),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.accent.positiveLight),
                disabled = SolidColor(ThemeAccessor.colors.accent.positiveLight),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.accent.positive
                pressed -> ThemeAccessor.colors.accent.positive
                else -> ThemeAccessor.colors.accent.positive
            }
        }

        /**
         * Same shape as Positive: one background and one content color for every state.
         */
        data object Negative : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.accent.negativeLight),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.accent.negativeLight),
                disabled = SolidColor(ThemeAccessor.colors.accent.negativeLight),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.accent.negative
                pressed -> ThemeAccessor.colors.accent.negative
                else -> ThemeAccessor.colors.accent.negative
            }
        }

        /**
         * Background and content color are fixed across every state, as in CallDecline.
         */
        data object CallAccept : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.accent.positive),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.accent.positive),
                disabled = SolidColor(ThemeAccessor.colors.accent.positive),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.content.primary
                pressed -> ThemeAccessor.colors.content.primary
                else -> ThemeAccessor.colors.content.primary
            }
        }

        data object CallDecline : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.accent.negative),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.accent.negative),
                disabled = SolidColor(ThemeAccessor.colors.accent.negative),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.content.primary
                pressed -> ThemeAccessor.colors.content.primary
                else -> ThemeAccessor.colors.content.primary
            }
        }

        data object Tint : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.surface.tint),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.surface.tintLight),
                disabled = SolidColor(ThemeAccessor.colors.surface.tintLight),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.content.secondary
                pressed -> ThemeAccessor.colors.content.tertiary
                else -> ThemeAccessor.colors.content.primary
            }
        }

        /**
         * Mirror of Tint: tintLight at rest, and tint when pressed, loading or disabled.
         */
        data object TintLight : Style() {
            @Composable
            override fun backgrounds() = Backgrounds(
                default = SolidColor(ThemeAccessor.colors.surface.tintLight),
                pressedOrLoading = SolidColor(ThemeAccessor.colors.surface.tint),
                disabled = SolidColor(ThemeAccessor.colors.surface.tint),
            )

            @Composable
            override fun contentColor(loading: Boolean, pressed: Boolean) = when {
                loading -> ThemeAccessor.colors.content.secondary
                pressed -> ThemeAccessor.colors.content.tertiary
                else -> ThemeAccessor.colors.content.primary
            }
        }

        /**
         * Backgrounds are transparent in every state, so state shows only through contentColor.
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
                loading -> ThemeAccessor.colors.content.secondary
                pressed -> ThemeAccessor.colors.content.tertiary
                else -> ThemeAccessor.colors.content.primary
            }
        }
    }

    sealed class Layout2 {

        /**
         * Worked example: XL defaultPaddings puts 20.dp at start, 4.dp in the center slot and
         * 28.dp at end, inside a 52.dp tall button.
         */
        data class Paddings(
            val start: Dp,
            val center: Dp,
            val end: Dp,
        )

        abstract val height: Dp

        /**
         * Center is 0.dp in every size.
         */
        abstract val widePaddings: Paddings
        /**
         * Symmetric in every size: start always equals end.
         */
        abstract val loadingPaddings: Paddings
        /**
         * In XL and larger, and in M and S, defaultPaddings and secondaryPaddings swap start and
         * end, for example 20/28 against 28/20. L does not: 16/16 against 24/16.
         */
        abstract val defaultPaddings: Paddings
        abstract val secondaryPaddings: Paddings
        /**
         * All zero in every size.
         */
        abstract val zeroPaddings: Paddings

        /**
         * Composable for the same reason as backgrounds: it reads ThemeAccessor.
         */
        @Composable
        abstract fun textStyle(): TextStyle

        /**
         * XXXXL through XL share every padding set and the title style. Only height differs: 80,
         * 64, 56 and 52 dp.
         */
        data object XXXXL : Layout2() {
            override val height = 80.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.title.bold
        }

        data object XXXL : Layout2() {
            override val height = 64.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.title.bold
        }

        data object XXL : Layout2() {
            override val height = 56.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.title.bold
        }

        data object XL : Layout2() {
            override val height = 52.dp
            override val defaultPaddings = Paddings(20.dp, 4.dp, 28.dp)
            override val secondaryPaddings = Paddings(28.dp, 4.dp, 20.dp)
            override val loadingPaddings = Paddings(20.dp, 4.dp, 20.dp)
            override val widePaddings = Paddings(28.dp, 0.dp, 28.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.title.bold
        }

        /**
         * L, M and S use the body style instead of title.
         */
        data object L : Layout2() {
            override val height = 48.dp
            override val defaultPaddings = Paddings(16.dp, 4.dp, 16.dp)
            override val secondaryPaddings = Paddings(24.dp, 4.dp, 16.dp)
            override val loadingPaddings = Paddings(16.dp, 4.dp, 16.dp)
            override val widePaddings = Paddings(16.dp, 0.dp, 16.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.body.bold
        }

        data object M : Layout2() {
            override val height = 44.dp
            /**
             * M is the only size whose default center slot is 8.dp. L and larger use 4.dp, and S
             * uses 2.dp.
             */
            override val defaultPaddings = Paddings(8.dp, 8.dp, 12.dp)
            override val secondaryPaddings = Paddings(12.dp, 2.dp, 8.dp)
            override val loadingPaddings = Paddings(8.dp, 2.dp, 8.dp)
            override val widePaddings = Paddings(16.dp, 0.dp, 16.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.body.bold
        }

        data object S : Layout2() {
            override val height = 32.dp
            override val defaultPaddings = Paddings(8.dp, 2.dp, 12.dp)
            override val secondaryPaddings = Paddings(12.dp, 2.dp, 8.dp)
            override val loadingPaddings = Paddings(8.dp, 2.dp, 8.dp)
            override val widePaddings = Paddings(12.dp, 0.dp, 12.dp)
            override val zeroPaddings = Paddings(0.dp, 0.dp, 0.dp)
            @Composable override fun textStyle() = ThemeAccessor.typography.body.bold
        }
    }
}
