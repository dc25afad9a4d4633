/*
 * Wraps a list of analytics drivers in a zero-cost inline type.
 */
package app.core

@JvmInline
value class AnalyticsDrivers(val drivers: List<AnalyticsDriver>)
