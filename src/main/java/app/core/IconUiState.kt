/*
 * Holds how one icon is drawn as immutable data: its resource, a size step, padding, an optional
 * tint and an optional accessibility label. The resource is either a drawable or an image vector,
 * each wrapped in an inline token under one sealed interface, so a when over IconToken needs just
 * those two branches. Each size step keeps its dp privately and exposes it as a Float through
 * value, then as a Dp again through sizeValue.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.JvmInline
import org.jetbrains.compose.resources.DrawableResource

/**
 * Immutable UI state for icons.
 * @property token Icon resource (vector or drawable)
 * @property size Size variant of the icon
 * @property padding Padding variant for the icon
 * @property tint Optional tint override
 * @property contentDescription Optional accessibility label
 */
data class IconUiState(
    val token: IconToken,
    val size: IconSize,
    val padding: IconPadding = IconPadding.NoPadding,
    val tint: Color? = null,
    val contentDescription: String? = null
) {
    /**
     * Token for specifying the icon resource.
     */
    sealed interface IconToken {
        /**
         * As an IconToken this inline wrapper is boxed, since Kotlin boxes value classes that are
         * used through an interface type.
         */
        @JvmInline
        value class DrawableToken(val value: DrawableResource) : IconToken

        @JvmInline
         value class VectorToken(val value: ImageVector) : IconToken
    }

    /**
     * Size tokens for icon sizing, all values in dp.
     */
    sealed class IconSize {
        /**
         * Every size object overrides toString with a short label, so this one prints "XS". The
         * steps run 12, 16, 20, 24, 32, 48, 56 and 64 dp.
         */
        data object ExtraSmallSize : IconSize() {

            override fun toString(): String {
                return "XS"
            }

            private val dp = 12.dp

            override val value: Float
                get() = dp.value

        }

        data object SmallSize : IconSize() {


            private val dp = 16.dp

            override val value: Float
                get() = dp.value

            override fun toString(): String {
                return "S"
            }

        }

        data object MediumSize : IconSize() {

            private val dp = 20.dp

            override val value: Float
                get() = dp.value

            override fun toString(): String {
                return "M"
            }

        }

        data object LargeSize : IconSize() {

            private val dp = 24.dp

            override val value: Float
                get() = dp.value


            override fun toString(): String {
                return "L"
            }

        }

        data object ExtraLargeSize : IconSize() {

            private val dp = 32.dp

            override val value: Float
                get() = dp.value

            override fun toString(): String {
                return "XL"
            }

        }

        data object XxlSize : IconSize() {

            private val dp = 48.dp

            override val value: Float
                get() = dp.value

            override fun toString(): String {
                return "XXL"
            }

        }

        data object XxxlSize : IconSize() {

            private val dp = 56.dp

            override val value: Float
                get() = dp.value

            override fun toString(): String {
                return "XXXL"
            }

        }

        data object XxxxlSize : IconSize() {
            private val dp = 64.dp

            override val value: Float
                get() = dp.value

            override fun toString(): String {
                return "XXXXL"
            }

        }

        /**
         * Each step's dp as a Float, read from its private dp field; for example, LargeSize gives
         * 24f.
         */
        abstract val value: Float

        /**
         * Turns value back into a Dp, so LargeSize gives 24f and then 24.dp again.
         */
        val sizeValue: Dp
            get() = value.dp


    }

    /**
     * Padding tokens for icon padding, all values in dp.
     */
    sealed interface IconPadding {
        /**
         * The only padding option: its sizeValue is 0f and it prints as None.
         */
        data object NoPadding : IconPadding {
            val value = 0f

            override val sizeValue: Float
                get() = value

            override fun toString(): String {
                return "None"
            }

        }

        /**
         * A plain Float, unlike IconSize.sizeValue, which is a Dp.
         */
        abstract val sizeValue: Float
    }
}
