package app.core

inline fun FirebaseAnalyticsClient.putBuilt(
    name: String,
    builder: FirebaseAnalyticsParameters.() -> Unit,
) {
    // Each call fills a fresh FirebaseAnalyticsParameters instance before the event is logged.
    val params = FirebaseAnalyticsParameters().apply(builder)
    logEvent(name, params.toMap())
}
