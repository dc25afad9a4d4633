/*
 * Extension giving any IoReceiver the Dispatchers.IO pool for blocking work.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

fun IoReceiver.ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
