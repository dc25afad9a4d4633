package app.core

inline fun Analytics2.putBuilt(
    name: String,
    builder: AnalyticsParameters.() -> Unit,
) {
    // Each call fills a fresh AnalyticsParameters instance before the event is logged.
    val params = AnalyticsParameters().apply(builder)
    logEvent(name, params.parameters)
}
