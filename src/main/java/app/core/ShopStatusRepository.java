/*
 * Loads, observes and updates the user's shop status; the load and update operations suspend, and
 * observeStatus streams UserShopStatusDomain values.
 */
package app.core;

import ai.lola.app.feature.coinshop.data.contract.model.UserShopStatusDomain;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ShopStatusRepository {
    Object loadStatus(Continuation continuation);

    Flow<UserShopStatusDomain> observeStatus();

    Object updateStatus(UserShopStatusDomain model, Continuation continuation);
}
