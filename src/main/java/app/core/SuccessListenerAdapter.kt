/*
 * Wraps a lambda as a Play Services OnSuccessListener, passing the untyped result through.
 */
package app.core

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter(
    private val listener: (faces: Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(faces: Any?) = listener(faces)
}
