/*
 * Builds a DeviceInfo snapshot on Android from the default JVM locale and the system resources
 * configuration, turning language, country, night-mode flag and screen density into resource
 * qualifiers.
 */
package app.core

import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ThemeQualifier

actual abstract class DeviceInfoProvider {
    actual companion object {
        actual fun create(): DeviceInfo {
            val locale = Locale.getDefault()
            val configuration = Resources.getSystem().configuration
            // Masks uiMode down to its night bits so that other mode flags don't affect the
            // dark-theme test.
            val isDarkTheme = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            val densityDpi = configuration.densityDpi

            return DeviceInfo(
                language = LanguageQualifier(locale.language),
                region = CountryQualifier(locale.country),
                theme = ThemeQualifier.create(isDarkTheme),
                density = DensityQualifier.create(densityDpi)
            )
        }
    }
}
