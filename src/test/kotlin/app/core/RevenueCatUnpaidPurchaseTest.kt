/*
 * Builds RevenueCatService2 with four collaborators that throw on any method call, asks it to buy
 * a product, and expects an Error result coded "revenuecat_not_configured" with the service state
 * still IdleState.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class RevenueCatUnpaidPurchaseTest {

    /** Interface stand-in for the collaborators the purchase preflight never reaches. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected call ${method.name}")
        } as T

    @Test
    fun purchaseWithoutVerifiedLoginIsNotConfiguredAndGrantsNothing() = runBlocking {
        // Unconfined under a SupervisorJob starts launched work at once on the calling thread, and
        // one failed child does not cancel the rest.
        val service = RevenueCatService2(
            platformService = unused(),
            autoLoginStorage = unused(),
            attributionStorageService = unused(),
            featureFlagsService = unused(),
            applicationCoroutineScopeHolder = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
        )

        // A failed Result would throw here, so the checks below see only a successful Result.
        val result = service.purchaseProduct2("lola_android_small_coinpack").getOrThrow()

        assertTrue(result is PurchaseResult.Error)
        assertEquals("revenuecat_not_configured", (result as PurchaseResult.Error).errorCode)
        assertEquals(RevenueCatService.IdleState, service.state.value)
    }
}
