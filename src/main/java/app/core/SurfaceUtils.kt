/*
 * Returns the surface held by a named parameter that is a texture holder.
 */
package app.core

import android.view.Surface

fun ArgumentBundle.findSurface(parameterName: String): Surface? {
    val surface = getAny2ever(parameterName)

    // The safe cast gives null for a missing or differently typed value, so the function returns
    // null.
    val holder = (surface as? TextureOESParam)

    return holder?.surface
}
