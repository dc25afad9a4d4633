/*
 * Returns a fixed error message string each time it is invoked.
 */
package app.core

object Base64ErrorMessage2 : () -> String {

    override fun invoke(): String = "AndroidViewBitmapRendering: Error getting base64 for bitmap rendering"
}
