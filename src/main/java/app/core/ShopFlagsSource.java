/*
 * Holds shop flags as a StateFlow of an optional value, with a suspending setter.
 */
package app.core;

import ai.lola.app.feature.coinshop.data.contract.model.ShopFlagsState;

import arrow.core.Option;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface ShopFlagsSource {
    StateFlow<Option<ShopFlagsState>> getFlags();

    Object setFlags(ShopFlagsState shopFlagsState, Continuation continuation);
}
