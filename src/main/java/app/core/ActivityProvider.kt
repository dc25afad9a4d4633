package app.core

import android.app.Activity

/**
 * Tracks the activity currently shown and whether it is resumed, so code outside the activity can
 * reach it.
 */
interface ActivityProvider {
    fun isResumed(): Boolean
    fun reset()
    fun setActivity(activity: Activity)
    fun getActivity(): Activity?
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
}
