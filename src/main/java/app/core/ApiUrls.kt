package app.core

/**
 * Only dev and qa pick staging; getEnvironment returns prod, so production is used.
 */
fun getBaseUrl() = when (getEnvironment()) {
    "dev",
    "qa" -> "https://api-staging.service.example/"
    else -> "https://api.service.example/"
}

fun getEnvironment() = "prod"
