package app.core

import io.ktor.client.plugins.HttpSendInterceptor

/**
 * Holds the one brand/version interceptor that the auth and main clients share.
 */
class BrandVersionInterceptorHolder(val interceptor: HttpSendInterceptor)
