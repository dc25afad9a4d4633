/*
 * Holds a suspending lambda that passes an option and a list to PairFactory.create.
 */
package app.core

import arrow.core.Option

public val optionListLambda: suspend (Option<Any>, List<Any>) -> Any =
    ({ opt, lst -> PairFactory.create(opt, lst) })
