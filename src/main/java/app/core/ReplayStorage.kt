/*
 * Keeps the current replay sequence id in preferences, loading it at construction and writing 0
 * when none is stored yet.
 */
package app.core

import android.content.Context
import com.amplitude.android.sessionreplay.a_2

class ReplayStorage(
  private val sessionReplay: a_2,
  context: Context,
  logger: LoggerWrapper,
) : PersistentStorage(context, logger) {

  private val sequenceIdKey = "replay-storage-current-sequence-id"
  var currentSequenceId: Int = prefs.getString(sequenceIdKey, null)?.toInt()?: 0.also {
    putString(sequenceIdKey, it.toString())
  }

}
