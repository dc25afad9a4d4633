/*
 * Keeps recycled views in per-class queues capped at maxPerType, evicting the oldest entry when a
 * queue is full; recycle must run on the main thread.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.collection.ArrayMap
import java.util.LinkedList

class PlayerViewPool(private val maxPerType: Int) {
  val viewsByType = ArrayMap<Class<*>, LinkedList<View>>()
  private val mainHandler = Handler(Looper.getMainLooper())

  fun clear() {
    viewsByType.clear()
  }

  fun checkMainThread() {
    check(mainHandler.looper == Looper.myLooper()) {
      "This method must be called on the main thread"
    }
  }

  fun recycle(view: View) {
    checkMainThread()
    val viewClass = view.javaClass
    val queue = viewsByType.getOrPut(viewClass) { LinkedList() }
    // With maxPerType 2 and two views queued, a third recycle drops the head before appending.
    if (queue.size >= maxPerType) {
      queue.remove()
    }
    queue.add(view)
  }
}
