/*
 * Predicate that is true only when the Option holds no value; Some(null) gives false.
 */
package app.core

import arrow.core.Option

class NoneCheck {
    /**
     * None判定
     **/
    suspend operator fun invoke(value: Option<Int?>): Boolean = value.isNone()
}
