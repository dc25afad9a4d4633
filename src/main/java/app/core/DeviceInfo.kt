/*
 * Gathers app, device, OS, carrier and locale facts from a Context. Each value sits behind a lazy
 * property, so its lookup runs on first read and the result is cached for the life of the object.
 * Several lookups fall back to "Unknown" when they yield null. Only the installation id is kept
 * across restarts, through a file.
 */
package app.core

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.File
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class DeviceInfo(context: Context) {
    val placeholder = ""

    val platformName = "android"

    val appVersion: String by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "Unknown"
    }

    val versionCode: String by lazy {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Build P added longVersionCode, and older releases have only the int versionCode, so the
        // value comes from whichever the running OS offers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toString()
        }
    }

    val androidId: String by lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "Unknown"
    }

    val packageName: String by lazy {
        context.packageName
    }

    val brand: String by lazy {
        Build.BRAND ?: "Unknown"
    }

    val model: String by lazy {
        Build.MODEL ?: "Unknown"
    }

    val osVersion: String by lazy {
        Build.VERSION.RELEASE ?: "Unknown"
    }

    val sdkVersion: String by lazy {
        Build.VERSION.SDK_INT.toString()
    }

    val carrierName: String by lazy {
        try {
            // If the service is not a TelephonyManager, as? yields null, and the catch maps any
            // exception to the same "Unknown".
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            telephonyManager?.networkOperatorName ?: "Unknown"
        } catch (e: Exception) {
            "Unknown"
        }
    }

    val language: String by lazy {
        Locale.getDefault().language
    }

    val timeZone: String by lazy {
        TimeZone.getDefault().id
    }

    val locale: String by lazy {
        // This is the first locale of the context's resources, while language uses the process
        // default Locale, so the two can differ.
        context.resources.configuration.locales[0].language
    }

    val storeUrl = "https://play.google.com/store/apps/details?id=com.example.app"

    /**
     * A random id made on first use and kept in the app's no-backup files, so it stays until the
     * app is reinstalled or its data is cleared.
     */
    private val storedInstallationId: String by lazy {
        val file = File(context.noBackupFilesDir, "installation_id")
        // A missing or blank file gets a new UUID written back. If the write throws, the lazy
        // stays unset and the next read retries.
        file.takeIf { it.exists() }?.readText()?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString().also { file.writeText(it) }
    }

    fun getInstallationId(): String = storedInstallationId
}
