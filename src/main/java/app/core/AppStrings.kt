package app.core

/** String resource ids the app start hands to SDKs. */
object AppStrings {
    @JvmField
    val appsFlyerDevKey: Int = R.string.appsflyer_dev_key
}
