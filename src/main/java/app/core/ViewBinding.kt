/*
 * Pairs an Android View with an optional MobileNode as a UiEventMarker value.
 */
package app.core

import android.view.View

class ViewBinding(
    val view: View,
    val binding: MobileNode?,
) : UiEventMarker
