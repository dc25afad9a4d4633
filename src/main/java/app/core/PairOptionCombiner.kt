/*
 * Pairs the pair's first element with the option's value, or null when the option is empty.
 */
package app.core

import arrow.core.Option

public class PairOptionCombiner : suspend (Pair<*, *>, Option<*>) -> Pair<Any?, Any?> {
  public override suspend fun invoke(pair: Pair<*, *>, option: Option<*>): Pair<Any?, Any?> {
    return pair.first to option.getOrNull()
  }
}
