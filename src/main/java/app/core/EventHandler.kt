/*
 * Base handler whose onEvent ignores every event unless overridden; Default keeps that behavior.
 */
package app.core

abstract class EventHandler {
    open fun onEvent(event: Any) {}
    
    object Default : EventHandler()
}
