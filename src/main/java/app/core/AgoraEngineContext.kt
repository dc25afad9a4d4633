/*
 * Holds an Android Context unchanged in a public read-only property.
 */
package app.core

import android.content.Context

class AgoraEngineContext(context: Context) {
    val context: Context = context
}
