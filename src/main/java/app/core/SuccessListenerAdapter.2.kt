package app.core

import com.google.android.gms.tasks.OnSuccessListener

/**
 * An adapter wrapping a lambda function as an OnSuccessListener.
 */
internal class SuccessListenerAdapter(
    private val function: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    /**
     * Forwards the task result to the wrapped lambda unchanged, including null.
     */
    override fun onSuccess(p0: Any?) = function(p0)
}
