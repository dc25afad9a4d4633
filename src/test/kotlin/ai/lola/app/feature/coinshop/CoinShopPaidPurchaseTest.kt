package ai.lola.app.feature.coinshop

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openCoinShopTab
import ai.lola.app.testing.signUp
import android.Manifest
import android.app.Application
import com.revenuecat.purchases.kmp.PurchasesApplicationProvider
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.models.CacheFetchPolicy
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.EntitlementInfos
import com.revenuecat.purchases.kmp.models.Price
import com.revenuecat.purchases.kmp.models.ProductCategory
import com.revenuecat.purchases.kmp.models.ProductType
import com.revenuecat.purchases.kmp.models.PurchasesError
import com.revenuecat.purchases.kmp.models.ReplacementMode
import com.revenuecat.purchases.kmp.models.StoreProduct
import com.revenuecat.purchases.kmp.models.StoreTransaction
import com.revenuecat.purchases.kmp.models.VerificationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * J57's paid path from the app's start: the test puts a paying store behind RevenueCat's own
 * facade (a Robolectric shadow of `Purchases`; the app's code is unchanged). The buyer taps a pack
 * in the coin shop tab; the app checks the store identity, keeps the finished purchase as pending,
 * posts it to shop/purchase, and the backend stand-in, told by the test that the transaction is
 * paid, credits its coins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [PayingStorePurchases::class],
    instrumentedPackages = ["com.revenuecat.purchases.kmp"],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinShopPaidPurchaseTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aPaidPurchaseIsConfirmedByTheBackendAndCreditsTheBalance() {
        app.start(signedIn = true)
        // The manifest's App Startup entry for RevenueCat and the INTERNET grant a device gives at
        // install; the harness runs neither.
        PurchasesApplicationProvider().create(app.app)
        // Without this grant, code that checks for the INTERNET permission would see it as
        // missing.
        shadowOf(app.app).grantPermissions(Manifest.permission.INTERNET)
        app.signUp("paid@example.com", streamer = false)
        // This must happen before the tap, because the shadow's purchase always reports
        // TRANSACTION; 650 is the number of coins the backend then credits.
        app.server.verifyPurchase(PayingStorePurchases.TRANSACTION, 650)
        val ui = app.launchToHome()
        ui.openCoinShopTab(app)
        ui.click("Show more")

        // Tapping the pack labelled 650 makes the app call the shadowed purchase.
        ui.click("650")
        // Polls the backend's balance for the signed-up account until it equals 650, giving up
        // after the timeout.
        ui.waitUntil(30_000) { app.server.balanceOf(app.account!!.userId) == 650L }
        // Exactly one id, the medium pack, means the app asked the store for a single purchase.
        assertEquals(listOf("lola_android_medium_coinpack"), PayingStorePurchases.bought)
    }
}

/** A store that answers paid: RevenueCat's facade, shadowed for this test only. */
@Implements(Purchases::class)
class PayingStorePurchases {
    companion object {
        const val TRANSACTION = "GPA.3372-4711"
        val bought = mutableListOf<String>()
        /**
         * Null means anonymous; logIn sets it, and getAppUserID, isAnonymous and customer() all
         * read it.
         */
        private var user: String? = null
    }

    /**
     * Before logIn, the app sees an anonymous-style placeholder id.
     */
    @Implementation
    fun getAppUserID(): String = user ?: "\$RCAnonymousID:test"

    @Implementation
    fun isAnonymous(): Boolean = user == null

    @Implementation
    fun logIn(appUserID: String, onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo, Boolean) -> Unit) {
        user = appUserID
        // Answers synchronously on the caller's thread, with no error path.
        onSuccess(customer(), true)
    }

    @Implementation
    fun getCustomerInfo(policy: CacheFetchPolicy, onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) =
        onSuccess(customer())

    /**
     * Every requested id gets a product, so the coin shop finds any pack it asks for.
     */
    @Implementation
    fun getProducts(ids: List<String>, onError: (PurchasesError) -> Unit, onSuccess: (List<StoreProduct>) -> Unit) =
        onSuccess(ids.map(::product))

    @Implementation
    fun purchase(
        product: StoreProduct,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
        isPersonalizedPrice: Boolean?,
        oldProductId: String?,
        replacementMode: ReplacementMode?,
    ) {
        bought += product.id
        // The transaction carries the bought product's id and the current time in milliseconds.
        onSuccess(StoreTransaction(TRANSACTION, listOf(product.id), System.currentTimeMillis()), customer())
    }

    /**
     * These three calls do nothing, so the app's device-id and attribute calls never reach the
     * SDK.
     */
    @Implementation
    fun collectDeviceIdentifiers() = Unit

    @Implementation
    fun setAttributes(attributes: Map<String, String?>) = Unit

    @Implementation
    fun setAppsflyerID(id: String?) = Unit

    /**
     * A customer with no entitlements or purchases, carrying the current user id.
     */
    private fun customer() = CustomerInfo(
        emptySet(), emptyMap(), emptyMap(), emptySet(), EntitlementInfos(emptyMap(), VerificationResult.NOT_REQUESTED),
        0L, null, null, emptyMap(), emptyList(), user.orEmpty(), null, null, 0L,
    )

    /**
     * This is a dynamic proxy: equals is identity, and both id and title return the id. The price
     * is $4.99, given as 4 990 000 micros in USD. Any getter not listed returns null.
     */
    private fun product(id: String): StoreProduct =
        Proxy.newProxyInstance(StoreProduct::class.java.classLoader, arrayOf(StoreProduct::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> id.hashCode()
                "equals" -> proxy === args?.get(0)
                "toString" -> "StoreProduct($id)"
                "getId", "getTitle" -> id
                "getType" -> ProductType.INAPP
                "getCategory" -> ProductCategory.NON_SUBSCRIPTION
                "getPrice" -> Price("$4.99", 4_990_000, "USD")
                "getLocalizedDescription" -> ""
                "getDiscounts" -> emptyList<Any>()
                else -> null
            }
        } as StoreProduct
}
