/*
 * Serializable request body of device, app, locale, attribution and push details;
 * kotlinx.serialization derives its encoder from the constructor, so each property name becomes
 * the field key.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfoRequest(
    val osName: String,
    val packageName: String,
    val deviceBrand: String,
    val appVersion: Long,
    val osVersion: String,
    val osApiLevel: String,
    val osLanguage: String,
    val appLanguage: String,
    val deviceId: String,
    val timezone: String,
    val deviceModel: String,
    val mobileOperator: String,
    val advertiserId: String,
    val attributionData: String,
    val pushToken: String,
    val firebaseConfig: String,
)
