/*
 * Pairs a force flag with a uid; DEFAULT is false and 0.
 */
package app.core

class CallFlags(val force: Boolean, val uid: Int){
    companion object {
        val DEFAULT = CallFlags(false, 0)
    }
}
