package app.core

/**
 * Only dev and qa pick staging; getEnvironment returns prod, so production is used. The setting
 * lola.backend.url (system property, or the environment variable LOLA_BACKEND_URL) replaces the
 * URL, e.g. with the backend stand-in on this machine.
 */
fun getBaseUrl() = serverSetting("lola.backend.url", "LOLA_BACKEND_URL") ?: when (getEnvironment()) {
    "dev",
    "qa" -> "https://api-staging.service.example/"
    else -> "https://api.service.example/"
}

fun getEnvironment() = "prod"

/**
 * The static media and image CDN host, [default] unless lola.backend.url is set: then the backend's
 * static/ folder serves what the CDN would.
 */
fun getMediaCdnUrl(default: String) =
    serverSetting("lola.backend.url", "LOLA_BACKEND_URL")?.let { it.trimEnd('/') + "/static" } ?: default

/** The system property, else the environment variable; null when neither is set. */
internal fun serverSetting(property: String, variable: String): String? =
    (System.getProperty(property) ?: System.getenv(variable))?.takeIf { it.isNotBlank() }
