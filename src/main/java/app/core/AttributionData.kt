package app.core

/** Attribution parameters by key, as the attribution sources deliver them. */
typealias AttributionData = Map<String, String>

/** One attribution parameter's key. */
typealias AttributionKey = String
