// Stand-in for the AppsFlyer SDK's conversion listener (com.appsflyer:af-android-sdk); see AppsFlyerLib.kt.
package com.appsflyer

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: Map<String, Any>?)
    fun onConversionDataFail(errorMessage: String?)
    fun onAppOpenAttribution(attributionData: Map<String, String>?)
    fun onAttributionFailure(errorMessage: String?)
}
