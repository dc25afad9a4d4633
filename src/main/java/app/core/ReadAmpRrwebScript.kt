/*
 * Each call opens the amp-rrweb.js asset, reads all of its text and closes the reader.
 */
package app.core

import android.content.Context

internal class ReadAmpRrwebScript(
    private val context: Context
) : () -> String {
    override fun invoke(): String {
        return context.assets.open("amp-rrweb.js").bufferedReader().use {
            it.readText()
        }
    }
}
