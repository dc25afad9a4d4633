/*
 * Turns shortcut clicks, uninstall-flow clicks and uninstall page views into named events sent
 * through the injected EventSender. Every public method goes through trackEvent. Most
 * uninstall-step clicks add an event_category of uninstall. Back clicks send only their type, and
 * shortcut clicks and page views send an empty map.
 */
package app.core

class UninstallAnalytics(private val analytics: EventSender) {
    fun trackShortcutsCoinShop() {
        trackEvent("click_shortcutsCoinShop")
    }

    fun trackShortcutsFreeUpSpace() {
        trackEvent("click_shortcutsFreeUpSpace")
    }

    fun trackShortcutsOnlineUsers() {
        trackEvent("click_shortcutsOnlineUsers")
    }

    fun trackShortcutsUninstall() {
        trackEvent("click_shortcutsUninstall")
    }

    fun trackUninstall1Back(type: String) {
        trackEvent("click_uninstall1Back", mapOf("type" to type))
    }

    fun trackUninstall1Check() {
        trackEvent("click_uninstall1Check", getDefaultParams())
    }

    fun trackUninstall1DoNot() {
        trackEvent("click_uninstall1DoNot", getDefaultParams())
    }

    fun trackUninstall1Proceed() {
        trackEvent("click_uninstall1Proceed", getDefaultParams())
    }

    fun trackUninstall1Start() {
        trackEvent("click_uninstall1Start", getDefaultParams())
    }

    fun trackUninstall2Back(type: String) {
        trackEvent("click_uninstall2Back", mapOf("type" to type))
    }

    /**
     * reasonSelector is flattened with List.toString, so a and b become "[a, b]", and a null
     * feedback is sent as an empty string.
     */
    fun trackUninstall2Complete(reasonSelector: List<String>, reasonFeedback: String?) {
        trackEvent(
            "click_uninstall2Complete",
            getDefaultParams() + mapOf(
                "reasonSelector" to reasonSelector.toString(),
                "reasonFeedback" to (reasonFeedback ?: "")
            )
        )
    }

    fun trackPageViewUninstall1() {
        trackEvent("pageView_uninstall1")
    }

    fun trackPageViewUninstall2() {
        trackEvent("pageView_uninstall2")
    }

    /**
     * When no params are passed, the sender gets an empty map, never null.
     */
    private fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {
        analytics.sendEvent(eventName, params)
    }

    private fun getDefaultParams(): Map<String, Any?> {
        return mapOf("event_category" to "uninstall")
    }
}
