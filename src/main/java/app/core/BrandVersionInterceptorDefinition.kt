/*
 * Builds the brand-and-version send interceptor, which the network module wraps in a holder for
 * the auth and main clients; it logs at debug level first, then delegates to a createInterceptor
 * overload that takes DeviceInfo.
 */
package app.core

import io.ktor.client.plugins.HttpSendInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BrandVersionInterceptorDefinition {
    companion object {
        val instance: BrandVersionInterceptorDefinition = BrandVersionInterceptorDefinition()
    }

    fun createInterceptor(scope: Scope, params: ParametersHolder): HttpSendInterceptor {
        val logger = AppLogger
        val tag = logger.tag
        val severity = LogSeverity.Debug
        // Only emit the message when debug logging is enabled
        if (logger.config.minSeverity <= severity) {
            logger.log(severity, tag, null, "🔧 Creating LolaBackendBrandAndVersionHttpSendInterceptorHolder")
        }
        return createInterceptor(scope.get<DeviceInfo>())
    }
}
