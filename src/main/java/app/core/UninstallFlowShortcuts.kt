/*
 * Keeps the launcher's dynamic shortcuts in step with sign-in state, the result of
 * featureFlagsService.loadContacts() and the profile's BuyCoins permission. On construction a
 * coroutine in the given scope combines the auth and profile flows, calls loadContacts() on each
 * combined emission and hands the resulting ShortcutState to updateShortcuts. updateShortcuts then
 * either pushes the shortcut set through pushShortcuts or removes it through
 * clearDynamicShortcuts. cancel does not stop that collector; it launches a one-shot recomputation
 * from current values.
 */
package app.core

import ai.lola.app.MainActivity
import ai.lola.app.feature.uninstall_flow.ClearCacheActivity
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UninstallFlowShortcuts(
	private val context: Context, private val featureFlagsService: RemoteApi, private val authRepository: AuthRepository, private val personalProfileRepository: PersonalProfileRepository, private val applicationCoroutineScopeHolder: CoroutineScope
) : Cancellable {

	private val logger = TaggedLogger.DEFAULT.withTag("UninstallFlowShortcuts")

	/**
	 * Collection starts as soon as the object is built and runs for as long as
	 * applicationCoroutineScopeHolder stays active.
	 */
	init {
		applicationCoroutineScopeHolder.launch(Dispatchers.IO) {
			// distinctUntilChanged stops auth-state changes that keep the same authenticated flag
			// from triggering another remote call.
			val isAuthenticatedFlow = authRepository.authState().map { authState -> authState is AuthState.Authenticated }.distinctUntilChanged()
			// A missing profile, a load whose getOrNull() is null, or a null role all count as
			// false.
			val canBuyCoinsFlow = personalProfileRepository.profileLoading().map { it.getOrNull().let { profile -> profile?.role?.let { role -> AccountRole.AccessChecks.hasPermission(role, Permission.BuyCoins) } ?: false } }.distinctUntilChanged()
			// combine emits nothing until both flows have emitted at least once.
			val stateFlow = combine(isAuthenticatedFlow, canBuyCoinsFlow) { isAuthenticated, canBuyCoins ->
				val isPremiumEnabledRemote = try {
					// Any throwable is turned into false, so a failing remote call clears the
					// shortcuts instead of ending the collection.
					featureFlagsService.loadContacts()
				} catch (e: Throwable) {
					false
				}
				// Example: authenticated true and remote false give enabled false, and
				// showSpecialOffer is then false whatever canBuyCoins is.
				val isPremiumEnabled = isAuthenticated && isPremiumEnabledRemote
				ShortcutState(
					enabled = isPremiumEnabled, showSpecialOffer = (isPremiumEnabled && canBuyCoins)
				)
			}.distinctUntilChanged()

			// collectLatest cancels an updateShortcuts call still running when a newer state
			// arrives.
			stateFlow.collectLatest { state ->
				updateShortcuts(state.enabled, state.showSpecialOffer)
			}
		}
	}

	data class ShortcutState(val enabled: Boolean, val showSpecialOffer: Boolean)

	override fun cancel() {
		applicationCoroutineScopeHolder.launch(Dispatchers.IO) {
			try {
				// first() suspends until authState() emits.
				val isAuthenticated = authRepository.authState().first() is AuthState.Authenticated
				// Unlike the init path, a failure here is not turned into false; it skips the
				// update and is logged below.
				val isPremiumEnabledRemote = featureFlagsService.loadContacts()

				val isPremiumEnabled = isAuthenticated && isPremiumEnabledRemote

				// Reads the current value without waiting, and == true turns a null chain into
				// false.
				val canBuyCoins = personalProfileRepository.profileLoading().value.getOrNull()?.role?.let { privileges ->
					AccountRole.AccessChecks.hasPermission(privileges, Permission.BuyCoins)
				} == true

				val showSpecialOffer = isPremiumEnabled && canBuyCoins

				updateShortcuts(isPremiumEnabled, showSpecialOffer)
			} catch (e: Throwable) {
				// The level check comes before the call, so nothing is logged when the configured
				// level is above Error.
				if (logger.config.level <= LogLevel.Error) {
					logger.log(LogLevel.Error, logger.tag, e, "syncShortcutsFromRemoteState failed")
				}
			}
		}
	}

	suspend fun pushShortcuts(showSpecialOffer: Boolean) {
		// Removes the IDs in ShortcutRegistry.SUPPORTED_ACTIONS first, so a shortcut left out
		// below is absent only if its ID is in that list.
		clearDynamicShortcuts()

		// Получаем строковые ресурсы через MessageResolver
		val uninstallLabel = MessageResolver.resolve(Res.string.uninstall_flow_shortcut_uninstall)
		val freeSpaceLabel = MessageResolver.resolve(Res.string.uninstall_flow_shortcut_free_space)
		val onlineUsersLabel = MessageResolver.resolve(Res.string.uninstall_flow_shortcut_online_users)
		val specialOfferLabel = MessageResolver.resolve(Res.string.uninstall_flow_shortcut_special_offer)

		// Ranks 0 to 3 fix the order; without the coin shop the pushed ranks are 0, 1 and 3.
		val shortcutOnlineUsers = ShortcutInfoCompat.Builder(context, "lola_online_users")
			.setShortLabel(onlineUsersLabel).setLongLabel(onlineUsersLabel)
			.setIcon(IconCompat.createWithResource(context, R.drawable.shortcut_online_users_icon)).setRank(0).setIntent(
				Intent().apply {
					setClass(context, MainActivity::class.java)
					action = "ai.lola.app.uninstall_flow.id_online_users"
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
				}).build()

		val shortcutFreeSpace = ShortcutInfoCompat.Builder(context, "lola_free_space")
			.setShortLabel(freeSpaceLabel).setLongLabel(freeSpaceLabel)
			.setIcon(IconCompat.createWithResource(context, R.drawable.shortcut_free_space_icon)).setRank(1).setIntent(
				Intent().apply {
					// Opens ClearCacheActivity with NEW_TASK only, while the other three go to
					// MainActivity with CLEAR_TOP as well.
					setClass(context, ClearCacheActivity::class.java)
					action = "ai.lola.app.uninstall_flow.id_free_space"
					flags = Intent.FLAG_ACTIVITY_NEW_TASK
				}).build()

		val shortcutCoinShop = ShortcutInfoCompat.Builder(context, "lola_coin_shop").setShortLabel(specialOfferLabel).setLongLabel(specialOfferLabel)
			.setIcon(IconCompat.createWithResource(context, R.drawable.shortcut_special_offer_icon)).setRank(2).setIntent(
				Intent().apply {
					setClass(context, MainActivity::class.java)
					action = "ai.lola.app.uninstall_flow.id_coin_shop"
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
				}).build()

		val shortcutUninstall = ShortcutInfoCompat.Builder(context, "lola_uninstall").setShortLabel(uninstallLabel).setLongLabel(uninstallLabel)
			.setIcon(IconCompat.createWithResource(context, R.drawable.shortcut_uninstall_icon_24px)).setRank(3).setIntent(
				Intent().apply {
					setClass(context, MainActivity::class.java)
					action = "ai.lola.app.uninstall_flow.id_uninstall"
					flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
				}).build()

		ShortcutManagerCompat.pushDynamicShortcut(context, shortcutOnlineUsers)
		ShortcutManagerCompat.pushDynamicShortcut(context, shortcutFreeSpace)
		if (showSpecialOffer) {
			ShortcutManagerCompat.pushDynamicShortcut(context, shortcutCoinShop)
		}
		ShortcutManagerCompat.pushDynamicShortcut(context, shortcutUninstall)
	}

	fun clearDynamicShortcuts() {
		// removeDynamicShortcuts matches on shortcut IDs, so the entries of SUPPORTED_ACTIONS are
		// treated as IDs here.
		ShortcutManagerCompat.removeDynamicShortcuts(context, ShortcutRegistry.SUPPORTED_ACTIONS.toList())
	}

	/**
	 * Errors are logged and not rethrown, so a failed push or clear does not end the collector in
	 * init.
	 */
	suspend fun updateShortcuts(isPremiumEnabled: Boolean, showSpecialOffer: Boolean) {
		withContext(Dispatchers.IO) {
			if (isPremiumEnabled) {
				try {
					pushShortcuts(showSpecialOffer = showSpecialOffer)
				} catch (e: Throwable) {
					if (logger.config.level <= LogLevel.Error) {
						logger.log(LogLevel.Error, logger.tag, e, "pushShortcuts failed")
					}
				}
			} else {
				try {
					clearDynamicShortcuts()
				} catch (e: Throwable) {
					if (logger.config.level <= LogLevel.Error) {
						logger.log(LogLevel.Error, logger.tag, e, "removeUninstallFlowShortcuts failed")
					}
				}
			}
		}
	}
}
