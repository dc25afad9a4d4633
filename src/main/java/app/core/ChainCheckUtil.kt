/*
 * Walks a chain of ScriptValue links. It starts at enterprise, repeatedly follows
 * getProperty(context), and reports true when it reaches prototype by identity. The walk ends with
 * false at a value that is not a ScriptValue, or at one whose property is itself.
 */
package app.core

object ChainCheckUtil {

    @JvmStatic
    suspend fun checkChainWithFlag(
        prototype: ScriptValue,
        enterprise: Any?,
        context: SessionScope,
        isBeginning: Boolean,
    ): Boolean {
        return checkChainRecursive(prototype, enterprise, context, isBeginning)
    }

    @JvmStatic
    public suspend fun checkChain(
        prototype: ScriptValue,
        enterprise: Any?,
        context: SessionScope,
    ): Boolean {
        return checkChainRecursive(prototype, enterprise, context, true)
    }

    @JvmStatic
    suspend fun checkChainRecursive(
        prototype: ScriptValue,
        enterprise: Any?,
        context: SessionScope,
        isBeginning: Boolean,
    ): Boolean {
        // The start is exempt from the match, so checkChain(p, p) still follows p's property
        // before p can match.
        if (!isBeginning && enterprise === prototype) {
            return true
        }

        if (enterprise is ScriptValue) {
            val current: ScriptValue = enterprise

            val nextSubscriber =
                current.getProperty(context)
            // A value linking to itself ends the walk with false instead of recursing.
            if (nextSubscriber === enterprise) {
                return false
            }

            return checkChainRecursive(
                prototype,
                nextSubscriber,
                context,
                false,
            )
        } else {
            return false
        }
    }
}
