package app.core

/** The coin offer timer's name for the clock it ticks against (bound by chatModule to [SystemClock]). */
typealias PurchaseRetryPolicy = DateProvider
