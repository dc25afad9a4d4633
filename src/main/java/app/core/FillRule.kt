/*
 * Serializable inline wrapper around an Int fill-rule code; only WINDING (1) is public, while code
 * 2 stays private.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class FillRule(private val type: Int) {
    companion object {
        val WINDING: FillRule = FillRule(1)
        private val INVERSE_EVEN_ODD: FillRule = FillRule(2)
    }

}
