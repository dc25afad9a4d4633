/*
 * Returns a function reference to storeEventsForSessionInBackgroundQueue, bound to sessionReplay.
 */
package app.core

import com.amplitude.android.sessionreplay.a_2

@Suppress("FunctionNaming")
fun SessionEventsStoreRef(sessionReplay: a_2) = sessionReplay::storeEventsForSessionInBackgroundQueue
