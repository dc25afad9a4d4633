/*
 * Lists the closed set of traffic sources: paid, organic or unknown.
 */
package app.core

sealed class TrafficSource {
    data object Paid : TrafficSource()
    data object Organic : TrafficSource()
    data object Unknown : TrafficSource()
}
