/*
 * Wraps an Int as an inline, serializable value; the constructor accepts negatives, and only
 * coerceValue clamps them.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class Order(val value: Int) {

    companion object {

        /**
         * 입력값이 음수이면 `0`으로 보정한다.
         */
        fun coerceValue(value: Int): Order {
            return Order(value.coerceAtLeast(0))
        }
    }
}
